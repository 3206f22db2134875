/*
 * Assigns dependencies straight into public fields of SynchronizationRepository. The coordinator
 * goes into customFieldsRepository and the error store into syncErrorRepository.
 * SynchronizationRepositoryFactory calls it after building the repository.
 */
package app.core2;

import app.forms.EntityQueries;
import app.forms.EntityRepository2;

import dagger.MembersInjector;

import redesign.models.platform.repository.SynchronizationRepository;

public abstract class SynchronizationRepositoryMembersInjector implements MembersInjector {

    public static void injectCoordinator(SynchronizationRepository injectedInstance, EntityRepository2 entityRepository) {
        injectedInstance.customFieldsRepository = entityRepository;
    }

    public static void injectErrorStore(SynchronizationRepository injectedInstance, EntityQueries aRepository) {
        injectedInstance.syncErrorRepository = aRepository;
    }

}
