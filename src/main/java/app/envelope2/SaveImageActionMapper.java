/*
 * Rx function that turns each uri from the save input into a SaveImage action for the view model's
 * reducer.
 */
package app.envelope2;

import android.net.Uri;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class SaveImageActionMapper implements Function<Uri, ImageEditViewModel.ImageEditAction.SaveImage> {
    public static final SaveImageActionMapper INSTANCE = new SaveImageActionMapper();

    public final ImageEditViewModel.ImageEditAction.SaveImage toSaveImageAction(Uri it) {
        // A null uri throws here, before the action constructor's own check.
        Intrinsics.checkNotNull(it);
        return new ImageEditViewModel.ImageEditAction.SaveImage(it);
    }

    @Override
    public ImageEditViewModel.ImageEditAction.SaveImage apply(Uri p0) {
        return toSaveImageAction(p0);
    }
}
