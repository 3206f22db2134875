package app.draft.ui

import app.di.ServiceLocator
import app.draft2.DraftStore
import app.form.FormResultField
import app.model.AttachmentEntityType
import app.scheduling.DependencyHolder
import com.oracle.openair.mobile.FormName
import draft.TicketDraft
import org.koin.core.component.get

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
                .observeOn(DependencyHolder.get().mainScheduler)
                .subscribe { fields ->
                    val entity = TicketDraft(draftId)
                    formUseCase.updateEntries(entity, (fields as List<*>).map { (it as FormResultField).field })
                    val draft = receiptMapper.toDraft(entity)
                    val store = ServiceLocator.get<DraftStore>()
                    if (draftId == 0) {
                        draftId = store.insert(draft)
                        input.resetFormWithEntityId.onNext(draftId)
                    } else {
                        store.update(draft)
                    }
                },
            disposables,
        )
    }
}
