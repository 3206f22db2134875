/*
 * Reads a LoginFormState and returns its isUserLoggedIn flag boxed as a Boolean; apply casts the
 * argument to LoginFormState, so other types throw ClassCastException.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

final class IsLoggedInMapper implements S5.j_2 {
    public static final IsLoggedInMapper INSTANCE = new IsLoggedInMapper();

    IsLoggedInMapper() {
    }

    public final Boolean map(LoginFormViewModel.LoginFormState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isUserLoggedIn());
    }

    @Override
    public Object apply(Object obj) {
        return map((LoginFormViewModel.LoginFormState) obj);
    }
}
