/*
 * Singleton with begin and end hooks that do nothing, for callers needing a no-op.
 */
package app.core3;

public final class EmptyCallbacks {
    public static final EmptyCallbacks instance = new EmptyCallbacks();

    private EmptyCallbacks() {
    }

    public final void onBegin() {
    }

    public final void onEnd() {
    }
}
