package com.oracle.openair.android.ui.timesheet;

import form.screen.SubformFragment;

import com.oracle.openair.mobile.FormName;

/**
 * The new time card form (CreateTimecardFormFragmentArgs). FormViewModelFactory builds its
 * NewTimeCardForm from the arguments; the saved card goes back through the result source.
 */
public final class CreateTimecardFormFragment extends SubformFragment {
  private final FormName formName = FormName.newTimeCard;

  @Override
  public FormName getFormName() {
    return formName;
  }
}
