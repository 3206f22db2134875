// Stands in for androidx.compose.foundation.shape.CornerBasedShape under its minified name A.a_2: the real Shape
// interface (a real corner-based shape gets this type through a proxy, as Shape's createOutline JVM name carries
// a hash).
package A;

import androidx.compose.ui.graphics.Shape;

public interface a_2 extends Shape {
    static a_2 of(Shape s) {
        return s instanceof a_2 ? (a_2) s : composeshim.Shim.proxy(a_2.class, s);
    }
}
