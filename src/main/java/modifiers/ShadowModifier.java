/*
 * Adds a drawBehind step that paints a rounded, optionally blurred rectangle on the native canvas
 * under the content. The colour is converted to ARGB once, outside the draw lambda. Size and
 * density are read again on each draw, so the shadow follows layout changes.
 */
package modifiers;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import composeshim.Shim;

import kotlin.Unit;

/**
 * A coloured shadow drawn behind the content: a rounded rectangle of the content's size, moved down
 * by offsetY and blurred by blurRadius. The lengths are in dp.
 */
public final class ShadowModifier {
    private ShadowModifier() {
    }

    public static U.g_2 shadow(Modifier modifier, float offsetY, float blurRadius, float radiusX, float radiusY, long color) {
        // Color.toArgb, Size.width and Size.height carry a hash in their JVM names, so they go through Shim.
        final int argb = (Integer) Shim.call("androidx.compose.ui.graphics.ColorKt", "toArgb", color);
        Modifier drawn = DrawModifierKt.drawBehind((Modifier) Shim.out(modifier), (DrawScope scope) -> {
            float density = scope.getDensity();
            long size = (Long) Shim.callOn(scope, "getSize");
            float width = (Float) Shim.call("androidx.compose.ui.geometry.Size", "getWidth-impl", size);
            float height = (Float) Shim.call("androidx.compose.ui.geometry.Size", "getHeight-impl", size);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(argb);
            // BlurMaskFilter needs a positive radius, so a blur of zero or less draws a sharp
            // rectangle.
            if (blurRadius > 0.0F) {
                paint.setMaskFilter(new BlurMaskFilter(blurRadius * density, BlurMaskFilter.Blur.NORMAL));
            }
            // Lengths become pixels by multiplying by density. Example: offsetY 4 at density 2.5
            // puts the top at 10 px and the bottom at 10 plus the content height, and the width
            // spans the content exactly.
            float top = offsetY * density;
            AndroidCanvas_androidKt.getNativeCanvas(scope.getDrawContext().getCanvas())
                    .drawRoundRect(0.0F, top, width, top + height, radiusX * density, radiusY * density, paint);
            return Unit.INSTANCE;
        });
        return U.g_2.of(drawn);
    }
}
