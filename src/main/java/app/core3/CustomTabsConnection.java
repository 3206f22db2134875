/*
 * Callback object that CustomTabsHelper.warmUp passes to c_2.a. When a(...) runs, it stores the
 * given client in CustomTabsHelper, calls e(0L) on it and saves the result of c(null) as the
 * session. onServiceDisconnected clears the stored client, so the next warmUp binds again.
 */
package app.core3;

import android.content.ComponentName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTabsConnection extends androidx.browser.customtabs.e_2 {
    CustomTabsConnection() {
    }

    @Override
    public void a(ComponentName name, androidx.browser.customtabs.c_2 client) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(client, "client");
        CustomTabsHelper.setClient(client);

        final androidx.browser.customtabs.c_2 connectedClient = CustomTabsHelper.getClient();
        if (connectedClient != null) {
            connectedClient.e(0L);
        }

        final CustomTabsHelper.Companion companion = CustomTabsHelper.Companion;
        final androidx.browser.customtabs.c_2 currentClient = CustomTabsHelper.getClient();
        companion.setSession(currentClient != null ? currentClient.c(null) : null);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkNotNullParameter(name, "name");
        CustomTabsHelper.setClient(null);
    }
}
