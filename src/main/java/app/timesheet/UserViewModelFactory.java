/*
 * Provider that builds a new UserViewModel on each get. The sync coordinator goes through the
 * constructor, and the user repository and session source are then set through
 * UserViewModelInjector. Every get calls each of the three providers once.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.forms.ProjectDao;
import app.core.ReleasableSource;
import javax.inject.Provider;

public final class UserViewModelFactory implements Provider {
    private final Provider<ReleasableSource> sessionUseCaseProvider;
    private final Provider<SyncCoordinator> syncNotificationUseCaseProvider;
    private final Provider<ProjectDao> userRepositoryProvider;

    /**
     * The order is sync, user repository, session. create keeps this order, which differs from the
     * order the fields are declared in.
     */
    public UserViewModelFactory(Provider<SyncCoordinator> syncNotificationUseCaseProvider2, Provider<ProjectDao> userRepositoryProvider2, Provider<ReleasableSource> sessionUseCaseProvider2) {
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider2;
        this.userRepositoryProvider = userRepositoryProvider2;
        this.sessionUseCaseProvider = sessionUseCaseProvider2;
    }

    public static UserViewModelFactory create(Provider<SyncCoordinator> syncNotificationUseCaseProvider2, Provider<ProjectDao> userRepositoryProvider2, Provider<ReleasableSource> sessionUseCaseProvider2) {
        return new UserViewModelFactory(syncNotificationUseCaseProvider2, userRepositoryProvider2, sessionUseCaseProvider2);
    }

    public static UserViewModel newInstance(SyncCoordinator syncNotificationUseCase) {
        return new UserViewModel(syncNotificationUseCase);
    }

    @Override
    public UserViewModel get() {
        // The injector calls come after construction, so their values replace anything the
        // constructor's registry injection set.
        UserViewModel instance = newInstance((SyncCoordinator) this.syncNotificationUseCaseProvider.get());
        UserViewModelInjector.injectUserRepository(instance, (ProjectDao) this.userRepositoryProvider.get());
        UserViewModelInjector.injectSessionUseCase(instance, (ReleasableSource) this.sessionUseCaseProvider.get());
        return instance;
    }
}
