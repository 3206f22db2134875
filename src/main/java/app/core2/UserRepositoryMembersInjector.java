/*
 * Assigns dependencies into fields of an EnvelopeRepositoryImpl, one static method per field, with
 * no checks.
 */
package app.core2;

import K5.b_2;
import app.core.SyncCoordinator;
import app.forms.EntityDataSource;
import app.forms.EntityQueries;
import app.forms.EntityRepository;
import app.forms.ProjectDao;
import app.forms.SyncState;
import app.core.TimeEntryInfo;

public abstract class UserRepositoryMembersInjector implements b_2 {

    public static void injectFlagsRepository(EnvelopeRepositoryImpl instance, SyncState flagsRepository) {
        instance.flagsRepository = flagsRepository;
    }

    /**
     * Each method fills the field in its body, which is not always the one its name suggests.
     * injectSyncHelper sets settingsStore, injectSettings sets attachmentRepository,
     * injectSyncNotificationUseCase sets preferencesStore, and injectCallback sets
     * synchronizationRepository.
     */
    public static void injectSyncHelper(EnvelopeRepositoryImpl instance, TimeEntryInfo syncHelper) {
        instance.settingsStore = syncHelper;
    }

    public static void injectSettings(EnvelopeRepositoryImpl instance, EntityRepository settings) {
        instance.attachmentRepository = settings;
    }

    public static void injectSyncNotificationUseCase(EnvelopeRepositoryImpl instance, SyncCoordinator syncNotificationUseCase) {
        instance.preferencesStore = syncNotificationUseCase;
    }

    /**
     * injectHandler stores the EntityQueries in synchronizationErrorRepository.
     */
    public static void injectHandler(EnvelopeRepositoryImpl instance, EntityQueries handler) {
        instance.synchronizationErrorRepository = handler;
    }

    public static void injectCallback(EnvelopeRepositoryImpl instance, EntityDataSource callback) {
        instance.synchronizationRepository = callback;
    }

    /**
     * Stores a ProjectDao, the interface UserRepository implements, in the userRepository field.
     */
    public static void injectUserRepository(EnvelopeRepositoryImpl instance, ProjectDao userRepository) {
        instance.userRepository = userRepository;
    }
}
