// Stands in for androidx.lifecycle.LifecycleOwner under its minified name; B = getLifecycle.
package androidx.lifecycle;

public interface p_2 extends LifecycleOwner {
    default i_2 B() {
        return new i_2(getLifecycle());
    }

    /** Views a real owner as this type. */
    static p_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof p_2) {
            return (p_2) owner;
        }
        // An owner that is not a p_2 comes back as a new lambda on each call, not the owner
        // itself, so identity checks against the real owner fail.
        return owner::getLifecycle;
    }
}
