/*
 * Form screen for creating a timesheet. It reports the newTimesheet form as its form name. After a
 * save, it gets the open-timesheet-detail action, sets the new timesheet's id on it and navigates
 * there.
 */
package com.oracle.openair.android.ui.timesheet;

import form.screen.SubformFragment;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.mobile.FormName;

import app.timesheet.ui.ComponentProvider;

import ui.util.Navigator;

public final class CreateTimesheetFormFragment extends SubformFragment {
  private final FormName formName = FormName.newTimesheet;

  @Override
  public FormName getFormName() {
    return formName;
  }

  @Override
  public void onFormSaved(int timesheetId) {
    ActionDirections.OpenTimesheetDetailGlobal action = ComponentProvider.getComponent();
    action.setTimesheetId(timesheetId);
    Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
  }
}
