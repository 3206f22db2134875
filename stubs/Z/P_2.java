// Stands in for androidx.compose.ui.graphics.Outline under its minified name Z.P_2: wraps the real outline; a_2 is
// Outline.Generic around a path stand-in.
package Z;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;

public class P_2 extends composeshim.Wrapper {
    public P_2(Outline real) {
        super(real);
    }

    /** Outline.Generic(path) */
    public static final class a_2 extends P_2 {
        public a_2(U_2 path) {
            super(new Outline.Generic((Path) path.real()));
        }
    }
}
