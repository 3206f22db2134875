// Stands in for androidx.lifecycle.Lifecycle under its minified name: a thin wrapper around a real
// one (a = addObserver, b = getCurrentState, d = removeObserver); b_2 stands for Lifecycle.State
// (b = isAtLeast).
package androidx.lifecycle;

public final class i_2 {
    /** The real lifecycle this stands for. */
    public final Lifecycle real;

    /**
     * p_2.B builds a new i_2 on every call, and i_2 keeps Object's equals, so two wrappers of one
     * Lifecycle never compare equal, unlike two getLifecycle results of the same owner.
     */
    public i_2(Lifecycle real) {
        this.real = real;
    }

    public void a(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    public b_2 b() {
        return b_2.valueOf(real.getCurrentState().name());
    }

    public void d(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    public enum b_2 {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean b(b_2 state) {
            return Lifecycle.State.valueOf(name()).isAtLeast(Lifecycle.State.valueOf(state.name()));
        }
    }
}
