/*
 * Two bitmap helpers: a size comparison for RectF pairs that allows for float rounding, and a
 * colour-matrix pass that returns an adjusted copy of a bitmap without changing the source.
 */
package app.core3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapFilters {
    public static final BitmapFilters INSTANCE = new BitmapFilters();

    private BitmapFilters() {
    }

    /**
     * Widths and heights must each differ by less than 0.001 to count as equal, which absorbs
     * float rounding; a null rectangle on either side gives false.
     */
    public final boolean hasSameSize(final RectF first, final RectF second) {
        if (first != null && second != null) {
            return Math.abs(first.width() - second.width()) < 0.001F &&
                   Math.abs(first.height() - second.height()) < 0.001F;
        } else {
            return false;
        }
    }

    public final Bitmap adjustContrastBrightness(Bitmap bitmap,
                                                 float brightness, float contrast) {
        Intrinsics.checkNotNullParameter(bitmap, "<this>");

        // The copy must be mutable because a Canvas can only draw into a mutable bitmap; the
        // original is then drawn over it through the filter.
        final Bitmap bmp = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        final Paint paint = new Paint();
        // Scales each RGB channel by contrast and offsets it by brightness; alpha is kept
        final ColorMatrix cm = new ColorMatrix(new float[]{
            contrast,
            0.0F,
            0.0F,
            0.0F,
            brightness,
            0.0F,
            contrast,
            0.0F,
            0.0F,
            brightness,
            0.0F,
            0.0F,
            contrast,
            0.0F, brightness, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});

        // For example, contrast 1.2 and brightness 10 turn a red value of 100 into 1.2 * 100 + 10
        // = 130, and results outside 0..255 are clamped.
        paint.setColorFilter(new ColorMatrixColorFilter(cm));
        final Canvas cnv = new Canvas(bmp);
        cnv.drawBitmap(bitmap,
                       0.0F, 0.0F, paint);
        return bmp;
    }
}
