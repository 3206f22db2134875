/*
 * Builds a TicketFormViewModel2 from the navigation arguments in the creation extras, whatever
 * modelClass is requested.
 */
package app.picker

import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.envelope2.TicketFormViewModel2
import ticket.TicketDetailFragmentArgs

class ArgsViewModelFactory:ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        // This throws if the extras carry no arguments bundle; formName must also be present, and
        // uris becomes a list or null.
        val bundle = extras[DEFAULT_ARGS_KEY]!!

        return TicketDetailFragmentArgs.fromBundle(bundle).run {
            TicketFormViewModel2(
                envelopeId,
                ticketId,
                draftId,
                formName!!,
                uris?.toList()
            )
        } as T
    }

}
