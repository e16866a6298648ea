// Stand-in for the host platform.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.RefEntityType;

public class BasedataProp implements IDataEntityProperty {

	private final String baseEntityId;
	private final String displayProp;
	private final RefEntityType complexType;

	public BasedataProp(String baseEntityId, String displayProp, RefEntityType complexType) {
		this.baseEntityId = baseEntityId;
		this.displayProp = displayProp;
		this.complexType = complexType;
	}

	public String getBaseEntityId() {
		return baseEntityId;
	}

	public String getDisplayProp() {
		return displayProp;
	}

	public RefEntityType getDynamicComplexPropertyType() {
		return complexType;
	}
}
