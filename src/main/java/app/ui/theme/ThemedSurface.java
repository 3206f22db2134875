/*
 * Lets Java code call the material3 Surface by building the arguments that Surface expects at the
 * JVM level: a resolved modifier and shape, the raw colours, a changed-bits word and a defaults
 * mask. The call is made by name through Shim.
 */
package app.ui.theme;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

import composeshim.Shim;

import kotlin.jvm.functions.Function2;

/**
 * The surface of AppSurface in the form the Java composables call: a plain material3 Surface. Bits 1, 2, 4 and 8
 * of defaults leave out modifier, shape, color and contentColor (the Surface's own defaults then apply).
 */
public final class ThemedSurface {
    private ThemedSurface() {
    }

    public static void show(Modifier modifier, Shape shape, long color, long contentColor, Function2 content,
            Object composer, int changed, int defaults) {
        Modifier m = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : (Modifier) Shim.out(modifier);
        Shape s = (defaults & 2) != 0 || shape == null ? RectangleShapeKt.getRectangleShape() : shape;
        // Surface takes three more arguments (tonal and shadow elevation, border) before its content: those stay
        // defaulted, and the content's changed bits move from slot 4 to slot 7.
        int surfaceChanged = (changed & 0x1fff) | ((changed >> 13 & 7) << 22);
        // The defaults word keeps the caller's bits 1 to 8 and adds 0x70 for the three extra
        // slots, so defaults 3 becomes 0x73; the zeros and null only fill those slots. For changed
        // 0x6005, bits 13 to 15 hold 3, which gives 0xC00005.
        Shim.call("androidx.compose.material3.SurfaceKt", "Surface-T9BRK9s", m, s, color, contentColor, 0f, 0f, null,
                Shim.fn(content), Shim.c(composer), surfaceChanged, (defaults & 15) | 0x70);
    }
}
