/*
 * Lets the Dagger injector set the repository on an IdField by writing the public field directly.
 */
package app.model2;

import app.core.TimesheetRepository2;
import dagger.MembersInjector;

public abstract class IdFieldInjector implements MembersInjector {
    public static void setCustomFieldsUseCase(IdField injectField, TimesheetRepository2 repository) {
        injectField.customFieldsUseCase = repository;
    }
}
