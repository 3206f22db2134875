/*
 * Orders periods by interval start, earliest first, the same rule RangeEndComparator uses.
 * getAllRanges sorts with it.
 */
package app.timesheet;

import app.model2.PeriodRange;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RangeEndOrderComparator implements Comparator<PeriodRange> {
    @Override
    public final int compare(PeriodRange r1, PeriodRange r2) {
        return ComparisonsKt.compareValues(r1.getInterval().getStart(), r2.getInterval().getStart());
    }
}
