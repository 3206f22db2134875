/*
 * Rx function that extracts the state from each TransformResult. The view model maps its shared
 * results through it and replays the latest state to the image and done outputs.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class StateMapper implements Function<ImageEditViewModel.TransformResult, ImageEditViewModel.ImageEditState> {
    public static final StateMapper INSTANCE = new StateMapper();

    public final ImageEditViewModel.ImageEditState extractState(ImageEditViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }

    @Override
    public ImageEditViewModel.ImageEditState apply(ImageEditViewModel.TransformResult p0) {
        return extractState(p0);
    }
}
