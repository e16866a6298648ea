// Stand-in for the host platform.
package kd.bos.metadata.treebuilder;

public class PropTreeBuildOption {

	boolean includePKField;

	public void setIncludePKField(boolean includePKField) {
		this.includePKField = includePKField;
	}

	public void setIncludeChildEntity(boolean includeChildEntity) {
		// No child entities here.
	}
}
