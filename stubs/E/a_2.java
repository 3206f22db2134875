// Stands in for androidx.compose.material.icons.Icons under its minified name E.a_2: a_3 is Icons.Filled, whose
// object is a.
package E;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled */
    public static final class a_3 {
        /** Icons.Filled (the object) */
        public static final androidx.compose.material.icons.Icons.Filled a = androidx.compose.material.icons.Icons.Filled.INSTANCE;

        private a_3() {
        }
    }
}
