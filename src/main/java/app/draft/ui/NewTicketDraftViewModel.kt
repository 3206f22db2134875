/*
 * Builds a receipt draft from each confirmed field set and passes it to storeDraft with the id
 * that storeDraft last returned. The first store, with id 0, inserts; later ones carry the
 * inserted id and update the same draft.
 */
package app.draft.ui

import app.form.FormResultField
import app.model.AttachmentEntityType
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.FormName
import draft.TicketDraft

/**
 * Form for a new receipt draft: the first confirmed change stores the draft, later ones update it.
 */
class NewTicketDraftViewModel(
    formName: FormName = FormName.newTicketDraft,
) : AbstractDraftFormViewModel(formName, 0, AttachmentEntityType.TicketDraft) {

    /** 0 until the draft has been stored. */
    private var draftId = 0

    init {
        Z5.Q_2.b(
            output.confirmedFields
                .observeOn(DependencyHolder.get().io) // stored off the main thread
                .subscribe { fields ->
                    val entity = TicketDraft(draftId)
                    formUseCase.updateEntries(entity, (fields as List<*>).map { (it as FormResultField).field })
                    // The returned id must be kept, or every confirm would insert another draft.
                    draftId = storeDraft(draftId, receiptMapper.toDraft(entity))
                },
            disposables,
        )
    }
}
