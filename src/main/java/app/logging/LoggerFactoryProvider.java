/*
 * Dependency-injection provider that builds a new LoggerFactory on every get call, using the
 * Context the wrapped provider returns at that moment.
 */
package app.logging;

import android.content.Context;

import javax.inject.Provider;

public final class LoggerFactoryProvider implements Provider {
    private final Provider factory;

    public LoggerFactoryProvider(Provider factory) {
        this.factory = factory;
    }

    public static LoggerFactoryProvider of(Provider provider) {
        return new LoggerFactoryProvider(provider);
    }

    @Override // javax.inject.Provider
    public LoggerFactory get() {
        // The wrapped provider must yield a Context, or this cast throws.
        return createLoggerFactory((Context) this.factory.get());
    }

    public static LoggerFactory createLoggerFactory(Context context) {
        return new LoggerFactory(context);
    }
}
