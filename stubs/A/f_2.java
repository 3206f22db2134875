// Stands in for androidx.compose.foundation.shape.RoundedCornerShape under its minified name A.f_2: the real Shape
// interface (a real rounded-corner shape gets this type through a proxy, as Shape's createOutline JVM name carries
// a hash).
package A;

import androidx.compose.ui.graphics.Shape;

public interface f_2 extends Shape, Z.l0_2 {
    static f_2 of(Shape s) {
        return s instanceof f_2 ? (f_2) s : composeshim.Shim.proxy(f_2.class, s);
    }
}
