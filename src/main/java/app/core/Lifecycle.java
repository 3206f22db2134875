/*
 * Declares start, stop and reset hooks for a component.
 */
package app.core;

public interface Lifecycle {
    void start();
    void stop();
    void reset();
}
