package app.core;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import k6.l_2;

/**
 * Returns a card's state as an l_2 value.
 */
public interface TimeCardStateProvider {
    public l_2 getTimeCardState(TimeCard card);
}
