/*
 * Makes brightness and contrast copies of a bitmap by drawing it through a colour-matrix filter
 * onto a new canvas, and compares crop rectangles with null handled. The constructor is private,
 * so INSTANCE is the only object.
 */
package imaging;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * Image helpers for the attachment editor: brightness and contrast, and comparing crop windows.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /**
     * A new bitmap in which every colour channel v becomes v * contrast + brightness (clamped to
     * 0..255); alpha is kept. Contrast 1 and brightness 0 leave the image as it is.
     */
    public final Bitmap adjustBitmap(Bitmap bitmap, float brightness, float contrast) {
        // Rows one to three scale red, green and blue by contrast and add brightness, and the last
        // row passes alpha through. Example: contrast 1.5 and brightness 20 turn a channel of 100
        // into 170, and one of 200 into 320, which is drawn as 255.
        ColorMatrix matrix = new ColorMatrix(new float[]{
                contrast, 0, 0, 0, brightness,
                0, contrast, 0, 0, brightness,
                0, 0, contrast, 0, brightness,
                0, 0, 0, 1, 0});
        // getConfig can return null, and the copy then uses ARGB_8888.
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), config);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(bitmap, 0f, 0f, paint);
        return result;
    }

    /** True when both rectangles have the same edges, or both are null. */
    public final boolean rectsMatch(RectF first, RectF second) {
        return first == null ? second == null : first.equals(second);
    }
}
