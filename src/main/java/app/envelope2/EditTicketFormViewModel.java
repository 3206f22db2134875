/*
 * Opens the ticket form on one saved ticket of an envelope and hands all the ids to
 * TicketFormViewModel. The null checks run only after the super call, so the parent constructor
 * gets a null formName or attachment list before any check fails.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Form view model for editing or viewing a saved ticket. The ticket is loaded through
 * resetFormWithEntityId after bindStreams, so the constructor does not read the database on the
 * calling thread.
 */
public final class EditTicketFormViewModel extends TicketFormViewModel {
	public EditTicketFormViewModel(FormName formName, int envelopeId, int ticketId, AttachmentListViewModel attachmentListViewModel) {
		super(formName, envelopeId, ticketId, attachmentListViewModel);
		Intrinsics.checkNotNullParameter(formName, "formName");
		Intrinsics.checkNotNullParameter(attachmentListViewModel, "attachmentListViewModel");
		bindStreams();
		getInput().getResetFormWithEntityId().h(ticketId);
	}
}
