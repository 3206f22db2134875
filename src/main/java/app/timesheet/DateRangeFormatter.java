/*
 * Builds display text for timesheet date ranges. A range's own name is used when it has one;
 * otherwise the text is built from its start and end dates in the default locale's short date
 * style. readTimesheetUseCase.loadTimesheets returns a pair of dates, which is compared with the
 * full range to decide whether to add a month abbreviation or a second date span. The constructor
 * fills the fields through ComponentRegistry when one exists; without it readTimesheetUseCase
 * stays null and its getter throws.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.display.TimeCardDisplayMode;
import app.di.ComponentRegistry;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class DateRangeFormatter implements RangeLabeler {

    public DateRangeFormatter() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.injectDateRangeFormatter(this);
        }
    }

    @Override
    public String getName(TimeCardDisplayMode dateRangeItem, Date currentDate) {
        if (dateRangeItem == null) return "";
        if (dateRangeItem.getName().length() > 0) {
            return dateRangeItem.getName();
        }
        return getRangeName(dateRangeItem.getStarts(), dateRangeItem.getEnds(), dateRangeItem.getStart_end_month_ts(), currentDate);
    }

    @Override
    public String getLabel(TimeCardDisplayMode dateRangeItem, Date currentDate) {
        if (dateRangeItem == null || (dateRangeItem.getName().length() == 0 && dateRangeItem.getStart_end_month_ts().length() == 0 && currentDate == null)) {
            return "";
        }
        Pair range = getReadTimesheetUseCase().loadTimesheets(dateRangeItem.getStarts(), dateRangeItem.getEnds(), dateRangeItem.getStart_end_month_ts(), currentDate);

        if (Intrinsics.areEqual(range.getFirst(), dateRangeItem.getStarts()) && Intrinsics.areEqual(range.getSecond(), dateRangeItem.getEnds())) {
            if (dateRangeItem.getName().length() > 0) {
                return formatDateSpan(dateRangeItem.getStarts(), dateRangeItem.getEnds());
            }
            return "";
        }

        return formatDateSpan((Date) range.getFirst(), (Date) range.getSecond());
    }

    @Override
    public String getRangeName(Date fullRangeStarts, Date fullRangeEnds, String monthStarts, Date currentDate) {
        Intrinsics.checkNotNullParameter(fullRangeStarts, "fullRangeStarts");
        Intrinsics.checkNotNullParameter(fullRangeEnds, "fullRangeEnds");

        // A start equal to the epoch, time 0, gives an empty name.
        if (Intrinsics.areEqual(fullRangeStarts, new Date(0L))) {
            return "";
        }
        // Style 3 is DateFormat.SHORT, so the output follows the default locale.
        DateFormat dateFormat = DateFormat.getDateInstance(3);
        DateFormat monthFormat = new SimpleDateFormat("MMM", Locale.getDefault());

        if (Intrinsics.areEqual(fullRangeStarts, fullRangeEnds)) {
            String format = dateFormat.format(fullRangeStarts);
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            return format;
        }
        String rangeStr = dateFormat.format(fullRangeStarts) + " to " + dateFormat.format(fullRangeEnds);
        Calendar calendar = Calendar.getInstance();

        // A null month string is passed on as an empty one.
        Pair pair = getReadTimesheetUseCase().loadTimesheets(fullRangeStarts, fullRangeEnds, monthStarts != null ? monthStarts : "", currentDate);
        Date starts = (Date) pair.getFirst();
        Date ends = (Date) pair.getSecond();

        if (Intrinsics.areEqual(starts, fullRangeStarts) && !Intrinsics.areEqual(ends, fullRangeEnds)) {
            // Setting and reading back the calendar keeps the same instant, so the month shown is
            // the month of the full range's start.
            calendar.setTime(fullRangeStarts);
            return rangeStr + " - " + monthFormat.format(calendar.getTime());
        } else if (!Intrinsics.areEqual(starts, fullRangeStarts) && Intrinsics.areEqual(ends, fullRangeEnds)) {
            calendar.setTime(fullRangeEnds);
            return rangeStr + " - " + monthFormat.format(calendar.getTime());
        }
        return rangeStr;
    }

    /**
     * Dates that format the same, such as two times on one day, are printed once; otherwise the
     * result is start, " - ", end. This uses " - " between the dates, whereas getRangeName uses "
     * to ".
     */
    public String formatDateSpan(Date starts, Date ends) {
        Intrinsics.checkNotNullParameter(starts, "starts");
        Intrinsics.checkNotNullParameter(ends, "ends");

        StringBuilder sb = new StringBuilder();
        DateFormat dateFormat = DateFormat.getDateInstance(3); // Short date format
        String startStr = dateFormat.format(starts);
        String endStr = dateFormat.format(ends);

        if (startStr != null && Intrinsics.areEqual(startStr, endStr)) {
            return startStr;
        }

        if (startStr != null) {
            sb.append(startStr);
        }

        if (startStr != null && endStr != null) {
            sb.append(" - ");
        }

        if (endStr != null) {
            sb.append(endStr);
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public TimesheetRepository readTimesheetUseCase;

    /**
     * Returns the injected repository, or throws UninitializedPropertyAccessException when it was
     * never set.
     */
    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public EntityLocalizer dateRangeUseCase;
}
