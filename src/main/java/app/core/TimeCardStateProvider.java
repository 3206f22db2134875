/*
 * Declares one lookup that returns an untyped kotlin Pair for a given time card.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import kotlin.Pair;

public interface TimeCardStateProvider {
    public Pair getTimeCardState(TimeCard card);
}
