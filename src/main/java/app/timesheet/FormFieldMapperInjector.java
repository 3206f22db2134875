/*
 * Static setters that assign each dependency to the matching public field of a
 * BaseFormFieldMapper; FieldMapperFactory calls all five on each new instance.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.forms.FormScreenProvider;
import app.forms.SyncState;
import dagger.MembersInjector;

public abstract class FormFieldMapperInjector implements MembersInjector {
    /**
     * No null check is made here. A null formDefinitionRepository or readTimesheetUseCase surfaces
     * later as UninitializedPropertyAccessException from that field's getter.
     */
    public static void injectFieldRepository(BaseFormFieldMapper instance, SyncState fieldRepository) {
        instance.fieldRepository = fieldRepository;
    }

    public static void injectFormDefinitionRepository(BaseFormFieldMapper instance, FormScreenProvider formDefinitionRepository) {
        instance.formDefinitionRepository = formDefinitionRepository;
    }

    public static void injectReadTimesheetUseCase(BaseFormFieldMapper instance, TimesheetRepository readTimesheetUseCase) {
        instance.readTimesheetUseCase = readTimesheetUseCase;
    }

    public static void injectFieldTypeRepository(BaseFormFieldMapper instance, app.forms.TimesheetRepository fieldTypeRepository) {
        instance.fieldTypeRepository = fieldTypeRepository;
    }

    public static void injectFieldStateUseCase(BaseFormFieldMapper instance, TimesheetService fieldStateUseCase) {
        instance.fieldStateUseCase = fieldStateUseCase;
    }
}
