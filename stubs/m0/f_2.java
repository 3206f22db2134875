// Stands in for androidx.compose.ui.layout.ContentScale under its minified name m0.f_2: the real interface (a real
// content scale gets this type through a proxy, as its computeScaleFactor JVM name carries a hash); a is its companion.
package m0;

import androidx.compose.ui.layout.ContentScale;

public interface f_2 extends ContentScale {
    /** ContentScale.Companion */
    a_2 a = new a_2();

    static f_2 of(ContentScale real) {
        return real instanceof f_2 ? (f_2) real : composeshim.Shim.proxy(f_2.class, real);
    }

    final class a_2 {
        /** getCrop */
        public f_2 a() {
            return of(ContentScale.Companion.getCrop());
        }

        /** getFillHeight */
        public f_2 c() {
            return of(ContentScale.Companion.getFillHeight());
        }

        /** getFillWidth */
        public f_2 d() {
            return of(ContentScale.Companion.getFillWidth());
        }
    }
}
