// Stands in for androidx.browser.customtabs.CustomTabsServiceConnection under its minified name:
// project connections implement a = onCustomTabsServiceConnected, handed the minified client.
package androidx.browser.customtabs;

import android.content.ComponentName;

public abstract class e_2 extends CustomTabsServiceConnection {
    public abstract void a(ComponentName name, c_2 client);

    @Override
    public final void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
        a(name, new c_2(client));
    }
}
