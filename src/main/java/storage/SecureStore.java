/*
 * Keeps string values in one private SharedPreferences file. The file is opened once, through the
 * application's context, by a lazily created singleton whose accessor is synchronized, so
 * concurrent first calls still build only one instance.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.oracle.openair.android.OpenAirApplication;

/**
 * Values the app keeps for itself only (the database password), in a private preferences file.
 */
public final class SecureStore {
    private static final String FILE_NAME = "secure_store";
    private static SecureStore instance;

    private final SharedPreferences preferences;

    private SecureStore(Context context) {
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SecureStore instance() {
        if (instance == null) {
            instance = new SecureStore(OpenAirApplication.Companion.appContext());
        }
        return instance;
    }

    public String getString(String key) {
        // A key that was never stored gives null.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // commit writes synchronously before returning. Per SharedPreferences, a null value
        // removes the key.
        preferences.edit().putString(key, value).commit();
    }

    public void clear() {
        // Removes every key in this file, not only the ones this class wrote.
        preferences.edit().clear().commit();
    }
}
