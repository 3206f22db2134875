/*
 * Singleton that pulls the one-time command list out of a TransformResult, which SyncPresenter
 * then feeds into its commands output.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class CommandsMapper implements S5.j_2 {

    public static final CommandsMapper INSTANCE = new CommandsMapper();

    public final List commandsOf(SyncPresenter.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        var c = it.getOneTimeCommands();
        return c;
    }

    public Object apply(Object obj) {
        return commandsOf((SyncPresenter.TransformResult) obj);
    }


}
