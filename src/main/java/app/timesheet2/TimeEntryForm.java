/*
 * Form view model for the time entry form. Construction registers the instance with
 * ViewModelRegistry when one exists, then binds streams; the entity use case arrives later through
 * field injection, and getFormUseCase, which also backs getFieldUseCase, throws if read before it
 * is set.
 */
package app.timesheet2;

import com.oracle.openair.mobile.FormName;

import app.core.FormEntityApi;
import app.form3.FormViewModelBase;
import app.di.ViewModelRegistry;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class TimeEntryForm extends FormViewModelBase {

    public app.core.EntityApi formUseCase;

    @Inject
    public TimeEntryForm() {
        super(FormName.timeEntry, true, null, 4, null);

        ViewModelRegistry instance = ViewModelRegistry.Companion.getInstance();
        if (instance != null) {
            instance.register(this);
        }
        bindStreams();
    }

    public final app.core.EntityApi getFormUseCase() {
        app.core.EntityApi entityApi = this.formUseCase;
        if (entityApi != null) {
            return entityApi;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formUseCase");
        return null;
    }

    @Override 
    public FormEntityApi getFieldUseCase() {
        return getFormUseCase();
    }
}
