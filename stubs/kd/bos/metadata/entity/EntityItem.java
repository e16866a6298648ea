// Stand-in for the host platform.
package kd.bos.metadata.entity;

public abstract class EntityItem<T> {

	final String id;
	private final String key;

	protected EntityItem(String id, String key) {
		this.id = id;
		this.key = key;
	}

	public String getKey() {
		return key;
	}
}
