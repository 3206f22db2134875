/*
 * Collects the navigation directions for global actions in one place. Most methods hand back the
 * typed directions object that ActionDirections builds, and the rest wrap a bare action id.
 * Callers pass the result to a NavController.
 */
package com.oracle.openair.android.dashboard.view;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;

/**
 * The global actions the main activity takes from the dashboard: the EULA, the sign-in form, the
 * dashboard itself, what's new and the launcher shortcuts' forms.
 */
public final class DashboardDirections {
    private DashboardDirections() {
    }

    public static ActionDirections.ShowEulaGlobal showEulaGlobal() {
        return ActionDirections.showEula();
    }

    public static ActionDirections.OpenLoginFormGlobal openLoginFormGlobal() {
        return ActionDirections.openLoginForm();
    }

    public static NavDirections openDashboardGlobal() {
        // ActionOnlyNavDirections carries the action id with an empty argument bundle, for actions
        // that need no arguments.
        return new ActionOnlyNavDirections(R.id.action_openDashboardGlobal);
    }

    public static NavDirections showWhatsNewGlobal() {
        return new ActionOnlyNavDirections(R.id.action_showWhatsNewGlobal);
    }

    public static ActionDirections.CreateNewEnvelopeGlobal createNewEnvelopeGlobal() {
        return ActionDirections.createNewEnvelope();
    }

    public static ActionDirections.CreateNewTimesheetGlobal createNewTimesheetGlobal() {
        return ActionDirections.createNewTimesheet();
    }

    /**
     * Named differently from the others, but like them it only delegates to ActionDirections.
     */
    public static ActionDirections.CreateReceiptEntryDraftGlobal actionCreateReceiptEntryDraftGlobal() {
        return ActionDirections.createReceiptEntryDraftGlobal();
    }

    public static NavDirections actionCreateTimeEntryDraftGlobal() {
        return new ActionOnlyNavDirections(R.id.action_createTimeEntryDraftGlobal);
    }
}
