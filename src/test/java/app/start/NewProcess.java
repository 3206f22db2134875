package app.start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each test's application is a new process: before it is made, the statics a process restart
 * clears (WorkManager, androidx.startup, the lifecycle dispatcher, the FileProvider's
 * roots, the app's open database, RxJava's pools) are
 * cleared, once the work the last test's WorkManager was running has ended, so no earlier test's
 * work or synced data reaches this one.
 * Registered in META-INF/services for Robolectric.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    private static final long WAIT_MS = 30_000;

    @Override
    public void onSetupApplicationState() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> workManager = Class.forName("androidx.work.impl.WorkManagerImpl", true, loader);
            Object last = workManager.getMethod("getInstance").invoke(null);
            if (last != null) {
                try {
                    workManager.getMethod("cancelAllWork").invoke(last);
                } catch (ReflectiveOperationException | RuntimeException closed) {
                    // The last test's database may be gone already; the running work is awaited below.
                }
                Object processor = workManager.getMethod("getProcessor").invoke(last);
                for (long until = System.currentTimeMillis() + WAIT_MS;
                        (Boolean) processor.getClass().getMethod("hasWork").invoke(processor) && System.currentTimeMillis() < until; ) {
                    Thread.sleep(20);
                }
            }
            // The last test's RxJava work (a reduce still on an io thread) ends with its process: its pools are shut
            // down, the work still running on them is awaited, and new pools serve this test.
            Class<?> rx = Class.forName("io.reactivex.rxjava3.schedulers.Schedulers", true, loader);
            rx.getMethod("shutdown").invoke(null);
            for (long until = System.currentTimeMillis() + WAIT_MS; System.currentTimeMillis() < until
                    && Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("Rx")
                    && (t.getState() == Thread.State.RUNNABLE || t.getState() == Thread.State.BLOCKED)); ) {
                Thread.sleep(20);
            }
            rx.getMethod("start").invoke(null);
            Class<?> database = Class.forName("com.oracle.openair.android.db.DbHelper", true, loader);
            Field open = database.getDeclaredField("helperInstance");
            open.setAccessible(true);
            if (open.get(null) != null) {
                database.getMethod("close").invoke(open.get(null));
            }
            // The flags the last test's sync loaded stay in the settings' static caches; a new process starts without them.
            Class<?> settings = Class.forName("app.core2.TimesheetSettings", true, loader);
            for (String cache : new String[]{"companyFlagCache", "userFlagCache", "roleFlagCache", "derivedFlagCache"}) {
                set(settings, cache, new java.util.LinkedHashMap<>());
            }
            set(workManager, "sDelegatedInstance", null);
            set(workManager, "sDefaultInstance", null);
            set(Class.forName("androidx.startup.AppInitializer", true, loader), "sInstance", null);
            Field initialized = Class.forName("androidx.lifecycle.LifecycleDispatcher", true, loader).getDeclaredField("initialized");
            initialized.setAccessible(true);
            ((AtomicBoolean) initialized.get(null)).set(false);
            Field roots = Class.forName("androidx.core.content.FileProvider", true, loader).getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
