// Stands in for androidx.compose.ui.graphics.Path under its minified name Z.U_2: wraps the real path.
package Z;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Path;
import composeshim.Shim;

public final class U_2 extends composeshim.Wrapper {
    public U_2(Path real) {
        super(real);
    }

    private Path p() {
        return (Path) real;
    }

    /** translate(offset) */
    public void m(long offset) {
        Shim.callOn(real, "translate-k-4lQ0M", offset);
    }

    /** addRect(rect) */
    public void n(Y.h_2 rect) {
        p().addRect((Rect) rect.real(), Path.Direction.CounterClockwise);
    }

    /** moveTo(x, y) */
    public void k(float x, float y) {
        p().moveTo(x, y);
    }

    /** quadraticBezierTo(x1, y1, x2, y2) */
    @SuppressWarnings("deprecation")
    public void h(float x1, float y1, float x2, float y2) {
        p().quadraticBezierTo(x1, y1, x2, y2);
    }

    /** lineTo(x, y) */
    public void q(float x, float y) {
        p().lineTo(x, y);
    }

    /** close() */
    public void close() {
        p().close();
    }

    /** op(path1, path2, operation): sets this path to the result */
    public boolean o(U_2 path1, U_2 path2, int operation) {
        return (Boolean) Shim.callOn(real, "op-N5in7k0", path1.real(), path2.real(), operation);
    }
}
