/*
 * Returns the LoginFormState held by a TransformResult, discarding its one-time commands; apply
 * casts its argument to TransformResult, so other types throw ClassCastException.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

final class StateSelector implements S5.j_2 {
    public static final StateSelector INSTANCE = new StateSelector();

    StateSelector() {
    }

    public final LoginFormViewModel.LoginFormState select(LoginFormViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }

    @Override
    public Object apply(Object obj) {
        return select((LoginFormViewModel.TransformResult) obj);
    }
}
