/*
 * Returns the global navigation action that opens the timesheet detail screen.
 */
package app.timesheet.ui;

import com.oracle.openair.android.ActionDirections;

public abstract class ComponentProvider {
    public static ActionDirections.OpenTimesheetDetailGlobal getComponent() {
        return ActionDirections.openTimesheetDetail();
    }
}
