/*
 * Ignores its Unit argument, which is neither checked nor read, and always returns the shared
 * ButtonClickAction instance, so every input becomes the same action.
 */
package app.envelope2;

import kotlin.Unit;

final class ToButtonClickAction implements S5.j_2 {
    public static final ToButtonClickAction INSTANCE = new ToButtonClickAction();

    ToButtonClickAction() {
    }

    public final LoginFormViewModel.Action.ButtonClickAction map(Unit unit) {
        return LoginFormViewModel.Action.ButtonClickAction.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
