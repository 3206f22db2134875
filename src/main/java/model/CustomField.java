/*
 * Mutable key/value pair. The constructor goes through the setters, so overrides of setKey or
 * setValue also run during construction.
 */
package model;

public class CustomField {
    private String key;
    private String value;

    public CustomField(String key, String value) {
        this.setKey(key);
        this.setValue(value);
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
