/*
 * Rx function that reads the done-button flag from each state. The view model maps its replayed
 * state stream through it to drive the done button.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class DoneEnabledMapper implements Function<ImageEditViewModel.ImageEditState, Boolean> {
    public static final DoneEnabledMapper INSTANCE = new DoneEnabledMapper();

    public final Boolean extractDoneEnabled(ImageEditViewModel.ImageEditState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Boxes the primitive flag, since the Rx Function returns a Boolean object.
        return it.isDoneButtonEnabled();
    }

    @Override
    public Boolean apply(ImageEditViewModel.ImageEditState p0) {
        return extractDoneEnabled(p0);
    }
}
