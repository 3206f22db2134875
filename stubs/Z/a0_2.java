// Stands in for androidx.compose.ui.graphics.RectangleShapeKt under its minified name Z.a0_2.
package Z;

import androidx.compose.ui.graphics.RectangleShapeKt;

public final class a0_2 {
    private a0_2() {
    }

    /** getRectangleShape */
    public static l0_2 a() {
        return l0_2.of(RectangleShapeKt.getRectangleShape());
    }
}
