// Stands in for androidx.lifecycle.DefaultLifecycleObserver under its minified name; o = onDestroy,
// handed the minified owner.
package androidx.lifecycle;

public interface d_2 extends DefaultLifecycleObserver {
    default void o(p_2 owner) {
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        o(p_2.of(owner));
    }
}
