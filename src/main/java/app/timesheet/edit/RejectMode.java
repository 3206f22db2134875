package app.timesheet.edit;

/**
 * Represents an action to reject a timesheet
 */
public enum RejectMode {
    /**
     * reject the entire timesheet
     */
    REJECT_TIMESHEET,
    /**
     * reject individual time entries
     */
    SELECT_AND_REJECT
}
