/*
 * Rx predicate that passes a pair of one-time commands and a state only when the command list ends
 * with NavigateUp. The view model uses it to keep just the results of a save.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Predicate;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

final class NavigateUpFilter implements Predicate<Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState>> {
    public static final NavigateUpFilter INSTANCE = new NavigateUpFilter();

    public final boolean isNavigateUpFirst(Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Empty lists are rejected first, because last throws on an empty list.
        if (((Collection) it.getFirst()).isEmpty()) {
            return false;
        }
        // Only the final command is checked; earlier ones in the list do not matter.
        return (CollectionsKt.last(it.getFirst()) instanceof ImageEditViewModel.ImageEditCommand.NavigateUp);
    }

    @Override
    public boolean test(Pair<? extends List<? extends ImageEditViewModel.ImageEditCommand>, ? extends ImageEditViewModel.ImageEditState> p0) {
        return isNavigateUpFirst(p0);
    }
}
