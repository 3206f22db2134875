/*
 * Supplies editTimeCard as this SubformFragment's form name through getFormName and inherits
 * everything else unchanged.
 */
package com.oracle.openair.android.ui.timesheet;

import form.screen.SubformFragment;

import com.oracle.openair.mobile.FormName;

/**
 * The edit time card form (EditTimecardFormFragmentArgs); FormViewModelFactory builds its
 * TimeCardFormViewModel from the arguments.
 */
public final class EditTimecardFormFragment extends SubformFragment {
  private final FormName formName = FormName.editTimeCard;

  @Override
  public FormName getFormName() {
    return formName;
  }
}
