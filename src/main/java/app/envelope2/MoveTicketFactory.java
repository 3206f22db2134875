/*
 * Zero-argument function that builds a new MoveTicketFormViewModel on each invoke, from the owning
 * TicketFormViewModel2's envelope id, ticket id and attachments view model. TicketFormViewModel2
 * runs it through allowMainThreadQueries for the MoveTicket form name.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class MoveTicketFactory extends Lambda implements Function0 {
    final TicketFormViewModel2 viewModel;

    MoveTicketFactory(TicketFormViewModel2 viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final MoveTicketFormViewModel invoke() {
        return new MoveTicketFormViewModel(FormName.MoveTicket, this.viewModel.getEnvelopeId(), this.viewModel.getTicketId(), this.viewModel.getAttachmentsViewModel());
    }
}
