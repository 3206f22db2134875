/*
 * Value object with five final fields describing one time entry being edited: its index path, the
 * entry, its parent card, the selected time and an optional suggested start. toSelectionData
 * reduces it to a TimeEntrySelectionData of display mode, selected time and suggested start. The
 * shared list comparator judges two lists of edits by their selected times alone, and
 * Companion.create builds a default instance from the two creator use cases. Equality, hashing,
 * toString and copy cover all five fields.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.core.TimeEntryCreator;
import app.core.TimeCardFactory;
import kotlin.time.Duration;
import io.reactivex.rxjava3.functions.BiPredicate;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timeentry.DisplayMode;
import timeentry.TimeEntry;

import java.util.Collection;
import java.util.List;

public final class TimeEntryEditData {

    public static final Companion Companion = new Companion(null);
    // Two lists are treated as equal when they have the same size and the same selected times in order
    private static final BiPredicate<List<TimeEntryEditData>, List<TimeEntryEditData>> listsEqualComparator = (t1, t2) -> {
        Intrinsics.checkNotNullParameter(t1, "t1");
        Intrinsics.checkNotNullParameter(t2, "t2");
        int size = t1.size();
        int size1 = t2.size();
        boolean z2 = false;
        if (size != size1) {
            return false;
        }
        List<Pair<TimeEntryEditData, TimeEntryEditData>> $this$all$iv = CollectionsKt.zip(t1, t2);
        // Two empty lists skip the loop and compare equal.
        if (!($this$all$iv instanceof Collection) || !$this$all$iv.isEmpty()) {
            for (Pair<TimeEntryEditData, TimeEntryEditData> it2 : $this$all$iv) {
                TimeEntryEditData tc1 = it2.component1();
                TimeEntryEditData tc2 = it2.component2();
                // Only selectedTime is compared, as a primitive; the other four fields play no
                // part.
                if (tc1.selectedTime != tc2.selectedTime) {
                    return z2;
                }
            }
        }
        return true;
    };

    /**
     * Position of the entry as time card, row and entry indexes.
     */
    private final TimeEntryIndexPath indexPath;

    private final TimeEntry timeEntry;

    private final TimeCard parentTimeCard;

    /**
     * Selected time as a raw long; create sets it to 0.
     */
    private final long selectedTime;

    /**
     * Optional suggested start; null when absent, which hashCode maps to 0.
     */
    private final kotlin.time.Duration suggestedStartTime;

    /**
     * The first three arguments are checked and a null one throws; selectedTime and
     * suggestedStartTime are stored as given.
     */
    public TimeEntryEditData(TimeEntryIndexPath indexPath, TimeEntry timeEntry, TimeCard parentTimeCard, long selectedTime, kotlin.time.Duration suggestedStartTime) {
        Intrinsics.checkNotNullParameter(indexPath, "indexPath");
        Intrinsics.checkNotNullParameter(timeEntry, "timeEntry");
        Intrinsics.checkNotNullParameter(parentTimeCard, "parentTimeCard");
        this.indexPath = indexPath;
        this.timeEntry = timeEntry;
        this.parentTimeCard = parentTimeCard;
        this.selectedTime = selectedTime;
        this.suggestedStartTime = suggestedStartTime;
    }

    public static final BiPredicate<List<TimeEntryEditData>, List<TimeEntryEditData>> getListComparator() {
        return listsEqualComparator;
    }

    public final TimeEntryIndexPath getIndexPath() {
        return this.indexPath;
    }

    public final TimeEntry getTimeEntry() {
        return this.timeEntry;
    }

    public final long getSelectedTime() {
        return this.selectedTime;
    }

    /**
     * The display mode is resolved from the time entry on each call; indexPath and parentTimeCard
     * are not carried over.
     */
    public final TimeEntrySelectionData toSelectionData() {
        return new TimeEntrySelectionData(
            DisplayMode.companion.resolveFromTimeEntry(this.timeEntry),
            this.selectedTime,
            this.suggestedStartTime
        );
    }

    public final TimeEntryEditData copy(TimeEntryIndexPath indexPath, TimeEntry timeEntry, TimeCard parentTimeCard, long selectedTime, kotlin.time.Duration suggestedStartTime) {
        Intrinsics.checkNotNullParameter(indexPath, "indexPath");
        Intrinsics.checkNotNullParameter(timeEntry, "timeEntry");
        Intrinsics.checkNotNullParameter(parentTimeCard, "parentTimeCard");
        return new TimeEntryEditData(indexPath, timeEntry, parentTimeCard, selectedTime, suggestedStartTime);
    }

    /**
     * Each set mask bit keeps the instance's own value for that field: 1 indexPath, 2 timeEntry, 4
     * parentTimeCard, 8 selectedTime, 16 suggestedStartTime. Mask 24 thus replaces only the first
     * three, and marker is not read.
     */
    public static TimeEntryEditData copy2(TimeEntryEditData instance, TimeEntryIndexPath indexPath, TimeEntry timeEntry, TimeCard parentTimeCard, long selectedTime, kotlin.time.Duration suggestedStartTime, int mask, Object marker) {
        return instance.copy((mask & 1) != 0 ? instance.indexPath : indexPath,
            (mask & 2) != 0 ? instance.timeEntry : timeEntry,
            (mask & 4) != 0 ? instance.parentTimeCard : parentTimeCard,
            (mask & 8) != 0 ? instance.selectedTime : selectedTime,
            (mask & 16) != 0 ? instance.suggestedStartTime : suggestedStartTime);
    }

    public String toString() {
        return "TimeEntryEditData(indexPath=" + this.indexPath + ", timeEntry=" + this.timeEntry +
            ", parentTimeCard=" + this.parentTimeCard + ", selectedTime=" + this.selectedTime +
            ", suggestedStartTime=" + this.suggestedStartTime + ')';
    }

    public int hashCode() {
        // Fold with multiplier 31 over all five fields in declaration order, a null
        // suggestedStartTime adding 0, so instances that are equal hash alike.
        int result = (((((((this.indexPath.hashCode() * 31) + this.timeEntry.hashCode()) * 31) + this.parentTimeCard.hashCode()) * 31) + Long.hashCode(this.selectedTime)) * 31) + (this.suggestedStartTime == null ? 0 : this.suggestedStartTime.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryEditData)) {
            return false;
        }
        TimeEntryEditData other2 = (TimeEntryEditData) other;
        // Fields are compared in declaration order and the first mismatch returns false;
        // selectedTime is compared by value.
        if (!Intrinsics.areEqual(this.indexPath, other2.indexPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeEntry, other2.timeEntry)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentTimeCard, other2.parentTimeCard)) {
            return false;
        }
        if (this.selectedTime != other2.selectedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedStartTime, other2.suggestedStartTime)) {
            return false;
        }
        return true;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Builds a default edit: every index path part is -1, the entry comes from the entry
         * creator's default-argument call, the parent card is created with a null timesheet,
         * selectedTime is 0 and there is no suggested start. Both use cases must be non-null.
         */
        public final TimeEntryEditData create(TimeEntryCreator createTimeEntryUseCase, TimeCardFactory createTimeCardUseCase) {
            Intrinsics.checkNotNullParameter(createTimeEntryUseCase, "createTimeEntryUseCase");
            Intrinsics.checkNotNullParameter(createTimeCardUseCase, "createTimeCardUseCase");
            TimeEntryIndexPath indexPath = new TimeEntryIndexPath(-1, -1, -1);
            TimeEntry timeEntry = TimeEntryCreator.DefaultImpls.createTimeEntryInTimecard$default(createTimeEntryUseCase, null, null, null, null, 6, null);
            TimeCard parentTimeCard = createTimeCardUseCase.createTimeCard(null);

            return new TimeEntryEditData(indexPath, timeEntry, parentTimeCard, 0L, null);
        }

        /**
         * Returns the same shared comparator instance as the static getter.
         */
        public final BiPredicate<List<TimeEntryEditData>, List<TimeEntryEditData>> getListComparator() {
            return TimeEntryEditData.getListComparator();
        }
    }
}
