// Stand-in for the host platform.
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class MainEntityType {

	private final String name;
	private final Map<String, IDataEntityProperty> fields = new LinkedHashMap<>(16);

	public MainEntityType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Map<String, IDataEntityProperty> getAllFields() {
		return fields;
	}
}
