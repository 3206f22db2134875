/*
 * Declares how to look up a status string for a time card within its timesheet.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

public interface CardStatusProvider {
    String getCardStatus(Timesheet timesheet, TimeCard card);
}
