/*
 * Reads a time card by id, or finds one matching an id, a dpr and time entries.
 */
package app.timecard.forms;

import java.util.List;

import data.timecard.TimeCardItem;

public interface TimeCardSource {
   TimeCardItem getTimeCard(int timeCardId);

   TimeCardItem findMatchingTimeCard(int timeCardId, String dpr, List timeEntries);
}
