/*
 * Caches the session settings read from a supplier. The constructor reads it once,
 * getSessionSettings returns that cached value without asking the supplier again, and only refresh
 * replaces it with a new read.
 */
package timesheet;

import app.core.SessionSettings;

import java.util.function.Supplier;

/**
 * Hands out the signed-in session; refresh reads it again from where the app keeps it, so a worker
 * that starts long after sign-in checks the session as it is now.
 */
public final class SessionProvider {
    private final Supplier<SessionSettings> source;
    private SessionSettings sessionSettings;

    public SessionProvider(Supplier<SessionSettings> source) {
        this.source = source;
        this.sessionSettings = source.get();
    }

    public SessionSettings getSessionSettings() {
        return sessionSettings;
    }

    public void refresh() {
        sessionSettings = source.get();
    }
}
