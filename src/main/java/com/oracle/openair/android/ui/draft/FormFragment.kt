/*
 * Hosts a form whose view model is created lazily from the parent fragment and keyed by the form
 * name stored in the arguments. getFormViewModel unwraps that view model's form layout. Taps on
 * the Time row go to the draft's time-picker stream, and every other click goes to the base
 * fragment. Instances must be built with newInstance so that the argument is present.
 */
package com.oracle.openair.android.ui.draft

import android.os.Bundle
import android.view.View
import app.model2.FieldKey
import com.oracle.openair.android.ui.form.formfield.FormField
import com.oracle.openair.mobile.FormName
import app.picker.formViewModel
import app.form3.FormViewModel
import form.screen.FormFragment as ScreenFormFragment
import app.draft.ui.TimeEntryPresenter as TimeEntryDraftFormViewModel

class FormFragment : ScreenFormFragment() {

    /**
     * Lazy, so requireParentFragment and requireArguments run only on first use, once attached; a
     * missing "form-name" argument makes the !! throw.
     */
    private val viewModelDelegate: Lazy<FormViewModel> = formViewModel(
        { requireParentFragment() },
        { FormName.fromValue(requireArguments().getString("form-name")!!) }
    )

    /**
     * The cast requires the parent-scoped view model to be the time-entry presenter.
     */
    override fun getFormViewModel(): FormViewModel = (viewModelDelegate.value as TimeEntryDraftFormViewModel).formLayout

    /** The Time row opens the draft's time picker; other fields are selected in the form. */
    override fun onClick(view: View) {
        // The safe cast sends views that are not a FormField to super.
        if ((view as? FormField<*>)?.fieldId == FieldKey.timePickerLink.id) {
            (viewModelDelegate.value as TimeEntryDraftFormViewModel).openTimePickerClicks.onNext(Unit)
        } else {
            super.onClick(view)
        }
    }

    companion object {
        fun newInstance(formName: FormName) = FormFragment().apply {
            arguments = Bundle().apply {
                // Uses the key the delegate reads.
                putString("form-name", formName.value)
            }
        }
    }
}
