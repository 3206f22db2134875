/*
 * Wraps a server string in a new UpdateServerAction; actions built from equal strings are equal,
 * and a null string is rejected both here and in the action's constructor.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

final class StringToUpdateServer implements S5.j_2 {
    public static final StringToUpdateServer INSTANCE = new StringToUpdateServer();

    StringToUpdateServer() {
    }

    public final LoginFormViewModel.Action.UpdateServerAction map(String value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return new LoginFormViewModel.Action.UpdateServerAction(value);
    }

    @Override
    public Object apply(Object obj) {
        return map((String) obj);
    }
}
