/*
 * Supplies newTimeCard as the form name and changes only where the app goes after a save. It takes
 * the inherited route when one of three earlier screens is on the back stack, and otherwise opens
 * the detail of the timesheet named in the parentId argument.
 */
package com.oracle.openair.android.ui.timesheet;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import form.screen.SubformFragment;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt;
import com.oracle.openair.mobile.FormName;

import app.timesheet.ui.ComponentProvider;
import app.timesheet.ui2.CreateTimecardFormFragmentArgs;

import ui.util.Navigator;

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

  /**
   * Opened from the time cards screen (or a save screen), the default returns there. Opened from
   * the timesheet picker, none of those is below, so the timesheet the card was added to opens.
   */
  @Override
  public void onFormSaved(int entityId) {
    NavController navController = FragmentKt.findNavController(this);
    // Each check looks for the destination anywhere in the back stack, not just directly below
    // this form; a single hit is enough to keep the default.
    if (NavControllerExtensionsKt.hasBackStackEntry(navController, R.id.timesheetStackFragment)
        || NavControllerExtensionsKt.hasBackStackEntry(navController, R.id.saveOptionsFragment)
        || NavControllerExtensionsKt.hasBackStackEntry(navController, R.id.saveOverridesFragment)) {
      super.onFormSaved(entityId);
      return;
    }
    ActionDirections.OpenTimesheetDetailGlobal action = ComponentProvider.getComponent();
    // parentId is read from this fragment's own arguments; requireArguments throws when the
    // fragment has none.
    action.setTimesheetId(CreateTimecardFormFragmentArgs.fromBundle(requireArguments()).getParentId());
    Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
  }
}
