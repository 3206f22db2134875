/*
 * Ignores its Unit argument, which is neither checked nor read, and always returns the shared
 * HideProgressAction instance, so every input becomes the same action.
 */
package app.envelope2;

import kotlin.Unit;

final class ToHideProgressAction implements S5.j_2 {
    public static final ToHideProgressAction INSTANCE = new ToHideProgressAction();

    ToHideProgressAction() {
    }

    public final LoginFormViewModel.Action.HideProgressAction map(Unit unit) {
        return LoginFormViewModel.Action.HideProgressAction.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
