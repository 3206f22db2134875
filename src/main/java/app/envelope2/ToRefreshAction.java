/*
 * Ignores its Unit argument, never reading or checking it, and returns the shared RefreshAction
 * instance, so every input maps to one object.
 */
package app.envelope2;

import kotlin.Unit;

final class ToRefreshAction implements S5.j_2 {
    public static final ToRefreshAction INSTANCE = new ToRefreshAction();

    ToRefreshAction() {
    }

    public final LoginFormViewModel.Action.RefreshAction map(Unit unit) {
        return LoginFormViewModel.Action.RefreshAction.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
