/*
 * Picks and builds a form view model for the FormName that formNameProvider returns when create
 * runs, and seeds it from the navigation arguments in the creation extras. create reads the
 * arguments bundle and the owning fragment from the extras. Each branch then builds one model and
 * loads its starting data, and some branches link it to a FormResultSource held in the owning
 * activity's store. applyBundleArgs is the shared seeding path for forms whose arguments may be
 * absent, while branches that parse typed arguments need a bundle. Names with no branch throw.
 */
package app.picker

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import app.draft.ui.EditTicketDraftViewModel
import app.draft.ui.NewTicketDraftViewModel
import app.draft.ui.NewTimeEntryDraftViewModel
import app.draft.ui.TimeEntryFormViewModel
import app.envelope2.CloneEnvelopeViewModel
import app.envelope2.EnvelopeFormViewModel
import app.envelope2.LoginFormViewModel
import app.envelope2.NewEnvelopeViewModel
import app.form3.FormViewModelBase
import app.history2.FormResultSource
import app.history2.ReviewPresenter
import app.model2.PropertiesHolder
import app.timesheet.edit.CloneTimesheetViewModel
import app.timesheet.edit.NewTimesheetViewModel
import app.timesheet.edit.TimesheetFormViewModel
import app.timesheet.ui.CloneTimesheetFormFragmentArgs
import app.timesheet.ui.EditTimesheetFormFragmentArgs
import app.timesheet.ui.SubmitTimesheetFormFragmentArgs
import app.timesheet.ui2.CloneTimecardFormFragmentArgs
import app.timesheet.ui2.CreateTimecardFormFragmentArgs
import app.timesheet.ui2.EditTimecardFormFragmentArgs
import app.timesheet2.CloneTimeCardForm
import app.timesheet2.NewTimeCardForm
import app.timesheet2.TimeCardFormViewModel
import app.ui.draft.EditTicketDraftFragmentArgs
import app.ui.draft.TimeEntryDraftEditFragmentArgs
import com.oracle.openair.mobile.FormName
import envelope.list.CloneEnvelopeFormFragmentArgs
import envelope.list.EditEnvelopeFormFragmentArgs

class FormViewModelFactory(
    private val formNameProvider: () -> FormName,
) : ViewModelProvider.Factory {

    /**
     * Reading the lazy here means the activity-scoped FormResultSource is only fetched or created
     * by branches that call setResultViewModel.
     */
    private fun unwrapViewModel(lazy: Lazy<FormResultSource>): FormResultSource {

        return lazy.value

    }

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {

        val bundleArgs = extras[DEFAULT_ARGS_KEY]
        // The store owner must be a Fragment; a missing key or any other owner makes this cast
        // throw.
        val fragmentOwner = extras[VIEW_MODEL_STORE_OWNER_KEY] as Fragment

        // This throws when the fragment is not attached to an activity.
        val owner = fragmentOwner.requireActivity()

        // The activity store is not touched until a branch unwraps this, and every form built
        // under the same activity then gets the same instance.
        val resultSourceLazy = owner.viewModels<FormResultSource>()

        // Read on each create call rather than when the factory is built.
        val formName = formNameProvider()

        return when (formName) {
            // A null bundle is accepted here because applyBundleArgs skips it.
            FormName.newEnvelope -> {
                NewEnvelopeViewModel().apply { applyBundleArgs(this,bundleArgs) }
            }

            FormName.editEnvelope,FormName.viewEnvelope -> {
                // The same envelopeID builds the model and reloads its form, and
                // formResultUniqueKey is stored separately as the entity id.
                EditEnvelopeFormFragmentArgs.fromBundle(bundleArgs!!).let {
                   EnvelopeFormViewModel(formName,it.envelopeID).apply {
                       input.resetFormWithEntityId.h(it.envelopeID)
                       setEntityId(it.formResultUniqueKey)
                       setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                   }
                }
            }
            FormName.CloneEnvelope->{
                CloneEnvelopeFormFragmentArgs.fromBundle(bundleArgs!!).run {
                    CloneEnvelopeViewModel().apply {
                        // The envelope to copy: the arguments' envelopeId, not the model's own (0).
                        input.resetFormWithEntityId.h(this@run.envelopeId)
                    }
                }

            }
            FormName.newTimesheet -> {
                NewTimesheetViewModel().apply {
                    applyBundleArgs(this,bundleArgs)
                }
            }

            FormName.editTimesheet,FormName.viewTimesheet -> {
                // The result source is attached before the arguments are applied; timesheetID
                // reloads the form and formResultUniqueKey becomes the entity id.
                TimesheetFormViewModel(formName).apply {
                    setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                    EditTimesheetFormFragmentArgs.fromBundle(bundleArgs!!).run {
                        input.resetFormWithEntityId.h(timesheetID)
                        setEntityId(formResultUniqueKey)
                    }
                }
            }
            // Only the source timesheetId is applied; a clone gets no result source or entity id.
            FormName.CloneTimesheet->{
                CloneTimesheetFormFragmentArgs.fromBundle(bundleArgs!!).run {
                    CloneTimesheetViewModel().apply {
                        input.resetFormWithEntityId.h(timesheetId)
                    }
                }
            }

            FormName.newTimeCard->{
                // The typed parentId sets the timesheet first, then applyBundleArgs reads the same
                // bundle again for formEntity, parentId and formResultUniqueKey.
                NewTimeCardForm().apply {
                    setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                    CreateTimecardFormFragmentArgs.fromBundle(bundleArgs!!).run {
                        setTimesheetId(parentId)
                        // this@apply is the view model, since inside run a plain this is the
                        // parsed arguments.
                        applyBundleArgs(this@apply,bundleArgs)
                    }
                }
            }

            FormName.cloneTimeCard -> {
                // Clone and edit take the timesheet id from the parsed formEntity rather than from
                // parentId.
                CloneTimeCardForm().apply {
                    setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                    CloneTimecardFormFragmentArgs.fromBundle(bundleArgs!!).run {
                        setTimesheetId(formEntity.timesheetId)
                        applyBundleArgs(this@apply,bundleArgs)
                    }
                }
            }

            FormName.editTimeCard-> {
                TimeCardFormViewModel().apply {
                    setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                    EditTimecardFormFragmentArgs.fromBundle(bundleArgs!!).run {
                        setTimesheetId(
                            formEntity.timesheetId
                        )
                        applyBundleArgs(this@apply,bundleArgs)
                    }
                }
            }

            // Five review forms share one presenter, which gets the ids, entityType and the
            // formName itself.
            FormName.submit_timesheet,
            FormName.line_reject,
            FormName.reject,
            FormName.approval,
            FormName.submit_envelope -> {
                SubmitTimesheetFormFragmentArgs.fromBundle(bundleArgs!!).run {

                    // Drops zero and negative ids, so [0, 12, -3, 7] becomes [12, 7]; this local
                    // shadows the arguments' own entityIds.
                    val entityIds = entityIds.filter { it>0 }

                    ReviewPresenter(entityIds, entityType, formName).apply {
                        setResultViewModel(this@FormViewModelFactory.unwrapViewModel(resultSourceLazy))
                        applyBundleArgs(this@apply,bundleArgs)
                    }
                }
            }

            // Login and both new draft forms go only through applyBundleArgs, so they accept a
            // null bundle.
            FormName.login -> {
                LoginFormViewModel().apply {
                    applyBundleArgs(this@apply,bundleArgs)
                }
            }
            FormName.newTimeEntryDraft -> {
                NewTimeEntryDraftViewModel().apply {
                    applyBundleArgs(this@apply,bundleArgs)
                }
            }
            FormName.editTimeEntryDraft -> {
                // Edit drafts reload by the argument id; the ticket draft also gets it as draftId
                // when built.
                TimeEntryDraftEditFragmentArgs.fromBundle(bundleArgs!!).let {
                    TimeEntryFormViewModel().apply {
                        input.resetFormWithEntityId.h(it.id)
                    }
                }
            }

            FormName.newTicketDraft -> {
                NewTicketDraftViewModel().apply {
                    applyBundleArgs(this@apply, bundleArgs)
                }
            }
            FormName.editTicketDraft -> {
                EditTicketDraftFragmentArgs.fromBundle(bundleArgs!!).let {
                    EditTicketDraftViewModel(draftId = it.id).apply {
                        input.resetFormWithEntityId.h(it.id)
                    }
                }
            }
            else -> {
                // Any FormName without a branch above fails here when the model is created.
                throw NotImplementedError("Not implemented form for $formName")
            }


        }.let { it as T }
    }

    /**
     * A null bundle leaves the model untouched; otherwise the form is reset once and its entity id
     * is set.
     */
    fun applyBundleArgs(vm: FormViewModelBase,
                                   bundle: Bundle?,
    ){

        if(bundle!=null) {

            // The safe cast yields null both when formEntity is missing and when it is not a
            // PropertiesHolder, and both cases lead to a new form.
            val entity = bundle.getSerializable("formEntity") as? PropertiesHolder

            // A missing parentId defaults to 0, so a new form with no parent is reset with 0.
            val parentId = bundle.getInt("parentId", 0)

            // A passed entity takes precedence; otherwise the form starts from its parent id.
            if (entity != null) {
                vm.input.resetForm.h(listOf(entity))
            } else {
                vm.input.resetNewForm.h(parentId)
            }

            // getInt returns 0 when the key is absent, so the entity id is still set, to 0.
            vm.setEntityId(bundle.getInt("formResultUniqueKey"))

        }

    }

}
