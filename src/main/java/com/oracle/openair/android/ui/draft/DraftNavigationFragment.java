package com.oracle.openair.android.ui.draft;

import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.ui.extensions.NavControllerExtensionsKt;

import form.screen.SubformFragment;

import kotlin.jvm.internal.Intrinsics;

import ui.util.Navigator;

/**
 * A save in the subform leaves the draft screen and returns to the draft list.
 */
public abstract class DraftNavigationFragment extends SubformFragment {

    // Pops back to the draft list dialog when it is on the back stack; otherwise reopens the draft list
    private void navigateToDraftList() {
        NavController navController = FragmentKt.findNavController(this);
        // The pop only runs when the entry exists, and returning early stops the list from being
        // opened a second time.
        if (NavControllerExtensionsKt.hasBackStackEntry(navController, R.id.nav_draft_list_dialog)
                && navController.popBackStack(R.id.nav_draft_list_dialog, false)) {
            return;
        }
        // Clears any existing draft list entry before navigating, so the list is not stacked
        // twice.
        navController.popBackStack(R.id.nav_draft_list, true);
        NavDirections action = ActionDirections.newPlainActionThree();
        Intrinsics.checkNotNullExpressionValue(action, "openDraftListGlobal(...)");
        // The 2 is the default-argument mask, so the default value is used for the omitted third
        // parameter.
        Navigator.NavigatorDefaults.navigateTo(this, action, null, 2, null);
    }

    // region SubformFragment

    @Override
    public void onFormSaved(int position) {
        navigateToDraftList();
    }

    // The draft screens' layout (ScrollFormBinding2) holds the form in its fragmentContainer.
    @Override
    protected int containerViewId() {
        return R.id.fragmentContainer;
    }

    // endregion SubformFragment
}
