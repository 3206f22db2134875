/*
 * Declares how a TimeCardViewModel is created from a time card, its timesheet and a boolean flag.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

public interface TimeRowFactory {
   TimeCardViewModel createTimeRow(TimeCard timeCard, Timesheet timesheet, boolean flag);
}
