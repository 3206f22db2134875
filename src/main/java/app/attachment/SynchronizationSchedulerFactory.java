/*
 * Injection provider that creates a new SynchronizationScheduler from the context provider on
 * every get call.
 */
package app.attachment;

import android.content.Context;

import javax.inject.Provider;

public final class SynchronizationSchedulerFactory implements Provider {
    private final Provider contextProvider;

    public SynchronizationSchedulerFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static SynchronizationSchedulerFactory create(Provider contextProvider) {
        return new SynchronizationSchedulerFactory(contextProvider);
    }

    public static SynchronizationScheduler newInstance(Context context) {
        return new SynchronizationScheduler(context);
    }

    @Override
    public SynchronizationScheduler get() {
        // The raw provider's value is cast to Context, so a provider of another type fails here
        // with a ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
