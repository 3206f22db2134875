/*
 * Looks up users by id, reads the default user and reports whether the current session is an
 * admin. The id and admin lookups go through the getCached helper of CachedUseCase. The sync
 * coordinator goes to the superclass constructor, while the repository and session source come
 * from registry injection or UserViewModelFactory.
 */
package app.timesheet;

import app.util.CachedUseCase;
import app.core.ReleasableSource;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.di.ComponentRegistry;
import app.forms.ProjectDao;
import app.model2.UserInfo;
import model2.Session;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class UserViewModel extends CachedUseCase implements SelectionProvider {
    public ReleasableSource sessionUseCase;
    public ProjectDao userRepository;

    public UserViewModel(SyncCoordinator syncNotificationUseCase) {
        // The superclass is set up before registry injection runs, so the injected fields are
        // still null while the super constructor runs.
        super(syncNotificationUseCase);
        ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    public final ProjectDao getUserRepository() {
        ProjectDao projectDao = this.userRepository;
        if (projectDao != null) {
            return projectDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
        return null;
    }

    @Override
    public UserInfo getItemOrNull(int id) {
        // Passes the key "getUserById", the boxed id and a loader to getCached. The loader calls
        // getProject with the same id.
        return (UserInfo) getCached("getUserById", Integer.valueOf(id), () -> getUserRepository().getProject(id));
    }

    @Override
    public boolean isMultiSelect() {
        // The key is "isUserAdmin" with Unit as its argument, so every call uses the same key. A
        // session with no content counts as not admin.
        return (Boolean) getCached("isUserAdmin", Unit.INSTANCE, () -> {
            Session content = getSessionUseCase().getContent();
            return content != null ? content.isAdmin() : false;
        });
    }

    @Override
    public UserInfo getDefault() {
        // This call does not go through getCached, so the repository is asked each time.
        return getUserRepository().getDefaultProject();
    }

    public final ReleasableSource getSessionUseCase() {
        ReleasableSource releasableSource = this.sessionUseCase;
        if (releasableSource != null) {
            return releasableSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sessionUseCase");
        return null;
    }
}
