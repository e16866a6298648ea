// Stand-in for the host platform.
package kd.bos.entity;

public class ValueMapItem {

	private final String value;
	private final LocaleText name;

	public ValueMapItem(String value, String name) {
		this.value = value;
		this.name = new LocaleText(name);
	}

	public String getValue() {
		return value;
	}

	public LocaleText getName() {
		return name;
	}
}
