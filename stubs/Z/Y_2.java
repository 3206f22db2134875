// Stands in for androidx.compose.ui.graphics.PathOperation under its minified name Z.Y_2 (a value class: an
// operation is its int); a is the companion.
package Z;

import androidx.compose.ui.graphics.PathOperation;

public final class Y_2 {
    private Y_2() {
    }

    /** PathOperation.Companion */
    public static final a_2 a = new a_2();

    public static final class a_2 {
        /** getDifference */
        public int a() {
            return (Integer) composeshim.Shim.callOn(PathOperation.Companion, "getDifference");
        }
    }
}
