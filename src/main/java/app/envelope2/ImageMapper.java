/*
 * Rx function that reads the bitmap from each state. The view model maps its replayed states
 * through it to publish the current image.
 */
package app.envelope2;

import android.graphics.Bitmap;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class ImageMapper implements Function<ImageEditViewModel.ImageEditState, Bitmap> {
    public static final ImageMapper INSTANCE = new ImageMapper();

    public final Bitmap extractImage(ImageEditViewModel.ImageEditState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getImage();
    }

    @Override
    public Bitmap apply(ImageEditViewModel.ImageEditState p0) {
        return extractImage(p0);
    }
}
