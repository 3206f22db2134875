/*
 * Builds one list row view model for each child ticket of an envelope. The constructor fills the
 * public dependency fields from the shared registry, and loadItems reads them through getters that
 * throw if injection never ran. Each row carries the ticket, header details built for it, a status
 * flag taken from the envelope and the caller's read-only setting.
 */
package app.envelope2;

import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.PositionLookup;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.envelope.TicketHeaderDetails;
import app.envelope.TicketHeaderDetailsBuilder;
import app.model2.StatusFlag;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AttachmentItemFactory implements ItemsLoader {
	public PositionLookup attachmentUseCase;
	public TicketHeaderDetailsBuilder headerDetailsFactory;

	public DownloadSource envelopeUseCase;

	public TreeNodeOperations ticketUseCase;

	public AttachmentItemFactory() {
		// If no registry instance exists, every field stays null and the first getter call in
		// loadItems throws, not this constructor.
		ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
		if (registry != null) {
			registry.inject(this);
		}
	}

	@Override
	public List<TicketListItemViewModel> loadItems(Envelope envelope, boolean isReadOnly) throws IOException {
		Intrinsics.checkNotNullParameter(envelope, "envelope");
		// The array length sizes the list, so an envelope with no children yields an empty list.
		Ticket[] tickets = getTicketUseCase().getChildrenOf(envelope.getId());
		ArrayList destination = new ArrayList(tickets.length);
		for (final Ticket ticket : tickets) {
			TicketHeaderDetails headerDetails = getHeaderDetailsFactory().buildDetails(ticket, null, envelope, true);
			// The status comes from the envelope, not the ticket, so every row from one call gets
			// the same flag; a null status is read as the empty code.
			String status = envelope.getStatus();
			if (status == null) {
				status = "";
			}
			StatusFlag flag = StatusFlag.Companion.fromCode(status);
			destination.add(new TicketListItemViewModel(ticket, flag, headerDetails, isReadOnly));
		}
		return destination;
	}

  public TicketHeaderDetailsBuilder getHeaderDetailsFactory() {
    TicketHeaderDetailsBuilder ticketHeaderDetailsFactory = headerDetailsFactory;
		if (ticketHeaderDetailsFactory != null) {
			return ticketHeaderDetailsFactory;
		}
		// Throws UninitializedPropertyAccessException naming the field, so the null return that
		// follows is never reached.
		Intrinsics.throwUninitializedPropertyAccessException("headerDetailsFactory");
		return null;
	}

	public TreeNodeOperations getTicketUseCase() {
		TreeNodeOperations treeNodeOperations = ticketUseCase;
		if (treeNodeOperations != null) {
			return treeNodeOperations;
		}
		Intrinsics.throwUninitializedPropertyAccessException("ticketUseCase");
		return null;
	}
}
