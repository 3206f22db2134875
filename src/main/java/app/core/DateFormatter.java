/*
 * Declares date formatting: a SimpleDateFormat chosen by a flag, day names by number, and full
 * dates.
 */
package app.core;

import java.text.SimpleDateFormat;
import java.util.Date;

public interface DateFormatter {
    SimpleDateFormat getDateFormat(boolean date);

    String formatDayName(int day);
    String formatDate(Date value);
}
