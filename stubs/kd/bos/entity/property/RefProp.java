// Stand-in for the host platform.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class RefProp implements IDataEntityProperty {

	private final String name;

	public RefProp(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
