/*
 * Shows a timesheet picker and sends the chosen timesheet onward. onCreate fills the fragment
 * arguments with the picker settings before the base picker fragment sets itself up. A row click
 * reads the timesheet id and picks a destination from the same pickerType argument.
 */
package com.oracle.openair.android.ui.timesheet

import android.os.Bundle
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.model.field.PickerParams
import com.oracle.openair.android.ui.form.picker.PickerViewFragment
import app.model.EntityCode
import app.form3.PickerViewModel
import app.model2.PickerType
import app.model2.DurationItem as SelectableTSSearchId // the timesheet picker's rows (PickerDataSource.toTimesheetLabels)

class PickerTimesheetNavigationFragment : PickerViewFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.putInt("resultKey", 0)
        arguments?.putString("selectedValue", "")

        // pickerType falls back to PickerTimesheetEditable when fromValue yields null, and
        // limitValues stays null when that argument is absent; all of these puts happen only when
        // arguments exist.
        arguments?.apply {
            putSerializable(
                "pickerParams", PickerParams(
                    PickerType.fromValue(
                        arguments?.getInt("pickerType"))
                        ?: PickerType.PickerTimesheetEditable,
                    EntityCode.timesheet,
                    true,
                    limitValues = arguments?.getStringArray("limitValues")?.toList(),
                ))
        }
        super.onCreate(savedInstanceState)
    }

    override fun onPickerItemClicked(pickerItemViewModel: PickerViewModel.PickerItemViewModel) {
        val timesheetId = (pickerItemViewModel.selectable as SelectableTSSearchId).id
        // pickerType is read again here without the fallback, so any other value, null included,
        // ends in the empty branch and the click does nothing.
        when (PickerType.fromValue(arguments?.getInt("pickerType"))) {
            PickerType.PickerTimesheetEditable ->
                navigateTo(TimeCardFormDirections.actionCreateTimeCardForm(timesheetId, 0), null)
            PickerType.PickerTimesheetForDraft -> {
                val action = ActionDirections.openTimesheetDetail()
                action.setTimesheetId(timesheetId)
                action.setDraftId(arguments?.getInt("draftId") ?: 0)
                navigateTo(action, null)
            }
            else -> {}
        }
    }
}
