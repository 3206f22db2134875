/*
 * Declares how a time card and its timesheet are turned into two views: a picker item state and a
 * widget summary state.
 */
package app.timesheet2;

import app.oauth.TimeCardPickerItemState;
import app.oauth.TimeCardWidgetState;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

public interface TimeCardMapper {
   TimeCardPickerItemState buildTimeCardEntry(TimeCard timeCard, Timesheet timesheet);

   TimeCardWidgetState buildTimeCardSummary(TimeCard timeCard, Timesheet timesheet);
}
