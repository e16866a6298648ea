// Stand-in for the host platform.
package kd.bos.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityMetadataCache {

	private static final Map<String, MainEntityType> TYPES = new HashMap<>(16);

	public static void put(MainEntityType type) {
		TYPES.put(type.getName(), type);
	}

	public static MainEntityType getDataEntityType(String number) {
		return TYPES.get(number);
	}
}
