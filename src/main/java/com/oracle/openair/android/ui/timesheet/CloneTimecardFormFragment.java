/*
 * Supplies cloneTimeCard as this SubformFragment's form name through getFormName and inherits
 * everything else unchanged.
 */
package com.oracle.openair.android.ui.timesheet;

import form.screen.SubformFragment;

import com.oracle.openair.mobile.FormName;

/**
 * The copy time card form (CloneTimecardFormFragmentArgs); FormViewModelFactory builds its
 * CloneTimeCardForm from the arguments.
 */
public final class CloneTimecardFormFragment extends SubformFragment {
  private final FormName formName = FormName.cloneTimeCard;

  @Override
  public FormName getFormName() {
    return formName;
  }
}
