// Stands in for androidx.compose.ui.graphics.painter.BitmapPainter under its minified name c0.a_2: wraps the real
// painter, made with the caller's $default arguments.
package c0;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.painter.Painter;
import composeshim.Shim;

public class a_2 extends c_2 {
    /** BitmapPainter(image, srcOffset, srcSize) with its default mask */
    public a_2(ImageBitmap image, long srcOffset, long srcSize, int mask, Object marker) {
        super((Painter) Shim.construct("androidx.compose.ui.graphics.painter.BitmapPainter", image, srcOffset, srcSize,
                mask, marker));
    }
}
