/*
 * Abstract base for timesheet form view models that holds four timesheet use cases and overrides
 * getFieldUseCase to return the form use case. The constructor registers the new instance with the
 * ViewModelRegistry when one exists. The fields are public so TimesheetFormScreenInjector can
 * assign them directly, and each getter throws if its field was never set.
 */
package app.timesheet.edit;

import app.core.FormEntityApi;
import app.core.MutableEntityApi;
import app.core.TimesheetMapper;
import app.core.TimesheetProvider;
import app.core.TimesheetRepository;
import app.form3.FormViewModelBase;
import app.di.ViewModelRegistry;
import com.oracle.openair.mobile.FormName;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimesheetFormScreen extends FormViewModelBase {

    public TimesheetRepository readTimesheetUseCase;

    public TimesheetMapper storeTimesheetUseCase;

    public TimesheetProvider createTimesheetUseCase;

    public MutableEntityApi timesheetFormUseCase;

    public TimesheetFormScreen(FormName formName) {
        super(formName, false, null, 4, null);
        // getInstance may return null. Then nothing is registered, and the use-case fields stay
        // null until something assigns them.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
    }

    public final TimesheetProvider getCreateTimesheetUseCase() {
        TimesheetProvider useCase = createTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        // Throws Kotlin's UninitializedPropertyAccessException naming the field, the
        // lateinit-style failure for a read before injection.
        Intrinsics.throwUninitializedPropertyAccessException("createTimesheetUseCase");
        return null;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository useCase = readTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public final TimesheetMapper getStoreTimesheetUseCase() {
        TimesheetMapper useCase = storeTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("storeTimesheetUseCase");
        return null;
    }

    public final MutableEntityApi getTimesheetFormUseCase() {
        MutableEntityApi useCase = timesheetFormUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetFormUseCase");
        return null;
    }

    @Override
    public FormEntityApi getFieldUseCase() {
        return getTimesheetFormUseCase();
    }
}
