/*
 * Ignores its Unit argument, never reading or checking it, and returns the shared ContinueAction
 * instance, so every input maps to one object.
 */
package app.envelope2;

import kotlin.Unit;

final class ToContinueAction implements S5.j_2 {
    public static final ToContinueAction INSTANCE = new ToContinueAction();

    ToContinueAction() {
    }

    public final LoginFormViewModel.Action.ContinueAction map(Unit unit) {
        return LoginFormViewModel.Action.ContinueAction.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
