// Stand-in for the host platform.
package kd.bos.metadata.entity.businessfield;

import kd.bos.entity.LocaleText;
import kd.bos.metadata.entity.EntityItem;

public class BasedataPropField extends EntityItem<Object> {

	private final LocaleText name;
	private final String refDisplayProp;
	private final String refBaseFieldId;

	public BasedataPropField(String id, String key, String name, String refDisplayProp, String refBaseFieldId) {
		super(id, key);
		this.name = new LocaleText(name);
		this.refDisplayProp = refDisplayProp;
		this.refBaseFieldId = refBaseFieldId;
	}

	public LocaleText getName() {
		return name;
	}

	public String getRefDisplayProp() {
		return refDisplayProp;
	}

	public String getRefBaseFieldId() {
		return refBaseFieldId;
	}
}
