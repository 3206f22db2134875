/*
 * Provides RxJava schedulers through one eager singleton, INSTANCE, created when the class loads.
 * Every accessor name and nested holder class ends at that instance. Behind it are three
 * schedulers: RxJava's io pool, its computation pool and the Android main thread. Nothing is
 * cached or switched at runtime, so every route returns the same schedulers.
 */
package app.scheduling;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

/**
 * The app's Rx schedulers: io and background work on the io pool, everything the UI observes on
 * the main thread. One instance; the nested holders and statics are the ways callers reach it.
 */
public final class DependencyHolder {
    /**
     * Declared before the fields that copy it, because static fields initialise in text order;
     * placed below schedulerProvider, that field would hold null.
     */
    public static final DependencyHolder INSTANCE = new DependencyHolder();
    public static final Companion Companion = new Companion();
    /**
     * Another name for the same Companion object, not a second instance.
     */
    public static final Companion instance = Companion;
    public static final DependencyHolder schedulerProvider = INSTANCE;
    public static final SchedulerHolder schedulers = new SchedulerHolder();
    public static final Dependencies dependencies = new Dependencies();
    public static final Schedulers DEFAULT = new Schedulers();

    private DependencyHolder() {
    }

    public static DependencyHolder getInstance() {
        return INSTANCE;
    }

    public static DependencyHolder get() {
        return INSTANCE;
    }

    public static DependencyHolder instance() {
        return INSTANCE;
    }

    public static DependencyHolder current() {
        return INSTANCE;
    }

    /**
     * Returns this, so holder.getSchedulers().io() and holder.io() make the same call.
     */
    public DependencyHolder getSchedulers() {
        return this;
    }

    public Scheduler io() {
        return io.reactivex.rxjava3.schedulers.Schedulers.io();
    }

    public Scheduler getIo() {
        return io();
    }

    public Scheduler getIoScheduler() {
        return io();
    }

    /**
     * The only accessor that uses the computation pool; every other worker accessor,
     * getWorkScheduler and background included, goes to io.
     */
    public Scheduler computation() {
        return io.reactivex.rxjava3.schedulers.Schedulers.computation();
    }

    public Scheduler getWorkScheduler() {
        return io();
    }

    public Scheduler background() {
        return io();
    }

    public Scheduler getBackgroundScheduler() {
        return background();
    }

    public Scheduler main() {
        // Work scheduled here is posted to the Android main looper.
        return AndroidSchedulers.mainThread();
    }

    public Scheduler getMain() {
        return main();
    }

    public Scheduler getMainScheduler() {
        return main();
    }

    public Scheduler mainThread() {
        return main();
    }

    public Scheduler getMainThread() {
        return main();
    }

    public Scheduler mainScheduler() {
        return main();
    }

    public Scheduler ui() {
        return main();
    }

    /** The scheduler that results are observed on: the main thread. */
    public Scheduler getScheduler() {
        return main();
    }

    public static class Companion {
        public DependencyHolder getInstance() {
            return INSTANCE;
        }

        public DependencyHolder get() {
            return INSTANCE;
        }

        public DependencyHolder getSchedulers() {
            return INSTANCE;
        }
    }

    public static class SchedulerProvider {
        public DependencyHolder getInstance() {
            return INSTANCE;
        }

        public DependencyHolder getSchedulers() {
            return INSTANCE;
        }

        public DependencyHolder provider() {
            return INSTANCE;
        }
    }

    /**
     * Adds nothing; it gives SchedulerProvider's accessors another type name.
     */
    public static final class SchedulerHolder extends SchedulerProvider {
    }

    public static final class Dependencies {
        public DependencyHolder getSchedulers() {
            return INSTANCE;
        }
    }

    public static final class Schedulers {
        /**
         * Static, unlike getDefault, so it is called on the class, while getDefault needs an
         * instance such as DEFAULT.
         */
        public static DependencyHolder getMain() {
            return INSTANCE;
        }

        public DependencyHolder getDefault() {
            return INSTANCE;
        }
    }

    public static final class Holder {
        public static DependencyHolder getInstance() {
            return INSTANCE;
        }
    }

    public static final class Provider {
        public static DependencyHolder getInstance() {
            return INSTANCE;
        }
    }
}
