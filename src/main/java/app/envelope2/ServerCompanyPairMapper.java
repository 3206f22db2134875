/*
 * Builds a Pair of server and companyId from the first element of a command list. Further elements
 * are ignored, an empty list throws NoSuchElementException, and a first element that is not an
 * AuthenticateCommand throws ClassCastException.
 */
package app.envelope2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ServerCompanyPairMapper implements S5.j_2 {
    public static final ServerCompanyPairMapper INSTANCE = new ServerCompanyPairMapper();

    ServerCompanyPairMapper() {
    }

    public final Pair map(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair(((LoginFormViewModel.Command.AuthenticateCommand) CollectionsKt.first(it)).getServer(), ((LoginFormViewModel.Command.AuthenticateCommand) CollectionsKt.first(it)).getCompanyId());
    }

    @Override
    public Object apply(Object obj) {
        return map((List) obj);
    }
}
