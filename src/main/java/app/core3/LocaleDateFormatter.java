/*
 * Formats a Date with the date and time formats taken from the system settings through the
 * application instance, joined by a single space. A null date, or formats that are not
 * SimpleDateFormat, give an empty string instead.
 */
package app.core3;

import com.oracle.openair.android.OpenAirApplication;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import dates.DateFormats;

public final class LocaleDateFormatter extends DateFormats {

    public static final LocaleDateFormatter INSTANCE = new LocaleDateFormatter();

    private LocaleDateFormatter() {
    }

    public static final String formatDateTime(final Date date) {
        if (date != null) {
            final DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(
                OpenAirApplication.Companion.getInstance());
            // Only SimpleDateFormat results are used; any other DateFormat subclass leaves the
            // formatter null and leads to the empty-string return.
            DateFormat dateFormatter = dateFormat instanceof SimpleDateFormat
                                       ? (SimpleDateFormat) dateFormat
                                       : null;

            DateFormat timeFormatter = android.text.format.DateFormat.getTimeFormat(
                OpenAirApplication.Companion.getInstance());

            timeFormatter = timeFormatter instanceof SimpleDateFormat
                            ? (SimpleDateFormat) timeFormatter
                            : null;

            if (dateFormatter != null && timeFormatter != null) {
                return dateFormatter.format(date) + " " + timeFormatter.format(date);
            }
        }

        return "";
    }
}
