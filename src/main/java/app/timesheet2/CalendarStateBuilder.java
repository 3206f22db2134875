/*
 * Builds the view-model rows for a calendar week of a time card. createCalendarState builds a
 * single draft row from the draft items found on each day, plus a "+N" label per day for the extra
 * drafts. buildWeeks groups a time card's entries by date and builds one row per entry position,
 * each row holding one cell per calendar day. Every row is built by walking day offsets from
 * calendarStarts, and cells with no stored entry are filled through findOrCreateEntry.
 * readTimesheetUseCase must be set, by the DI component or by CalendarStateBuilderMembersInjector,
 * before buildDayCells runs, because getReadTimesheetUseCase throws while it is unset.
 */
package app.timesheet2;

import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.di.ServiceLocator;
import app.draft2.TimeEntryDraftItem;
import app.injection3.AppComponent2;
import app.model2.StatusFlag;
import app.model2.TimeEntryKind;
import app.drafts.DateRangeCalculator;
import kotlinx.datetime.LocalTime;
import app.timesheet.edit.TimeCardDraftState;
import app.util.DateUtils;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timeentry.TimeEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CalendarStateBuilder {
    /**
     * Public so that CalendarStateBuilderMembersInjector can assign it. It stays null until
     * injected, and reading it through getReadTimesheetUseCase throws until then.
     */
    public TimesheetRepository readTimesheetUseCase;

    /**
     * Injects this instance only when AppComponent2 returns a component. If getInstance gives
     * null, the repository field stays unset until the members injector sets it.
     */
    public CalendarStateBuilder() {
        AppComponent2 diComponent = AppComponent2.Companion.getInstance();
        if (diComponent != null) {
            diComponent.inject(this);
        }
    }

    /**
     * Builds the draft row for createCalendarState and returns it with a per-day draft count. For
     * each day offset i, the day is calendarStarts plus i days. Days inside the closed timesheet
     * range ask the draft repository for that single day (start and end both at start of day) and
     * drop drafts whose id is in filterValues. The first remaining draft fills the cell.
     * Out-of-range days record a count of 0. For example, three drafts on a day with one id
     * filtered give a count of 2.
     */
    private final Pair<TimeRowViewModel, List<Integer>> buildDraftRows(Date calendarStarts, Date calendarEnds, Date timesheetStarts, Date timesheetEnds, final List filterValues) {
        Pair range = new Pair(timesheetStarts, timesheetEnds);
        int daysBetween = DateUtils.getDaysBetween(calendarEnds, calendarStarts);
        ArrayList weekDraftEntries = new ArrayList();
        ArrayList<Integer> weekDraftsCount = new ArrayList<>();
        int i = 0;
        while (i < daysBetween) {
            Date addDays = DateUtils.addDays(calendarStarts, i);
            // This one check decides both whether drafts are queried and whether the cell gets
            // hours and minutes. Out-of-range days keep null hours and minutes.
            boolean isInRange = DateUtils.isInClosedRange(addDays, range);
            List<TimeEntryDraftItem> list2 = null;
            if (isInRange) {
                Iterable entriesInRange = getEntryRepository().getEntriesInRange(new Pair(DateUtils.getStartOfDay(addDays), DateUtils.getStartOfDay(addDays)));
                final ArrayList arrayList = new ArrayList();
                for (Object element : entriesInRange) {
                    if (!filterValues.contains(((TimeEntryDraftItem) element).getId())) {
                        arrayList.add(element);
                    }
                }
                list2 = arrayList;
            }
            TimeEntryDraftItem draftItem;
            if (list2 == null || (draftItem = (TimeEntryDraftItem) CollectionsKt.firstOrNull(list2)) == null) {
                // Days without a matching draft get an empty placeholder item
                draftItem = new TimeEntryDraftItem(0, null, "", "", DateUtils.toLocalDateTime(DateUtils.getStartOfDay(new Date(0L))), 0, 0, new LocalTime(0, 0, 0, 0), new LocalTime(0, 0, 0, 0), 3, null);
            }
            // The count is added on every pass, so index i of weekDraftsCount always matches the
            // cell for day i. createCalendarState relies on this to line up the labels.
            weekDraftsCount.add(Integer.valueOf(list2 != null ? list2.size() : 0));
            // The cell's entry takes the draft's id, and its second constructor argument is always
            // -2 for draft cells.
            TimeEntry timeEntry = new TimeEntry(draftItem.getId(), -2);
            Integer num = null;
            timeEntry.setHours(isInRange ? Integer.valueOf(draftItem.getHours()) : null);
            if (isInRange) {
                num = Integer.valueOf(draftItem.getMinutes());
            }
            timeEntry.setMinutes(num);
            // The placeholder's date comes from new Date(0L), so an empty day's cell is dated at
            // the start of that day rather than the calendar day.
            timeEntry.setDate(DateUtils.getStartOfDay(DateUtils.toDate(draftItem.getDate())));
            timeEntry.setNotes(draftItem.getNotes());
            // A cell is selectable only when the draft id is above 0, so the placeholder (id 0) is
            // never selectable. It is enabled exactly when the day is in the timesheet range.
            weekDraftEntries.add(new TimeEntryViewModel(timeEntry, draftItem.getId() > 0, isInRange));
            i++;
        }
        return new Pair<>(new TimeRowViewModel(false, 0, weekDraftEntries, TimeEntryKind.DraftTimeEntry), weekDraftsCount);
    }

    /**
     * Builds one row of day cells, taking the entry at index position on each day or a newly
     * created one. A cell is enabled when the entry is modified, lies inside pair (a null pair
     * means no restriction), and lies inside the range loadTimesheet returns for its date. A
     * disabled cell is never selectable. An enabled cell is also unselectable when its entry is
     * blank on an Await, Submitted or Approved card and either isEditable is false or the status
     * is Await. For example, a blank entry on a Submitted card with isEditable true stays
     * selectable, while on an Await card it does not.
     */
    private final List<TimeEntryViewModel> buildDayCells(HashMap<Date, List<TimeEntry>> hashMap, TimeCard timeCard, int position, Date calendarStarts, Date calendarEnds, Date timesheetStarts, Date timesheetEnds, Pair pair, TimeEntryCreator timeEntryCreator, Timesheet timesheet, boolean isEditable) {
        int daysBetween = DateUtils.getDaysBetween(calendarEnds, calendarStarts);
        ArrayList<TimeEntryViewModel> weekEntries = new ArrayList<>();
        int dayIndex = 0;
        while (dayIndex < daysBetween) {
            Date day = DateUtils.addDays(calendarStarts, dayIndex);
            TimeEntry entry = findOrCreateEntry(hashMap, timeCard, day, position, DateUtils.isBetweenInclusive(day, timesheetStarts, timesheetEnds), timeEntryCreator, timesheet);
            boolean isSelectable = true;
            boolean isAllowedDate = pair == null || DateUtils.isInClosedRange(entry.getDate(), pair);
            // Because of short-circuit evaluation, loadTimesheet is called only for entries that
            // are modified and inside the allowed pair.
            boolean isEnabled = entry.isModified() && isAllowedDate && DateUtils.isInClosedRange(entry.getDate(), getReadTimesheetUseCase().loadTimesheet(timesheet, entry.getDate()));
            if (!isEnabled || ((!isEditable || timeCard.getStatus() == StatusFlag.Await) && entry.isBlank() && (timeCard.getStatus() == StatusFlag.Await || timeCard.getStatus() == StatusFlag.Submitted || timeCard.getStatus() == StatusFlag.Approved))) {
                isSelectable = false;
            }
            weekEntries.add(new TimeEntryViewModel(entry, isSelectable, isEnabled));
            dayIndex++;
        }
        return weekEntries;
    }

    /**
     * Wraps the draft row in a TimeCardDraftState. hasDrafts is true as soon as any cell's entry
     * has a local id above 0. Labels are derived from the per-day counts, and the two trailing
     * arguments are fixed at 0.
     */
    public final TimeCardDraftState createCalendarState(Date calendarStarts, Date calendarEnds, Date timesheetStarts, Date timesheetEnds, boolean enabled, List filterValues) {
        Intrinsics.checkNotNullParameter(calendarStarts, "calendarStarts");
        Intrinsics.checkNotNullParameter(calendarEnds, "calendarEnds");
        Intrinsics.checkNotNullParameter(timesheetStarts, "timesheetStarts");
        Intrinsics.checkNotNullParameter(timesheetEnds, "timesheetEnds");
        Intrinsics.checkNotNullParameter(filterValues, "filterValues");
        Pair<TimeRowViewModel, List<Integer>> weekInfo = buildDraftRows(calendarStarts, calendarEnds, timesheetStarts, timesheetEnds, filterValues);
        TimeRowViewModel weekItem = weekInfo.component1();
        List weekDraftsCount = weekInfo.component2();
        List viewModels = weekItem.getTimeEntryViewModels();
        boolean hasDrafts = false;
        if (!viewModels.isEmpty()) {
            Iterator iterator = viewModels.iterator();
            while (iterator.hasNext()) {
                if (((TimeEntryViewModel) iterator.next()).getTimeEntry().getLocalId() > 0) {
                    hasDrafts = true;
                    break;
                }
            }
        }
        // Each day shows "+N" for the drafts beyond the first one
        ArrayList extraCounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekDraftsCount, 10));
        // For example, counts [0, 1, 3] become extras [0, 0, 2] and then labels ["", "", "+2"].
        for (Object count : weekDraftsCount) {
            int intValue = ((Number) count).intValue();
            extraCounts.add(Integer.valueOf(intValue > 1 ? intValue - 1 : 0));
        }
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(extraCounts, 10));
        for (Object count : extraCounts) {
            int intValue = ((Number) count).intValue();
            labels.add(intValue > 0 ? "+" + intValue : "");
        }
        return new TimeCardDraftState(enabled, hasDrafts, weekItem, labels, 0, 0);
    }

    /**
     * Builds a single row at index with no entry map. Every cell is therefore created by
     * createTimeEntryUseCase at position 0, with editing treated as allowed and the card's date
     * restriction applied.
     */
    public final TimeRowViewModel createWeekState(int index, TimeCard timeCard, Date calendarStarts, Date calendarEnds, Date timesheetStarts, Date timesheetEnds, TimeEntryCreator createTimeEntryUseCase, TimeCardStateProvider timeCardDateRestrictionUseCase, Timesheet timesheet) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        Intrinsics.checkNotNullParameter(calendarStarts, "calendarStarts");
        Intrinsics.checkNotNullParameter(calendarEnds, "calendarEnds");
        Intrinsics.checkNotNullParameter(timesheetStarts, "timesheetStarts");
        Intrinsics.checkNotNullParameter(timesheetEnds, "timesheetEnds");
        Intrinsics.checkNotNullParameter(createTimeEntryUseCase, "createTimeEntryUseCase");
        Intrinsics.checkNotNullParameter(timeCardDateRestrictionUseCase, "timeCardDateRestrictionUseCase");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        return new TimeRowViewModel(index, buildDayCells(null, timeCard, 0, calendarStarts, calendarEnds, timesheetStarts, timesheetEnds, timeCardDateRestrictionUseCase.getTimeCardState(timeCard), createTimeEntryUseCase, timesheet, true));
    }

    /**
     * Sorts the card's entries by local id, then groups them by date in that order, so position i
     * on a date holds its i-th lowest local id. One row is built per position up to the largest
     * group. For example, if one date has 3 entries and another has 1, there are 3 rows, and rows
     * 1 and 2 get newly created entries for the second date.
     */
    public final List<TimeRowViewModel> buildWeeks(Date calendarStarts, Date calendarEnds, Date timesheetStarts, Date timesheetEnds, TimeCard timeCard, TimeEntryCreator timeEntryCreator, TimeCardStateProvider timeCardStateProvider, Timesheet timesheet, boolean isEditable) {
        Map.Entry entry;
        List list;
        Intrinsics.checkNotNullParameter(calendarStarts, "calendarStarts");
        Intrinsics.checkNotNullParameter(calendarEnds, "calendarEnds");
        Intrinsics.checkNotNullParameter(timesheetStarts, "timesheetStarts");
        Intrinsics.checkNotNullParameter(timesheetEnds, "timesheetEnds");
        Intrinsics.checkNotNullParameter(timeCard, "card");
        Intrinsics.checkNotNullParameter(timeEntryCreator, "createTimeEntryUseCase");
        Intrinsics.checkNotNullParameter(timeCardStateProvider, "timeCardDateRestrictionUseCase");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        List sortedEntries = CollectionsKt.sortedWith(timeCard.getTimeEntries(), new EntryOrderComparator());
        HashMap entriesMap = new HashMap();
        for (Object element : sortedEntries) {
            TimeEntry timeEntry = (TimeEntry) element;
            if (entriesMap.containsKey(timeEntry.getDate())) {
                List entriesAtDate = (List) entriesMap.get(timeEntry.getDate());
                // Guards against a key whose stored list is null; such an entry is skipped.
                if (entriesAtDate != null) {
                    entriesAtDate.add(timeEntry);
                }
            } else {
                entriesMap.put(timeEntry.getDate(), CollectionsKt.mutableListOf(new TimeEntry[]{timeEntry}));
            }
        }

        // The date with the most entries decides how many rows are built
        Iterator iterator = entriesMap.entrySet().iterator();
        // This loop finds the group with the most entries. On a tie, the earlier group in HashMap
        // iteration order is kept, but only its size is used.
        Object maxElem;
        if (!iterator.hasNext()) {
            maxElem = null;
        } else {
            maxElem = iterator.next();
            if (iterator.hasNext()) {
                int maxSize = ((Collection) ((Map.Entry) maxElem).getValue()).size();
                do {
                    Object other = iterator.next();
                    int otherSize = ((Collection) ((Map.Entry) other).getValue()).size();
                    if (maxSize < otherSize) {
                        maxElem = other;
                        maxSize = otherSize;
                    }
                } while (iterator.hasNext());
            }
        }
        entry = (Map.Entry) maxElem;
        int maxEntries;
        if (entry != null && (list = (List) entry.getValue()) != null) {
            maxEntries = list.size();
        } else {
            maxEntries = 0;
        }
        // At least one row is built, so a card with no entries still shows a row of newly created
        // entries.
        int rowCount = Math.max(maxEntries, 1);
        ArrayList weeks = new ArrayList();
        // The restriction is fetched once and shared by every row.
        Pair dateRestriction = timeCardStateProvider.getTimeCardState(timeCard);
        for (int i = 0; i < rowCount; i++) {
            List dayCells = buildDayCells(entriesMap, timeCard, i, calendarStarts, calendarEnds, timesheetStarts, timesheetEnds, dateRestriction, timeEntryCreator, timesheet, isEditable);
            // A row comes back empty only when the calendar span yields no day offsets, and such
            // rows are not added.
            if (!dayCells.isEmpty()) {
                weeks.add(new TimeRowViewModel(i, dayCells));
            }
        }
        return weeks;
    }

    /**
     * Resolved through the service locator on every call rather than cached. The current scope is
     * looked up first.
     */
    public final DateRangeCalculator getEntryRepository() {
        ServiceLocator container = ServiceLocator.INSTANCE;
        Object obj = container.getScope().getOrNull(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        // Falls back to the root scope when the current scope has no instance
        return (DateRangeCalculator) (obj == null ? container.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null) : obj);
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        // throwUninitializedPropertyAccessException always throws, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    /**
     * Returns the entry at index position for forDate when that date's list is long enough
     * (position 2 needs at least 3 entries). Otherwise it asks the creator for a new one. With a
     * null map it always creates a new entry. Created entries are not added back to the map.
     */
    public final TimeEntry findOrCreateEntry(HashMap<Date, List<TimeEntry>> hashMap, TimeCard timeCard, Date forDate, int position, boolean inTimeSheet, TimeEntryCreator createTimeEntryUseCase, Timesheet timesheet) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        Intrinsics.checkNotNullParameter(forDate, "forDate");
        Intrinsics.checkNotNullParameter(createTimeEntryUseCase, "createTimeEntryUseCase");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        if (hashMap != null) {
            List list = (List) hashMap.get(forDate);
            if (list != null && list.size() >= position + 1) {
                return (TimeEntry) list.get(position);
            }
        }
        return createTimeEntryUseCase.createTimeEntryInTimecard(timeCard, forDate, inTimeSheet, timesheet);
    }
}
