/*
 * Maps a form, entity type, list status filter or picker field id to the UiEvent constants that
 * name a screen-load timing or a button tap. Each method returns either one event or a
 * MinMaxMetrics built from a min event and its matching max event. The UiEventLookup argument is
 * only null-checked and plays no part in the choice, so each method is a plain table lookup. Every
 * method returns null for any combination it does not list, so callers must handle null. Each
 * argument is null-checked before any switch, because switching on a null enum would throw.
 */
package app.model2;

import app.model.MinMaxMetrics;
import app.model.UiEvent;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScreenLoadTimesKt {
	
	
	/**
	 * Most forms map straight to their own min/max pair and ignore entityType, though it must
	 * still be non-null. Only approval, reject and line_reject look at it. For example, approval
	 * with envelope gives the envelope approve pair, approval with timeSheet gives the timesheet
	 * approve pair, and approval with receipt falls through to null.
	 */
	public static final MinMaxMetrics formLoadRange(UiEvent.UiEventLookup uiEventLookup, FormName formName, EntityType entityType) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		Intrinsics.checkNotNullParameter(formName, "formName");
		Intrinsics.checkNotNullParameter(entityType, "entityType");
		switch (formName) {
		// Timesheet forms cover new, edit, clone (timed with the copy events) and submit.
		case newTimesheet:
			return new MinMaxMetrics(UiEvent.timesheetNewFormLoadMin, UiEvent.timesheetNewFormLoadMax);
		case editTimesheet:
			return new MinMaxMetrics(UiEvent.timesheetEditFormLoadMin, UiEvent.timesheetEditFormLoadMax);
		case CloneTimesheet:
			return new MinMaxMetrics(UiEvent.timesheetCopyFormLoadMin, UiEvent.timesheetCopyFormLoadMax);
		case submit_timesheet:
			return new MinMaxMetrics(UiEvent.timesheetSubmitFormLoadMin, UiEvent.timesheetSubmitFormLoadMax);
		case submit_envelope:
			return new MinMaxMetrics(UiEvent.envelopeSubmitFormLoadMin, UiEvent.envelopeSubmitFormLoadMax);
		case approval:
			// Approval and reject apply to whole envelopes or timesheets, and any other entity
			// type gets null.
			switch (entityType) {
			case envelope:
				return new MinMaxMetrics(UiEvent.envelopeApproveFormLoadMin, UiEvent.envelopeApproveFormLoadMax);
			case timeSheet:
				return new MinMaxMetrics(UiEvent.timesheetApproveFormLoadMin, UiEvent.timesheetApproveFormLoadMax);
			default:
				return null;
			}
		case reject:
			switch (entityType) {
			case envelope:
				return new MinMaxMetrics(UiEvent.envelopeRejectFormLoadMin, UiEvent.envelopeRejectFormLoadMax);
			case timeSheet:
				return new MinMaxMetrics(UiEvent.timesheetRejectFormLoadMin, UiEvent.timesheetRejectFormLoadMax);
			default:
				return null;
			}
		case line_reject:
			// Line-level rejection covers receipts and time entries, not envelopes or timesheets.
			switch (entityType) {
			case receipt:
				return new MinMaxMetrics(UiEvent.receiptRejectFormLoadMin, UiEvent.receiptRejectFormLoadMax);
			case timeEntry:
				return new MinMaxMetrics(UiEvent.timeEntryRejectFormLoadMin, UiEvent.timeEntryRejectFormLoadMax);
			default:
				return null;
			}
		case newTimeCard:
			return new MinMaxMetrics(UiEvent.timecardNewFormLoadMin, UiEvent.timecardNewFormLoadMax);
		case editTimeCard:
			return new MinMaxMetrics(UiEvent.timecardEditFormLoadMin, UiEvent.timecardEditFormLoadMax);
		case editEnvelope:
			return new MinMaxMetrics(UiEvent.envelopeEditFormLoadMin, UiEvent.envelopeEditFormLoadMax);
		case CloneEnvelope:
			return new MinMaxMetrics(UiEvent.envelopeCopyFormLoadMin, UiEvent.envelopeCopyFormLoadMax);
		case newEnvelope:
			return new MinMaxMetrics(UiEvent.envelopeNewFormLoadMin, UiEvent.envelopeNewFormLoadMax);
		// Ticket forms are timed with the receipt events, and draft forms have their own pairs,
		// separate from the non-draft ones.
		case newTicket:
			return new MinMaxMetrics(UiEvent.receiptNewFormLoadMin, UiEvent.receiptNewFormLoadMax);
		case CloneTicket:
			return new MinMaxMetrics(UiEvent.receiptCopyFormLoadMin, UiEvent.receiptCopyFormLoadMax);
		case MoveTicket:
			return new MinMaxMetrics(UiEvent.receiptMoveFormLoadMin, UiEvent.receiptMoveFormLoadMax);
		case newTimeEntryDraft:
			return new MinMaxMetrics(UiEvent.timeEntryNewDraftFormLoadMin, UiEvent.timeEntryNewDraftFormLoadMax);
		case editTimeEntryDraft:
			return new MinMaxMetrics(UiEvent.timeEntryEditDraftFormLoadMin, UiEvent.timeEntryEditDraftFormLoadMax);
		case newTicketDraft:
			return new MinMaxMetrics(UiEvent.receiptNewDraftFormLoadMin, UiEvent.receiptNewDraftFormLoadMax);
		case editTicketDraft:
			return new MinMaxMetrics(UiEvent.receiptEditDraftFormLoadMin, UiEvent.receiptEditDraftFormLoadMax);
		default:
			return null;
		}
	}

	/**
	 * Envelopes and timesheets pick one of five list-tab events by status filter. Receipts and
	 * attachments have one event each and ignore the filter. Any other entity, such as timeCard,
	 * gets null. A null status fails the check under the name filter.
	 */
	public static final UiEvent bulkButtonTap(UiEvent.UiEventLookup uiEventLookup, EntityType entityType, StatusFlag statusFlag) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		Intrinsics.checkNotNullParameter(entityType, "entityType");
		Intrinsics.checkNotNullParameter(statusFlag, "filter");
		switch (entityType) {
		case envelope:
			switch (statusFlag) {
			case Await:
				return UiEvent.listToApproveBulkEnvelopeButtonTap;
			case Open:
				return UiEvent.listOpenBulkEnvelopeButtonTap;
			case Rejected:
				return UiEvent.listRejectBulkEnvelopeButtonTap;
			case Submitted:
				return UiEvent.listSubmittedBulkEnvelopeButtonTap;
			case Approved:
				return UiEvent.listApprovedBulkEnvelopeButtonTap;
			default:
				return null;
			}
		case timeSheet:
			switch (statusFlag) {
			case Await:
				return UiEvent.listToApproveBulkTimesheetButtonTap;
			case Open:
				return UiEvent.listOpenBulkTimesheetButtonTap;
			case Rejected:
				return UiEvent.listRejectBulkTimesheetButtonTap;
			case Submitted:
				return UiEvent.listSubmittedBulkTimesheetButtonTap;
			case Approved:
				return UiEvent.listApprovedBulkTimesheetButtonTap;
			default:
				return null;
			}
		case receipt:
			return UiEvent.receiptsBulkButtonTap;
		case attachment:
			return UiEvent.attachmentsBulkButtonTap;
		default:
			return null;
		}
	}

	/**
	 * Only envelope, timeSheet, receipt and timeCard lists have a clone event, and other entity
	 * types get null.
	 */
	public static final UiEvent cloneButtonTap(UiEvent.UiEventLookup uiEventLookup, EntityType entityType) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		Intrinsics.checkNotNullParameter(entityType, "entityType");
		switch (entityType) {
		case envelope:
			return UiEvent.listCloneEnvelopeButtonTap;
		case timeSheet:
			return UiEvent.listCloneTimesheetButtonTap;
		case receipt:
			return UiEvent.listCloneReceiptButtonTap;
		case timeCard:
			return UiEvent.listCloneTimecardButtonTap;
		default:
			return null;
		}
	}

	/**
	 * Load timing per list tab is defined only for envelopes and timesheets, with one min/max pair
	 * per status. Receipts and every other entity get null, unlike bulkButtonTap and
	 * listSearchTap, which cover receipts.
	 */
	public static final MinMaxMetrics listLoadRange(UiEvent.UiEventLookup uiEventLookup, EntityType entityType, StatusFlag statusFlag) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		Intrinsics.checkNotNullParameter(entityType, "entityType");
		Intrinsics.checkNotNullParameter(statusFlag, "filter");
		switch (entityType) {
		case envelope:
			switch (statusFlag) {
			case Await:
				return new MinMaxMetrics(UiEvent.listToApproveLoadMinEnvelope, UiEvent.listToApproveLoadMaxEnvelope);
			case Open:
				return new MinMaxMetrics(UiEvent.listOpenLoadMinEnvelope, UiEvent.listOpenLoadMaxEnvelope);
			case Rejected:
				return new MinMaxMetrics(UiEvent.listRejectLoadMinEnvelope, UiEvent.listRejectLoadMaxEnvelope);
			case Submitted:
				return new MinMaxMetrics(UiEvent.listSubmittedLoadMinEnvelope, UiEvent.listSubmittedLoadMaxEnvelope);
			case Approved:
				return new MinMaxMetrics(UiEvent.listApprovedLoadMinEnvelope, UiEvent.listApprovedLoadMaxEnvelope);
			default:
				return null;
			}
		case timeSheet:
			switch (statusFlag) {
			case Await:
				return new MinMaxMetrics(UiEvent.listToApproveLoadMinTimesheet, UiEvent.listToApproveLoadMaxTimesheet);
			case Open:
				return new MinMaxMetrics(UiEvent.listOpenLoadMinTimesheet, UiEvent.listOpenLoadMaxTimesheet);
			case Rejected:
				return new MinMaxMetrics(UiEvent.listRejectLoadMinTimesheet, UiEvent.listRejectLoadMaxTimesheet);
			case Submitted:
				return new MinMaxMetrics(UiEvent.listSubmittedLoadMinTimesheet, UiEvent.listSubmittedLoadMaxTimesheet);
			case Approved:
				return new MinMaxMetrics(UiEvent.listApprovedLoadMinTimesheet, UiEvent.listApprovedLoadMaxTimesheet);
			default:
				return null;
			}
		default:
			return null;
		}
	}

	/**
	 * Follows the same envelope and timesheet status table as bulkButtonTap. Receipts map to one
	 * search event whatever the filter, and attachments get null, unlike in bulkButtonTap.
	 */
	public static final UiEvent listSearchTap(UiEvent.UiEventLookup uiEventLookup, EntityType entityType, StatusFlag statusFlag) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		Intrinsics.checkNotNullParameter(entityType, "entityType");
		Intrinsics.checkNotNullParameter(statusFlag, "filter");
		switch (entityType) {
		case envelope:
			switch (statusFlag) {
			case Await:
				return UiEvent.listToApproveSearchEnvelope;
			case Open:
				return UiEvent.listOpenSearchEnvelope;
			case Rejected:
				return UiEvent.listRejectSearchEnvelope;
			case Submitted:
				return UiEvent.listSubmittedSearchEnvelope;
			case Approved:
				return UiEvent.listApprovedSearchEnvelope;
			default:
				return null;
			}
		case timeSheet:
			switch (statusFlag) {
			case Await:
				return UiEvent.listToApproveSearchTimesheet;
			case Open:
				return UiEvent.listOpenSearchTimesheet;
			case Rejected:
				return UiEvent.listRejectSearchTimesheet;
			case Submitted:
				return UiEvent.listSubmittedSearchTimesheet;
			case Approved:
				return UiEvent.listApprovedSearchTimesheet;
			default:
				return null;
			}
		case receipt:
			return UiEvent.receiptsSearch;
		default:
			return null;
		}
	}

	/**
	 * Compares the raw field id against the ids of two FieldKey entries in order. The
	 * customer_project id gives the client/project picker pair, the projecttaskid id gives the
	 * task picker pair, and any other id gives null.
	 */
	public static final MinMaxMetrics pickerLoadRange(UiEvent.UiEventLookup uiEventLookup, int fieldId) {
		Intrinsics.checkNotNullParameter(uiEventLookup, "<this>");
		if (fieldId == FieldKey.customer_project.getId()) {
			return new MinMaxMetrics(UiEvent.pickerClientProjectLoadMin, UiEvent.pickerClientProjectLoadMax);
		} else if (fieldId == FieldKey.projecttaskid.getId()) {
			return new MinMaxMetrics(UiEvent.pickerTaskLoadMin, UiEvent.pickerTaskLoadMax);
		}
		return null;
	}
}
