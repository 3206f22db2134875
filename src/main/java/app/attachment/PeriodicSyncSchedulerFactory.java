/*
 * Dagger-style provider that builds a new PeriodicSyncScheduler from the provided Context on each
 * get call. Nothing is cached, so every call also makes fresh builders in the scheduler's base
 * class.
 */
package app.attachment;

import android.content.Context;

import javax.inject.Provider;

public final class PeriodicSyncSchedulerFactory implements Provider<PeriodicSyncScheduler> {

    private final Provider contextProvider;

    public PeriodicSyncSchedulerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public PeriodicSyncScheduler get() {
        // The raw provider's value is cast, so it must yield a Context or a ClassCastException
        // follows.
        return createScheduler((Context) contextProvider.get());
    }

    public static PeriodicSyncSchedulerFactory create(Provider contextProvider) {
        return new PeriodicSyncSchedulerFactory(contextProvider);
    }

    public static PeriodicSyncScheduler createScheduler(Context context) {
        return new PeriodicSyncScheduler(context);
    }
}
