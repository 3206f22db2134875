/*
 * Rx function that turns a pair of one-time commands and a state into the state's attachment id,
 * ignoring the commands. In the view model it runs after NavigateUpFilter, so it only sees results
 * of a save made while the network was active.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class AttachmentIdMapper implements Function<Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState>, Integer> {
    public static final AttachmentIdMapper INSTANCE = new AttachmentIdMapper();

    public final Integer extractAttachmentId(Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The cast is needed because the pair's second element is typed with a wildcard.
        return ((ImageEditViewModel.ImageEditState) it.getSecond()).getAttachmentId();
    }

    @Override
    public Integer apply(Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState> p0) {
        return extractAttachmentId(p0);
    }
}
