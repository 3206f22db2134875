/*
 * Builds the TimesheetDetails shown for one timesheet overview. createFilter picks a selected date
 * from the occupied dates and gets a state for each day of the period through buildDayCells and
 * toDayStatus. It then asks the injected services for titles, totals, the default user and sync
 * values, and finishes with hasFilledDay. The constructor takes every service from the application
 * component when one is registered. Each getter throws if its field was never set, so the services
 * createFilter reads must be injected before it runs.
 */
package app.timesheet;

import androidx.annotation.NonNull;
import app.core.CalendarSource;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.FilterFactory;
import app.core.RangeLabeler;
import app.core.SelectionProvider;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.model2.PermissionFlag;
import app.model2.PlaceholderState;
import app.model2.Severity;
import app.model2.UserInfo;
import timesheet.TimesheetDetails;
import timesheet.TimesheetOverview;
import timesheet.TimesheetTotal;
import app.util.DateUtils;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a timesheet overview to the data shown for it.
 */
public final class TimesheetOverviewMapper implements FilterFactory {

    @Inject
    public @NonNull TimesheetRepository readTimesheetUseCase;

    @Inject
    public @NonNull EntityLocalizer dayStatusUseCase;

    @Inject
    public @NonNull CalendarSource calendarUseCase;

    @Inject
    public @NonNull FieldValueProvider totalUseCase;

    @Inject
    public @NonNull RangeLabeler timesheetTitlesUseCase;

    @Inject
    public @NonNull TimesheetService staticDataUseCase;

    @Inject
    public @NonNull SelectionProvider readUserUseCase;

    @Inject
    public @NonNull TimesheetStatus flagsUseCase;

    // injects the use cases through the application component, if available
    public TimesheetOverviewMapper() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    // builds the state of every day of the overview period
    private List buildDayCells(TimesheetOverview timesheetOverview, Date selectedDate) {

        // The calendar service supplies the days from starts to ends; loadTimesheets separately
        // returns the period bounds that decide which of those days are disabled.
        Iterable<Date> daysBetween = getCalendarUseCase().getDaysBetween(timesheetOverview.getStarts(), timesheetOverview.getEnds());
        Pair<Date, Date> dates = getReadTimesheetUseCase().loadTimesheets(timesheetOverview.getStarts(), timesheetOverview.getEnds(), timesheetOverview.getStart_end_month_ts(), selectedDate);
        Date periodStart = dates.component1();
        Date periodEnd = dates.component2();
        // Sized to the day count when daysBetween is a Collection and to 10 otherwise; this
        // affects only the initial capacity.
        Collection<PlaceholderState> placeholderStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(daysBetween, 10));
        for (Date date : daysBetween) {
            // contains relies on Date.equals, so an occupied date counts only when it matches a
            // listed day to the millisecond.
            placeholderStates.add(toDayStatus(date, timesheetOverview.getOccupiedDates().contains(date), periodStart, periodEnd));
        }
        // The states and the calendar's getDayCount go to l6.s_2.R, and its result becomes the day
        // cells.
        return l6.s_2.R(placeholderStates, getCalendarUseCase().getDayCount());
    }

    private PlaceholderState toDayStatus(Date date, boolean available, Date periodStart, Date periodEnd) {

        // Order matters: an occupied day is filled even when it lies outside the period. Otherwise
        // a day outside the inclusive period is disabled, and a day inside it is empty.
        if (available) {
            return PlaceholderState.filled;
        }

        if (!DateUtils.isBetweenInclusive(date, periodStart, periodEnd)) {
            return PlaceholderState.disabled;
        }
        else {
            return PlaceholderState.empty;
        }
    }

    private boolean hasFilledDay(List placeholderStates) {
        // The list returned by l6.s_2.y is scanned for any filled state. With none, the result
        // falls back to whether the ta_allow_empty_timesheets flag is editable, so an all-empty
        // timesheet still passes when that flag allows it.
        List states = l6.s_2.y(placeholderStates);
        for (Object placeholderState : states) {
            if (placeholderState == PlaceholderState.filled) {
                return true;
            }
        }
        return getFlagsUseCase().isEditable(PermissionFlag.ta_allow_empty_timesheets);
    }

    @Override
    public TimesheetDetails createFilter(TimesheetOverview timesheetOverview) {
        // The date from l6.s_2.a0 is reused for the day cells, the label and the hint, so all
        // three refer to the same date.
        Date selectedDate = (Date) l6.s_2.a0(timesheetOverview.getOccupiedDates());
        List dayCellViews = buildDayCells(timesheetOverview, selectedDate);

        String label = getTimesheetTitlesUseCase().getName(timesheetOverview, selectedDate);
        String hint = getTimesheetTitlesUseCase().getLabel(timesheetOverview, selectedDate);
        TimesheetTotal total = getTotalUseCase().getFieldValue(timesheetOverview.getTotalMinutes());

        String totalText;
        String totalSign;
        // Sign and magnitude are kept apart: a total of minus 1 hour 5 minutes gives totalText
        // "-1" and minutesText "05", and 7 hours 30 minutes gives "7" and "30".
        totalSign = total.isNegative() ? "-" : "";

        UserInfo defaultValue = getReadUserUseCase().getDefault();
        // Throws if no default user is available.
        Intrinsics.checkNotNull(defaultValue);
        // The owner's name is shown only when it differs from the default user's name; otherwise
        // it becomes an empty string.
        String userName = !Intrinsics.areEqual(defaultValue.getName(), timesheetOverview.getUserName()) ? timesheetOverview.getUserName() : "";

        int id = timesheetOverview.getTimesheetId();
        // A limit stored as NULL means none is set, which HoursSummary reads as an empty string.
        String firstValue = timesheetOverview.getMaxhours() != null ? timesheetOverview.getMaxhours() : "";
        String secondValue = timesheetOverview.getMinhours() != null ? timesheetOverview.getMinhours() : "";
        totalText = totalSign + Math.abs(total.getHours());
        // Pads to two digits with a leading zero, so 5 becomes "05". String.format without a
        // locale argument uses the default locale.
        String minutesText = String.format("%02d", Math.abs(total.getMinutes()));

        // The arguments must match the TimesheetDetails constructor order: id, day cells, label,
        // hint, user name, hours, minutes, the two limits, two Severity values from the static
        // data service, and the filled-day flag last.
        return new TimesheetDetails(
                id,
                dayCellViews,
                label,
                hint,
                userName,
                totalText,
                minutesText,
                firstValue, secondValue,
                Severity.Companion.fromString(getStaticDataUseCase().getLastSyncStatus()),
                Severity.Companion.fromString(getStaticDataUseCase().getCurrentUserName()),
                hasFilledDay(dayCellViews));
    }

    /**
     * Each getter below reads its injected field and throws UninitializedPropertyAccessException,
     * naming the field, when injection did not happen.
     */
    public final CalendarSource getCalendarUseCase() {
        CalendarSource calendarSource = calendarUseCase;
        if (calendarSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("calendarUseCase");
            calendarSource = null;
        }
        return calendarSource;
    }

    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus timesheetStatus = flagsUseCase;
        if (timesheetStatus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
            timesheetStatus = null;
        }
        return timesheetStatus;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository timesheetRepository = readTimesheetUseCase;
        if (timesheetRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
            timesheetRepository = null;
        }
        return timesheetRepository;
    }

    public final SelectionProvider getReadUserUseCase() {
        SelectionProvider selectionProvider = readUserUseCase;
        if (selectionProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readUserUseCase");
            selectionProvider = null;
        }
        return selectionProvider;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = staticDataUseCase;
        if (timesheetService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
            timesheetService = null;
        }
        return timesheetService;
    }

    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler rangeLabeler = timesheetTitlesUseCase;
        if (rangeLabeler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timesheetTitlesUseCase");
            rangeLabeler = null;
        }
        return rangeLabeler;
    }

    public final FieldValueProvider getTotalUseCase() {
        FieldValueProvider fieldValueProvider = totalUseCase;
        if (fieldValueProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("totalUseCase");
            fieldValueProvider = null;
        }
        return fieldValueProvider;
    }
}
