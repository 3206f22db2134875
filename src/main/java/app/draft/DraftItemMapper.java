/*
 * Turns draft data into DraftItem rows for display, either from loose nullable values when a new
 * draft is started or from a stored Draft. Missing text becomes an empty string, a missing number
 * becomes zero, and a missing date is replaced by the result of getContext. Every value goes
 * through the ValueFormatter before it reaches a row. For stored drafts it also asks the widget
 * reader whether the draft is on the dashboard and reads the draft's state for its entity states;
 * for receipts it also counts attachments and fetches a thumbnail.
 */
package app.draft;

import kotlinx.datetime.LocalDateTime;

import com.oracle.openair.mobile.DraftType;

import kotlin.NotImplementedError;

import kotlin.jvm.internal.Intrinsics;

import app.drafts.DateRangeCalculator;

import app.draft2.Draft;
import app.draft2.MoveDraftState;
import app.draft2.TicketDraftItem;
import app.draft2.TimeEntryDraftItem;

import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.model.AttachmentThumbnail;
import app.model.EntityKind;

import app.timecard.forms.ContextSource;
import app.timecard.forms.FormRuleSet;
import app.timecard.forms.ValueFormatter;

import app.widget.WidgetSuggestions;

public final class DraftItemMapper {
    private final ValueFormatter formatter;
    private final FormRuleSet attachments;
    private final WidgetSuggestions widgetReader;
    private final ContextSource dateTimeFormatter;
    private final DateRangeCalculator draftReader;

    public DraftItemMapper(ValueFormatter formatterUseCase, FormRuleSet attachmentUseCase, WidgetSuggestions readWidgetUseCase, ContextSource dateTimeUseCaseShared, DateRangeCalculator getDraftUseCase) {
        Intrinsics.checkNotNullParameter(formatterUseCase, "formatterUseCase");
        Intrinsics.checkNotNullParameter(attachmentUseCase, "attachmentUseCase");
        Intrinsics.checkNotNullParameter(readWidgetUseCase, "readWidgetUseCase");
        Intrinsics.checkNotNullParameter(dateTimeUseCaseShared, "dateTimeUseCaseShared");
        Intrinsics.checkNotNullParameter(getDraftUseCase, "getDraftUseCase");
        this.formatter = formatterUseCase;
        this.attachments = attachmentUseCase;
        this.widgetReader = readWidgetUseCase;
        this.dateTimeFormatter = dateTimeUseCaseShared;
        this.draftReader = getDraftUseCase;
    }

    /**
     * Builds an unsaved receipt row: id 0, not selected, not on the dashboard and with no states.
     * The reference argument fills the row's notes, and items becomes attachmentsTotal.
     */
    public final DraftItem.TicketDraft createReceiptDraft(String name, String currency, Double total, Integer items, String reference, LocalDateTime localDate) {
        if (name == null) {
            name = "";
        }
        double amount = total != null ? total.doubleValue() : 0.0d;
        if (currency == null) {
            currency = "";
        }
        String formattedAmount = this.formatter.formatAmount(amount, currency);
        int attachmentsTotal = items != null ? items.intValue() : 0;
        if (reference == null) {
            reference = "";
        }
        if (localDate == null) {
            localDate = this.dateTimeFormatter.getContext();
        }
        String dateText = this.formatter.formatDate(localDate);
        // Mask 899 defaults id, selected, attachmentThumbnail, onDashboard and entityStates, so
        // the null thumbnail and null list passed here become the empty thumbnail and an empty
        // list before the null checks run.
        return new DraftItem.TicketDraft(0, false, name, reference, dateText, formattedAmount, attachmentsTotal, null, false, null, 899, null);
    }

    /**
     * Builds an unsaved time-entry row the same way; hours go through formatHours and minutes
     * through formatCount, each taken as 0 when null.
     */
    public final DraftItem.TimeEntryDraft createTimeEntryDraft(String name, Integer hours, Integer minutes, String notes, LocalDateTime localDate) {
        if (name == null) {
            name = "";
        }
        int hoursValue = hours != null ? hours.intValue() : 0;
        String formattedHours = this.formatter.formatHours(hoursValue);
        int minutesValue = minutes != null ? minutes.intValue() : 0;
        String formattedMinutes = this.formatter.formatCount(minutesValue);
        if (notes == null) {
            notes = "";
        }
        if (localDate == null) {
            localDate = this.dateTimeFormatter.getContext();
        }
        String dateText = this.formatter.formatDate(localDate);
        // Mask 408 defaults id, selected, onDashboard and entityStates, so the null state list
        // becomes empty before the null checks run.
        return new DraftItem.TimeEntryDraft(formattedHours, formattedMinutes, dateText, 0, false, name, notes, false, null, 408, null);
    }

    /**
     * Branches on the concrete draft class; each branch looks up dashboard presence and draft
     * state by the draft's id with its own EntityKind and DraftType, and any other class throws
     * NotImplementedError.
     */
    public final DraftItem toUiModel(Draft draftItem) {
        DraftItem uiModel;
        Intrinsics.checkNotNullParameter(draftItem, "draftItem");
        if (draftItem instanceof TimeEntryDraftItem) {
            boolean onDashboard = this.widgetReader.isWidgetPresent(EntityKind.TimeEntryDraft, draftItem.getId(), 0);
            MoveDraftState draftState = this.draftReader.readDraftState(draftItem.getId(), DraftType.TimeEntry);
            TimeEntryDraftItem timeEntryDraftItem = (TimeEntryDraftItem) draftItem;
            // Mask 16 defaults only selected, so rows built from stored drafts start unselected;
            // every other argument comes from the draft or from the lookups above.
            uiModel = new DraftItem.TimeEntryDraft(this.formatter.formatHours(timeEntryDraftItem.getHours()), this.formatter.formatCount(timeEntryDraftItem.getMinutes()), this.formatter.formatDate(draftItem.getDate()), draftItem.getId(), false, draftItem.getName(), draftItem.getNotes(), onDashboard, draftState.getEntityStates(), 16, null);
        } else {
            if (!(draftItem instanceof TicketDraftItem)) {
                throw new NotImplementedError("This item is not implemented yet!");
            }
            boolean onDashboard = this.widgetReader.isWidgetPresent(EntityKind.ReceiptDraft, draftItem.getId(), 0);
            AttachmentEntityType parentType = AttachmentEntityType.TicketDraft;
            // The count is read first because getFormField takes it as its second argument; both
            // calls name the same parent, this draft's id with the TicketDraft attachment type.
            int attachmentsTotal = this.attachments.countEntries(new AttachmentParent(draftItem.getId(), parentType));
            AttachmentThumbnail thumbnail = this.attachments.getFormField(new AttachmentParent(draftItem.getId(), parentType), attachmentsTotal);
            MoveDraftState draftState = this.draftReader.readDraftState(draftItem.getId(), DraftType.Receipt);
            TicketDraftItem ticketDraftItem = (TicketDraftItem) draftItem;
            uiModel = new DraftItem.TicketDraft(draftItem.getId(), false, draftItem.getName(), draftItem.getNotes(), this.formatter.formatDate(draftItem.getDate()), this.formatter.formatAmount(ticketDraftItem.getTotal(), ticketDraftItem.getCurrency()), attachmentsTotal, thumbnail, onDashboard, draftState.getEntityStates(), 2, null);
        }
        return uiModel;
    }
}
