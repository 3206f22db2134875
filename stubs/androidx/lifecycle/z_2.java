// Stands in for androidx.lifecycle.ProcessLifecycleOwner under its minified name; u = Companion,
// whose a = get.
package androidx.lifecycle;

public final class z_2 {
    public static final Companion u = new Companion();

    private z_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public p_2 a() {
            return p_2.of(ProcessLifecycleOwner.get());
        }
    }
}
