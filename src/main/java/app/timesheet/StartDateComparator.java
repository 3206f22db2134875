/*
 * Orders date intervals by start, earliest first, with a null start placed first.
 * parseImportedRanges sorts with it.
 */
package app.timesheet;

import app.model2.DateInterval;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class StartDateComparator implements Comparator<DateInterval> {
    @Override
    public final int compare(DateInterval i1, DateInterval i2) {
        return ComparisonsKt.compareValues(i1.getStart(), i2.getStart());
    }
}
