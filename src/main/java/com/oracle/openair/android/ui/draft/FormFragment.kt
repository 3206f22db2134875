package com.oracle.openair.android.ui.draft

import android.os.Bundle
import com.oracle.openair.mobile.FormName
import app.picker.formViewModel
import app.form3.FormViewModel
import form.screen.FormFragment as ScreenFormFragment
import app.draft.ui.TimeEntryPresenter as TimeEntryDraftFormViewModel

class FormFragment : ScreenFormFragment() {

    /**
     * The view model is scoped to the parent fragment, so it is shared with the draft screen
     * hosting this form.
     */
    private val viewModelDelegate: Lazy<FormViewModel> = formViewModel(
        { requireParentFragment() },
        { FormName.fromValue(requireArguments().getString("form-name")!!) }
    )

    /**
     * Casts to TimeEntryDraftFormViewModel, so this fragment works only for that form type.
     */
    override fun getFormViewModel(): FormViewModel = (viewModelDelegate.value as TimeEntryDraftFormViewModel).formLayout

    companion object {
        /**
         * Stores the form name as an argument so it survives fragment recreation.
         */
        fun newInstance(formName: FormName) = FormFragment().apply {
            arguments = Bundle().apply {
                putString("form-name", formName.value)
            }
        }
    }
}
