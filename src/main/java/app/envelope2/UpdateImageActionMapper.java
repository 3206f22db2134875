/*
 * Rx function that turns each bitmap from the update input into an UpdateImage action. The reducer
 * then swaps that bitmap into the state while keeping the id and done flag.
 */
package app.envelope2;

import android.graphics.Bitmap;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class UpdateImageActionMapper implements Function<Bitmap, ImageEditViewModel.ImageEditAction.UpdateImage> {
    public static final UpdateImageActionMapper INSTANCE = new UpdateImageActionMapper();

    public final ImageEditViewModel.ImageEditAction.UpdateImage toUpdateImageAction(Bitmap it) {
        // A null bitmap throws here, before the action constructor's own check.
        Intrinsics.checkNotNull(it);
        return new ImageEditViewModel.ImageEditAction.UpdateImage(it);
    }

    @Override
    public ImageEditViewModel.ImageEditAction.UpdateImage apply(Bitmap p0) {
        return toUpdateImageAction(p0);
    }
}
