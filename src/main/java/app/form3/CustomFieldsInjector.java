/*
 * Static setter that a dependency injector calls to store a TimesheetRepository2 in a
 * CustomFieldsSelectionModel's customFieldsUseCase field.
 */
package app.form3;

import app.core.TimesheetRepository2;
import dagger.MembersInjector;

public abstract class CustomFieldsInjector implements MembersInjector<CustomFieldsSelectionModel> {

    public static void setCustomFieldsUseCase(CustomFieldsSelectionModel customFieldsSelectionModel, TimesheetRepository2 timesheetRepository) {
        customFieldsSelectionModel.customFieldsUseCase = timesheetRepository;
    }
}
