/*
 * Wraps a company string in a new UpdateCompanyAction; actions built from equal strings are equal,
 * and a null string is rejected both here and in the action's constructor.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

final class StringToUpdateCompany implements S5.j_2 {
    public static final StringToUpdateCompany INSTANCE = new StringToUpdateCompany();

    StringToUpdateCompany() {
    }

    public final LoginFormViewModel.Action.UpdateCompanyAction map(String value) {
        Intrinsics.checkNotNullParameter(value, "p0");
        return new LoginFormViewModel.Action.UpdateCompanyAction(value);
    }

    @Override
    public Object apply(Object obj) {
        return map((String) obj);
    }
}
