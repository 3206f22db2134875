// Stands in for the outside key-value (keychain) store library's writer under its minified name
// (f = getInstance, i = put a string under a key). The library can't be had here; this stand-in keeps
// the pairs in a private SharedPreferences file, the same one app.storage.KeyValueStorage reads.
package u3;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public final class a_2 {
    private static final a_2 instance = new a_2();

    // Looked up on each use, so the file of the application now running is the one used.
    private static SharedPreferences preferences() {
        return ActivityThread.currentApplication().getSharedPreferences("key_value_store", Context.MODE_PRIVATE);
    }

    public static a_2 f() {
        return instance;
    }

    public void i(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }
}
