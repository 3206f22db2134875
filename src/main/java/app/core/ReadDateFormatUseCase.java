/*
 * Builds a fresh US-locale SimpleDateFormat on each call from the current settings, so a changed
 * setting applies at the next call and callers may alter the instance they get.
 */
package app.core;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.forms.SyncState;
import app.model2.PermissionFlag;
import dates.DateFormats;
import kotlin.jvm.internal.Intrinsics;

/**
 * The user's date format, from the company's "tm_date_format" setting, and the user's clock
 * ("use_24hour_clock") for date-and-time formats.
 */
public final class ReadDateFormatUseCase implements DateFormatter {
    private final SyncState settings;

    public ReadDateFormatUseCase(SyncState settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    /** True gives the date alone; false the date followed by the time. */
    @Override
    public SimpleDateFormat getDateFormat(boolean date) {
        String pattern = DateFormats.datePattern(settings.getMessage(PermissionFlag.tm_date_format));
        if (!date) {
            pattern += " " + DateFormats.timePattern(settings.canEdit(PermissionFlag.use_24hour_clock));
        }
        // Any month or day names in the pattern come out in English under Locale.US.
        return new SimpleDateFormat(pattern, Locale.US);
    }

    /** day is a Calendar day of the week (Calendar.SUNDAY ... Calendar.SATURDAY). */
    @Override
    public String formatDayName(int day) {
        // Names follow the device locale; valid days are 1 to 7, index 0 of the array is unused
        // and 8 throws ArrayIndexOutOfBoundsException.
        return DateFormatSymbols.getInstance().getWeekdays()[day];
    }

    /** An absent date gives "". */
    @Override
    public String formatDate(Date value) {
        return value == null ? "" : getDateFormat(true).format(value);
    }
}
