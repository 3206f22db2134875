/*
 * Assigns the injected TimesheetStatus straight to SubItemListField's public useCase field.
 */
package app.form3;

import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class SubItemMembersInjector implements MembersInjector {
    public static void injectUseCase(SubItemListField instance, TimesheetStatus useCase) {
        instance.useCase = useCase;
    }
}
