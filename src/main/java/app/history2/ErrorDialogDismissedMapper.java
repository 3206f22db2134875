/*
 * Singleton that ignores its Unit input and returns the ErrorDialogDismissed singleton, which
 * makes the reducer hide the error dialog.
 */
package app.history2;

import kotlin.Unit;

final class ErrorDialogDismissedMapper implements S5.j_2 {

    public static final ErrorDialogDismissedMapper INSTANCE = new ErrorDialogDismissedMapper();

    public final SyncPresenter.SyncEvent.ErrorDialogDismissed toErrorDialogDismissed(Unit v) {
        return SyncPresenter.SyncEvent.ErrorDialogDismissed.INSTANCE;
    }

    public Object apply(Object obj) {
        return toErrorDialogDismissed((Unit) obj);
    }


}
