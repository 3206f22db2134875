/*
 * Sends an envelope through the attachment repository and applies the outcome locally.
 * createSession asks getAttachmentsFor for a pair of submit result and decoded response. On
 * success it updates counts and the attached flag for the response's original web id. On matching
 * failure messages it calls isSyncable with StatusFlag.All. seekTo and setRepeat forward an
 * envelope id straight to removeAttachment and setLocked. The constructor registers the new object
 * with ComponentRegistry, and EnvelopeSubmitterInjector fills the four fields afterwards.
 */
package app.timesheet;

import app.data.contracts.PositionLookup;
import app.data.contracts.Player;
import app.form.FormResultEntity;
import app.form.SubmitResult;
import app.forms.AttachmentDao;
import app.forms.EntityDataSource;
import app.forms.SyncState;
import app.entity.DecodedEntityResponse;
import app.model2.StatusFlag;
import kotlin.text.Regex;
import app.di.ComponentRegistry;
import kotlin.Pair;
import y6.Intrinsics;

public final class EnvelopeSubmitter implements Player {
    public AttachmentDao envelopeRepository;

    public SyncState staticDataRepository;

    public PositionLookup envelopeSyncer;

    public EntityDataSource synchronizationRepository;

    public EnvelopeSubmitter() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        // When getInstance returns null, the object is simply not registered, and construction
        // still completes.
        if (registry != null) {
            registry.register(this);
        }
    }

    @Override
    public void seekTo(int envelopeId) {
        this.getEnvelopeRepository().removeAttachment(envelopeId);
    }

    @Override
    public void setRepeat(int envelopeId, boolean isRepeat) {
        this.getEnvelopeRepository().setLocked(envelopeId, isRepeat);
    }

    @Override
    public SubmitResult createSession(FormResultEntity envelope) {
        Intrinsics.checkNotNullParameter(envelope, "envelope");
        Pair pair = this.getEnvelopeRepository().getAttachmentsFor(envelope);
        SubmitResult sendingFailure = (SubmitResult) pair.component1();
        DecodedEntityResponse response = (DecodedEntityResponse) pair.component2();
        // A Success with a null response changes nothing locally, and the result is still
        // returned.
        if (sendingFailure instanceof SubmitResult.Success && response != null) {
            // The first argument depends on the envelope's web id. For web id 7 it is
            // getOwnerCount(7) boxed as Integer; for 0 or any negative id it is null, and
            // getOwnerCount is not called.
            this.getEnvelopeRepository().updateCounts(envelope.getWebId() > 0 ? Integer.valueOf(this.getEnvelopeRepository().getOwnerCount(envelope.getWebId())) : null, response.getOriginalWebId(), response.getDbFields());
            // The flag is true only when the envelope's web id is exactly 0, so web id 7 passes
            // false.
            this.getEnvelopeRepository().setAttached(response.getOriginalWebId(), envelope.getWebId() == 0);
        } else if (sendingFailure instanceof SubmitResult.Failure) {
            // containsMatchIn searches anywhere in the message. "Report #42 not found on server"
            // matches the first pattern, while "# not found" with no digits matches neither
            // pattern.
            SubmitResult.Failure failure = (SubmitResult.Failure) sendingFailure;
            // The report is missing or no longer accessible on the server
            if (new Regex("#\\d+ not found").containsMatchIn(failure.getErrorMessage())
                    || new Regex("Access to Expense report #\\d+ denied").containsMatchIn(failure.getErrorMessage())) {
                this.getSynchronizationRepository().isSyncable(StatusFlag.All);
            }
        }

        // The result from getAttachmentsFor is returned unchanged in every branch, including for
        // subtypes other than Success and Failure.
        return sendingFailure;
    }

    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao repository = this.envelopeRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeRepository");
        return null;
    }

    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource repository = this.synchronizationRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
        return null;
    }
}
