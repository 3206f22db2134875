// Stands in for androidx.compose.runtime.ComposablesKt under its minified name I.h_2.
package I;

public final class h_2 {
    private h_2() {
    }

    /** invalidApplier */
    public static void c() {
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
