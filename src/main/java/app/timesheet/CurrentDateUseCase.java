package app.timesheet;

import app.core.DateSource;
import dates.DateFormats;
import java.util.Date;

/**
 * Supplies the current date (today at midnight) for computing the current range: the daily ranges start on the day
 * given, and are found by the day.
 */
public final class CurrentDateUseCase implements DateSource {
    @Override
    public Date getDate() {
        return DateFormats.Companion.today();
    }
}
