/*
 * Shared base for envelope form view models: it fixes the envelope id and gives subclasses one way
 * to save an envelope and report the outcome. storeEnvelope runs the store use case inside a
 * single sync run and turns its SubmitResult into either the form's save-succeeded or save-failed
 * input.
 */
package app.envelope2;

import app.data.contracts.Player;
import app.form.FormResultEntity;
import app.form.SubmitResult;
import app.form3.FormViewModelBase;
import app.model.AttachmentEntityType;
import com.oracle.openair.mobile.FormName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for envelope forms (new, edit/view, clone). It keeps the envelope id the form was opened
 * for; the envelope use cases are set on the subclasses by injection.
 */
public abstract class BaseEnvelopeFormViewModel extends FormViewModelBase {
    private final int envelopeId;

    public BaseEnvelopeFormViewModel(FormName formName, int envelopeId, AttachmentListViewModel attachmentListViewModel) {
        super(formName, false, attachmentListViewModel);
        Intrinsics.checkNotNullParameter(formName, "formName");
        this.envelopeId = envelopeId;
    }

    /**
     * Kotlin default-argument constructor: bit 4 of mask gives an empty attachment list view model
     * for entity id 0 and AttachmentEntityType.None.
     */
    public BaseEnvelopeFormViewModel(FormName formName, int envelopeId, AttachmentListViewModel attachmentListViewModel,
            int mask, DefaultConstructorMarker marker) {
        // The default list uses mask 16, so its isReadOnly also takes the default false, and its
        // empty key keeps it empty.
        this(formName, envelopeId, (mask & 4) != 0
                ? new AttachmentListViewModel(0, AttachmentEntityType.None, "", formName, false, 16, null)
                : attachmentListViewModel);
    }

    public final int getEnvelopeId() {
        return envelopeId;
    }

    /**
     * Stores the envelope's confirmed fields in one sync run: success gives the saved envelope's
     * position (found by its web id), failure is passed on as the saving status.
     */
    protected final void storeEnvelope(final FormResultEntity entity, final Player storeEnvelopeUseCase) {
        // The use case runs inside runSyncOnce, and its result is cast to SubmitResult, so any
        // other result type fails the cast.
        SubmitResult result = (SubmitResult) getSyncNotificationUseCase().runSyncOnce(() -> storeEnvelopeUseCase.createSession(entity));
        if (result instanceof SubmitResult.Success) {
            // Success carries the saved envelope's web id, which is turned into its position
            // before being passed on.
            getInput().getSaveSucceeded().h(getReadEnvelopeUseCase().getPosition(((SubmitResult.Success) result).getWebId()));
        } else if (result instanceof SubmitResult.Failure) {
            getInput().getSaveFailed().h(result);
        }
    }
}
