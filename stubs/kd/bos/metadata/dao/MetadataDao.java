// Stand-in for the host platform.
package kd.bos.metadata.dao;

import java.util.HashMap;
import java.util.Map;

import kd.bos.metadata.entity.EntityMetadata;

/**
 * Entity metadata by id, with its number, in memory; the category is not looked at.
 */
public class MetadataDao {

	private static final Map<String, String> IDS = new HashMap<>(16);
	private static final Map<String, String> NUMBERS = new HashMap<>(16);
	private static final Map<String, EntityMetadata> METADATA = new HashMap<>(16);

	public static void put(String id, String number, EntityMetadata metadata) {
		IDS.put(number, id);
		NUMBERS.put(id, number);
		METADATA.put(id, metadata);
	}

	public static String getIdByNumber(String number, MetaCategory category) {
		return IDS.get(number);
	}

	public static EntityMetadata readRuntimeMeta(String id, MetaCategory category) {
		return METADATA.get(id);
	}

	public static String getEntityNumberById(String id) {
		return NUMBERS.get(id);
	}
}
