/*
 * Static helpers that hand back global navigation actions from ActionDirections:
 * getEnvelopeListAction returns the open-envelope-detail action, and getEnvelopeDetailAction
 * returns the open-timesheet-detail action.
 */
package envelope.list;

import com.oracle.openair.android.ActionDirections;

public abstract class EnvelopeListDirections {
    public static ActionDirections.OpenEnvelopeDetailGlobal getEnvelopeListAction() {
        return ActionDirections.openEnvelopeDetail();
    }

    public static ActionDirections.OpenTimesheetDetailGlobal getEnvelopeDetailAction() {
        return ActionDirections.openTimesheetDetail();
    }
}
