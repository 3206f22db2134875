/*
 * Singleton that derives the progress dialog from a TransformResult's state through
 * State.getProgressDialog, which feeds the presenter's progress-dialog output.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

final class ProgressDialogMapper implements S5.j_2 {

    public static final ProgressDialogMapper INSTANCE = new ProgressDialogMapper();

    public final SyncPresenter.ProgressDialog toProgressDialog(SyncPresenter.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        var pd = it.getState().getProgressDialog();
        return pd;
    }

    public Object apply(Object obj) {
        return toProgressDialog((SyncPresenter.TransformResult) obj);
    }


}
