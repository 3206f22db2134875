/*
 * Reports sync status. getStatusInfo builds a UserInfo from stored preferences, and isStatusReady
 * asks the injected synchronization repository whether a current date exists.
 */
package app.core2;

import app.attachment.AppPreferences;
import app.forms.DataStatus;
import app.forms.DatabaseRepository;
import app.forms.EntityDataSource;
import app.model2.PropertiesHolder;
import login.UserInfo;
import kotlin.jvm.internal.Intrinsics;

public final class SyncStatusRepository extends DatabaseRepository implements DataStatus {
    public EntityDataSource synchronizationRepository;

    @Override
    public PropertiesHolder getStatusInfo() {
        AppPreferences appPreferences = AppPreferences.INSTANCE;
        // Preferences are reloaded on every call, so server and company reflect the latest stored
        // values.
        appPreferences.loadPreferences();

        UserInfo userInfo = new UserInfo();
        userInfo.setServer(appPreferences.getResolvedServer());
        userInfo.setCompany(appPreferences.getCompany());
        return userInfo;
    }

    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource repository = this.synchronizationRepository;
        if (repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
            return null;
        }
    }

    @Override
    public boolean isStatusReady() {
        // Throws if synchronizationRepository was never injected; otherwise a null current date
        // means the status is not ready.
        return getSynchronizationRepository().getCurrentDate() != null;
    }
}
