/*
 * Drives the app from its launcher activity through the EULA, then an OAuth sign-in against a
 * CompanyServer started for the test. It then simulates an upgrade and a sync start, and expects
 * navigation to end on whatsNewFragment showing the whats_new_7_title string. The steps share
 * state through the AppPreferences singleton and Koin singletons fetched by get. The order
 * therefore matters: server and company are saved before sign-in, the old version is stored before
 * migrate, and migrate runs before the sync notification. collect and id read the resulting view
 * tree and resources by name.
 */
package app.whatsnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.attachment.AppPreferences;
import app.core.ApplicationUpgradeUseCase;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.model2.SyncState;
import app.di.ServiceLocator;
import app.model.ProtocolVersion;
import app.model2.LoginMethod;
import kotlin.jvm.JvmClassMappingKt;

import server.CompanyServer;

/**
 * Job 4: after an upgrade from 5.0 a signed-in user is shown the
 * "what's new" pager when a sync starts, opening on the first page of the 5.1 set.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsNewAfterUpgradeTest {

    @After
    public void tearDown() {
        // Stopping the server after every test, passed or failed, keeps it from carrying over into
        // the next test.
        CompanyServer.stop();
    }

    @Test
    public void anUpgradedAppShowsTheFirstWhatsNewPage() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The activity to start is taken from the package's launch intent, so the test follows
        // whichever activity the manifest marks as launcher; getLaunchIntentForPackage gives null
        // when there is none.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The EULA is accepted first, and the looper is idled again so the navigation that follows
        // the click runs before sign-in begins.
        activity.findViewById(id(activity, "eula_agree_button")).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Sign in through the app's own OAuth use case against the server stand-in.
        String server = CompanyServer.start(0);
        AppPreferences.INSTANCE.setServer(server);
        AppPreferences.INSTANCE.setCompany(CompanyServer.COMPANY);
        // Persists the server and company just set, before the OAuth flow below is started.
        AppPreferences.INSTANCE.savePreferences();
        ShareUrlManager oauth = get(ShareUrlManager.class);
        Uri authorize = oauth.buildShareUri(server, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);
        // The string that openAsBrowser returns for the authorize URI is parsed back into a Uri
        // and handed to parseShareLink, after which the use case must report a signed-in session.
        oauth.parseShareLink(Uri.parse(CompanyServer.openAsBrowser(authorize.toString())));
        assertTrue(oauth.isSignedIn());

        // The stored version is the one the last run had (5.0.0); the installed one is newer.
        AppPreferences.INSTANCE.setAppVersionForUpgrade(ProtocolVersion.V_5_0_0.getCode());
        // The stored version is written and persisted before migrate, which compares it with the
        // installed one.
        AppPreferences.INSTANCE.savePreferences();
        // The upgrade step the application runs at start (OpenAirApplication.onCreate, see the report).
        get(ApplicationUpgradeUseCase.class).migrate();

        // A sync starting (as the sync engine announces it) offers "what's new".
        get(SyncCoordinator.class).onSyncNotification(new SyncState.Start(""));
        // Idling lets the main-thread part of the sync notification run before the nav controller
        // is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        // The casts assume the launcher is a FragmentActivity whose nav host sits under the id
        // named nav_host_fragment; otherwise they fail here with a ClassCastException or a
        // NullPointerException.
        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
        // The sync presenter folds the start on the io scheduler and hands its command back to the main looper.
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() != id(activity, "whatsNewFragment"); i++) {
            // The loop polls up to 100 times, 20 ms apart, which is about two seconds; sleeping
            // gives the background scheduler time to post, and idling runs what it posted.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // The assertion after the loop turns a timeout into a failure that names the destination
        // actually reached.
        assertEquals(id(activity, "whatsNewFragment"), navController.getCurrentDestination().getId());
        List<String> texts = new ArrayList<>();
        // Only the texts of TextViews that are shown are collected, starting from the decor view.
        collect(activity.getWindow().getDecorView(), texts);
        // The title is resolved by name; getIdentifier returns 0 for an unknown name, and
        // getString would then throw Resources.NotFoundException.
        String firstTitle = activity.getString(activity.getResources().getIdentifier("whats_new_7_title", "string", activity.getPackageName()));
        assertTrue(texts.toString(), texts.contains(firstTitle));
    }

    /**
     * Resolves the app's Koin instance of the given type with no qualifier and no parameters,
     * converting the Java class to its KClass first.
     */
    private static <T> T get(Class<T> type) {
        return ServiceLocator.INSTANCE.getKoin().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /**
     * Walks the tree depth first and keeps the text of every TextView for which isShown is true;
     * isShown also excludes views under an invisible or gone parent.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /**
     * Looks up an id by name at run time, so the test does not depend on the app's R class; an
     * unknown name yields 0.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
