// Stands in for the outside key-value (keychain) store library's reader. The library can't be had
// here; this stand-in reads the private SharedPreferences file that u3.a_2 (its writer) fills.
package app.storage;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class KeyValueStorage {
    private static final KeyValueStorage instance = new KeyValueStorage();

    // Looked up on each use, so the file of the application now running is the one used.
    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public static KeyValueStorage getInstance() {
        return instance;
    }

    public String getValue(String key) {
        return preferences().getString(key, null);
    }
}
