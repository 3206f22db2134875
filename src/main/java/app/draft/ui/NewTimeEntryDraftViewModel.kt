/*
 * Builds a time entry draft from each confirmed field set and passes it to storeDraft with the id
 * that storeDraft last returned, so the first store inserts and later ones update. The form layout
 * is created once, and getFormLayout returns that same instance.
 */
package app.draft.ui

import app.form.FormResultField
import app.scheduling.DependencyHolder
import app.timesheet2.TimeEntryFormViewModel
import com.oracle.openair.mobile.FormName
import draft.TimeEntryDraft

/**
 * Form for a new time entry draft: the first confirmed change stores the draft, later ones update it.
 */
class NewTimeEntryDraftViewModel(
    formName: FormName = FormName.newTimeEntryDraft,
) : TimeEntryPresenter(formName) {

    private val formLayout: TimeEntryFormViewModel = createFormController()

    /** 0 until the draft has been stored. */
    private var draftId = 0

    init {
        Z5.Q_2.b(
            output.confirmedFields
                .observeOn(DependencyHolder.get().io) // stored off the main thread
                .subscribe { fields ->
                    val entity = TimeEntryDraft(draftId)
                    formUseCase.updateEntries(entity, (fields as List<*>).map { (it as FormResultField).field })
                    // Keeping the returned id is what turns later stores into updates.
                    draftId = storeDraft(draftId, draftMapper.toDraft(entity))
                },
            disposables,
        )
    }

    override fun getFormLayout(): TimeEntryFormViewModel = formLayout
}
