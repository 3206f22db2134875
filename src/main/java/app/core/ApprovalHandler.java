package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.approval.CardAdjustment;

/**
 * Approves or rejects a card within the current timesheet.
 */
public interface ApprovalHandler {
    CardAdjustment approveCard(Timesheet currentTimesheet, TimeCard timeCard);
    CardAdjustment rejectCard(Timesheet currentTimesheet, TimeCard timeCard);
}
