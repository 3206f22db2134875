/*
 * Implements TimesheetRepository on top of TimesheetDao and several helper use cases, all held in
 * public fields that ComponentRegistry fills in the constructor or TimesheetManagerInjector fills
 * afterwards. Reads go through getTimesheetById, which loads a timesheet with a list of fields
 * from the DAO and merges those that TimesheetRepository2 keeps for the timesheet entity;
 * getTimesheet then adds time cards built from the timesheet's entries. loadTimesheets computes
 * the part of a month-crossing period that applies, and getCurrentPeriod and loadTimesheet rely on
 * it. Each dependency getter returns its field when set and otherwise passes the field's name to
 * y6.n_2.w and returns null.
 */
package app.timesheet;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;
import app.common.AdjacentIdFinder;
import dates.DateFormats;
import app.core.EntryProvider;
import app.core.FieldValueProvider;
import app.core.SelectionProvider;
import app.core.TimeCardFactory;
import app.core.TimesheetRepository;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.forms.ProjectDao;
import app.forms.TimesheetDao;
import app.model2.PayFrequency;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;
import app.model2.UserInfo;
import timesheet.TimesheetOverview;
import app.util.CalendarFields;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimesheetManager implements TimesheetRepository {
    /**
     * Each dependency stays null until injected and is read only through its getter.
     */
    public TimesheetDao timesheetRepository;
    public FieldValueProvider readTotalUseCase;
    public EntryProvider readTimeEntryUseCase;
    public TimesheetRepository2 customFieldsUseCase;
    public TimesheetStatus flagsUseCase;
    public ProjectDao userRepository;
    public SelectionProvider readUserUseCase;
    public TimeCardFactory createTimeCardUseCase;

    /**
     * Fields are filled here only when ComponentRegistry has an instance; TimesheetManagerFactory
     * then sets them again through TimesheetManagerInjector.
     */
    public TimesheetManager() {
        ComponentRegistry component;
        component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimesheetManager(this);
        }
    }

    /**
     * The result is AdjacentIdFinder.find over the list listByScope returns for the scope, given
     * this id and a direction: countEntries passes -1 and countEntriesByType passes 1.
     */
    private final int countInRange(int timesheetId, int direction, StatusFlag statusFlag) {
        return AdjacentIdFinder.INSTANCE.find(listByScope(statusFlag), timesheetId, direction);
    }

    public final TimeCardFactory getCreateTimeCardUseCase() {
        TimeCardFactory timeCardFactory = this.createTimeCardUseCase;
        if (timeCardFactory != null) {
            return timeCardFactory;
        }
        y6.n_2.w("createTimeCardUseCase");
        return null;
    }

    public final TimesheetRepository2 getCustomFieldsUseCase() {
        TimesheetRepository2 timesheetRepository2 = this.customFieldsUseCase;
        if (timesheetRepository2 != null) {
            return timesheetRepository2;
        }
        y6.n_2.w("customFieldsUseCase");
        return null;
    }

    public final TimesheetStatus getFlagsUseCase() {
        TimesheetStatus timesheetStatus = this.flagsUseCase;
        if (timesheetStatus != null) {
            return timesheetStatus;
        }
        y6.n_2.w("flagsUseCase");
        return null;
    }

    public final EntryProvider getReadTimeEntryUseCase() {
        EntryProvider entryProvider = this.readTimeEntryUseCase;
        if (entryProvider != null) {
            return entryProvider;
        }
        y6.n_2.w("readTimeEntryUseCase");
        return null;
    }

    public final FieldValueProvider getReadTotalUseCase() {
        FieldValueProvider fieldValueProvider = this.readTotalUseCase;
        if (fieldValueProvider != null) {
            return fieldValueProvider;
        }
        y6.n_2.w("readTotalUseCase");
        return null;
    }

    public final SelectionProvider getReadUserUseCase() {
        SelectionProvider selectionProvider = this.readUserUseCase;
        if (selectionProvider != null) {
            return selectionProvider;
        }
        y6.n_2.w("readUserUseCase");
        return null;
    }

    public final TimesheetDao getTimesheetRepository() {
        TimesheetDao timesheetDao = this.timesheetRepository;
        if (timesheetDao != null) {
            return timesheetDao;
        }
        y6.n_2.w("timesheetRepository");
        return null;
    }

    public final ProjectDao getUserRepository() {
        ProjectDao projectDao = this.userRepository;
        if (projectDao != null) {
            return projectDao;
        }
        y6.n_2.w("userRepository");
        return null;
    }

    @Override
    public int countEntries(int timesheetId, StatusFlag statusFlag) {
        y6.n_2.k(statusFlag, "scope");
        return countInRange(timesheetId, -1, statusFlag);
    }

    @Override
    public int countEntriesByType(int timesheetId, StatusFlag statusFlag) {
        y6.n_2.k(statusFlag, "scope");
        return countInRange(timesheetId, 1, statusFlag);
    }

    /**
     * Delegates straight to countTimesheets; getCurrentPeriod uses it to turn a timesheet's
     * associated_tmid into the id it compares against overview ids.
     */
    @Override
    public int getDayOfWeek(int timesheetId) {
        return getTimesheetRepository().countTimesheets(timesheetId);
    }

    @Override
    public List getAllTimesheets() {
        return getTimesheetRepository().getAllTimesheets();
    }

    /**
     * Collects overviews for every requested state in filter order, so a state listed twice adds
     * its overviews twice. It then keeps only those whose user name y6.n_2.f matches against the
     * default project's name; when getDefaultProject returns null, the comparison is made against
     * null.
     */
    @Override
    public List getTimesheetOverviewForCurrentUser(List list) {
        y6.n_2.k(list, "filter");
        UserInfo defaultProject = getUserRepository().getDefaultProject();
        ArrayList arrayList = new ArrayList();
        for (StatusFlag statusFlag : (List<StatusFlag>) list) {
            arrayList.addAll(getTimesheetRepository().getEntriesByState(statusFlag));
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (y6.n_2.f(((TimesheetOverview) obj).getUserName(), defaultProject != null ? defaultProject.getName() : null)) {
                arrayList2.add(obj);
            }
        }
        return arrayList2;
    }

    @Override
    public TimesheetOverview getCurrentPeriod() {
        Object obj;
        // The candidate is the element l6.s_2.a0 picks from the open overviews, and it is returned
        // unchanged unless the branch below finds its associated period.
        List entriesByType = getEntriesByType(StatusFlag.Open);
        TimesheetOverview timesheetOverview = (TimesheetOverview) l6.s_2.a0(entriesByType);
        // A month-split period may have its other half as the one covering today.
        if (timesheetOverview != null && timesheetOverview.getStart_end_month_ts().length() > 0) {
            Date today = DateFormats.INSTANCE.today();
            Timesheet timesheetById = getTimesheetById(timesheetOverview.getTimesheetId());
            if (timesheetById != null) {
                // The associated timesheet id is mapped through getDayOfWeek before the open
                // overviews are searched for it.
                int associatedId = getDayOfWeek(timesheetById.getAssociated_tmid());
                Iterator it = entriesByType.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((TimesheetOverview) obj).getTimesheetId() == associatedId) {
                        break;
                    }
                }
                TimesheetOverview timesheetOverview2 = (TimesheetOverview) obj;
                // The associated overview is returned only when today lies inside the range
                // loadTimesheets derives from that overview's own dates and marker, with no
                // reference date passed.
                if (timesheetOverview2 != null && DateUtils.isInClosedRange(today, loadTimesheets(timesheetOverview2.getStarts(), timesheetOverview2.getEnds(), timesheetOverview2.getStart_end_month_ts(), null))) {
                    return timesheetOverview2;
                }
            }
        }
        return timesheetOverview;
    }

    @Override
    public PayFrequency getPeriodType() {
        return getFlagsUseCase().getDefaultPeriod();
    }

    @Override
    public List getEntriesByType(StatusFlag statusFlag) {
        y6.n_2.k(statusFlag, "by");
        return getTimesheetRepository().getEntriesByState(statusFlag);
    }

    @Override
    public TimesheetOverview getPeriodById(int timesheetId) {
        return getTimesheetRepository().getEntryRef(timesheetId);
    }

    @Override
    public Timesheet getTimesheet(int timesheetId) {
        // The entries are read by the loaded timesheet's getTimesheetid(), not by the id passed
        // in.
        Timesheet timesheetById = getTimesheetById(timesheetId);
        if (timesheetById != null) {
            List entries = getReadTimeEntryUseCase().getEntries(timesheetById.getTimesheetid());
            String status = timesheetById.getStatus();
            StatusFlag statusFlag;
            // A missing status, or one that fromCode does not map, falls back to Open.
            if (status == null || (statusFlag = StatusFlag.Companion.fromCode(status)) == null) {
                statusFlag = StatusFlag.Open;
            }
            // Time cards are read-only for Await, or whenever TimesheetStatus refuses editing of a
            // timesheet in that state.
            boolean readOnly = statusFlag == StatusFlag.Await || !getFlagsUseCase().canEditEntity(statusFlag, EntityType.timeSheet);
            // The filterTimeCards result and a new ArrayList go to l6.s_2.B0, and what comes back
            // is stored as the timesheet's time cards.
            timesheetById.setTimeCards((ArrayList) l6.s_2.B0(getCreateTimeCardUseCase().filterTimeCards(timesheetById, entries, readOnly), new ArrayList()));
        }
        return timesheetById;
    }

    @Override
    public Timesheet getTimesheetById(int timesheetId) {
        // Returns null when the DAO has no pair for the id; an empty second element leaves the
        // properties exactly as loaded.
        kotlin.Pair timesheetWithFields = getTimesheetRepository().getTimesheetStore(timesheetId);
        if (timesheetWithFields == null) {
            return null;
        }
        Timesheet timesheet = (Timesheet) timesheetWithFields.getFirst();
        if (!((Collection) timesheetWithFields.getSecond()).isEmpty()) {
            List fields = getCustomFieldsUseCase().filterByEntity((List) timesheetWithFields.getSecond(), EntityType.timeSheet);
            timesheet.setProperties(timesheet.getProperties().mergeFields(fields));
        }
        return timesheet;
    }

    @Override
    public boolean isLocked(int timesheetId) {
        String status;
        Timesheet timesheetById = getTimesheetById(timesheetId);
        // A missing timesheet or status goes to fromCode as an empty string. Any state other than
        // Await, or a multi-select answer from readUserUseCase, means not locked.
        if (StatusFlag.Companion.fromCode((timesheetById == null || (status = timesheetById.getStatus()) == null) ? "" : status) != StatusFlag.Await || getReadUserUseCase().isMultiSelect()) {
            return false;
        }
        // In the Await case the timesheet is locked only when containsField reports false for the
        // entries read under this id.
        return !getReadTotalUseCase().containsField(timesheetId, getReadTimeEntryUseCase().getEntries(timesheetId));
    }

    @Override
    public Timesheet saveTimesheet(Timesheet timesheet) {
        y6.n_2.k(timesheet, "timesheet");
        return getTimesheetRepository().saveTimesheet(timesheet);
    }

    @Override
    public Timesheet submitTimesheet(Timesheet timesheet) {
        y6.n_2.k(timesheet, "timesheet");
        // Scans the DAO's timesheets for this one's start and end dates and returns the first that
        // has marker "S" or "E", has the same user id and fails isTimesheetValid. If none does, it
        // returns null; the passed timesheet is neither saved nor changed.
        Iterator it = getTimesheetRepository().getTimesheets(timesheet.getStarts(), timesheet.getEnds()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Timesheet timesheet2 = (Timesheet) it.next();
            if ((y6.n_2.f(timesheet2.getStart_end_month_ts(), "S") || y6.n_2.f(timesheet2.getStart_end_month_ts(), "E")) && timesheet2.getUserid() == timesheet.getUserid() && !getTimesheetRepository().isTimesheetValid(timesheet2)) {
                return timesheet2;
            }
        }
    }

    @Override
    public kotlin.Pair loadTimesheet(Timesheet timesheet, Date date) {
        y6.n_2.k(timesheet, "timesheet");
        // Uses the timesheet's own dates and marker, with date acting as the reference for
        // choosing a part when no marker is stored.
        return loadTimesheets(timesheet.getStarts(), timesheet.getEnds(), timesheet.getStart_end_month_ts(), date);
    }

    @Override
    public kotlin.Pair loadTimesheets(Date fullRangeStarts, Date fullRangeEnds, String splitMarker, Date referenceDate) {
        y6.n_2.k(fullRangeStarts, "fullRangeStarts");
        y6.n_2.k(fullRangeEnds, "fullRangeEnds");
        // Example: Jan 29 to Feb 4 with marker "E" gives Jan 29 to Jan 31; with marker "S" the
        // start moves to day 1 of the month read from the end date. A range whose start and end
        // months match comes back unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(fullRangeStarts);
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(fullRangeEnds);
        y6.n_2.h(calendar);
        int startMonth = CalendarFields.getMonth(calendar);
        y6.n_2.h(calendar2);
        // A range crossing a month boundary is cut to its first ("E") or second ("S") part.
        if (startMonth != CalendarFields.getMonth(calendar2)) {
            // A marker that is passed in non-empty is used as it is; only a null or empty marker
            // is derived here.
            if (splitMarker == null || splitMarker.length() == 0) {
                // Without a marker, a cut happens only when ta_force_month_split is editable and a
                // reference date is given. A reference in the start's month picks "E", and any
                // other month picks "S".
                if (!getFlagsUseCase().isEditable(PermissionFlag.ta_force_month_split) || referenceDate == null) {
                    splitMarker = "";
                } else {
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.setTime(referenceDate);
                    y6.n_2.h(calendar3);
                    if (CalendarFields.getMonth(calendar3) == CalendarFields.getMonth(calendar)) {
                        splitMarker = "E";
                    } else {
                        splitMarker = "S";
                    }
                }
            }
            if (y6.n_2.f(splitMarker, "E")) {
                // Field 5 is Calendar.DAY_OF_MONTH, so subtracting the day number moves the end to
                // the last day of the previous month, e.g. Feb 4 minus 4 days is Jan 31, keeping
                // the time of day.
                calendar2.add(5, calendar2.get(5) * (-1));
            }
            if (y6.n_2.f(splitMarker, "S")) {
                // The start is reset to day 1 of the year and month read from the end date; its
                // time of day is kept because set(year, month, date) leaves the other fields
                // alone.
                calendar.set(CalendarFields.getYear(calendar2), CalendarFields.getMonth(calendar2), 1);
            }
        }
        // Any marker other than "E" or "S" leaves both dates as they came in, returned as new Date
        // objects.
        return new kotlin.Pair(calendar.getTime(), calendar2.getTime());
    }

    /**
     * Returns the DAO's getDirtyTimesheets list for the scope; countInRange searches this list for
     * the neighbouring id.
     */
    public List listByScope(StatusFlag statusFlag) {
        y6.n_2.k(statusFlag, "by");
        return getTimesheetRepository().getDirtyTimesheets(statusFlag);
    }
}
