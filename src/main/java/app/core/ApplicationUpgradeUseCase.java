/*
 * One call, migrate, taking no arguments and returning nothing to the caller.
 */
package app.core;

/**
 * Brings the app's stored settings and data up to the installed version on start.
 */
public interface ApplicationUpgradeUseCase {
    void migrate();
}
