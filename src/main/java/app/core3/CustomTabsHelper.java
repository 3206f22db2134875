/*
 * Keeps process-wide static state for a browser tab service: the connection object, the client
 * delivered to it and a session. All three are written through static setters, which
 * CustomTabsConnection also calls. The Companion's warmUp finds the default handler for a plain
 * http VIEW intent and, unless a client already exists, passes a new CustomTabsConnection to c_2.a
 * for that package. hasCustomTabsBrowser reports whether any activity that handles a URI belongs
 * to a package that also exposes the custom tabs service action.
 */
package app.core3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CustomTabsHelper {
    /**
     * These static fields live for the whole process and are shared by every caller, so they are
     * not tied to the Activity passed to warmUp.
     */
    private static androidx.browser.customtabs.f_2 session;
    private static androidx.browser.customtabs.c_2 client;
    private static androidx.browser.customtabs.e_2 serviceConnection;
    public static final CustomTabsHelper.Companion Companion = new
            Companion(null);

    public static final androidx.browser.customtabs.e_2 getServiceConnection() {
        return CustomTabsHelper.serviceConnection;
    }

    public static final androidx.browser.customtabs.c_2 getClient() {
        return CustomTabsHelper.client;
    }

    public static final void setServiceConnection(androidx.browser.customtabs.e_2 serviceConnection) {
        CustomTabsHelper.serviceConnection = serviceConnection;
    }

    public static final void setClient(androidx.browser.customtabs.c_2 client) {
        CustomTabsHelper.client = client;
    }

    public static final void setSession(androidx.browser.customtabs.f_2 session) {
        CustomTabsHelper.session = session;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the VIEW handlers for uri whose package also resolves a service with the custom
         * tabs service action; an empty list means no handler qualifies.
         */
        private final ArrayList<ResolveInfo> queryCustomTabsPackages(Context context, Uri uri) {

            PackageManager pm = context.getPackageManager();

            Intrinsics.checkNotNullExpressionValue(pm, "getPackageManager(...)");

            List<ResolveInfo> resolveInfos = pm.queryIntentActivities(new Intent("android.intent.action.VIEW", uri), 0);

            Intrinsics.checkNotNullExpressionValue(resolveInfos, "queryIntentActivities(...)");

            Iterator<ResolveInfo> iterator = resolveInfos.iterator();

            ArrayList<ResolveInfo> packages = new ArrayList<>();

            while (iterator.hasNext()) {

                ResolveInfo resolveInfo = iterator.next();

                Intent serviceIntent = new Intent();

                serviceIntent.setAction("android.support.customtabs.action.CustomTabsService");

                serviceIntent.setPackage(resolveInfo.activityInfo.packageName);

                // setPackage limits the service lookup to this handler's own package, so one app
                // cannot satisfy the check on behalf of another.
                if (pm.resolveService(serviceIntent, 0) != null) {

                    packages.add(resolveInfo);

                }
            }

            return packages;
        }

        private final String getDefaultBrowserPackage(Context context) {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://"));
            final ResolveInfo defaultResolveInfo;
            // API 33 and later take the flag wrapped in ResolveInfoFlags, while older levels use
            // the int overload.
            if (Build.VERSION.SDK_INT >= 33) {
                defaultResolveInfo = context.getPackageManager().resolveActivity(
                    intent,
                    PackageManager.ResolveInfoFlags.of((long) PackageManager.MATCH_DEFAULT_ONLY));
            } else {
                defaultResolveInfo = context.getPackageManager().resolveActivity(
                    intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            }

            final ActivityInfo activityInfo;
            final String packageName;
            if (defaultResolveInfo != null && (activityInfo = defaultResolveInfo.activityInfo) != null) {
                packageName = activityInfo.packageName;
            } else {
                packageName = null;
            }

            // An empty string, never null, signals that no default handler was found, and warmUp
            // tests for it with length().
            return packageName == null ? "" : packageName;
        }

        public final void warmUp(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            // A non-null client means CustomTabsConnection has already stored one, so nothing is
            // bound again until onServiceDisconnected clears it.
            if (CustomTabsHelper.getClient() != null) {
                return;
            }

            // The connection is stored first so it can be read back through getServiceConnection
            // by this method and by later callers.
            CustomTabsHelper.setServiceConnection(new CustomTabsConnection());
            final androidx.browser.customtabs.e_2 serviceConnection = CustomTabsHelper.getServiceConnection();

            if (serviceConnection != null) {
                final String defaultBrowser = CustomTabsHelper.Companion.getDefaultBrowserPackage(activity);

                if (defaultBrowser.length() > 0) {
                    // The boolean returned by c_2.a is only logged and does not change what warmUp
                    // does.
                    final boolean available = androidx.browser.customtabs.c_2
                            .a(activity, defaultBrowser, serviceConnection);
                    Log.d(y6.B_2.b(CustomTabsHelper.class).getSimpleName(),
                        "custom tab service available: " + available);
                } else {
                    Log.d(y6.B_2.b(CustomTabsHelper.class).getSimpleName(),
                        "default browser not available");
                }
            }
        }

        public final boolean hasCustomTabsBrowser(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Repeats both package-manager queries on every call, because nothing is cached.
            return (this.queryCustomTabsPackages(context, uri).size() > 0);
        }

        public final void setSession(androidx.browser.customtabs.f_2 session) {
            CustomTabsHelper.setSession(session);
        }
    }
}
