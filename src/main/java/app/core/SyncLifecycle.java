/*
 * Declares a start and stop pair for a synchronization lifecycle.
 */
package app.core;

public interface SyncLifecycle {
    public void startSync();
    public void stopSync();
}
