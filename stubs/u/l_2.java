// Stands in for androidx.compose.foundation.layout.BoxWithConstraintsScope under its minified name u.l_2: wraps the
// real scope that BoxWithConstraints (u.k_2) hands to its content.
package u;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import composeshim.Shim;

public final class l_2 extends composeshim.Wrapper {
    public l_2(BoxWithConstraintsScope real) {
        super(real);
    }

    /** getMaxWidth */
    public float a() {
        return (Float) Shim.callOn(real, "getMaxWidth-D9Ej5fM");
    }
}
