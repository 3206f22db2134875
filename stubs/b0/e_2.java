// Stands in for androidx.compose.ui.graphics.drawscope.DrawScope under its minified name b0.e_2: the real interface
// (the real scope the runtime passes to a Canvas gets this type through a proxy, as its draw methods' JVM names
// carry a hash).
package b0;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import composeshim.Shim;

public interface e_2 extends DrawScope {
    /** getSize */
    default long e() {
        return (Long) Shim.callOn(Shim.out(this), "getSize");
    }

    /** drawLine$default(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) */
    static void W(e_2 scope, long color, long start, long end, float strokeWidth, int cap, PathEffect pathEffect,
            float alpha, ColorFilter colorFilter, int blendMode, int mask, Object marker) {
        Shim.call("androidx.compose.ui.graphics.drawscope.DrawScope", "drawLine-NGM6Ib0$default", Shim.out(scope), color,
                start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode, mask, marker);
    }

    /** drawCircle$default(color, radius, center, alpha, style, colorFilter, blendMode) */
    static void G(e_2 scope, long color, float radius, long center, float alpha, DrawStyle style, ColorFilter colorFilter,
            int blendMode, int mask, Object marker) {
        Shim.call("androidx.compose.ui.graphics.drawscope.DrawScope", "drawCircle-VaOC9Bg$default", Shim.out(scope), color,
                radius, center, alpha, style, colorFilter, blendMode, mask, marker);
    }
}
