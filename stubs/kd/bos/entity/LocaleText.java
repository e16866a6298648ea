// Stand-in for the host platform.
package kd.bos.entity;

public class LocaleText {

	private final String value;

	public LocaleText(String value) {
		this.value = value;
	}

	public String getLocaleValue() {
		return value;
	}
}
