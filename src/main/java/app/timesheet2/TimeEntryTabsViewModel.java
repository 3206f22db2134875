/*
 * Turns a per-tab visibility map into index positions. The constructor walks the tabs in
 * declaration order, giving each visible tab its declaration position minus the number of hidden
 * tabs seen so far and each hidden tab a negative index, then records the Details, Note and Time
 * indexes and counts the non-hidden entries. indexOf looks a tab up in that table. Equality and
 * hashing depend only on the input map, since every derived field follows from it.
 */
package app.timesheet2;

import app.history2.ItemState;
import kotlin.jvm.internal.Intrinsics;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TimeEntryTabsViewModel {
    /**
     * Held as given and exposed by getTabStates; the constructor only reads it.
     */
    private final EnumMap<TimeEntryTab, ItemState> tabStates;
    private final Map<TimeEntryTab, Integer> tabIndexes;
    private final Map<Integer, TimeEntryTab> indexToTab;
    private final int visibleTabCount;
    private final int detailsIndex;
    private final int timeIndex;
    private final int noteIndex;

    public TimeEntryTabsViewModel(EnumMap<TimeEntryTab, ItemState> tabStates) {
        Intrinsics.checkNotNullParameter(tabStates, "tabStates");
        this.tabStates = tabStates;
        this.tabIndexes = new LinkedHashMap<>();
        this.indexToTab = new LinkedHashMap<>();
        int idx = 0;
        // Example with Note hidden: Time gets 0, Note gets -1, Details gets 2 - 1 = 1. With Time
        // and Note hidden: -1, -2, then Details 0.
        for (TimeEntryTab it : TimeEntryTab.getEntries()) {
            int logicalIndex;
            // Hidden tabs get negative indexes and shift the following tabs to the left
            if (this.tabStates.containsKey(it) && this.tabStates.get(it) == ItemState.HIDDEN) {
                idx++;
                logicalIndex = 0 - idx;
            } else {
                logicalIndex = it.ordinal() - idx;
            }
            this.tabIndexes.put(it, logicalIndex);
            this.indexToTab.put(logicalIndex, it);
        }
        Integer num2 = this.tabIndexes.get(TimeEntryTab.Details);
        this.detailsIndex = num2 != null ? num2.intValue() : TimeEntryTab.Details.ordinal();
        Integer num3 = this.tabIndexes.get(TimeEntryTab.Note);
        this.noteIndex = num3 != null ? num3.intValue() : TimeEntryTab.Note.ordinal();
        Integer num4 = this.tabIndexes.get(TimeEntryTab.Time);
        this.timeIndex = num4 != null ? num4.intValue() : TimeEntryTab.Time.ordinal();
        Map<TimeEntryTab, ItemState> $this$filter$iv = this.tabStates;
        Map destination$iv$iv = new LinkedHashMap();
        // Only entries present in the map are counted, so a tab absent from tabStates gets a
        // non-negative index yet is left out of visibleTabCount.
        for (Map.Entry element$iv$iv2 : $this$filter$iv.entrySet()) {
            Object p0 = element$iv$iv2.getKey();
            ItemState p1 = (ItemState) element$iv$iv2.getValue();
            if (p1 != ItemState.HIDDEN) {
                destination$iv$iv.put(p0, p1);
            }
        }
        this.visibleTabCount = destination$iv$iv.size();
    }

    public final EnumMap<TimeEntryTab, ItemState> getTabStates() {
        return this.tabStates;
    }

    public final int getVisibleTabCount() {
        return this.visibleTabCount;
    }

    public final int getDetailsIndex() {
        return this.detailsIndex;
    }

    public final int getTimeIndex() {
        return this.timeIndex;
    }

    public final int getNoteIndex() {
        return this.noteIndex;
    }

    public final int indexOf(final TimeEntryTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Falls back to the Details index for a tab without an entry in tabIndexes.
        return this.tabIndexes.getOrDefault(tab, Integer.valueOf(this.detailsIndex)).intValue();
    }

    public String toString() {
        return "TimeEntryTabsViewModel(tabStates=" + this.tabStates + ')';
    }

    public int hashCode() {
        return this.tabStates.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryTabsViewModel)) {
            return false;
        }
        TimeEntryTabsViewModel that = (TimeEntryTabsViewModel) other;
        if (!Intrinsics.areEqual(this.tabStates, that.tabStates)) {
            return false;
        }
        return true;
    }
}
