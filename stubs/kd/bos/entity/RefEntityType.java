// Stand-in for the host platform.
package kd.bos.entity;

public class RefEntityType {

	private final String extendName;

	public RefEntityType(String extendName) {
		this.extendName = extendName;
	}

	public String getExtendName() {
		return extendName;
	}
}
