// Stand-in for the host platform.
package kd.bos.metadata.entity.businessfield;

import java.util.List;

import kd.bos.entity.property.RefProp;
import kd.bos.metadata.entity.EntityItem;

public class BasedataField extends EntityItem<Object> {

	private final String baseEntityId;
	private final List<RefProp> refProps;

	public BasedataField(String id, String key, String baseEntityId, List<RefProp> refProps) {
		super(id, key);
		this.baseEntityId = baseEntityId;
		this.refProps = refProps;
	}

	public String getBaseEntityId() {
		return baseEntityId;
	}

	public List<RefProp> getRefProps() {
		return refProps;
	}
}
