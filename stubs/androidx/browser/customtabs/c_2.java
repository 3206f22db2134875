// Stands in for androidx.browser.customtabs.CustomTabsClient under its minified name: a thin
// wrapper around a real one (a = bindCustomTabsService, c = newSession, e = warmup).
package androidx.browser.customtabs;

import android.content.Context;

public final class c_2 {
    /** The real client this stands for. */
    public final CustomTabsClient real;

    public c_2(CustomTabsClient real) {
        this.real = real;
    }

    public static boolean a(Context context, String packageName, CustomTabsServiceConnection connection) {
        return CustomTabsClient.bindCustomTabsService(context, packageName, connection);
    }

    public f_2 c(CustomTabsCallback callback) {
        CustomTabsSession session = real.newSession(callback);
        return session == null ? null : new f_2(session);
    }

    public boolean e(long flags) {
        return real.warmup(flags);
    }
}
