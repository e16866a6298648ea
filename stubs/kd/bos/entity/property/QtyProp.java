// Stand-in for the host platform.
package kd.bos.entity.property;

public class QtyProp extends DecimalProp {

	public QtyProp(boolean zeroShow, int scale) {
		super(zeroShow, scale);
	}
}
