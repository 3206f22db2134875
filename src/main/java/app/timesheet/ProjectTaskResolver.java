/*
 * Turns the project-task id stored on a card's fields into a pair of the task's name and id
 * number, for use as a Mapper. Dependencies come either from the component registry in the
 * constructor or from ProjectTaskResolverFactory. When no valid, editable task is found, the
 * result is a pair of two nulls.
 */
package app.timesheet;

import app.core.Mapper;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.ProjectTask;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ProjectTaskResolver implements Mapper {
    /**
     * This field is set only by injection. It stays null when no registry or factory fills it, and
     * getStaticDataUseCase then throws.
     */
    public TimesheetService staticDataUseCase;
    public TimesheetRepository2 customFieldsUseCase;
    public TimesheetStatus readFlagsUseCase;

    /**
     * If the registry instance is null, nothing is injected here, and the first map call fails in
     * getStaticDataUseCase.
     */
    public ProjectTaskResolver() {
        ComponentRegistry instance = ComponentRegistry.companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService timesheetService = this.staticDataUseCase;
        if (timesheetService != null) {
            return timesheetService;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    /**
     * Returns (null, null) in three cases: the id is missing or not positive, the detail lookup
     * finds nothing, or the task is not editable. Editability is checked by the task's own id, not
     * by the id read from the card.
     */
    @Override
    public Pair map(FieldContainer cardFieldContainer) {
        Intrinsics.checkNotNullParameter(cardFieldContainer, "cardFieldContainer");
        Integer projectTaskId = cardFieldContainer.getInteger(FieldKey.projecttaskid);
        if (projectTaskId == null || projectTaskId.intValue() <= 0) {
            return new Pair(null, null);
        }
        ProjectTask projectTask = getStaticDataUseCase().getDetail(projectTaskId);
        if (projectTask == null || !getStaticDataUseCase().isEditable(projectTask.getId())) {
            return new Pair(null, null);
        }
        return new Pair(projectTask.getName(), projectTask.getIdNumber());
    }
}
