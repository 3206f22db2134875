package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.Matcher;
import java.nio.charset.StandardCharsets;
import java.net.URL;
import java.net.HttpURLConnection;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import app.attachment.AppPreferences;
import app.core.ShareUrlManager;
import app.model2.LoginMethod;
import app.ui.draft.ComposeSemantics;
import kotlin.jvm.JvmClassMappingKt;
import org.koin.core.context.GlobalContext;
import server.CompanyServer;

/**
 * The start: starts the server stand-in, launches the manifest's launcher activity in Robolectric,
 * prints the texts on the screen and saves a PNG of it (target/start/screen.png, or -Dstart.out=DIR).
 * Run it with: mvn -B -ntp test -Dtest=StartRunner; with -Dstart.signin=true it goes on through the
 * EULA and the sign-in form to the screen the initial sync leaves.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartRunner {
    /** The app's own preferences file (OpenAirApplication.getSharedPreferences2). */
    static final String APP_PREFERENCES = "openair_preferences";

    @Test
    public void start() throws Exception {
        AutoCloseable server = startServer();
        try {
            Activity activity = launch();
            if (Boolean.getBoolean("start.signin")) {
                signInThroughForm(activity);
            }
            View screen = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName() + ": texts on the screen");
            for (String text : texts(screen)) {
                System.out.println(text);
            }
            File png = new File(System.getProperty("start.out", "target/start"), "screen.png");
            savePng(screen, png);
            System.out.println("== screen saved to " + png.getAbsolutePath());
        } finally {
            if (server != null) {
                server.close();
            }
        }
    }

    /**
     * The server stand-in (stubs/server) on a free loopback port; the app's server setting (the
     * "server" preference the sign-in form starts from) points at it.
     */
    public static AutoCloseable startServer() throws Exception {
        String baseUrl = CompanyServer.start(0);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE).edit().putString("server", baseUrl).commit();
        reloadAppPreferences();
        System.out.println("== server stand-in at " + baseUrl);
        return CompanyServer::stop;
    }

    /**
     * Signs the stand-in's user in to its company through the app's OAuth use case, as the browser
     * tab's return to the app does; returns the use case. The device is started first (startDevice), as
     * the process has started WorkManager before anything signs in: the graph makes the sync's schedulers
     * only with WorkManager there.
     */
    public static ShareUrlManager signIn(String baseUrl) throws Exception {
        startDevice();
        AppPreferences.INSTANCE.setCompany(CompanyServer.COMPANY);
        AppPreferences.INSTANCE.savePreferences();
        ShareUrlManager oauth = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(ShareUrlManager.class), null, null);
        Uri authorize = oauth.buildShareUri(baseUrl, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);
        oauth.parseShareLink(Uri.parse(CompanyServer.openAsBrowser(authorize.toString())));
        if (!oauth.isSignedIn()) {
            throw new AssertionError("the stand-in's user is not signed in");
        }
        return oauth;
    }

    /**
     * From the first screen on, as a new user signs in: accepts the EULA, types the stand-in's
     * company on the sign-in form and taps Sign in; acting as the browser (actAsBrowser) returns the
     * sign-in to the app, and the initial sync runs as WorkManager runs it. Returns once that sync
     * has ended and its dialog is gone. The form shows its company field on a tall screen: tests that
     * use this run with @Config(qualifiers = "w411dp-h891dp-xxhdpi"), as the start does.
     */
    public static void signInThroughForm(Activity activity) throws Exception {
        View accept = activity.findViewById(id(activity, "eula_agree_button"));
        if (accept != null && accept.isShown()) {
            accept.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        String hint = activity.getString(activity.getResources().getIdentifier("EditTitle_company", "string", activity.getPackageName()));
        EditText company = editTextWithHint(activity.getWindow().getDecorView(), hint);
        // The form fills its fields on a background scheduler.
        for (long until = System.currentTimeMillis() + 10_000; company == null; ) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("no company field: " + texts(activity.getWindow().getDecorView()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
            company = editTextWithHint(activity.getWindow().getDecorView(), hint);
        }
        company.setText(CompanyServer.COMPANY);
        // The form takes the typed value on its background scheduler and shows it back in the field's label.
        TextView shown = ((View) company.getParent()).findViewById(id(activity, "labelView"));
        for (long until = System.currentTimeMillis() + 10_000; !CompanyServer.COMPANY.equals(shown.getText().toString())
                && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
        activity.findViewById(id(activity, "btn_login")).performClick();
        for (long until = System.currentTimeMillis() + 60_000; !signedInAndSynced(); ) {
            if (System.currentTimeMillis() > until) {
                throw new AssertionError("no sign-in and initial sync: " + texts(activity.getWindow().getDecorView()));
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            actAsBrowser();
            Thread.sleep(20);
        }
    }

    /** Signed in, the one-time sync the sign-in ran has ended, and the app shows no loading dialog. */
    private static boolean signedInAndSynced() throws Exception {
        if (!koin(ShareUrlManager.class).isSignedIn() || platform.LoadingTracker.INSTANCE.isLoading()) {
            return false;
        }
        List<WorkInfo> sync = WorkManager.getInstance(RuntimeEnvironment.getApplication())
                .getWorkInfosForUniqueWork("SynchronizationScheduler One Time sync request").get();
        // A newer request replaces (cancels) a pending one: all of them have ended.
        return !sync.isEmpty() && sync.stream().allMatch(work -> work.getState().isFinished());
    }

    /** The shown text field with this hint. */
    static EditText editTextWithHint(View view, String hint) {
        if (view instanceof EditText && view.isShown() && ((EditText) view).getHint() != null && hint.equals(((EditText) view).getHint().toString())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextWithHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Sends one XML API command to the server stand-in as the signed-in user; returns the reply. */
    public static String post(String baseUrl, String token, String command) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/api.pl").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("<?xml version=\"1.0\"?><request API_ver=\"1.0\"><Auth><Login><access_token>" + token
                + "</access_token></Login></Auth>" + command + "</request>").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** The text of the first element of that name in an XML reply. */
    public static String field(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        assertTrue(xml, m.find());
        return m.group(1);
    }

    /** Runs one sync as the synchronization worker runs it, off the main thread; returns its error code. */
    public static int sync() throws Exception {
        java.util.concurrent.ExecutorService io = java.util.concurrent.Executors.newSingleThreadExecutor();
        java.util.concurrent.Future<Integer> sync = io.submit(() -> new app.sync3.SyncManager().startSync());
        // The main thread runs what the sync posts to it; its clock is not advanced, so a screen's
        // frame loop cannot keep it busy.
        while (!sync.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        io.shutdown();
        return sync.get();
    }

    public static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    /** The settings object has read the preferences when the app started; it reads them again. */
    private static void reloadAppPreferences() throws Exception {
        Class<?> preferences;
        try {
            preferences = Class.forName("app.attachment.AppPreferences");
        } catch (ClassNotFoundException notInTheBuildYet) {
            return;
        }
        Object settings = preferences.getField("INSTANCE").get(null);
        preferences.getMethod("loadPreferences").invoke(settings);
    }

    /** Launches the activity the manifest names for MAIN/LAUNCHER, the way the launcher would. */
    public static Activity launch() throws ClassNotFoundException {
        return launch(launcherClass());
    }

    /** The manifest's MAIN/LAUNCHER activity. */
    static Class<? extends Activity> launcherClass() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null || intent.getComponent() == null) {
            throw new ClassNotFoundException("The manifest names no MAIN/LAUNCHER activity");
        }
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    static Activity launch(Class<? extends Activity> activityClass) {
        startDevice();
        // Compose's main-thread dispatcher is static: Robolectric empties the main looper after a test, dropping the
        // dispatch it had posted, so it waited for it for good (no effect or recomposition ran). Run its work now.
        try {
            Object ui = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
            java.lang.reflect.Field pending = ui.getClass().getDeclaredField("dispatchCallback");
            pending.setAccessible(true);
            ((android.view.Choreographer.FrameCallback) pending.get(ui)).doFrame(System.nanoTime());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launched = Robolectric.buildActivity(activityClass, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return launched.get();
    }

    /** Fails with the first of mainThreadErrors(), if any. */
    public static void assertNoMainThreadError() {
        if (!MAIN_THREAD_ERRORS.isEmpty()) {
            throw new AssertionError(MAIN_THREAD_ERRORS.size() + " exception(s) on the main thread", MAIN_THREAD_ERRORS.get(0));
        }
    }

    /** The activity launch() started, as the system holds it (its lifecycle, new intents). */
    static ActivityController<? extends Activity> launched;

    private static Application deviceStartedFor;

    private static final List<Throwable> MAIN_THREAD_ERRORS = new java.util.concurrent.CopyOnWriteArrayList<>();

    /**
     * The errors passed to the main thread's uncaught-exception handler since the app's process started (OpenAirActivity's
     * Rx error handler passes errors there; on a device each would close the app). A test asserts it stays empty.
     */
    public static List<Throwable> mainThreadErrors() {
        return MAIN_THREAD_ERRORS;
    }

    /** The package of the browser startDevice() registers for http(s) links. */
    static final String BROWSER = "device.browser";

    /**
     * Plays the device's part that Robolectric lacks, as at the start of the app's process: a
     * network that is up and validated, a browser for http(s) links, and the manifest's
     * androidx.startup provider (WorkManager with its own scheduler and executors, and the process
     * lifecycle). Each test's application is a new process (NewProcess clears what a process
     * restart clears).
     */
    public static void startDevice() {
        Application app = RuntimeEnvironment.getApplication();
        if (app == deviceStartedFor) {
            return;
        }
        deviceStartedFor = app;
        // What reaches the main thread's handler is kept for mainThreadErrors(), and printed as before.
        MAIN_THREAD_ERRORS.clear();
        Looper.getMainLooper().getThread().setUncaughtExceptionHandler((thread, error) -> {
            MAIN_THREAD_ERRORS.add(error);
            thread.getThreadGroup().uncaughtException(thread, error);
        });
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);

        ComponentName browser = new ComponentName(BROWSER, BROWSER + ".Browser");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addCategory(Intent.CATEGORY_BROWSABLE);
        links.addDataScheme("http");
        links.addDataScheme("https");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, links);

        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
    }

    /**
     * Acts as the browser for a link the app opened since the last call: opens the authorize page
     * on the server stand-in and hands where it sends the browser back to the app as the system
     * does, a new intent to the (singleTask) activity, which the browser had covered. Returns
     * whether the app had opened a link.
     */
    static boolean actAsBrowser() throws IOException {
        return actAsBrowser(null);
    }

    /** As actAsBrowser(), signing in on the authorize page as this user of the stand-in (null: its seeded one). */
    static boolean actAsBrowser(String user) throws IOException {
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        if (opened == null || !Intent.ACTION_VIEW.equals(opened.getAction()) || opened.getData() == null
                || !opened.getData().getScheme().startsWith("http")) {
            return false;
        }
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        launched.pause().stop();
        String back = CompanyServer.openAsBrowser(opened.getData() + (user == null ? "" : "&login_hint=" + user));
        if (back != null) {
            Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(back)).addCategory(Intent.CATEGORY_BROWSABLE);
            launched.newIntent(redirect);
        }
        launched.restart().resume();
        return true;
    }

    /** The texts of the shown views, top to bottom in view order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            texts.add("[page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString());
            }
        } else if (view.getContentDescription() != null) {
            texts.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewRootForTest) {
            // Compose lays out the rows it has added when its view is drawn, which Robolectric doesn't do.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            texts.addAll(ComposeSemantics.texts(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static void savePng(View view, File file) throws IOException {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            int height = view.getResources().getDisplayMetrics().heightPixels;
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    // ---- What the screen tests share: the stand-in's user signed in, the stand-in seeded, the sync run, the app open.

    /**
     * The stand-in's user signed in (signIn) on a validated network (the device signIn starts reports one), as the
     * sync asks for; returns the token post() sends.
     */
    public static String signedIn() throws Exception {
        return signIn(CompanyServer.start(0)).getSessionToken();
    }

    /** Adds one record on the stand-in as the signed-in user (fields: its inner XML); returns its id there. */
    public static int add(String token, String type, String fields) throws Exception {
        return Integer.parseInt(field(post(CompanyServer.start(0), token, "<Add type=\"" + type + "\"><" + type + ">" + fields + "</" + type + "></Add>"), "id"));
    }

    /** A day of December 2026 as the XML API writes dates. */
    public static String december(int day) {
        return "<Date><year>2026</year><month>12</month><day>" + day + "</day></Date>";
    }

    /**
     * An open timesheet of the user on the stand-in for the week of December 2026 from that day, with one time
     * entry of these hours on its second day; returns the timesheet's id there.
     */
    public static int week(String token, String name, int day, int hours, int minutes) throws Exception {
        int timesheet = add(token, "Timesheet", "<name>" + name + "</name><userid>1</userid><status>O</status><starts>" + december(day)
                + "</starts><ends>" + december(day + 6) + "</ends>");
        add(token, "Task", "<timesheetid>" + timesheet + "</timesheetid><date>" + december(day + 1) + "</date><hours>" + hours
                + "</hours><minutes>" + minutes + "</minutes><userid>1</userid>");
        return timesheet;
    }

    /** The sync stores what the stand-in holds; then the app starts from the launcher, its EULA accepted. */
    public static androidx.fragment.app.FragmentActivity syncAndLaunch() throws Exception {
        org.junit.Assert.assertEquals("the sync's error code", 0, sync());
        // A sync's end drops the flags read before it (TimesheetSettings, on the sync-end notification, which the
        // sign-in's blocking sync holds back here).
        koin(app.forms.SyncState.class).clearState();
        Activity activity = launch();
        View accept = activity.findViewById(id(activity, "eula_agree_button"));
        if (accept != null && accept.isShown()) {
            accept.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        return (androidx.fragment.app.FragmentActivity) activity;
    }

    /** The local id the sync gave the stand-in's record (table: the local table). */
    public static int localId(String table, int webId) {
        com.oracle.openair.android.db.DbHelper helper = com.oracle.openair.android.db.DbHelper.Companion.getInstance();
        return helper.allowMainThreadQueries(() -> {
            try (android.database.Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from " + table + " where webid = ?",
                    new String[]{String.valueOf(webId)})) {
                return c.moveToFirst() ? c.getInt(0) : 0;
            }
        });
    }

    public static androidx.navigation.NavController nav(Activity activity) {
        return ((androidx.navigation.fragment.NavHostFragment) ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
    }

    /** The screen the navigation shows. */
    public static androidx.fragment.app.Fragment shown(Activity activity) {
        return ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id(activity, "nav_host_fragment"))
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Types the reason on the shown submit form, taps OK and returns the texts of the alert dialog that follows. */
    public static String submitWithReason(Activity activity, String reason) throws Exception {
        ScreenProbesKt.editNear(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Reason")).setText(reason);
        shadowOf(Looper.getMainLooper()).idle();
        shown(activity).onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.oracle.openair.android.R.id.menu_ok));
        for (int i = 0; i < 100 && !(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return String.valueOf(texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    /** Waits, running the main looper, until the stand-in holds the record in that status (the app sends from background threads). */
    public static void awaitStatus(String token, String type, int webId, String status) throws Exception {
        String now = null;
        for (long until = System.currentTimeMillis() + 20_000; !status.equals(now) && System.currentTimeMillis() < until; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
            now = field(post(CompanyServer.start(0), token, "<Read type=\"" + type + "\" method=\"equal to\" limit=\"1\"><" + type + "><id>" + webId
                    + "</id></" + type + "></Read>"), "status");
        }
        org.junit.Assert.assertEquals(type + " " + webId + " on the stand-in", status, now);
    }
}
