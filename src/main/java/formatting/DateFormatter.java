/*
 * Formats a date by joining the user's date pattern and clock pattern. Both settings are read from
 * preferences on every call and turned into patterns by DateFormats.
 */
package formatting;

import app.attachment.AppPreferences;
import dates.DateFormats;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a date and time in the user's date format and clock, the form history notes store.
 */
public final class DateFormatter {
    private DateFormatter() {
    }

    /** An absent date gives "". */
    public static String format(Date date) {
        if (date == null) {
            return "";
        }
        String pattern = DateFormats.datePattern(AppPreferences.getStringFlag("tm_date_format"))
                + " " + DateFormats.timePattern(AppPreferences.isFlagSet("use_24hour_clock"));
        // For example, "mm/dd/yyyy" with the 24-hour clock gives "MM/dd/yyyy HH:mm". Locale.US
        // keeps the AM/PM marker in English whatever the device locale, and the default time zone
        // applies.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }
}
