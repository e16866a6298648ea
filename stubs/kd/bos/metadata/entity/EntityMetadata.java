// Stand-in for the host platform.
package kd.bos.metadata.entity;

import java.util.ArrayList;
import java.util.List;

public class EntityMetadata {

	private final List<EntityItem<?>> items = new ArrayList<>();

	public List<EntityItem<?>> getItems() {
		return items;
	}

	public EntityItem<?> getItemById(String id) {
		for (final EntityItem<?> item : items) {
			if (item.id.equals(id)) {
				return item;
			}
		}
		return null;
	}
}
