/*
 * Assigns the two collaborators that BaseListItemViewModel reads through its getters; calling
 * these first avoids the getters' uninitialized-property exception.
 */
package app.list;

import app.core.LifecycleBinding;
import app.core.TimesheetStatus;

import dagger.MembersInjector;

public abstract class EntityUseCaseInjector implements MembersInjector {
    public static void setNetworkUseCase(BaseListItemViewModel item, LifecycleBinding networkUseCase) {
        item.networkUseCase = networkUseCase;
    }

    public static void setReadFlagsUseCase(BaseListItemViewModel item, TimesheetStatus readFlagsUseCase) {
        item.readFlagsUseCase = readFlagsUseCase;
    }
}
