/*
 * A process-wide cache that reads a stored sign-in account from SharedPreferences. getInstance
 * creates the single instance under a static lock. Reads go through getString under a per-instance
 * lock. getSignedInAccount looks up a default key, reads the JSON stored under
 * "googleSignInAccount:" plus that value, and parses it.
 */
package signin;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

public class GoogleSignInCache {

    private static GoogleSignInCache sInstance;

    private static final Lock sGoogleSignInCacheLock = new ReentrantLock();

    private final SharedPreferences mPrefs;

    private final Lock mPrefsLock;


    GoogleSignInCache(Context context) {
        this.mPrefsLock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        this.mPrefs = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public static GoogleSignInCache getInstance(Context context) {
        Preconditions.checkNotNull(context);
        Lock lock = sGoogleSignInCacheLock;
        lock.lock();
        try {
            // The first caller's application context is kept, so the singleton never holds an
            // activity. Later calls return the same instance whatever context they pass.
            if (sInstance == null) {
                sInstance = new GoogleSignInCache(context.getApplicationContext());
            }
            return sInstance;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns null when the default key is missing or empty, when no JSON is stored under the
     * built key, or when parsing throws JSONException.
     */
    public GoogleSignInAccount getSignedInAccount() {
        String keyDefaultKey = "defaultGoogleSignInAccount";
        String defaultKey = getString(keyDefaultKey);
        boolean isEmpty = TextUtils.isEmpty(defaultKey);
        GoogleSignInAccount account = null;
        if (!isEmpty) {
            String accountJson = getString(buildKey("googleSignInAccount", defaultKey));
            if (accountJson != null) {
                try {
                    account = GoogleSignInAccount.zab(accountJson);
                } catch (JSONException e) {
                    account = null;
                }
            }
        }
        return account;
    }

    protected final String getString(String key) {
        this.mPrefsLock.lock();
        try {
            return this.mPrefs.getString(key, null);
        } finally {
            this.mPrefsLock.unlock();
        }
    }

    /**
     * Example: buildKey("googleSignInAccount", "abc") gives "googleSignInAccount:abc", with the
     * builder sized to exactly that length.
     */
    private static final String buildKey(String prefix, String value) {
        int length = String.valueOf(value).length();
        return new StringBuilder(prefix.length() + 1 + length).append(prefix).append(":").append(value).toString();
    }
}
