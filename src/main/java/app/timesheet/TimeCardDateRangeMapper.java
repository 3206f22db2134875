/*
 * Turns a time card into the start and end dates of its project task, or null when no usable range
 * exists. The constructor takes a TimesheetService from the application component when one is
 * registered; getStaticDataUseCase supplies it to getTimeCardState and throws if it was never set.
 */
package app.timesheet;

import androidx.annotation.NonNull;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import app.core.TimeCardStateProvider;
import app.core.TimesheetService;
import app.di.ComponentRegistry;
import app.model2.ProjectTask;
import java.util.Date;
import javax.inject.Inject;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Resolves the date range of a {@link TimeCard} from its {@link ProjectTask} in the static data.
 */
public final class TimeCardDateRangeMapper implements TimeCardStateProvider {

    @Inject
    public @NonNull TimesheetService staticDataUseCase;

    // injects the use case through the application component, if available
    public TimeCardDateRangeMapper() {
        // When getInstance returns null the field stays unset, and the first lookup for a positive
        // task id throws through getStaticDataUseCase.
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
    }

    @Override
    public Pair<Date, Date> getTimeCardState(TimeCard timeCard) {
        Date timesheetStart = null;
        Date timesheetEnd = null;
        // A pair is returned only if the task id is positive, the task is found, its project
        // passes isEditable and both calculated dates are non-null. Failing any step, e.g. task id
        // 0, returns null.
        if (timeCard.getProjecttaskid() > 0) {
            ProjectTask task = getStaticDataUseCase().getDetail(timeCard.getProjecttaskid());
            if (task != null) {
                if (getStaticDataUseCase().isEditable(task.getProjectId())) {
                    timesheetStart = task.getCalculatedStarts();
                    timesheetEnd = task.getCalculatedFinishes();
                }
            }
        }

        if (timesheetStart != null && timesheetEnd != null){
            return new Pair<>(timesheetStart, timesheetEnd);
        }

        return null;
    }

    public final @NonNull TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = staticDataUseCase;
        if (timesheetService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
            timesheetService = null;
        }
        return timesheetService;
    }
}
