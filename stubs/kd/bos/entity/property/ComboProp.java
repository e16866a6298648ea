// Stand-in for the host platform.
package kd.bos.entity.property;

import java.util.List;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.ValueMapItem;

public class ComboProp implements IDataEntityProperty {

	private final List<ValueMapItem> comboItems;

	public ComboProp(List<ValueMapItem> comboItems) {
		this.comboItems = comboItems;
	}

	public List<ValueMapItem> getComboItems() {
		return comboItems;
	}
}
