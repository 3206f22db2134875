// Stands in for androidx.compose.ui.Alignment under its minified name U.b_2: the real interface (a real alignment
// gets this type through a proxy, as its align method's JVM name carries a hash); a is the companion, b_3 and
// c_2 the Horizontal and Vertical alignments.
package U;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import composeshim.Shim;

public interface b_2 extends Alignment {
    /** Alignment.Companion */
    a_2 a = new a_2();

    static b_2 of(Alignment real) {
        return real instanceof b_2 ? (b_2) real : Shim.proxy(b_2.class, real);
    }

    class a_2 {
        private static Alignment.Companion c() {
            return Alignment.Companion;
        }

        /** getCenter */
        public b_2 d() {
            return of(c().getCenter());
        }

        /** getCenterEnd */
        public b_2 e() {
            return of(c().getCenterEnd());
        }

        /** getCenterHorizontally */
        public b_3 f() {
            return b_3.of(c().getCenterHorizontally());
        }

        /** getCenterStart */
        public b_2 g() {
            return of(c().getCenterStart());
        }

        /** getCenterVertically */
        public c_2 h() {
            return c_2.of(c().getCenterVertically());
        }

        /** getEnd */
        public b_3 i() {
            return b_3.of(c().getEnd());
        }

        /** getStart */
        public b_3 j() {
            return b_3.of(c().getStart());
        }

        /** getTop */
        public c_2 k() {
            return c_2.of(c().getTop());
        }

        /** getTopCenter */
        public b_2 l() {
            return of(c().getTopCenter());
        }

        /** getTopEnd */
        public b_2 m() {
            return of(c().getTopEnd());
        }

        /** getTopStart */
        public b_2 n() {
            return of(c().getTopStart());
        }
    }

    /** Alignment.Horizontal */
    interface b_3 extends Alignment.Horizontal {
        static b_3 of(Alignment.Horizontal real) {
            return real instanceof b_3 ? (b_3) real : new Of(real);
        }

        final class Of extends composeshim.Wrapper implements b_3 {
            Of(Alignment.Horizontal real) {
                super(real);
            }

            @Override
            public int align(int size, int space, LayoutDirection layoutDirection) {
                return ((Alignment.Horizontal) real).align(size, space, layoutDirection);
            }
        }
    }

    /** Alignment.Vertical */
    interface c_2 extends Alignment.Vertical {
        static c_2 of(Alignment.Vertical real) {
            return real instanceof c_2 ? (c_2) real : new Of(real);
        }

        final class Of extends composeshim.Wrapper implements c_2 {
            Of(Alignment.Vertical real) {
                super(real);
            }

            @Override
            public int align(int size, int space) {
                return ((Alignment.Vertical) real).align(size, space);
            }
        }
    }
}
