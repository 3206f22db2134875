/*
 * Declares how the title and subtitle text of a time card are produced.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

public interface CardLabelProvider {
    String getCardTitle(TimeCard card);
    String getCardSubtitle(TimeCard card);
}
