/*
 * A date interval paired with a flag recording whether it was already used, plus a check of
 * whether a day falls inside it. Equality and hashing cover both the interval and the flag.
 */
package app.model2;

import app.util.DateUtils;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PeriodRange {
    private boolean alreadyUsed;
    private DateInterval interval;

    public PeriodRange(DateInterval interval, boolean z) {
        Intrinsics.checkNotNullParameter(interval, "interval");
        this.interval = interval;
        this.alreadyUsed = z;
    }

    public final DateInterval getInterval() {
        return this.interval;
    }

    public final boolean isAlreadyUsed() {
        return this.alreadyUsed;
    }

    /**
     * Only the given date is moved to its start of day; the interval bounds are compared as
     * stored. Both ends are inclusive, and a null end leaves the range open, so any day on or
     * after the start is included.
     */
    public final boolean includes(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        Date dateN = DateUtils.getStartOfDay(date);
        boolean z = this.interval.getStart().compareTo(dateN) <= 0 && (this.interval.getEnd() == null || dateN.compareTo(this.interval.getEnd()) <= 0);
        return z;
    }

    @Override
    public String toString() {
        return "PeriodRange(interval=" + this.interval + ", alreadyUsed=" + this.alreadyUsed + ")";
    }

    @Override
    public int hashCode() {
        return (this.interval.hashCode() * 31) + (this.alreadyUsed ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof PeriodRange))
            return false;
        PeriodRange periodRange = (PeriodRange) obj;
        return Intrinsics.areEqual(this.interval, periodRange.interval) && this.alreadyUsed == periodRange.alreadyUsed;
    }
}
