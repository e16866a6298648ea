// Stand-in for the host platform.
package kd.bos.entity.property;

public class BaseUnitqtyProp extends QtyProp {

	private final String relatedMaterielKey;

	public BaseUnitqtyProp(boolean zeroShow, int scale, String relatedMaterielKey) {
		super(zeroShow, scale);
		this.relatedMaterielKey = relatedMaterielKey;
	}

	public String getRelatedMaterielKey() {
		return relatedMaterielKey;
	}
}
