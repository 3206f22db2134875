/*
 * Subclass of SubformFragment that adds no members, so all its behaviour comes from
 * SubformFragment.
 */
package com.oracle.openair.android.ui.timesheet;

import form.screen.SubformFragment;

public final class EditTimesheetFormFragment extends SubformFragment {
}
