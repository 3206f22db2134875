/*
 * Totals the hours and minutes of time entries and compares that total with the stored total hours
 * for a field. sumMinutes feeds both findFieldValue, which splits the minutes into hours and
 * minutes, and containsField, which compares the total at two decimal places. The stored total
 * comes from an injected TimesheetDao that the constructor or TimeCalculatorFactory fills in.
 */
package app.timesheet;

import app.core.FieldValueProvider;
import app.di.ComponentRegistry;
import app.forms.TimesheetDao;
import timeentry.TimeEntry;
import timesheet.TimesheetTotal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class TimeCalculator implements FieldValueProvider {
    /**
     * Only containsField reads this field. findFieldValue works without it.
     */
    public TimesheetDao timesheetRepository;

    public TimeCalculator() {
        ComponentRegistry instance = ComponentRegistry.companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    public final TimesheetDao getTimesheetRepository() {
        TimesheetDao timesheetDao = this.timesheetRepository;
        if (timesheetDao != null) {
            return timesheetDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetRepository");
        return null;
    }

    // Total duration of the entries in minutes.
    private final int sumMinutes(List<? extends TimeEntry> entries) {
        // Each entry adds hours times 60 plus its minutes, and a null part counts as 0. Two hours
        // and 30 minutes give 150. The running total is an int.
        int value;
        Collection totals = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            TimeEntry entry = (TimeEntry) it.next();
            Integer hours = entry.getHours();
            if (hours != null) {
                value = hours.intValue();
            } else {
                value = 0;
            }
            int hourMinutes = value * 60;
            Integer minutes = entry.getMinutes();
            if (minutes != null) {
                value = minutes.intValue();
            } else {
                value = 0;
            }
            totals.add(Integer.valueOf(hourMinutes + value));
        }
        List sums = (List) totals;
        // An empty list returns 0 here, before the reduce step is reached.
        if (sums.isEmpty()) {
            return 0;
        }
        Iterator sumIterator = sums.iterator();
        if (!sumIterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object total = sumIterator.next();
        while (sumIterator.hasNext()) {
            total = Integer.valueOf(((Number) total).intValue() + ((Number) sumIterator.next()).intValue());
        }
        return ((Number) total).intValue();
    }

    /**
     * Java's % keeps the sign of the left operand. 135 minutes gives h=2 and m=15, and -75 gives
     * m=-15 and h=-1. The third argument is true when either part is negative.
     */
    @Override
    public TimesheetTotal getFieldValue(int minutes) {
        int m = minutes % 60;
        int h = (minutes - m) / 60;
        return new TimesheetTotal(h, m, h < 0 || m < 0);
    }

    @Override
    public TimesheetTotal findFieldValue(List<? extends TimeEntry> timeEntries) {
        Intrinsics.checkNotNullParameter(timeEntries, "timeEntries");
        return getFieldValue(sumMinutes(timeEntries));
    }

    // Compares the entries' total hours with the stored total, to two decimals.
    @Override
    public boolean containsField(int fieldId, List<? extends TimeEntry> timeEntries) {
        Intrinsics.checkNotNullParameter(timeEntries, "timeEntries");
        // Both sides are multiplied by 100 and rounded. 100 minutes gives 1.6667, which becomes
        // 167, and a stored 1.67 also becomes 167, so the result is true.
        return MathKt.roundToInt(((double) sumMinutes(timeEntries) / ((double) 60)) * ((double) 100)) == MathKt.roundToInt(getTimesheetRepository().getTotalHours(fieldId) * ((double) 100));
    }
}
