/*
 * Declares approving or rejecting one time card within its timesheet, each call returning a
 * TimeCardItem.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import data.timecard.TimeCardItem;

public interface ApprovalHandler {
    TimeCardItem approveCard(Timesheet currentTimesheet, TimeCard timeCard);
    TimeCardItem rejectCard(Timesheet currentTimesheet, TimeCard timeCard);
}
