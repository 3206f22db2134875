/*
 * Time card picker screen that fills its own arguments bundle with picker values before the base
 * picker fragment is created. onCreate writes an empty selected value and title, the unknown field
 * id, and PickerParams of type PickerTimeCard. The extra parameters of those PickerParams come
 * from the time card payload in the navigation arguments.
 */
package com.oracle.openair.android.ui.timesheet;

import app.timesheet.ui.PickerTimeCardFragmentArgs;

import android.os.Bundle;

import androidx.navigation.NavArgsLazy;

import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.android.ui.form.picker.PickerViewFragment;

import app.model.EntityCode;

import app.model2.FieldKey;
import app.model2.PickerType;

import kotlin.jvm.internal.Reflection;

public final class PickerTimeCardFragment extends PickerViewFragment {
  public void onCreate(Bundle bundle) {
    // Created before the writes but only resolved inside the pickerParams branch, where the
    // arguments are already non-null, so ArgumentsProvider cannot throw there.
    NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(
        PickerTimeCardFragmentArgs.class), new ArgumentsProvider(this));
    Bundle selectedValueArgs = getArguments();
    if (selectedValueArgs != null) {
      selectedValueArgs.putString("selectedValue", "");
    }
    Bundle titleArgs = getArguments();
    if (titleArgs != null) {
      titleArgs.putString("title", "");
    }
    Bundle fieldIdArgs = getArguments();
    if (fieldIdArgs != null) {
      fieldIdArgs.putInt("fieldId", FieldKey.unknown.getId());
    }
    Bundle pickerParamsArgs = getArguments();
    if (pickerParamsArgs != null) {
      pickerParamsArgs.putSerializable("pickerParams", new PickerParams(PickerType.PickerTimeCard, EntityCode.timesheet, true, " ", " ", " ",
          null, null, " ", null, false, resolveArgs(argsLazy).getTimeCardPickerPayload().toExtraParams()));
    }
    // Comes after the writes so the base fragment's creation sees the filled-in arguments.
    super.onCreate(bundle);
  }

  private static final PickerTimeCardFragmentArgs resolveArgs(NavArgsLazy argsLazy) {
    return (PickerTimeCardFragmentArgs)argsLazy.getValue();
  }
}
