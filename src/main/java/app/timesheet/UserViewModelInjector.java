/*
 * Static setters that write UserViewModel's userRepository and sessionUseCase fields directly.
 * UserViewModelFactory calls them after building an instance.
 */
package app.timesheet;

import app.core.ReleasableSource;
import app.forms.ProjectDao;
import dagger.MembersInjector;

public abstract class UserViewModelInjector implements MembersInjector<UserViewModel> {
    public static void injectUserRepository(UserViewModel instance, ProjectDao field) {
        instance.userRepository = field;
    }

    public static void injectSessionUseCase(UserViewModel instance, ReleasableSource field) {
        instance.sessionUseCase = field;
    }
}
