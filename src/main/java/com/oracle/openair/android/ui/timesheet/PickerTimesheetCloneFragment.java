/*
 * Picker for choosing which timesheet to clone. Before the base fragment is created, onCreate
 * seeds the arguments with result key 0, an empty selected value and pickerTimesheet PickerParams
 * with no extra parameters. A click on a DurationItem navigates to the clone form with that item's
 * id.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;

import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.android.ui.form.picker.PickerViewFragment;

import app.form3.PickerViewModel;

import app.model.EntityCode;

import app.model2.DurationItem;
import app.model2.PickerType;
import app.model2.Selectable;
import app.model2.SelectableId;

import ui.util.Navigator;

public final class PickerTimesheetCloneFragment extends PickerViewFragment {
  public void onCreate(Bundle bundle) {
    Bundle resultKeyArgs = getArguments();
    if (resultKeyArgs != null) {
      resultKeyArgs.putInt("resultKey", 0);
    }
    Bundle selectedValueArgs = getArguments();
    if (selectedValueArgs != null) {
      selectedValueArgs.putString("selectedValue", "");
    }
    Bundle pickerParamsArgs = getArguments();
    if (pickerParamsArgs != null) {
      pickerParamsArgs.putSerializable("pickerParams", new PickerParams(PickerType.pickerTimesheet, EntityCode.timesheet, true, " ", " ", " ", null,
          null, " ", null, false, kotlin.collections.MapsKt.emptyMap()));
    }
    // Comes last so the base fragment's creation sees the seeded arguments.
    super.onCreate(bundle);
  }

  /**
   * Left empty to disable the parent's picker setup (PickerViewFragment here has no such step, so nothing overrides).
   */
  public void setupPicker() {

  }

  @Override
  public void onPickerItemClicked(PickerViewModel.PickerItemViewModel pickerItemViewModel) {
    // Selections of any other type are ignored and the screen does not navigate.
    Selectable selectable = pickerItemViewModel.getSelectable();
    SelectableId item = selectable instanceof DurationItem ? (DurationItem) selectable : null;
    if (item != null) {
      TimesheetCloneFragmentDirections.CloneTimesheetFormAction action = TimesheetCloneFragmentDirections.actionCloneTimesheet(item.getId());
      Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
    }
  }
}
