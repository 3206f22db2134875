/*
 * Declares enabling, running and cancelling an update.
 */
package app.core;

public interface UpdateController {
    void setEnabled(boolean enabled);
    void runUpdate();
    void cancel();
}
