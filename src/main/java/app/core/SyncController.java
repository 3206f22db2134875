/*
 * Declares starting and stopping a sync, and checking whether it is complete.
 */
package app.core;

public interface SyncController {
    void startSync();
    void stopSync();
    boolean isComplete();
}
