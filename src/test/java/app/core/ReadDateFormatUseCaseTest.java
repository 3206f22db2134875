/*
 * Gives ReadDateFormatUseCase a proxy SyncState that holds only a date format and a 24-hour flag.
 * It then checks the date and date-time strings for a day-first and a month-first setting.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

import app.forms.SyncState;
import app.model2.PermissionFlag;

/** The user's date format setting ("mm" is the month there) and clock become the formats shown. */
public class ReadDateFormatUseCaseTest {
    private static SyncState settings(String dateFormat, boolean clock24) {
        return (SyncState) Proxy.newProxyInstance(SyncState.class.getClassLoader(), new Class<?>[] {SyncState.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("getMessage") && args[0] == PermissionFlag.tm_date_format) {
                        return dateFormat;
                    }
                    if (method.getName().equals("canEdit")) {
                        // canEdit answers true only for use_24hour_clock, and only when clock24 is
                        // set.
                        return args[0] == PermissionFlag.use_24hour_clock && clock24;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    public void formatsWithTheUsersDateFormatAndClock() {
        java.util.Date date = new GregorianCalendar(2024, Calendar.DECEMBER, 31, 14, 5).getTime();

        ReadDateFormatUseCase european = new ReadDateFormatUseCase(settings("dd.mm.yyyy", true));
        assertEquals("31.12.2024", european.formatDate(date));
        assertEquals("31.12.2024 14:05", european.getDateFormat(false).format(date));

        ReadDateFormatUseCase us = new ReadDateFormatUseCase(settings("mm/dd/yyyy", false));
        // Without the 24-hour flag, 14:05 shows as 02:05 PM.
        assertEquals("12/31/2024 02:05 PM", us.getDateFormat(false).format(date));
        // A null date formats to an empty string.
        assertEquals("", us.formatDate(null));
    }
}
