/*
 * Ignores its Unit argument, which is neither checked nor read, and always returns the shared
 * OpenSettingsAction instance, so every input becomes the same action.
 */
package app.envelope2;

import kotlin.Unit;

final class ToOpenSettingsAction implements S5.j_2 {
    public static final ToOpenSettingsAction INSTANCE = new ToOpenSettingsAction();

    ToOpenSettingsAction() {
    }

    public final LoginFormViewModel.Action.OpenSettingsAction map(Unit unit) {
        return LoginFormViewModel.Action.OpenSettingsAction.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
