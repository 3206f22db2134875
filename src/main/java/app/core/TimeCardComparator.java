/*
 * Adds to FormEntityApi a comparison of two time cards that produces a TimeCardUpdateResult.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

public interface TimeCardComparator extends FormEntityApi {
    public TimeCardUpdateResult compareTimeCards(TimeCard current, TimeCard updated);
}
