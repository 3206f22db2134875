/*
 * Holds a start date and an optional end date and tests two such ranges for overlap. Equality and
 * hashing use both dates, so ranges with the same dates act as one key in hash-based collections.
 * The constructor rejects a null start, and the overlap test and hashCode rely on that because
 * they use start without a check.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class DateInterval {
    /**
     * Null means the range has no end.
     */
    private Date end;
    private Date start;

    public DateInterval(Date date, Date date2) {
        Intrinsics.checkNotNullParameter(date, "start");
        this.start = date;
        this.end = date2;
    }

    public final Date getStart() {
        return this.start;
    }

    public final Date getEnd() {
        return this.end;
    }

    /**
     * Closed-interval test: touching endpoints count as overlapping, e.g. [1st,5th] and [5th,9th]
     * overlap. A null end on either interval is treated as open-ended.
     */
    public final boolean overlaps(DateInterval withRange) {
        Intrinsics.checkNotNullParameter(withRange, "withRange");
        // Ranges with equal dates return true at once. Otherwise each start must not be after the
        // other range's end. For example, [1st,5th] against [6th, open] passes the first test but
        // fails the second, because the 6th is after the 5th.
        if (Intrinsics.areEqual(this, withRange)) {
            return true;
        }
        // Both bounds are always compared (non-short-circuit &)
        return (withRange.end == null || this.start.compareTo(withRange.end) <= 0) & (this.end == null || withRange.start.compareTo(this.end) <= 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateInterval)) {
            return false;
        }
        DateInterval dateInterval = (DateInterval) obj;
        if (!Intrinsics.areEqual(this.start, dateInterval.start) || !Intrinsics.areEqual(this.end, dateInterval.end)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies the start hash by 31 and adds the end hash, using 0 for an open end.
        int hashCode = this.start.hashCode() * 31;
        Date date = this.end;
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public String toString() {
        Date date = this.start;
        Date date2 = this.end;
        return "OADateInterval(start=" + date + ", end=" + date2 + ")";
    }
}
