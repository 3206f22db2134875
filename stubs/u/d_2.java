// Stands in for androidx.compose.foundation.layout.Arrangement under its minified name u.d_2: a is the object;
// d_3, l_2 and e_2 are its Horizontal, Vertical and HorizontalOrVertical arrangements.
package u;

import androidx.compose.foundation.layout.Arrangement;
import composeshim.Shim;

public final class d_2 {
    /** Arrangement (the object) */
    public static final d_2 a = new d_2();

    private d_2() {
    }

    /** getCenter */
    public e_2 b() {
        return Shim.proxy(e_2.class, Arrangement.INSTANCE.getCenter());
    }

    /** getStart */
    public d_3 e() {
        return Shim.proxy(d_3.class, Arrangement.INSTANCE.getStart());
    }

    /** getTop */
    public l_2 f() {
        return Shim.proxy(l_2.class, Arrangement.INSTANCE.getTop());
    }

    /** Arrangement.Horizontal */
    public interface d_3 extends u.Arrangement.Horizontal {
    }

    /** Arrangement.Vertical */
    public interface l_2 extends Arrangement.Vertical {
    }

    /** Arrangement.HorizontalOrVertical */
    public interface e_2 extends Arrangement.HorizontalOrVertical, d_3, l_2 {
    }
}
