// Stands in for androidx.constraintlayout.compose.Dimension under its minified name J0.s_2: the real interface;
// a is its companion, d a fixed value.
package J0;

import androidx.constraintlayout.compose.Dimension;
import composeshim.Shim;

public interface s_2 extends Dimension {
    /** Dimension.Companion */
    b_2 a = new b_2();

    /** Dimension.Companion.value(dp) */
    static Dimension d(float dp) {
        return (Dimension) Shim.callOn(Dimension.Companion, "value", dp);
    }

    final class b_2 {
        /** value(dp) */
        public Dimension d(float dp) {
            return s_2.d(dp);
        }

        /** getFillToConstraints */
        public Dimension a() {
            return Dimension.Companion.getFillToConstraints();
        }

        /** getPreferredWrapContent (an icon held between two anchors keeps its own size, within them) */
        public Dimension b() {
            return Dimension.Companion.getPreferredWrapContent();
        }
    }
}
