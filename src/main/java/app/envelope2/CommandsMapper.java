/*
 * Rx function that takes the one-time command list out of a TransformResult, turning a stream of
 * results into a stream of command lists.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class CommandsMapper implements Function<ImageEditViewModel.TransformResult, List<? extends ImageEditViewModel.ImageEditCommand>> {
    public static final CommandsMapper INSTANCE = new CommandsMapper();

    public final List extractCommands(ImageEditViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Never null: the TransformResult constructors reject null or substitute an empty list.
        return it.getOneTimeCommands();
    }

    @Override
    public List<? extends ImageEditViewModel.ImageEditCommand> apply(ImageEditViewModel.TransformResult p0) {
        return extractCommands(p0);
    }
}
