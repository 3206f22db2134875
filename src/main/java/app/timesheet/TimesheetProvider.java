/*
 * Builds a Timesheet for the current user and the selected date range. The constructor registers
 * the object with the component registry and then reads the date range selector straight away, so
 * that field has to be filled during registration. getTimesheet returns null when the user
 * repository has no default project. Otherwise it creates a timesheet, sets its user id from the
 * project's tenant id, and copies the start of the current range selection and, when present, its
 * end.
 */
package app.timesheet;

import app.core.DateRangeProvider;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.forms.ProjectDao;
import app.model.EntityCode;
import app.model2.UserInfo;

import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.Date;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetProvider implements app.core.TimesheetProvider {
    public DateRangesSelector dateRangesUseCaseFactory;
    private final DateRangeProvider dateRangeUseCase;
    public TimesheetRepository timesheetUseCase;
    public TimesheetStatus readFlagsUseCase;
    public ProjectDao userRepository;

    public TimesheetProvider() {
        final ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.registerTimesheetProvider(this);
        }

        // Throws UninitializedPropertyAccessException if registration left
        // dateRangesUseCaseFactory unset; the range source is fetched once here and reused by
        // every later getTimesheet call.
        this.dateRangeUseCase = this.getDateRangesUseCaseFactory().getDateRangesUseCase(EntityCode.timesheet);
    }

    @Override
    public Timesheet getTimesheet() {
        final UserInfo defaultProject = this.getUserRepository().getDefaultProject();
        Timesheet timesheet;
        if (defaultProject != null) {
            timesheet = new Timesheet(0);
            timesheet.setUserid(defaultProject.getTenantId());
        }
        else {
            timesheet = null;
        }
        if (timesheet != null) {
            // The pair holds start then end; start is applied as it stands, possibly null, while a
            // null end leaves the timesheet's existing end value.
            final Pair rangeSelection = this.dateRangeUseCase.getRangeSelection();
            final Date starts = (Date) rangeSelection.component1();
            final Date ends = (Date) rangeSelection.component2();
            timesheet.setStarts(starts);
            if (ends != null) {
                timesheet.setEnds(ends);
            }
        }
        return timesheet;
    }

    /**
     * Returns the injected selector or throws UninitializedPropertyAccessException; the null
     * return is unreachable.
     */
    public final DateRangesSelector getDateRangesUseCaseFactory() {
        final DateRangesSelector dateRangesUseCaseFactory = this.dateRangesUseCaseFactory;
        if (dateRangesUseCaseFactory != null) {
            return dateRangesUseCaseFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
        return null;
    }

    public final ProjectDao getUserRepository() {
        final ProjectDao userRepository = this.userRepository;
        if (userRepository != null) {
            return userRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }
}
