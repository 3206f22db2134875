package app.core;

/**
 * Key-value store for strings and ints; readers take a default value.
 */
public interface PreferenceStore {
    /**
     * Readers fall back to the given default when a key has no value.
     */
    public void putString(String key, String value);
    public int getInt(String key, int defaultValue);
    public int getIntOrDefault(String key, int defaultValue);
    public String getString(String key, String defaultValue);
    public void putInt(String key, int value);
}
