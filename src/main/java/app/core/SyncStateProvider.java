/*
 * Declares checks for login, pending changes, offline mode and the last sync date, with a setter
 * that pairs with isOfflineMode. It also declares two methods that turn a StatusFlag into a
 * P5.r_2, and one that returns a LoginData with defaults applied.
 */
package app.core;

import P5.r_2;
import app.model2.LoginData;
import app.model2.StatusFlag;

import java.util.Date;

public interface SyncStateProvider {
    public boolean isLoggedIn();

    public boolean hasPendingChanges();

    public r_2 createRequest(StatusFlag statusFlag);

    public LoginData applyDefaults(LoginData loginData);

    public r_2 prepareRequest(StatusFlag statusFlag);

    public Date getLastSyncDate();

    public boolean isOfflineMode();

    public void setOfflineMode(boolean isOffline);
}
