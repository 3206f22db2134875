/*
 * Returns the oneTimeCommands list held by a TransformResult, the same list object without
 * copying; apply casts its argument to TransformResult, so other types throw ClassCastException.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class OneTimeCommandsMapper implements S5.j_2 {
    public static final OneTimeCommandsMapper INSTANCE = new OneTimeCommandsMapper();

    OneTimeCommandsMapper() {
    }

    public final List select(LoginFormViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOneTimeCommands();
    }

    @Override
    public Object apply(Object obj) {
        return select((LoginFormViewModel.TransformResult) obj);
    }
}
