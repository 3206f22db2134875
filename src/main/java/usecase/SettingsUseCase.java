/*
 * Answers the sync screen's three questions by asking a provider each time, and stores nothing but
 * the references. isAutoRefreshEnabled is the plain negation of offline mode, so every change of
 * offline mode flips it at once. A signed-in check goes to the OAuth manager, never to the
 * settings reader.
 */
package usecase;

import app.core.ShareUrlManager;
import app.core.TimeEntryInfo;
import app.core.SyncStateProvider;

/**
 * What the sync screen state asks of the settings: the server, whether a user is signed in, and
 * whether screens refresh by themselves, which they do while the app is not in offline mode.
 */
public final class SettingsUseCase {
    private final TimeEntryInfo readSettingsUseCase;
    private final ShareUrlManager oauthUseCase;
    private final SyncStateProvider syncStateProvider;

    public SettingsUseCase(TimeEntryInfo readSettingsUseCase, ShareUrlManager oauthUseCase,
            SyncStateProvider syncStateProvider) {
        this.readSettingsUseCase = readSettingsUseCase;
        this.oauthUseCase = oauthUseCase;
        this.syncStateProvider = syncStateProvider;
    }

    public final String getServer() {
        return readSettingsUseCase.getServer();
    }

    public final boolean isLoggedIn() {
        return oauthUseCase.isSignedIn();
    }

    public final boolean isAutoRefreshEnabled() {
        return !syncStateProvider.isOfflineMode();
    }
}
