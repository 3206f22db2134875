/*
 * Static setter that writes SynchronizationErrorsViewModel's synchronizationErrorRepository, the
 * only way the view model gets its repository.
 */
package app.timesheet;

import app.forms.EntityQueries;
import dagger.MembersInjector;

public abstract class SynchronizationErrorsViewModelMembersInjector implements MembersInjector<SynchronizationErrorsViewModel> {
    public static void injectSynchronizationErrorRepository(SynchronizationErrorsViewModel instance, EntityQueries synchronizationErrorRepository) {
        instance.synchronizationErrorRepository = synchronizationErrorRepository;
    }
}
