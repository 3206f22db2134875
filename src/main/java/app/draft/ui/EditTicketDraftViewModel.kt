/*
 * Loads a stored receipt draft into the form and writes each confirmed change back to it. Ids that
 * arrive on resetFormWithEntityId are looked up on the io scheduler and pushed into resetForm as
 * form entities; confirmed field sets go onto a fresh TicketDraft that carries the constructor's
 * draftId.
 */
package app.draft.ui

import app.di.ServiceLocator
import app.draft2.DraftStore
import app.form.FormResultField
import app.model.AttachmentEntityType
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.DraftType
import com.oracle.openair.mobile.FormName
import draft.TicketDraft
import org.koin.core.component.get

/**
 * Form for a stored receipt draft: the draft named by the form's entity id is loaded into the form,
 * and every confirmed change is written back to it.
 */
class EditTicketDraftViewModel(
    formName: FormName = FormName.editTicketDraft,
    private val draftId: Int,
) : AbstractDraftFormViewModel(formName, draftId, AttachmentEntityType.TicketDraft) {

    init {
        // Ids of 0 or less are dropped and a repeated id is skipped, so sending the current id
        // again does not reload the form.
        Z5.Q_2.b(
            input.resetFormWithEntityId
                .filter { (it as Int) > 0 }
                .distinctUntilChanged()
                // The draft is read off the main thread; the app allows no database work there.
                .observeOn(DependencyHolder.get().io)
                .subscribe { id ->
                    // An id with no stored draft loads nothing.
                    draftViewModel.findDraft(id as Int, DraftType.Receipt)?.let { draft ->
                        input.resetForm.onNext(listOf(receiptMapper.toEntity(draft)))
                    }
                },
            disposables,
        )
        Z5.Q_2.b(
            output.confirmedFields
                .observeOn(DependencyHolder.get().io)
                .subscribe { fields ->
                    val entity = TicketDraft(draftId)
                    formUseCase.updateEntries(entity, (fields as List<*>).map { (it as FormResultField).field })
                    // This path never inserts: it always updates by the constructor's id and then
                    // reports the save.
                    ServiceLocator.get<DraftStore>().update(receiptMapper.toDraft(entity))
                    reportSave(draftId)
                },
            disposables,
        )
    }
}
