/*
 * Picks which of two date range providers serves a module: the envelope module gets the envelope
 * provider, and the timesheet module gets the timesheet provider. Any other module throws an
 * Exception with a fixed message, rethrown unchecked through sneakyThrow. A null module fails the
 * null check and is rethrown the same way.
 */
package app.timesheet;

import app.core.DateRangeProvider;
import app.model.EntityCode;
import kotlin.jvm.internal.Intrinsics;

public final class DateRangesSelector {
    private final DateRangeProvider timesheetDateRangesUseCase;
    private final DateRangeProvider envelopeDateRangesUseCase;

    public DateRangesSelector(DateRangeProvider timesheetDateRangesUseCase, DateRangeProvider envelopeDateRangesUseCase) {
        Intrinsics.checkNotNullParameter(timesheetDateRangesUseCase, "timesheetDateRangesUseCase");
        Intrinsics.checkNotNullParameter(envelopeDateRangesUseCase, "envelopeDateRangesUseCase");
        this.timesheetDateRangesUseCase = timesheetDateRangesUseCase;
        this.envelopeDateRangesUseCase = envelopeDateRangesUseCase;
    }

    public final DateRangeProvider getDateRangesUseCase(EntityCode appModule) {
        try {
            Intrinsics.checkNotNullParameter(appModule, "appModule");
            switch (appModule) {
                case envelope:
                    return envelopeDateRangesUseCase;
                case timesheet:
                    return timesheetDateRangesUseCase;
                default:
                    throw new Exception("App module not set in date range picker");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
