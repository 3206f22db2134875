/*
 * Static setters, one per collaborator, assign FormField2's three public collaborator fields
 * directly; until they run, the matching FormField2 getters throw
 * UninitializedPropertyAccessException.
 */
package app.form3;

import app.core.ColumnSpec;
import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import dagger.MembersInjector;

public abstract class FormFieldDependencies_MembersInjector implements MembersInjector<FormField2> {
    public static void injectConstantsUseCase(FormField2 instance, ColumnSpec constantsUseCase) {
        instance.constantsUseCase = constantsUseCase;
    }

    public static void injectCustomFieldsUseCase(FormField2 instance, TimesheetRepository2 customFieldsUseCase) {
        instance.customFieldsUseCase = customFieldsUseCase;
    }

    public static void injectReadResourceStringUseCase(FormField2 instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }
}
