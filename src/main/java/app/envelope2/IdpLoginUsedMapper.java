/*
 * Reads a LoginFormState and returns its idpLoginMethodUsed flag boxed as a Boolean; apply casts
 * its argument to LoginFormState, so any other type throws ClassCastException.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

final class IdpLoginUsedMapper implements S5.j_2 {
    public static final IdpLoginUsedMapper INSTANCE = new IdpLoginUsedMapper();

    IdpLoginUsedMapper() {
    }

    public final Boolean map(LoginFormViewModel.LoginFormState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.isIdpLoginMethodUsed());
    }

    @Override
    public Object apply(Object obj) {
        return map((LoginFormViewModel.LoginFormState) obj);
    }
}
