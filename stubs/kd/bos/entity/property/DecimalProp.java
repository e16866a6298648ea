// Stand-in for the host platform.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class DecimalProp implements IDataEntityProperty {

	private final boolean zeroShow;
	private final int scale;

	public DecimalProp(boolean zeroShow, int scale) {
		this.zeroShow = zeroShow;
		this.scale = scale;
	}

	public boolean isZeroShow() {
		return zeroShow;
	}

	public int getScale() {
		return scale;
	}
}
