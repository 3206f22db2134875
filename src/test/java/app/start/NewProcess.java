/*
 * A Robolectric lifecycle plugin whose onSetupApplicationState, run for each test, puts the
 * process-wide statics of the app and its libraries back to a starting state. It first waits, each
 * time for at most WAIT_MS, for WorkManager's processor and then for pool threads still running
 * tasks, with RxJava's schedulers shut down in between and started again after. Only then does it
 * resubscribe the notification throttle, close the open database and empty the flag caches. It
 * also points AppPreferences' finals at the current app through proxies and resets the Notifier,
 * the time card store, WorkManager, androidx.startup, the lifecycle dispatcher and FileProvider.
 */
package app.start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Each test's application is a new process: before it is made, the statics a process restart
 * clears (WorkManager, androidx.startup, the lifecycle dispatcher, the FileProvider's
 * roots, the app's open database, RxJava's pools, the Notifier) are
 * cleared, once the work the last test left running (its WorkManager's, RxJava's, the coroutines') has
 * ended, so no earlier test's work or synced data reaches this one.
 * Registered in META-INF/services for Robolectric.
 */
public final class NewProcess implements TestEnvironmentLifecyclePlugin {
    /**
     * Upper bound, in milliseconds, of each wait loop below; once it passes, the reset goes on
     * regardless of what still runs.
     */
    private static final long WAIT_MS = 30_000;

    @Override
    public void onSetupApplicationState() {
        // Every class below is looked up through this loader, so the statics changed are those of
        // the classes it loaded.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Class<?> workManager = Class.forName("androidx.work.impl.WorkManagerImpl", true, loader);
            // null when no test has made an instance yet; then there is nothing to cancel or wait
            // for.
            Object last = workManager.getMethod("getInstance").invoke(null);
            if (last != null) {
                try {
                    workManager.getMethod("cancelAllWork").invoke(last);
                } catch (ReflectiveOperationException | RuntimeException closed) {
                    // The last test's database may be gone already; the running work is awaited below.
                }
                // Polls the processor's hasWork every 20 ms until it reports none or WAIT_MS has
                // passed.
                Object processor = workManager.getMethod("getProcessor").invoke(last);
                for (long until = System.currentTimeMillis() + WAIT_MS;
                        (Boolean) processor.getClass().getMethod("hasWork").invoke(processor) && System.currentTimeMillis() < until; ) {
                    Thread.sleep(20);
                }
            }
            // The last test's work ends with its process: RxJava's pools are shut down and new pools serve this test once no
            // pool thread runs a task (a reduce on an io thread, a sync a cancelled worker left on the coroutines' threads),
            // whatever it waits for: work left running reopens the database closed below while no package is installed (version 1).
            Class<?> rx = Class.forName("io.reactivex.rxjava3.schedulers.Schedulers", true, loader);
            // shutdown stops RxJava's standard schedulers; start, after the wait, makes new pools
            // for this test.
            rx.getMethod("shutdown").invoke(null);
            // runningTask scans every thread's stack on each round.
            for (long until = System.currentTimeMillis() + WAIT_MS; System.currentTimeMillis() < until && runningTask(); ) {
                Thread.sleep(20);
            }
            rx.getMethod("start").invoke(null);
            // NotificationCenter's toasts pass a throttle (subscribed once, in its static init) whose timer took a worker of
            // the pools shut down above; as in a new process, the throttle is subscribed again, on the new pools.
            Class<?> center = Class.forName("app.attachment.NotificationCenter", true, loader);
            Field bag = center.getDeclaredField("disposables");
            bag.setAccessible(true);
            // The static field's value holds the container in its real field. clear disposes the
            // old throttle subscription, whose timer ran on a pool that was stopped above.
            Object composite = bag.getType().getField("real").get(bag.get(null));
            composite.getClass().getMethod("clear").invoke(composite);
            java.lang.reflect.Constructor<?> toasts = Class.forName("app.attachment.NotificationCenter$NotificationCenterSubscriber", true, loader)
                    .getDeclaredConstructor(center.getField("Companion").getType());
            toasts.setAccessible(true);
            Object subject = center.getMethod("getMessageSubject").invoke(null);
            // throttleFirst lets a message through and drops those that arrive within the next
            // 3500 ms. Messages at 0 and 2000 ms give one toast; a third at 4000 ms gives another.
            Object throttled = subject.getClass().getMethod("throttleFirst", long.class, java.util.concurrent.TimeUnit.class)
                    .invoke(subject, 3500L, java.util.concurrent.TimeUnit.MILLISECONDS);
            // The subscriber is built through its private constructor, which takes the Companion
            // instance.
            Object subscription = throttled.getClass().getMethod("subscribe", Class.forName("io.reactivex.rxjava3.functions.Consumer", true, loader))
                    .invoke(throttled, toasts.newInstance(center.getField("Companion").get(null)));
            // Added to the same container, so the next reset's clear disposes this subscription
            // too.
            composite.getClass().getMethod("add", Class.forName("io.reactivex.rxjava3.disposables.Disposable", true, loader)).invoke(composite, subscription);
            Class<?> database = Class.forName("com.oracle.openair.android.db.DbHelper", true, loader);
            Field open = database.getDeclaredField("helperInstance");
            open.setAccessible(true);
            // Closes the last test's database only if one was opened.
            if (open.get(null) != null) {
                database.getMethod("close").invoke(open.get(null));
            }
            // The flags the last test's sync loaded stay in the settings' static caches; a new process starts without them.
            Class<?> settings = Class.forName("app.core2.TimesheetSettings", true, loader);
            // Each cache gets a new empty map instead of having the old one cleared.
            for (String cache : new String[]{"companyFlagCache", "userFlagCache", "roleFlagCache", "derivedFlagCache"}) {
                set(settings, cache, new java.util.LinkedHashMap<>());
            }
            // AppPreferences took its flag store and localizer from the first test's graph, in static finals
            // (its old flag store reads the first test's database into the shared flag caches); as in a new
            // process, they answer from the graph of the test that runs.
            forwardToCurrentApp(Class.forName("app.attachment.AppPreferences", false, loader), "database", "appDatabase", loader);
            forwardToCurrentApp(Class.forName("app.attachment.AppPreferences", false, loader), "session", "entityLocalizer", loader);
            // The Notifier, a lazy singleton, kept the last test's subscriptions and queued notifications and its graph's
            // entity helper (which answered from the last test's database); as in a new process, the next getInstance makes one.
            Field lazyInstance = Class.forName("app.notify.Notifier", true, loader).getDeclaredField("lazyInstance");
            lazyInstance.setAccessible(true);
            // lazy is the Kotlin Lazy that holds the Notifier; its initializer and _value fields
            // are swapped below.
            Object lazy = lazyInstance.get(null);
            java.lang.reflect.Constructor<?> fresh = lazyInstance.getDeclaringClass().getDeclaredConstructor();
            fresh.setAccessible(true);
            Class<?> function0 = Class.forName("kotlin.jvm.functions.Function0", true, loader);
            // The new initializer is a Function0 proxy whose invoke calls the private no-argument
            // constructor, so every reset leads to a new Notifier.
            setIn(lazy, "initializer", java.lang.reflect.Proxy.newProxyInstance(loader, new Class<?>[]{function0}, (proxy, method, args) ->
                    "invoke".equals(method.getName()) ? fresh.newInstance() : method.invoke(fresh, args)));
            // Setting _value back to the uninitialized marker makes the next read run the
            // initializer instead of returning the old instance.
            setIn(lazy, "_value", Class.forName("kotlin.UNINITIALIZED_VALUE", true, loader).getField("INSTANCE").get(null));
            // The time cards' row menus reach the screen through a static store, which kept the last test's time cards screen
            // subscribed (its view model on the pools shut down above); as in a new process, a new store serves this test.
            Class<?> store = Class.forName("app.timesheet2.TimeCardListStore", true, loader);
            set(store, "instance", store.getDeclaredConstructor().newInstance());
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
            // Any lookup that fails aborts the setup, with the cause attached.
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the steps after the interrupted wait do not run.
            Thread.currentThread().interrupt();
        }
    }

    /** Whether a pool thread other than this one runs a task: a coroutine worker's, or an executor's not waiting for its next. */
    private static boolean runningTask() {
        // Scans the stack of every live thread except the caller's. A coroutine worker counts
        // while it is in executeTask. An executor thread counts while it is inside runWorker but
        // not in getTask, where an idle worker waits for its next task. Thread names are not
        // checked, so any such thread in the JVM counts.
        return Thread.getAllStackTraces().entrySet().stream().anyMatch(thread -> {
            java.util.List<String> frames = java.util.Arrays.stream(thread.getValue()).map(f -> f.getClassName() + "." + f.getMethodName())
                    .collect(java.util.stream.Collectors.toList());
            return thread.getKey() != Thread.currentThread() && (frames.contains("kotlinx.coroutines.scheduling.CoroutineScheduler$Worker.executeTask")
                    || frames.contains("java.util.concurrent.ThreadPoolExecutor.runWorker") && !frames.contains("java.util.concurrent.ThreadPoolExecutor.getTask"));
        });
    }

    /** Puts in the static final field a proxy that asks the current app component's getter on each call. */
    private static void forwardToCurrentApp(Class<?> type, String name, String getter, ClassLoader loader) throws ReflectiveOperationException {
        // A static final can't be rewritten through Field.set, so the field is read and written
        // through Unsafe at its static base and offset.
        Field field = type.getDeclaredField(name);
        Class<?> unsafeType = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafeType.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object base = unsafeType.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
        long offset = (Long) unsafeType.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
        Object held = unsafeType.getMethod("getObjectVolatile", Object.class, long.class).invoke(unsafe, base, offset);
        if (held == null || java.lang.reflect.Proxy.isProxyClass(held.getClass())) {
            return; // not loaded yet (the first app binds it), or forwarding already
        }
        // The application class's static app field is read on every call, so the proxy follows
        // whichever application the running test has.
        Field app = Class.forName("com.oracle.openair.android.OpenAirApplication", false, loader).getDeclaredField("app");
        // Proxy implements only interfaces, so this works only where the field's declared type is
        // one; the proxy is written volatile into the static slot.
        unsafeType.getMethod("putObjectVolatile", Object.class, long.class, Object.class).invoke(unsafe, base, offset, java.lang.reflect.Proxy.newProxyInstance(loader, new Class<?>[]{field.getType()}, (proxy, method, args) -> {
            Object current = app.get(null).getClass().getMethod(getter).invoke(app.get(null));
            try {
                // InvocationTargetException is unwrapped so callers see the exception the real
                // object threw.
                return method.invoke(current, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        }));
    }

    /**
     * With a null target, field.set writes the static field of type.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * Looks only at the target's own class, not at its superclasses.
     */
    private static void setIn(Object target, String name, Object value) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }
}
