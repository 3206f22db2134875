/*
 * Static setters that write a localizer and a sync state straight into public fields of the
 * project repository. AccountRepositoryFactory calls them after construction.
 */
package app.core2;

import app.core.EntityLocalizer;
import app.forms.SyncState;
import dagger.MembersInjector;

public abstract class AccountRepositoryInjector implements MembersInjector {

    public AccountRepositoryInjector() {
    }

    public static void injectTaskStore(OpenAirProjectRepository instance, EntityLocalizer resourceStringUseCase) {
        instance.resourceStringUseCase = resourceStringUseCase;
    }

    public static void injectSessionStore(OpenAirProjectRepository instance, SyncState flagsRepository) {
        instance.flagsRepository = flagsRepository;
    }
}
