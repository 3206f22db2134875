/*
 * Zero-argument function that builds a new CloneTicketFormViewModel on each invoke, from the
 * owning TicketFormViewModel2's envelope id, ticket id and attachments view model.
 * TicketFormViewModel2 runs it through allowMainThreadQueries for the CloneTicket form name.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CloneTicketFactory extends Lambda implements Function0 {
    final TicketFormViewModel2 viewModel;

    CloneTicketFactory(TicketFormViewModel2 viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final CloneTicketFormViewModel invoke() {
        return new CloneTicketFormViewModel(FormName.CloneTicket, this.viewModel.getEnvelopeId(), this.viewModel.getTicketId(), this.viewModel.getAttachmentsViewModel());
    }
}
