/*
 * Builds the periods a user can pick from, for a period type that each subclass chooses.
 * buildRange snaps any day to its daily, weekly, bi-weekly, semi-monthly or monthly period.
 * getRangesAround then either steps period by period through collectRanges or, when the subclass
 * uses imported ranges, takes periods from the parsed label text. getAllRanges caches one window
 * of periods around the date source's current date, and nearestDateRange and getCurrentRange
 * search that window. Sync-end and envelope-change notifications call clearCache, and the four
 * public collaborators must be injected before any period is built.
 */
package app.timesheet;

import app.di.ComponentRegistry;
import app.core.DateFormatter;
import app.core.DateRangeProvider;
import app.core.DateSource;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.model2.DateInterval;
import app.model2.DateIntervalListKt;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PermissionFlag;
import app.model2.UserInfo;
import app.util.CachedUseCase;
import dates.DateFormats;
import app.util.DateUtils;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public abstract class BaseDateRangesUseCase extends CachedUseCase implements DateRangeProvider {
    /**
     * These four fields are set after construction by BaseDateRangesMembersInjector. They are read
     * through getters that throw while a field is still null.
     */
    public EntityLocalizer readResourceStringUseCase;
    public SelectionProvider userUseCase;
    public TimesheetStatus flagsUseCase;
    public DateFormatter readDateFormatUseCase;
    /**
     * Gives the current date that getAllRanges centres its window on and that getCurrentRange
     * searches for.
     */
    private final DateSource dateTimeUseCase;
    /**
     * Created in the constructor before either notification hook is passed to addTo together with
     * it.
     */
    private Q5.a_2 disposables;

    /**
     * Checks both arguments for null, registers with the ComponentRegistry, and hooks two
     * notifications whose callbacks both call clearCache.
     */
    public BaseDateRangesUseCase(DateSource dateTimeUseCase, SyncCoordinator syncNotificationUseCase) {
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(dateTimeUseCase, "dateTimeUseCase");
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        this.dateTimeUseCase = dateTimeUseCase;
        this.disposables = new Q5.a_2();
        // Registration is skipped when getInstance returns null, so construction still succeeds
        // without a registry.
        ComponentRegistry companion = ComponentRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }
        // Any sync's end (a save's as well) reloads the cached ranges, so later reads rebuild them.
        Q5.b_2 subscription = syncNotificationUseCase.getOutput().getSyncEndNotification().m0(new S5.e_2() {
            @Override
            public void a(Object item) {
                onSyncChanged((Unit) item);
            }

            public final void onSyncChanged(Unit unit) {
                BaseDateRangesUseCase.this.clearCache();
            }
        });
        // Fails at once if m0 returned null.
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        Z5.Q_2.addTo(subscription, this.disposables);
        // Envelope changes call clearCache in the same way that a sync end does.
        Q5.b_2 subscription2 = syncNotificationUseCase.getOutput().getEnvelopesChanged().m0(new S5.e_2() {
            @Override
            public void a(Object item) {
                onSyncChanged((Unit) item);
            }

            public final void onSyncChanged(Unit unit) {
                BaseDateRangesUseCase.this.clearCache();
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscription2, "subscribe(...)");
        Z5.Q_2.addTo(subscription2, this.disposables);
    }

    /**
     * Maps a day to the period of the given type that contains it. Daily and None give a one-day
     * interval. The other cases first find the period start, then let DateUtils.getPeriodEnd
     * derive the end from that start and the type. A type with no case here leaves the result
     * null.
     */
    private final DateInterval buildRange(Date day, PayFrequency type, int weekStartDay) {
        DateInterval periodRange = null;
        switch (type) {
            case Daily:
            case None:
                periodRange = new DateInterval(day, day);
                break;
            case Weekly:
            case CompanySetting:
                // weekStartDay comes from getWeekStartDay, so the week boundary follows the
                // default user's value.
                Date weekStart = DateUtils.getWeekStart(day, weekStartDay);
                periodRange = new DateInterval(weekStart, DateUtils.getPeriodEnd(weekStart, type));
                break;
            case BiWeekly:
                // Bi-weekly starts also depend on whether the bi_weekly_shift flag reports
                // editable.
                Date biWeekStart = DateUtils.getBiWeeklyPeriodStart(day, weekStartDay, getFlagsUseCase().isEditable(PermissionFlag.bi_weekly_shift));
                periodRange = new DateInterval(biWeekStart, DateUtils.getPeriodEnd(biWeekStart, type));
                break;
            case SemiMonthly:
                Date semiMonthStart = DateUtils.getSemiMonthStart(day);
                periodRange = new DateInterval(semiMonthStart, DateUtils.getPeriodEnd(semiMonthStart, type));
                break;
            case Monthly:
                Date monthStart = DateUtils.getStartOfMonth(day);
                periodRange = new DateInterval(monthStart, DateUtils.getPeriodEnd(monthStart, type));
                break;
        }
        return periodRange;
    }

    /**
     * Turns the label text into sorted, distinct periods. Each non-empty line is split on dashes,
     * and only the part before the first dash is parsed. The period of the current type that
     * contains that day is used, so any end day written on the line is ignored. For example, a
     * line holding a start day, a dash and an end day yields the whole period around the start
     * day, even if the end day lies in a later period.
     */
    private final List parseImportedRanges() {
        CharSequence text = getLabel();
        // Empty text means there are no imported ranges, so callers get an empty list.
        if (text.length() <= 0) {
            return CollectionsKt.emptyList();
        }
        // The fixed pattern and Locale.ROOT keep parsing independent of the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.ROOT);
        List split = StringsKt.split(text, new String[]{"\n"}, false, 0);
        Collection list = new ArrayList();
        for (Object element : split) {
            if (((String)element).length() > 0) {
                list.add(element);
            }
        }
        List lines = (List) list;
        List ranges = new ArrayList<>();
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            DateInterval interval = null;
            Date day;
            List split2 = StringsKt.split((String) iterator.next(), new String[]{"-"}, false, 0);
            // A line whose text before the first dash does not parse gives no period and is
            // skipped.
            if (!split2.isEmpty() && (day = DateFormats.Companion.parse((String)split2.get(0), simpleDateFormat)) != null) {
                interval = getPeriodFor(day);
            }
            if (interval != null) {
                ranges.add(interval);
            }
        }
        // Sorting by start date lets callers take the first or last periods in time order.
        return CollectionsKt.sortedWith(CollectionsKt.distinct(ranges), new StartDateComparator());
    }

    /**
     * Builds the text shown for a period. It is one date when the period has no end or ends on its
     * start day, and otherwise the start and end joined by " - ". When requiresEnvelope is set and
     * the range is already used, a space and the escaped range_used resource string are appended.
     * For example, a used two-day range gives the start, " - ", the end, a space and that string.
     */
    public final String formatRangeLabel(PeriodRange range, boolean requiresEnvelope, DateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        String envStr = "";
        if (requiresEnvelope && range.isAlreadyUsed()) {
            envStr = " " + this.getReadResourceStringUseCase().escapeValue("range_used");
        }

        Date end = range.getInterval().getEnd();
        if (end == null || Intrinsics.areEqual(range.getInterval().getStart(), end)) {
            return dateFormat.format(range.getInterval().getStart()) + envStr;
        }
        String start = dateFormat.format(range.getInterval().getStart());
        Object d = range.getInterval().getEnd();
        if (d == null) d = "";
        return start + " - " + dateFormat.format(d) + envStr;
    }

    public abstract String getCacheKey();

    /**
     * Combines the subclass's period type with the week-start value. collectRanges and
     * parseImportedRanges build each of their periods through here.
     */
    public final DateInterval getPeriodFor(Date fromDay) {
        Intrinsics.checkNotNullParameter(fromDay, "fromDay");
        return buildRange(fromDay, getPeriodType(), getWeekStartDay());
    }

    protected final DateSource getDateTimeUseCase() {
        return this.dateTimeUseCase;
    }

    /**
     * Returns the available ranges whose start equals date exactly, each wrapped as a PeriodRange
     * with its flag set to true. Date equality compares milliseconds, so a date carrying a time of
     * day matches only a start with that same time.
     */
    @Override
    public List listDateRanges(Date date) {
        Iterable ranges = getRanges();
        ArrayList matching = new ArrayList<>();
        for (Object element : ranges) {
            if (Intrinsics.areEqual(((DateInterval) element).getStart(), date)) {
                matching.add(element);
            }
        }
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matching, 10));
        for (Object element : matching) {
            result.add(new PeriodRange((DateInterval) element, true));
        }
        return result;
    }

    public abstract String getEmptyMessage();

    /**
     * Like the other three getters below, this throws UninitializedPropertyAccessException while
     * its field has not been injected. The return null after the throw is never reached.
     */
    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.flagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("flagsUseCase");
        return null;
    }

    public final DateFormatter getReadDateFormatUseCase() {
        DateFormatter dateFormatter = this.readDateFormatUseCase;
        if (dateFormatter != null) {
            return dateFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readDateFormatUseCase");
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

    public abstract PayFrequency getPeriodType();

    public final SelectionProvider getUserUseCase() {
        SelectionProvider selectionProvider = this.userUseCase;
        if (selectionProvider != null) {
            return selectionProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userUseCase");
        return null;
    }

    /**
     * Passes the default user's account id to the week-start calculations, or 0 when there is no
     * default user. Subclasses may override this method to supply another value.
     */
    protected int getWeekStartDay() {
        UserInfo user = getUserUseCase().getDefault();
        return user != null ? user.getAccountId() : 0;
    }

    /**
     * Returns up to periodsBefore periods ending before fromDay, followed by up to periodsAfter
     * periods from fromDay onwards. With imported ranges the periods come from the label text.
     * Otherwise collectRanges walks backwards and forwards from fromDay's period, and the backward
     * list is reversed so that the result runs in time order.
     */
    public final List getRangesAround(Date fromDay, int periodsBefore, int periodsAfter) {
        List collectRanges;
        Intrinsics.checkNotNullParameter(fromDay, "fromDay");
        if (periodsBefore + periodsAfter == 0) {
            return CollectionsKt.emptyList();
        }
        // getRanges supplies the intervals checked for overlap; the overlap result becomes each
        // PeriodRange's flag.
        List availableRanges = getRanges();
        if (usesImportedRanges()) {
            List importedRanges = parseImportedRanges();
            // With imported ranges in use, an empty import yields no periods at all, even though
            // stepping through periods could produce some.
            if (importedRanges.isEmpty()) {
                return CollectionsKt.emptyList();
            }
            List ranges = new ArrayList<>();
            Iterator iterator = importedRanges.iterator();

            while(iterator.hasNext()) {
                DateInterval dateRange = (DateInterval) iterator.next();
                boolean isEditable = DateIntervalListKt.overlapsAny(availableRanges, dateRange);
                // When hasRanges is true, imported periods that overlap an available range are
                // dropped. Otherwise every imported period is kept, carrying its overlap result.
                if (!(hasRanges() && isEditable)) {
                    ranges.add(new PeriodRange(dateRange, isEditable));
                }
            }

            // RangeEndComparator orders by start, so the before part ends nearest fromDay and the
            // after part begins nearest it.
            List allRanges = CollectionsKt.sortedWith(CollectionsKt.distinct(ranges), new RangeEndComparator());
            collectRanges = CollectionsKt.emptyList();
            Iterator limit;
            PeriodRange range;
            if (periodsBefore > 0) {
                ArrayList collection = new ArrayList();
                limit = allRanges.iterator();

                while(limit.hasNext()) {
                    Object element = limit.next();
                    range = (PeriodRange) element;
                    // A missing end falls back to the start, so an open period is still placed
                    // before or after fromDay.
                    Date toCompare = range.getInterval().getEnd();
                    if (toCompare == null) {
                        toCompare = range.getInterval().getStart();
                    }

                    // Only periods ending strictly before fromDay count as before, and takeLast
                    // keeps the closest ones. For example, periods ending on days 3, 10 and 17,
                    // with fromDay on day 12 and periodsBefore 1, give the period ending on day
                    // 10.
                    if (toCompare.compareTo(fromDay) < 0) {
                        collection.add(element);
                    }
                }

                collectRanges = CollectionsKt.plus(collectRanges, CollectionsKt.takeLast(collection, periodsBefore));
            }

            if (periodsAfter > 0) {
                Collection collection = new ArrayList();
                limit = allRanges.iterator();

                while(limit.hasNext()) {
                    Object element = limit.next();
                    range = (PeriodRange) element;
                    Date toCompare = range.getInterval().getEnd();
                    if (toCompare == null) {
                        toCompare = range.getInterval().getStart();
                    }

                    // A period containing fromDay ends on or after it, so it opens the after part.
                    // take then keeps the first periodsAfter periods.
                    if (toCompare.compareTo(fromDay) >= 0) {
                        collection.add(element);
                    }
                }

                collectRanges = CollectionsKt.plus(collectRanges, CollectionsKt.take(collection, periodsAfter));
            }
        } else {
            // Both walks begin at a day of fromDay's period, so that period can appear in both
            // halves. getAllRanges passes this result through distinct.
            collectRanges = CollectionsKt.plus(CollectionsKt.reversed(this.collectRanges(-periodsBefore, fromDay, availableRanges, this.hasRanges())), this.collectRanges(periodsAfter, fromDay, availableRanges, this.hasRanges()));
        }
        return collectRanges;
    }

    @Override
    public String formatRange(PeriodRange periodRange, boolean requiresEnvelope) {
        Intrinsics.checkNotNullParameter(periodRange, "periodRange");
        return formatRangeLabel(periodRange, requiresEnvelope, getReadDateFormatUseCase().getDateFormat(true));
    }

    @Override
    public PeriodRange nearestDateRange(Date forDate, boolean requiresEnvelope) {
        Intrinsics.checkNotNullParameter(forDate, "forDate");
        List ranges = getAllRanges();
        if (requiresEnvelope) {
            List freeRanges = new ArrayList<>();
            Iterator iterator = ranges.iterator();

            while (iterator.hasNext()) {
                PeriodRange it = (PeriodRange)iterator.next();
                if (!it.isAlreadyUsed()) {
                    freeRanges.add(it);
                }
            }
            ranges=freeRanges;
        }

        if (ranges.isEmpty()) {
            return null;
        } else {
            Object match = null;

            if (getPeriodType() == PayFrequency.Daily) {
                Iterator dailyIterator = ranges.iterator();
                while(dailyIterator.hasNext()) {
                    PeriodRange it = (PeriodRange) dailyIterator.next();
                    if (Intrinsics.areEqual(it.getInterval().getStart(), forDate)) {
                        match = it;
                        break;
                    }
                }
                PeriodRange alreadyShowing = (PeriodRange) match;
                if (alreadyShowing != null) {
                    return alreadyShowing;
                }
            }

          Iterator match2 = ranges.iterator();

            while(match2.hasNext()) {
                PeriodRange candidate = (PeriodRange) match2.next();
                if (candidate.includes(forDate)) {
                    match = candidate;
                    break;
                }
            }

            PeriodRange containing = (PeriodRange) match;
            if (containing != null) {
                return containing;
            } else {
                match2 = ranges.iterator();

                while(match2.hasNext()) {
                    PeriodRange candidate = (PeriodRange) match2.next();
                    if (candidate.getInterval().getStart().compareTo(forDate) >= 0) {
                        match = candidate;
                        break;
                    }
                }

                PeriodRange firstHigher = (PeriodRange) match;
                return firstHigher != null ? firstHigher : (PeriodRange) CollectionsKt.last(ranges);
            }
        }
    }

    @Override
    public String getTitle() {
        return this.isEnabled() ? this.getEmptyMessage() : "";
    }

    @Override
    public PeriodRange getCurrentRange(boolean requiresEnvelope) {
        return this.nearestDateRange(this.dateTimeUseCase.getDate(), requiresEnvelope);
    }

    @Override
    public List getAllRanges() {
        final class RangesLoader extends Lambda implements Function0 {
            RangesLoader() {
                super(0);
            }

            @Override
            public final List invoke() {
                int before;
                int after;
                Date now = BaseDateRangesUseCase.this.getDateTimeUseCase().getDate();
                List ranges = new ArrayList<>();
                // Counts are periods, not days. For example, a weekly type takes 48 weeks back and
                // 96 ahead, 144 periods in all.
                switch (BaseDateRangesUseCase.this.getPeriodType()) {
                    case Daily:
                    case None:
                        before = 365;
                        after = 365;
                        break;
                    case Weekly:
                    case CompanySetting:
                        before = 48;
                        after = 96;
                        break;
                    case BiWeekly:
                    case SemiMonthly:
                        before = 24;
                        after = 48;
                        break;
                    case Monthly:
                        before = 12;
                        after = 24;
                        break;
                    default:
                        before = after = 1;
                        break;
                }
                ranges.addAll(BaseDateRangesUseCase.this.getRangesAround(now, before, after));
                // Sorting happens before distinct, so a period that getRangesAround returned twice
                // collapses to one entry while the order holds.
                return CollectionsKt.distinct(CollectionsKt.sortedWith(ranges, new RangeEndOrderComparator()));
            }
        }
        return (List)this.getCached(this.getCacheKey(), Unit.INSTANCE, new RangesLoader());
    }

    @Override
    public boolean isEnabled() {
        return this.usesImportedRanges() && this.getAllRanges().isEmpty();
    }

    public abstract boolean usesImportedRanges();

    @Override
    public boolean isOverlapping(Date startDate, Date endDate) {
        List importedRanges = CollectionsKt.toMutableList(parseImportedRanges());
        List existingRanges = new ArrayList<>();
        Iterator importedIterator = importedRanges.iterator();

        while(importedIterator.hasNext()) {
            DateInterval dateRange = (DateInterval) importedIterator.next();
            // The flag is false here; the checks below use only the interval.
            existingRanges.add(new PeriodRange(dateRange, false));
        }

        if (!existingRanges.isEmpty() && startDate != null && endDate != null) {
            if(!existingRanges.isEmpty()) {
                Iterator existingIterator = existingRanges.iterator();
                while (existingIterator.hasNext()) {
                    PeriodRange range = (PeriodRange) existingIterator.next();
                    if (range.includes(startDate) && range.includes(endDate)) {
                        return true;
                    }
                }
            }
            Collection collection = new ArrayList();
            Iterator candidateIterator = existingRanges.iterator();

            while(candidateIterator.hasNext()) {
                Object element = candidateIterator.next();
                PeriodRange it = (PeriodRange) element;
                Date date = it.getInterval().getEnd();
                // Every imported period must have an end at this point, or checkNotNull throws.
                Intrinsics.checkNotNull(date);

                // Keeps periods that end on or after startDate and start on or before endDate,
                // that is, those sharing at least one day with the span.
                if (date.compareTo(startDate) >= 0) {
                    if (it.getInterval().getStart().compareTo(endDate) <= 0) {
                        collection.add(element);
                    }
                }
            }

            List relevantRanges = CollectionsKt.toMutableList(collection);
            // A separate Date, so advancing it leaves the caller's startDate unchanged.
            Date checkingDate = new Date();
            checkingDate.setTime(startDate.getTime());

            // Jump past each range covering the current day; a day no range covers ends the check.
            checking:
            while (!checkingDate.after(endDate)) {
                Iterator relevantIterator = relevantRanges.iterator();
                while (relevantIterator.hasNext()) {
                    PeriodRange range = (PeriodRange) relevantIterator.next();
                    if (range.includes(checkingDate)) {
                        Date e = range.getInterval().getEnd();
                        Intrinsics.checkNotNull(e);
                        checkingDate.setTime(e.getTime());
                        // The removal does not disturb the scan, because the labelled continue
                        // abandons this iterator right after it and the next day gets a new
                        // iterator.
                        relevantRanges.remove(range);
                        // Adding 86400000 ms moves to the day after the period's end, which is the
                        // next day that needs covering.
                        checkingDate.setTime(checkingDate.getTime() + (long)86400000);
                        continue checking;
                    }
                }
                return false;
            }
        }
        // Reached when there are no imported periods, when a date is null, or when the walk passed
        // endDate with every day covered.
        return true;
    }

    /**
     * Walks |count| periods away from fromDay's period. It goes forwards from the period's start
     * when count is positive and backwards from its end otherwise, so a count of 0 returns an
     * empty list. Each period's flag records whether it overlaps any of alreadyUsedRanges. With
     * collapseUsedRanges set, overlapping periods are skipped and not counted, so the walk goes
     * further. For example, a count of 3 with the second period overlapping returns the first,
     * third and fourth periods.
     */
    public final List collectRanges(int count, Date fromDay, List alreadyUsedRanges, boolean collapseUsedRanges) {
        Intrinsics.checkNotNullParameter(fromDay, "fromDay");
        Intrinsics.checkNotNullParameter(alreadyUsedRanges, "alreadyUsedRanges");
        boolean after = count > 0;
        int fetched = 0;
        List result = new ArrayList<PeriodRange>();
        DateInterval nearest = this.getPeriodFor(fromDay);
        Date nextDay = count > 0 ? nearest.getStart() : nearest.getEnd();

        while (fetched < Math.abs(count) && nextDay != null) {
            DateInterval nextRange = this.getPeriodFor(nextDay);
            boolean isEditable = DateIntervalListKt.overlapsAny(alreadyUsedRanges, nextRange);
            PeriodRange range = new PeriodRange(nextRange, isEditable);
            if (!collapseUsedRanges || !isEditable) {
                result.add(range);
                ++fetched;
            }
            if (after) {
                Date end = range.getInterval().getEnd();
                // The next forward period starts the day after this period's end. A period without
                // an end stops the walk.
                nextDay = end != null ? DateUtils.addDays(end, 1) : null;
            } else {
                // Going backwards, the day before this period's start falls in the previous
                // period.
                nextDay = DateUtils.addDays(range.getInterval().getStart(), -1);
            }
        }
        return result;
    }
}
