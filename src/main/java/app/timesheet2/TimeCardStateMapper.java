/*
 * Turns a TimeCard and its Timesheet into display states. buildTimeCardEntry makes a picker item
 * whose rows each show one seven-day week, and buildTimeCardSummary makes a widget state from the
 * first time row over the whole period plus a "+ N rows" label. Both ask the injected
 * TimeRowFactory for a TimeCardViewModel, build one day cell per date with buildDayCells, pair
 * entries with cells by position in mapDays, and add title and project text. Dependencies are
 * public fields filled through ViewModelRegistry at construction; each getter throws if its field
 * was never set, so a mapper built without a registry fails on first use.
 */
package app.timesheet2;

import app.core.CalendarSource;
import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.TimesheetService;
import app.core.TimeCardStateProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import dates.DateFormats;
import app.di.ViewModelRegistry;
import app.model2.StatusFlag;
import app.model2.StyledText;
import app.oauth.TextResources;
import app.oauth.TimeCardPickerItemState;
import app.oauth.TimeCardWidgetState;
import app.oauth.TimeEntryDetails;
import app.timesheet.week.CalendarDayViewModel;
import app.util.CalendarFields;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.EntityType;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimeCardStateMapper implements TimeCardMapper {
    /**
     * Public so TimeCardMapperInjector's static setters can assign them; each starts null.
     */
    public CalendarSource calendarUseCase;
    public Formatter formatterUseCasePlatform;
    public TimesheetStatus readFlagsUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public CardLabelProvider readTimeCardTitleUseCase;
    public CalendarStateBuilder readTimeCardTypeUseCase;
    public TimeEntryCreator readFormatterUseCase;
    public TimeCardStateProvider readTimeCardUseCase;
    public TimesheetRepository readOrderUseCase;
    public TimesheetService staticDataUseCase;
    public CustomFieldErrorMapper timeCardTagsFactory;
    public TimeRowFactory timeCardViewModelFactory;

    public TimeCardStateMapper() {
        // ViewModelRegistry.Companion.getInstance() may return null, and then injection is
        // skipped, leaving every field null.
        ViewModelRegistry viewModelRegistry = ViewModelRegistry.Companion.getInstance();
        if (viewModelRegistry != null) {
            viewModelRegistry.inject(this);
        }
    }

    private final List<CalendarDayViewModel> buildDayCells(Timesheet timesheet) {
        // One cell is produced per date between the timesheet's start and end as returned by the
        // calendar source, and cell order follows that list.
        Iterable days = getCalendarUseCase().getDaysBetween(timesheet.getStarts(), timesheet.getEnds());
        ArrayList cells = new ArrayList(CollectionsKt.collectionSizeOrDefault(days, 10));
        int index = 0;
        for (Object obj : days) {
            int nextIndex = index + 1;
            // index only turns negative after wrapping past Integer.MAX_VALUE, and
            // throwIndexOverflow then throws instead of indexing with it.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Date date = (Date) obj;
            Calendar calendar = DateFormats.INSTANCE.toCalendar(date);
            Iterable<CalendarSource.WeekDay> weekDays = getCalendarUseCase().getWeekDays();
            ArrayList dayNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(weekDays, 10));
            Iterator<CalendarSource.WeekDay> it = weekDays.iterator();
            while (it.hasNext()) {
                dayNames.add(((CalendarSource.WeekDay) it.next()).getName());
            }
            // Names are chosen by position from the start of the range, not from the date's own
            // weekday: index 9 takes dayNames.get(2). The week-day list needs at least seven
            // entries, or get throws once index % 7 reaches its size.
            String dayName = (String) dayNames.get(index % 7);
            Object[] objArr = {Integer.valueOf(CalendarFields.getDayOfMonth(calendar))};
            // Zero-pads the day of month to two digits; for example, 5 becomes "05" and 23 stays
            // "23".
            String dayNumber = String.format("%02d", Arrays.copyOf(objArr, objArr.length));
            Intrinsics.checkNotNullExpressionValue(dayNumber, "format(this, *args)");
            // The outside-range flag is true when CalendarFields.isInRange finds the date outside
            // the timesheet's start and end.
            cells.add(new CalendarDayViewModel(dayName, date, dayNumber, CalendarFields.isToday(calendar), getCalendarUseCase().isWeekend(date), !CalendarFields.isInRange(calendar, timesheet.getStarts(), timesheet.getEnds()), null, null, 0, 448, null));
            index = nextIndex;
        }
        return cells;
    }

    /**
     * Looks up the customer and project names by the card's ids in the "customer" and "project"
     * tables of the static data service. The formatter then combines them into a label text and a
     * Boolean, which becomes the StyledText's second argument.
     */
    private final StyledText buildProjectState(TimeCard timeCard) {
        String customerName = getStaticDataUseCase().getValueByIndex("customer", timeCard.getCustomerid());
        String projectName = getStaticDataUseCase().getValueByIndex("project", timeCard.getProjectid());
        Formatter formatterUseCasePlatform = getFormatterUseCasePlatform();
        Pair<String, Boolean> label = formatterUseCasePlatform.loadLabel(customerName, projectName);
        String title = label.getFirst();
        return new StyledText(title, label.getSecond().booleanValue(), false, 0, 12, null);
    }

    /**
     * The subtitle text comes from CardLabelProvider.getCardSubtitle, and both Boolean arguments
     * are false.
     */
    private final StyledText buildTitleState(TimeCard timeCard) {
        return new StyledText(getReadTimeCardTitleUseCase().getCardSubtitle(timeCard), false, false, 0, 12, null);
    }

    /**
     * Pairs entries and days by position: entry i goes with days.get(i), so days must be at least
     * as long as entries or get throws. Each entry is rebuilt so it is enabled only if it was
     * enabled and editable is true; an enabled entry with editable false comes out disabled. The
     * TimeEntryDetails' own enabled flag comes only from the day not being disabled, independent
     * of the entry.
     */
    private final List<TimeEntryDetails> mapDays(List<TimeEntryViewModel> entries, List<CalendarDayViewModel> days, boolean editable) {
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        int index = 0;
        for (Object obj : entries) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            TimeEntryViewModel entry = (TimeEntryViewModel) obj;
            TimeEntryViewModel updatedEntry = new TimeEntryViewModel(entry.getTimeEntry(), entry.isEnabled() && editable, entry.isInRange());
            CalendarDayViewModel calendarDayViewModel = days.get(index);
            String day = calendarDayViewModel.getDay();
            String dateString = days.get(index).getDateString();
            boolean enabled = !days.get(index).isDayDisabled();
            boolean isWeekend = days.get(index).isWeekend();
            boolean isToday = days.get(index).isToday();
            boolean isDayOutsideTimesheet = days.get(index).isDayOutsideTimesheet();
            result.add(new TimeEntryDetails(enabled, day, dateString, updatedEntry, isWeekend, isToday, isDayOutsideTimesheet));
            index = nextIndex;
        }
        return result;
    }

    @Override // app.timesheet2.TimeCardMapper
    public TimeCardPickerItemState buildTimeCardEntry(TimeCard timeCard, Timesheet timesheet) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        // Rows are built with true as the third argument, whereas buildTimeCardSummary passes the
        // result of canEditEntity.
        TimeCardViewModel timeCardViewModel = getTimeCardViewModelFactory().createTimeRow(timeCard, timesheet, true);
        Iterable timeRowViewModels = timeCardViewModel.getTimeRowViewModels();
        List dayCells = buildDayCells(timesheet);
        Iterator it = dayCells.iterator();
        int todayIndex = 0;
        // Finds the position of the first day cell marked today, or -1 when none is.
        while (true) {
            if (it.hasNext()) {
                if (((CalendarDayViewModel) it.next()).isToday()) {
                    break;
                }
                todayIndex++;
            } else {
                todayIndex = -1;
                break;
            }
        }
        // Only the seven days of the week that contains today (or the first week) are shown.
        int weekStart = (todayIndex / 7) * 7;
        // Example: todayIndex 10 gives weekStart 7. todayIndex -1 gives -1 / 7 = 0 under Java's
        // truncating division, so weekStart is 0.
        ArrayList rows = new ArrayList(CollectionsKt.collectionSizeOrDefault(timeRowViewModels, 10));
        Iterator it2 = timeRowViewModels.iterator();
        while (it2.hasNext()) {
            List<TimeEntryViewModel> timeEntryViewModels = ((TimeRowViewModel) it2.next()).getTimeEntryViewModels();
            // Every time row and the day cell list must hold at least weekStart + 7 items, or
            // subList throws IndexOutOfBoundsException; a 10-day timesheet with today at index 8
            // asks for items 7 to 14. The sublists are views of the original lists, not copies.
            int weekEnd = weekStart + 7;
            // Editability of each entry follows timeCardViewModel.isFormValid(), so an invalid
            // form disables every shown entry.
            rows.add(mapDays(timeEntryViewModels.subList(weekStart, weekEnd), dayCells.subList(weekStart, weekEnd), timeCardViewModel.isFormValid()));
        }
        // Title, project label and the tag errors from collectTagErrors complete the picker item.
        return new TimeCardPickerItemState(rows, buildTitleState(timeCard), buildProjectState(timeCard), getTimeCardTagsFactory().collectTagErrors(timeCard));
    }

    @Override // app.timesheet2.TimeCardMapper
    public TimeCardWidgetState buildTimeCardSummary(TimeCard timeCard, Timesheet timesheet) {
        Intrinsics.checkNotNullParameter(timeCard, "timeCard");
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        TimeRowFactory timeCardViewModelFactory = getTimeCardViewModelFactory();
        TimesheetStatus readFlagsUseCase = getReadFlagsUseCase();
        StatusFlag.Companion companion = StatusFlag.Companion;
        String status = timesheet.getStatus();
        // A timesheet with no status is read as code "O" before StatusFlag.fromCode maps it.
        if (status == null) {
            status = "O";
        }
        // Entries are editable only if canEditEntity allows editing a timeCard entity under that
        // status flag.
        TimeCardViewModel timeCardViewModel = timeCardViewModelFactory.createTimeRow(timeCard, timesheet, readFlagsUseCase.canEditEntity(companion.fromCode(status), EntityType.timeCard));
        List<TimeRowViewModel> timeRowViewModels = timeCardViewModel.getTimeRowViewModels();
        String moreRowsText = "";
        // Zero or one row gives an empty label, and two rows give "+ 1 " plus the singular row
        // title. Three or more use the plural; for example, 4 rows yield "+ 3 " followed by the
        // ROW_PLURAL text.
        if (timeRowViewModels.size() != 0 && timeRowViewModels.size() != 1) {
            if (timeRowViewModels.size() == 2) {
                moreRowsText = "+ " + (timeRowViewModels.size() - 1) + " " + getReadResourceStringUseCase().getTitleById(TextResources.ROW_SINGULAR);
            } else {
                moreRowsText = "+ " + (timeRowViewModels.size() - 1) + " " + getReadResourceStringUseCase().getTitleById(TextResources.ROW_PLURAL);
            }
        }
        List<CalendarDayViewModel> dayCells = buildDayCells(timesheet);
        // Only the first time row is shown, across every day cell. CollectionsKt.first throws
        // NoSuchElementException when there are no rows, so at least one row is required.
        List<TimeEntryDetails> days = mapDays(((TimeRowViewModel) CollectionsKt.first(timeRowViewModels)).getTimeEntryViewModels(), dayCells, timeCardViewModel.isFormValid());
        Iterator<TimeEntryDetails> it = days.iterator();
        int todayIndex = 0;
        // Same today search as in buildTimeCardEntry, but over the mapped details of the whole
        // period.
        while (true) {
            if (it.hasNext()) {
                if (it.next().isToday()) {
                    break;
                }
                todayIndex++;
            } else {
                todayIndex = -1;
                break;
            }
        }
        // The last argument is the week index of today: todayIndex 15 gives 2, and -1 (no today)
        // gives 0.
        return new TimeCardWidgetState(days, moreRowsText, buildTitleState(timeCard), buildProjectState(timeCard), todayIndex / 7);
    }

    /**
     * Each getter returns its injected dependency or throws UninitializedPropertyAccessException
     * naming the field.
     */
    public final CalendarSource getCalendarUseCase() {
        CalendarSource calendarSource = this.calendarUseCase;
        if (calendarSource != null) {
            return calendarSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("calendarUseCase");
        return null;
    }

    public final Formatter getFormatterUseCasePlatform() {
        Formatter formatter = this.formatterUseCasePlatform;
        if (formatter != null) {
            return formatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatterUseCasePlatform");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final CardLabelProvider getReadTimeCardTitleUseCase() {
        CardLabelProvider cardLabelProvider = this.readTimeCardTitleUseCase;
        if (cardLabelProvider != null) {
            return cardLabelProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimeCardTitleUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticDataUseCase = this.staticDataUseCase;
        if (staticDataUseCase != null) {
            return staticDataUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    public final CustomFieldErrorMapper getTimeCardTagsFactory() {
        CustomFieldErrorMapper customFieldErrorMapper = this.timeCardTagsFactory;
        if (customFieldErrorMapper != null) {
            return customFieldErrorMapper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardTagsFactory");
        return null;
    }

    public final TimeRowFactory getTimeCardViewModelFactory() {
        TimeRowFactory timeRowFactory = this.timeCardViewModelFactory;
        if (timeRowFactory != null) {
            return timeRowFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardViewModelFactory");
        return null;
    }
}
