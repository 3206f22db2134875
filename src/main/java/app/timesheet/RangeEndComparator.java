/*
 * Orders periods by interval start, earliest first. compareValues places a null start before any
 * date.
 */
package app.timesheet;

import app.model2.PeriodRange;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RangeEndComparator implements Comparator<PeriodRange> {
    @Override
    public final int compare(PeriodRange range1, PeriodRange range2) {
        return ComparisonsKt.compareValues(range1.getInterval().getStart(), range2.getInterval().getStart());
    }
}
