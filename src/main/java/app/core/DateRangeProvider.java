/*
 * Declares queries over period ranges for a date: listing them, finding the nearest and current
 * range, checking overlap and formatting ranges. Several of these take a shortFormat switch. A
 * nested static helper lets callers leave out shortFormat when they ask for the nearest range, by
 * passing a bitmask of defaulted arguments.
 */
package app.core;

import app.model2.PeriodRange;
import kotlin.Pair;

import java.util.Date;
import java.util.List;

public interface DateRangeProvider {
    public List<PeriodRange> listDateRanges(Date date);
    public String getLabel();
    public String formatRange(PeriodRange range, boolean shortFormat);
    public List getRanges();
    public PeriodRange nearestDateRange(Date date, boolean shortFormat);
    public String getTitle();
    public PeriodRange getCurrentRange(boolean shortFormat);
    public List<PeriodRange> getAllRanges();
    public Pair getRangeSelection();
    public boolean isEnabled();
    public boolean isOverlapping(Date startDate, Date endDate);
    public boolean hasRanges();

    /**
     * Default-argument bridge: bit 2 of defaults replaces shortFormat with false.
     */
    abstract class DefaultImpls {
        public static PeriodRange nearestDateRange$default(DateRangeProvider provider, Date date, boolean shortFormat,
                int defaults, Object superCall) {
            // A non-null superCall always throws, so this bridge can only dispatch to the
            // provider's own nearestDateRange.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: nearestDateRange");
            }
            // With defaults = 2, (2 & 2) != 0, so false is passed whatever shortFormat held; with
            // defaults = 0 the caller's shortFormat goes through unchanged.
            return provider.nearestDateRange(date, (defaults & 2) != 0 ? false : shortFormat);
        }
    }
}
