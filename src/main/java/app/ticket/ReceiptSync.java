/*
 * Saves a receipt form and follows up on the outcome, using injected repositories and use cases.
 * The constructor asks the ComponentRegistry singleton, when one exists, to fill the public
 * fields, and a factory may overwrite them afterwards. buildRequest is the main path. It adjusts
 * the submitted fields and stores them as a receipt entity through ticketRepository. On success it
 * updates local records, reports the new web id to the persistent sync error use case and passes a
 * new receipt's attachment id to attachmentUseCase. On certain failure messages it calls
 * isSyncable(StatusFlag.All).
 */
package app.ticket;

import app.core.EntityListView;
import app.core.ItemListView;
import app.data.contracts.DownloadSource;
import app.data.contracts.Selector;
import app.di.ComponentRegistry;
import app.entity.DecodedEntityResponse;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.form.FormResultEntity;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.forms.AttachmentDao;
import app.forms.DataLoader;
import app.forms.EntityDataSource;
import app.forms.EntityQueries;
import app.forms.SyncState;
import app.model2.ExpenseMode;
import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.StatusFlag;

import kotlin.text.Regex;

import kotlin.Pair;

import l6.s_2;

import y6.n_2;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReceiptSync implements Selector {

    /**
     * These fields are public so that ReceiptSyncInjector can assign them after construction; code
     * reads them through the getters below.
     */
    public DataLoader ticketRepository;
    public AttachmentDao envelopeRepository;
    public SyncState synchronizationErrorRepository;
    public EntityListView persistentSynchronizationErrorUseCase;
    public EntityDataSource synchronizationRepository;
    public DownloadSource ticketFormatter;
    public ItemListView attachmentUseCase;
    public EntityQueries receiptPolicy;

    /**
     * If getInstance returns null, every field starts null and must be assigned, as
     * ReceiptSyncFactory.get does, before buildRequest or findIndex run.
     */
    public ReceiptSync() {
        ComponentRegistry town = ComponentRegistry.companion.getInstance();
        if (town != null) {
            town.injectReceiptSync(this);
        }
    }

    @Override
    public Integer findIndex(Ticket ticket) {
        n_2.k(ticket, "ticket");
        // Returns ticketRepository's count for the ticket unchanged.
        return this.getTicketRepository().getCount(ticket);
    }

    @Override
    public SubmitResult buildRequest(int ticketId, int envelopeId, List fields, Integer envelopeReference) {
        n_2.k(fields, "fields");
        ExpenseMode.Companion companion = ExpenseMode.Companion;
        FormResultField formResultField2 = null;
        // This is a linear search for the first field whose id equals the ticketType key; a later
        // duplicate is ignored.
        Iterator iterator = fields.iterator();
        while (iterator.hasNext()) {
            FormResultField formResultField = (FormResultField) iterator.next();
            if (formResultField.getField().getFieldId() == FieldKey.ticketType.getId()) {
                formResultField2 = formResultField;
                break;
            }
        }
        // expenseType stays null when there is no ticketType field or its Field2 is null, and
        // fromValue(null) then decides the mode. The unwrapped value is cast to Integer, so a
        // value of another type throws ClassCastException.
        Integer expenseType = null;
        if (formResultField2 != null) {
            Field2 formField = formResultField2.getField();
            if (formField != null) {
                expenseType = (Integer) formField.getUnwrappedValue();
            }
        }

        // Outside foreign-currency mode the currency symbol field is cleared
        if (companion.fromValue(expenseType) != ExpenseMode.foreignCurrency) {
            // Builds a new list in the same order instead of editing the caller's list. Each
            // currencySymbol item is replaced by a copy whose text is set, and every other item is
            // added as it is.
            ArrayList formFields = new ArrayList<>(s_2.w(fields, 10));
            for (FormResultField item : (List<FormResultField>) fields) {
                if (item.getField().getFieldId() == FieldKey.currencySymbol.getId()) {
                    item = FormResultField.copy$default(item, null, true, false, 5, null);
                    item.getField().setFromText("");
                }
                formFields.add(item);
            }
            fields = formFields;
        }

        FormResultEntity formResult = new FormResultEntity(EntityType.receipt, ticketId, fields);

        Integer index = null;
        // The index is read before getStoreFor runs, so putRange gets the value found for the web
        // id before storing. A new receipt (web id 0) skips the lookup and passes null.
        if (formResult.getWebId() != 0) {
            index = this.getTicketRepository().getIndex(formResult.getWebId());
        }

        // getStoreFor returns the submit outcome paired with an optional stored receipt. A Success
        // without a stored receipt skips all local updates.
        Pair result = this.getTicketRepository().getStoreFor(formResult, envelopeId);
        SubmitResult submitResult = (SubmitResult) result.component1();
        DecodedEntityResponse storedReceipt = (DecodedEntityResponse) result.component2();
        if (submitResult instanceof SubmitResult.Success && storedReceipt != null) {
            this.getTicketRepository().putRange(index, storedReceipt.getOriginalWebId(), storedReceipt.getDbFields());
            this.getTicketRepository().setVisible(this.getEnvelopeRepository().countAttachments(envelopeId));
            this.getPersistentSynchronizationErrorUseCase().selectEntity(EntityType.receipt, ((SubmitResult.Success) submitResult).getWebId());
            // A new receipt takes the files added to it before it had an id (its form's attachments), and they are uploaded.
            if (formResult.getWebId() == 0) {
                this.attachmentUseCase.showError(app.model2.AttachmentIdsKt.formatId(app.model.AttachmentEntityType.Ticket,
                        this.getTicketRepository().getIndex(((SubmitResult.Success) submitResult).getWebId())));
            }
        }

        // Three message forms lead to isSyncable(StatusFlag.All): a match of "#<digits> not
        // found", text that n_2.f matches to "Access to Receipt denied", or a match of "Access to
        // Receipt #<digits> denied". For example, "Receipt #42 not found" and "Access to Receipt
        // #42 denied" both trigger it, while "Timeout" does nothing.
        if (submitResult instanceof SubmitResult.Failure) {
            SubmitResult.Failure failure = (SubmitResult.Failure) submitResult;
            if (!new Regex("#\\d+ not found").containsMatchIn(failure.getErrorMessage())
                    && !n_2.f(failure.getErrorMessage(), "Access to Receipt denied")) {
                if (new Regex("Access to Receipt #\\d+ denied").containsMatchIn(failure.getErrorMessage())) {
                    this.getSynchronizationRepository().isSyncable(StatusFlag.All);
                }
            }
            else {
                this.getSynchronizationRepository().isSyncable(StatusFlag.All);
            }
        }

        // This runs after both success and failure. An envelope reference that does not resolve is
        // ignored.
        if (envelopeReference != null) {
            int envelopeKey = envelopeReference.intValue();
            Envelope envelope = this.getEnvelopeRepository().getReference(envelopeKey);
            if (envelope != null) {
                this.getEnvelopeRepository().removeAttachment(envelope.getId());
            }
        }

        return submitResult;
    }

    /**
     * Each getter returns its field when it is set; when it is unset, the getter calls n_2.w with
     * the field name and then returns null.
     */
    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao attachmentDao = this.envelopeRepository;
        if (attachmentDao != null) {
            return attachmentDao;
        } else {
            n_2.w("envelopeRepository");
            return null;
        }
    }

    public final EntityListView getPersistentSynchronizationErrorUseCase() {
        EntityListView persistentpersistentSynchronizationErrorUseCase = this.persistentSynchronizationErrorUseCase;
        if (persistentpersistentSynchronizationErrorUseCase != null) {
            return persistentpersistentSynchronizationErrorUseCase;
        }

        n_2.w("persistentSynchronizationErrorUseCase");
        return null;
    }

    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource pushRepository = this.synchronizationRepository;
        if (pushRepository != null) {
            return pushRepository;
        }
        n_2.w("synchronizationRepository");
        return null;
    }

    public final DataLoader getTicketRepository() {
        DataLoader dataLoader = this.ticketRepository;
        if (dataLoader != null) {
            return dataLoader;
        }
        n_2.w("ticketRepository");
        return null;
    }
}
