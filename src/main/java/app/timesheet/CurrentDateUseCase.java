package app.timesheet;

import app.core.DateSource;
import dates.DateFormats;
import java.util.Date;

/**
 * Supplies the current time for computing the current range.
 */
public final class CurrentDateUseCase implements DateSource {
    @Override
    public Date getDate() {
        return DateFormats.Companion.now();
    }
}
