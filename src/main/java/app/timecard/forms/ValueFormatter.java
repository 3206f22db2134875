/*
 * Formats dates, hour counts, currency amounts and plain counts as strings.
 */
package app.timecard.forms;

import kotlinx.datetime.LocalDateTime;

public interface ValueFormatter {
   String formatDate(LocalDateTime date);

   String formatHours(int hours);

   String formatAmount(double amount, String currency);

   String formatCount(int count);
}
