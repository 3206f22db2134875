// Stands in for androidx.compose.ui.text.style.TextOverflow under its minified name F0.q_2 (a value class: ints).
package F0;

import composeshim.Shim;

public final class q_2 {
    private q_2() {
    }

    /** TextOverflow.Companion */
    public static final a_2 a = new a_2();

    public static final class a_2 {
        /** getEllipsis */
        public int b() {
            return (Integer) Shim.callOn(androidx.compose.ui.text.style.TextOverflow.Companion, "getEllipsis");
        }
    }
}
