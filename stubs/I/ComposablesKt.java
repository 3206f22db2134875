// Stands in for androidx.compose.runtime.ComposablesKt under the minified package I (real simple name, minified
// members): hands on to I.h_2.
package I;

public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** invalidApplier */
    public static void c() {
        h_2.c();
    }
}
