/*
 * Checks whether any range in a list overlaps a given range, using DateInterval.overlaps.
 */
package app.model2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DateIntervalListKt {
    public static final boolean overlapsAny(List<DateInterval> intervals, DateInterval withRange) {
        Intrinsics.checkNotNullParameter(intervals, "<this>");
        Intrinsics.checkNotNullParameter(withRange, "withRange");
        Iterator it = intervals.iterator();
        // Stops at the first overlap found, and an empty list yields false.
        while (it.hasNext()) {
            if (((DateInterval) it.next()).overlaps(withRange)) {
                return true;
            }
        }
        return false;
    }
}
