/*
 * Singleton that reads the error dialog from a TransformResult's state, which SyncPresenter
 * applies to its shared results to feed the error-dialog output.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class ErrorDialogMapper implements S5.j_2 {

    public static final ErrorDialogMapper INSTANCE = new ErrorDialogMapper();

    public final SyncPresenter.ErrorDialog toErrorDialog(SyncPresenter.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        var ed = it.getState().getErrorDialog();
        return ed;
    }

    public Object apply(Object obj) {
        return toErrorDialog((SyncPresenter.TransformResult) obj);
    }


}
