/*
 * Drives an OAuth sign-in screen as a reducer. Callers pass Event objects to sendEvent, and
 * transform combines each one with the previous ActivityState into a TransformResult holding the
 * next state and a list of Effect commands. The constructor wires that chain, hands it the
 * UpdateState and UpdateTokens singletons, and exposes the states through getState and the command
 * lists through getCommands. Most branches of transform also act directly on the injected use
 * cases and settings, and several send follow-up events back through sendEvent instead of handling
 * them inline. The synchronization use case's offline-mode flag gates starting a session: opening
 * a session sets it, and handling the response or an identity decision clears it.
 */
package app.oauth;

import Z5.Q_2;

import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.ViewModel;

import app.attachment.LoginSessionData;
import app.injection3.AppComponent2;
import app.data.contracts.MediaStore2;
import app.model2.Action;
import app.model2.AuthResult;
import app.model2.Company;
import app.model2.LoginData;
import app.model2.LoginMethod;
import app.model2.SyncProgress;
import app.model2.UserInfo;
import app.model2.ValueHolder;
import app.forms.PreferenceStore;
import app.scheduling.DependencyHolder;
import sync.SyncDispatcher;
import app.core.ConnectionLifecycle;
import app.core.EntityHolder;
import app.core.EntityLocalizer;
import app.core.HeaderFormatter;
import app.core.RecordSource;
import app.core.SelectionProvider;
import app.core.SettingsView;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.SyncLifecycle;
import app.core.SyncStateProvider;
import app.core.TimeEntryInfo;
import app.core.UpdateController;
import app.util.LogTag;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONException;

/**
 * ViewModel for the OAuth login flow: reduces {@link Event}s into an {@link ActivityState}
 * and emits one-time {@link Effect}s alongside it.
 */
public final class OAuthViewModel extends ViewModel {
    /**
     * Filled by AppComponent2's inject call in the constructor. Each getter below throws instead
     * of returning null while its field is unset, so a ViewModel built without a component
     * instance fails at the first use-case access, which is the getSyncNotificationUseCase call
     * inside the constructor itself.
     */
    public UpdateController runSynchronizationUseCase;
    public SyncStateProvider synchronizationUseCase;
    /**
     * oAuthUseCase and oauthUseCase are separate fields of the same ShareUrlManager type.
     * getOAuthUseCase reads this one and serves most branches; getOAuthUseCase2 reads the other
     * and is used only for the signed-in check in OpenOauthSessionCustom and for the expiry dates
     * put into ScheduleTimer.
     */
    public ShareUrlManager oAuthUseCase;
    public HeaderFormatter serverEndPointUseCase;
    public ConnectionLifecycle dbUseCase;
    public MediaStore2 mediaStore;
    public TimeEntryInfo readSettingsUseCase;
    public SettingsView editSettingsUseCase;
    public SelectionProvider readUserUseCase;
    public RecordSource companyUseCase;
    public SyncCoordinator syncNotificationUseCase;
    public EntityLocalizer readStringResourceStringUseCase;
    public EntityHolder loginUseCase;
    public SyncLifecycle shortCutsUseCase;
    public PreferenceStore applicationRepository;
    public ShareUrlManager oauthUseCase;

    /**
     * Event entry point: sendEvent hands every event to this object, and the constructor starts
     * the reduction chain from it.
     */
    @NotNull
    private final j6.b_2 actions;
    /**
     * Holds the sync-end subscription made in the constructor; onCleared acts on it before the
     * base ViewModel cleanup.
     */
    private Q5.a_2 disposables;
    /**
     * Stream of the ActivityState taken from each TransformResult, returned by getState.
     */
    @NotNull
    private final P5.l_2 state;
    /**
     * Stream built from each TransformResult's command list, returned by getCommands; commands are
     * never stored in ActivityState, so this is their only route out.
     */
    @NotNull
    private final P5.l_2 commands;

    /**
     * Order matters here. actions is assigned before anything can call sendEvent, injection runs
     * before any getter because the getters throw on unset fields, and the reduction chain is
     * built last from actions, with its results feeding both state and commands.
     */
    public OAuthViewModel() {
        j6.b_2 subject = j6.b_2.D0();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        actions = subject;
        disposables = new Q5.a_2();
        // getInstance may return null; inject is then skipped, syncNotificationUseCase stays
        // unset, and the getter call just below throws.
        AppComponent2 component = AppComponent2.Companion.getInstance();
        if (component != null) {
            component.inject(this);
        }
        // The lambda attached to the sync end notification sends CreateShortCuts.
        // processAuthResponse passes Unit to this same notification in its finally block, and the
        // CreateShortCuts branch of transform stops and restarts the shortcuts use case.
        Q5.b_2 subscription = getSyncNotificationUseCase().getOutput().getSyncEndNotification()
                .m0(unit -> sendEvent(Event.CreateShortCuts.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        Q_2.b(subscription, disposables);
        // The UpdateState and UpdateTokens singletons are handed to the chain here by the
        // constructor itself rather than through sendEvent. Their branches in transform produce
        // the EULA, login and update commands and run the login-dialog check.
        P5.l_2 events = actions.l0(Event.UpdateState.INSTANCE).l0(Event.UpdateTokens.INSTANCE);
        // Seed for the reduction: the ActivityState mask constructor with mask 31 sets all five
        // bits, so every field takes its default: not visible, login page not suppressed, drawer
        // value 0, refresh token invalid, and a ToolbarState built with mask 127, which defaults
        // all seven toolbar fields. The lambda reads only getState from the previous
        // TransformResult, so a command list never carries over from one event to the next.
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        // Reduce every event into a new state plus the commands it produced; the seed itself is skipped.
        P5.l_2 results = events.b0(schedulers.getInstance().background())
                .g0(new TransformResult(new ActivityState(false, false, 0, null, false, 31, null), new ArrayList<>()),
                        (previous, event) -> transform(((TransformResult) previous).getState(), (Event) event))
                .b0(schedulers.getInstance().ui()).j0(1L).i0();
        Intrinsics.checkNotNullExpressionValue(results, "share(...)");
        // Keeps only the ActivityState of each TransformResult. A new state object arrives for
        // every event, even from branches that change no field, because transform copies
        // previousState into current on every call.
        P5.l_2 replayedState = results.V(result -> ((TransformResult) result).getState()).f0(1).C0();
        Intrinsics.checkNotNullExpressionValue(replayedState, "autoConnect(...)");
        state = replayedState;
        // Commands come from the same results object as the state, so a state and its command list
        // come from the same transform call.
        P5.l_2 commandLists = results.V(result -> ((TransformResult) result).getOneTimeCommands());
        Intrinsics.checkNotNullExpressionValue(commandLists, "map(...)");
        // Each list handed on here is the mutable ArrayList that transform filled; most branches
        // leave it empty.
        P5.l_2 flatCommands = commandLists.K(list -> P5.l_2.T((List) list));
        Intrinsics.checkNotNullExpressionValue(flatCommands, "flatMap(...)");
        commands = flatCommands;
    }

    /**
     * Kotlin lateinit pattern: Intrinsics.throwUninitializedPropertyAccessException throws, naming
     * the property, when the field was never injected. The null assignment after it is not
     * reached, so callers get either the injected object or an exception. The same pattern repeats
     * in every use-case getter below.
     */
    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo useCase = this.readSettingsUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
            useCase = null;
        }

        return useCase;
    }
    
    /**
     * Effects are not kept in ActivityState, so what this stream carries is the only record of a
     * command.
     */
    @NotNull
    public final P5.l_2 getCommands() {
        return this.commands;
    }
    
    /**
     * Used by runUpdate, by resetAndRunUpdate, and by the ScheduleUpdate and RunWhatsNew cases of
     * IsScreenVisible.
     */
    public final UpdateController getRunSynchronizationUseCase() {
        UpdateController useCase = this.runSynchronizationUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("runSynchronizationUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Source of the offline-mode flag that gates session starts. It also supplies isLoggedIn and
     * hasPendingChanges for the update resolver and applyDefaults for the auth response.
     */
    public final SyncStateProvider getSynchronizationUseCase() {
        SyncStateProvider useCase = this.synchronizationUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("synchronizationUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Most branches go through this getter: signed-in checks, share-link parsing and building, key
     * validation, refresh, cache clearing, profile loading and signature building.
     */
    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager useCase = this.oAuthUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oAuthUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Only the OpenOauthSessionStart branch uses it, to derive the domain when the event has no
     * custom domain.
     */
    public final HeaderFormatter getServerEndPointUseCase() {
        HeaderFormatter useCase = this.serverEndPointUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serverEndPointUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * disconnect is called in resetAndRunUpdate, and connect is called after an accepted identity
     * change.
     */
    public final ConnectionLifecycle getDbUseCase() {
        ConnectionLifecycle useCase = this.dbUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dbUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Not injected like the other dependencies. It looks SyncDispatcher up by its Kotlin class,
     * trying one lookup first and, when that yields null, a second lookup chain, then casts the
     * result without a null check. resetAndRunUpdate is its only caller.
     */
    private final SyncDispatcher getSyncDispatcher() {
        o5.a_2 context = o5.a_2.a;
        Object dispatcher = context.e().i(Reflection.getOrCreateKotlinClass(SyncDispatcher.class), null, null);
        return (SyncDispatcher) (dispatcher == null
                ? context.b().f().d().e(Reflection.getOrCreateKotlinClass(SyncDispatcher.class), null, null)
                : dispatcher);
    }

    /**
     * Reads the editSettingsUseCase field. The EULA version, the what's-new flag, the identity and
     * the login, confirmation and sync-required flags are all written through it.
     */
    public final SettingsView getSettingsView() {
        SettingsView useCase = this.editSettingsUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editSettingsUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * getDefault returning null counts as no stored user: UpdateState may then add ShowLogin, and
     * isIdentityChanged skips the comparison.
     */
    public final SelectionProvider getReadUserUseCase() {
        SelectionProvider useCase = this.readUserUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readUserUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Its record's company string is the stored side of the identity comparison in
     * isIdentityChanged.
     */
    public final RecordSource getCompanyUseCase() {
        RecordSource useCase = this.companyUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("companyUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Every dialog title, message and failure text in transform and handleAuthResponse is looked
     * up through getTitleById with a StringRes id.
     */
    public final EntityLocalizer getReadStringResourceStringUseCase() {
        EntityLocalizer useCase = this.readStringResourceStringUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("readStringResourceStringUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * isEnabled on it is part of the MissingLoginCredentials gate and of the offline route into
     * the UpdateTokens branch.
     */
    public final EntityHolder getLoginUseCase() {
        EntityHolder useCase = this.loginUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Reads the separate oauthUseCase field, not oAuthUseCase.
     */
    public final ShareUrlManager getOAuthUseCase2() {
        ShareUrlManager useCase = this.oauthUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("oauthUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Used only by the CreateShortCuts branch.
     */
    public final SyncLifecycle getShortCutsUseCase() {
        SyncLifecycle useCase = this.shortCutsUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shortCutsUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Only the AllowUpdate branch writes through this repository.
     */
    public final PreferenceStore getApplicationRepository() {
        PreferenceStore repository = this.applicationRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationRepository");
            repository = null;
        }

        return repository;
    }

    /**
     * Shared by the constructor's CreateShortCuts lambda and by processAuthResponse, which
     * publishes the blocking, progress and end signals on it. The error outcome of
     * ProcessOAuthAuthResponse also calls stop on it.
     */
    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator useCase = this.syncNotificationUseCase;
        if (useCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
            useCase = null;
        }

        return useCase;
    }

    /**
     * Tears down before restarting: it disconnects the database, cancels the dispatcher's work,
     * refreshes OAuth, then runs the update. It calls runUpdate on the synchronization use case
     * directly rather than the private runUpdate, so setEnabled(false) is not called on this path.
     * getUpdateCommands reaches it only when a reset is required and the user is signed in.
     */
    private final void resetAndRunUpdate() {
        getDbUseCase().disconnect();
        getSyncDispatcher().cancelAll();
        getOAuthUseCase().refresh();
        getRunSynchronizationUseCase().runUpdate();
    }

    // Shows the loading indicator while the OAuth callback is being handled.
    private final AuthResult processAuthResponse(Uri uri) throws JSONException {
        // The loading indicator and zero progress are published before parsing. Completion and
        // hiding come after handleAuthResponse returns or fails.
        getSyncNotificationUseCase().getInput().isUIBlocking().h(Boolean.TRUE);
        getSyncNotificationUseCase().getOutput().getSyncProgressNotification().h(new SyncProgress(0, true));
        AuthResult result;
        // Only JSONException is turned into a result here. Any other exception leaves this method,
        // but the finally block still clears the blocking flag and signals the end.
        try {
            result = handleAuthResponse(uri);
        } catch (JSONException e) {
            // A failed parse looks to transform like a rejected login: no identity flag, no
            // session, and the oauth_login_failed text as the error, so it takes the error-dialog
            // path.
            result = new AuthResult(null, null, getReadStringResourceStringUseCase().getTitleById(StringRes.oauth_login_failed));
        } finally {
            // The constructor attached its CreateShortCuts lambda to this same end notification.
            // This step runs on success, on the JSONException path and on any other failure.
            getSyncNotificationUseCase().getOutput().getSyncEndNotification().h(Unit.INSTANCE);
            getSyncNotificationUseCase().getInput().isUIBlocking().h(Boolean.FALSE);
        }
        return result;
    }

    /**
     * Despite returning a list, this method can act directly. With the EULA accepted, a required
     * reset takes precedence over a required update. A reset while signed in runs
     * resetAndRunUpdate and returns an empty list. A reset without sign-in returns only
     * HandleMissingToken and does no reset. A required update sends ForceUpdate, whose commands
     * come from its own transform call and are not in the list returned here. With the EULA not
     * accepted, the list is empty and nothing else happens.
     */
    private final List getUpdateCommands() {
        if (getReadSettingsUseCase().isEulaAccepted()) {
            if (getReadSettingsUseCase().isResetRequired()) {
                if (!getOAuthUseCase().isSignedIn()) {
                    return CollectionsKt.listOf(Effect.HandleMissingToken.INSTANCE);
                }
                resetAndRunUpdate();
            } else if (getReadSettingsUseCase().isUpdateRequired()) {
                // ForceUpdate later makes the same choice as the reset path: run the update when
                // signed in, otherwise emit HandleMissingToken.
                sendEvent(Event.ForceUpdate.INSTANCE);
            }
        }
        return CollectionsKt.emptyList();
    }

    // True when the authenticated company or user differs from the one stored locally.
    private final boolean isIdentityChanged(LoginData loginData) {
        // The stored side is read first, from the company record and the default user; the sign-in
        // side comes from the resolved LoginData.
        Company company = getCompanyUseCase().getRecord();
        UserInfo user = getReadUserUseCase().getDefault();
        String oldCompany = company.getCompany();
        boolean changed = false;
        // With no stored company or no stored user name there is nothing to compare, so the method
        // returns false without touching the cache.
        if (oldCompany != null && (user != null ? user.getName() : null) != null) {
            String newCompany = loginData.getAccountId();
            String newUser = loginData.getUserId();
            // Example: stored company A with tenant id 7 against sign-in account A and user id 7
            // gives false, while account B or user id 8 gives true. The tenant id is compared
            // through its String.valueOf text.
            if (newCompany != null && newUser != null) {
                Log.d("OAuth", "old company " + company.getCompany());
                Log.d("OAuth", "new company " + newCompany);
                Log.d("OAuth", "old user " + user.getTenantId());
                Log.d("OAuth", "new user " + newUser);
                // The sign-in's user id is the user's web id, which the stored user holds as its tenant id.
                return !Intrinsics.areEqual(company.getCompany(), newCompany) || !Intrinsics.areEqual(String.valueOf(user.getTenantId()), newUser)
                        ? true : changed;
            }
            // Reached when the stored identity is complete but the sign-in lacks an account or
            // user id: the OAuth cache is cleared and the change is reported as false.
            getOAuthUseCase().clearCache();
        }
        return false;
    }

    /**
     * Turns the parsed share link into an AuthResult of one of two shapes: an error text with a
     * null flag and session, or a session plus the identity-changed flag with no error. The Triple
     * is read as success flag, LoginData, and a validity flag that is checked first.
     */
    private final AuthResult handleAuthResponse(Uri uri) throws JSONException {
        kotlin.Triple response = getOAuthUseCase().parseShareLink(uri);
        boolean success = (Boolean) response.component1();
        LoginData loginData = (LoginData) response.component2();
        // An invalid response wins over everything else and gives oauth_response_invalid even when
        // the success flag is true.
        if (!(Boolean) response.component3()) {
            return new AuthResult(null, null, getReadStringResourceStringUseCase().getTitleById(StringRes.oauth_response_invalid));
        } else if (success && loginData != null) {
            // applyDefaults may return null. That case, a false success flag, or null LoginData
            // all end in oauth_login_failed.
            LoginData resolved = getSynchronizationUseCase().applyDefaults(loginData);
            if (resolved != null) {
                String server = resolved.getServer();
                String company = resolved.getAccountId();
                LoginMethod loginMethod = resolved.getLoginMethod();
                String user = resolved.getUserId();
                // Built from the resolved data rather than the raw LoginData, so values filled in
                // by applyDefaults reach the session that the success path stores with
                // setIdentity.
                LoginSessionData identity = new LoginSessionData(user, company, null, server, loginMethod, 4, null);
                // isIdentityChanged may clear the OAuth cache as a side effect before this result
                // is returned.
                boolean identityChanged = isIdentityChanged(resolved);
                return new AuthResult(identityChanged, identity, null);
            }
        }
        return new AuthResult(null, null, getReadStringResourceStringUseCase().getTitleById(StringRes.oauth_login_failed));
    }

    /**
     * Starts the update and then disables the synchronization use case; the ScheduleUpdate case of
     * IsScreenVisible is the branch that enables it again.
     */
    private final void runUpdate() {
        getRunSynchronizationUseCase().runUpdate();
        getRunSynchronizationUseCase().setEnabled(false);
    }

    /**
     * Returns a TransformResult built from the previous state and the event, but many branches
     * also write settings, start updates or send further events. Every branch builds its result
     * from current. Follow-up events go through sendEvent, so their state changes and commands
     * come from a separate transform call, never from this call's list.
     */
    private final TransformResult transform(ActivityState previousState, Event event)
            throws NoSuchAlgorithmException, JSONException {
        // Logs every event with the incoming state; the state's toString includes the toolbar
        // title pair.
        Log.d(LogTag.tag(this), "transform() called with: state = " + previousState + ", event = " + event);
        // Every event starts from this copy. In the static copy a set bit keeps the source value,
        // the reverse of the mask constructors. Mask 15 keeps the first four fields (bits 1, 2, 4,
        // 8) and leaves bit 16 clear, so isRefreshTokenValid is replaced by isSignedIn as read at
        // this moment.
        ActivityState current = ActivityState.copy(previousState, false, false, 0, null,
                getOAuthUseCase().isSignedIn(), 15, null);
        // Branches append Effects here; most add none.
        List commandList = new ArrayList<>();
        TransformResult result;
        if (event instanceof Event.AllowUpdate) {
            // Only writes the repository flag; state and commands stay as they were.
            getApplicationRepository().setEnabled(true);
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.DisplayHomeAsUpEnabled) {
            // ActivityState mask 23 (16+4+2+1) keeps every field except toolbarState. ToolbarState
            // mask 95 is 127 without 0x20, so only displayHomeAsUpEnabled takes the event's value.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), 0, 0, false, false, null,
                            ((Event.DisplayHomeAsUpEnabled) event).getEnabled(), null, 95, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.SetTitle) {
            ToolbarState toolbarState = current.getToolbarState();
            Event.SetTitle setTitle = (Event.SetTitle) event;
            CharSequence title = setTitle.getTitle();
            CharSequence subtitle = setTitle.getSubtitle();
            // ToolbarState mask 111 is 127 without 0x10, so only the title is replaced, by a Pair
            // of the event's title and subtitle, either of which may be null.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(toolbarState, 0, 0, false, false, new Pair(title, subtitle), false, null, 111, null),
                    false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.ToolbarDimViewElevation) {
            // Mask 125 is 127 without bit 2, so only toolbarDimViewElevation changes; the other
            // positional arguments are ignored.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), 0, ((Event.ToolbarDimViewElevation) event).getElevation(),
                            false, false, null, false, null, 125, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.ToolbarDimViewVisibility) {
            // Mask 123 is 127 without bit 4: only toolbarDimViewVisibility is replaced.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), 0, 0, ((Event.ToolbarDimViewVisibility) event).isVisible(),
                            false, null, false, null, 123, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.ToolbarElevation) {
            // Mask 126 clears bit 1: only toolbarElevation is replaced.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), ((Event.ToolbarElevation) event).getElevation(), 0,
                            false, false, null, false, null, 126, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.ToolbarVisibility) {
            // Mask 119 clears bit 8: only toolbarVisibility is replaced.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), 0, 0, false, ((Event.ToolbarVisibility) event).isVisible(),
                            null, false, null, 119, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.DrawerLocked) {
            // Mask 27 (16+8+2+1) leaves bit 4 clear, so only drawerIsLocked changes, stored as 1
            // for locked and 0 for unlocked.
            ActivityState next = ActivityState.copy(current, false, false, ((Event.DrawerLocked) event).isLocked() ? 1 : 0,
                    null, false, 27, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.SetHomeAsUpIndicator) {
            // Mask 63 clears 0x40: only homeAsUpIndicator is replaced.
            ActivityState next = ActivityState.copy(current, false, false, 0,
                    ToolbarState.copy(current.getToolbarState(), 0, 0, false, false, null, false,
                            ((Event.SetHomeAsUpIndicator) event).getIndicator(), 63, null), false, 23, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.OpenDrawer) {
            // No state change; opening the drawer is a one-time command.
            commandList.add(Effect.OpenDrawerEffect.INSTANCE);
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.AcceptEula) {
            // Records the accepted version through the settings view; no command or state change
            // results here.
            getSettingsView().acceptEula(((Event.AcceptEula) event).getVersion());
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.CreateShortCuts) {
            // Stop, then start, in that order, on every CreateShortCuts.
            getShortCutsUseCase().stopSync();
            getShortCutsUseCase().startSync();
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.ShowWhatsNew) {
            getSettingsView().setShowWhatsNew(true);
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.OpenOauthSessionStart) {
            Event.OpenOauthSessionStart start = (Event.OpenOauthSessionStart) event;
            String customDomain = start.getCustomDomain();
            // An empty custom domain is treated as absent.
            if (customDomain.length() == 0) {
                customDomain = null;
            }
            // A non-empty custom domain is used as it is; otherwise formatHeader builds the domain
            // from company and server with the effective login method. Example: an event made with
            // mask 28 carries LOGIN_NO_AUTH, so the login method from settings is used both here
            // and for buildShareUri.
            String domain = customDomain == null
                    ? getServerEndPointUseCase().formatHeader(start.getCompany(), start.getServer(), null,
                            start.getLoginMethod() != LoginMethod.LOGIN_NO_AUTH
                                    ? start.getLoginMethod() : getReadSettingsUseCase().getLoginMethod())
                    : customDomain;
            ShareUrlManager oAuth = getOAuthUseCase();
            String server = start.getServer();
            String company = start.getCompany();
            // Same substitution as in the domain step: LOGIN_NO_AUTH in the event means the login
            // method from settings is used.
            LoginMethod loginMethod = start.getLoginMethod() != LoginMethod.LOGIN_NO_AUTH
                    ? start.getLoginMethod() : getReadSettingsUseCase().getLoginMethod();
            String authCode = start.getAuthCode();
            // An empty auth code is passed as null.
            Uri uri = oAuth.buildShareUri(server, company, loginMethod, authCode.length() == 0 ? null : authCode, domain);
            // A built URI opens the session and sets offline mode. The Custom,
            // MissingLoginCredentials and OpenOauthSession branches check that flag before
            // starting another session, and ProcessOAuthAuthResponse clears it.
            if (uri != null) {
                commandList.add(new Effect.OpenAuthSession(uri));
                getSynchronizationUseCase().setOfflineMode(true);
            } else {
                String title = getReadStringResourceStringUseCase().getTitleById(StringRes.oauth_session_error_title);
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                // The resource text is the format, and Arrays.copyOf builds a one-element argument
                // array holding the event's server.
                String message = String.format(
                        getReadStringResourceStringUseCase().getTitleById(StringRes.oauth_session_error_message),
                        Arrays.copyOf(new Object[]{start.getServer()}, 1));
                Intrinsics.checkNotNullExpressionValue(message, "format(format, *args)");
                commandList.add(new Effect.DisplayDialog(title, message));
            }
            result = new TransformResult(current, commandList);
        } else if (event instanceof Event.IsScreenVisible) {
            Event.IsScreenVisible screenVisible = (Event.IsScreenVisible) event;
            // Update decisions run only when the screen becomes visible. The resolver combines
            // EULA acceptance, login, pending changes, offline mode and sign-in. Cases other than
            // the three handled change nothing.
            if (screenVisible.isVisible()) {
                UpdateAction action = UpdateAction.resolver.resolve(getReadSettingsUseCase().isEulaAccepted(),
                        getSynchronizationUseCase().isLoggedIn(), getSynchronizationUseCase().hasPendingChanges(),
                        getSynchronizationUseCase().isOfflineMode(), getOAuthUseCase().isSignedIn());
                switch (action) {
                    case RunUpdate:
                        // RunUpdate starts the update and then disables the synchronization use
                        // case.
                        runUpdate();
                        break;
                    case ScheduleUpdate:
                        getRunSynchronizationUseCase().setEnabled(true);
                        break;
                    case RunWhatsNew:
                        getRunSynchronizationUseCase().cancel();
                        break;
                    default:
                        break;
                }
            }
            // Mask 30 clears bit 1, so isScreenVisible takes the event's value whether the screen
            // became visible or hidden.
            ActivityState next = ActivityState.copy(current, screenVisible.isVisible(), false, 0, null, false, 30, null);
            result = new TransformResult(next, commandList);
        } else if (event instanceof Event.OpenOauthSessionCustom) {
            // Guard: while offline mode is set, or while the oauthUseCase field reports a sign-in,
            // the event is dropped with no command.
            if (!getSynchronizationUseCase().isOfflineMode() && !getOAuthUseCase2().isSignedIn()) {
                Event.OpenOauthSessionCustom custom = (Event.OpenOauthSessionCustom) event;
                String server = custom.getServer();
                String company = custom.getCompany();
                LoginMethod loginMethod = custom.getLoginMethod();
                String authCode = custom.getAuthCode();
                String customDomain = custom.getCustomDomain();
                // Forwarded unchanged as OpenOauthSessionStart so that the empty-value handling
                // there applies; it is reduced in its own transform call.
                sendEvent(new Event.OpenOauthSessionStart(server, company, loginMethod, authCode, customDomain));
            }
            result = new TransformResult(current, commandList);
        } else {
            // The remaining events are matched with areEqual for singletons and instanceof for
            // data events. missingCredentials is declared here so the UpdateTokens branch can send
            // the same instance.
            Event.MissingLoginCredentials missingCredentials = Event.MissingLoginCredentials.INSTANCE;
            if (Intrinsics.areEqual(event, missingCredentials)) {
                // All three must hold: screen visible, not offline, and login enabled; otherwise
                // the event is dropped.
                if (current.isScreenVisible() && !getSynchronizationUseCase().isOfflineMode()
                        && getLoginUseCase().isEnabled()) {
                    String server = getReadSettingsUseCase().getServer();
                    String company = getReadSettingsUseCase().getCompany();
                    // Mask 28 (4+8+16) defaults the login method to LOGIN_NO_AUTH and the auth
                    // code and custom domain to empty. The Start branch then uses the login method
                    // from settings, passes a null auth code and derives the domain.
                    sendEvent(new Event.OpenOauthSessionStart(server, company, null, null, null, 28, null));
                }
                result = new TransformResult(current, commandList);
            } else if (Intrinsics.areEqual(event, Event.OpenOauthSession.INSTANCE)) {
                // Same start as MissingLoginCredentials, but without the login-enabled check.
                if (current.isScreenVisible() && !getSynchronizationUseCase().isOfflineMode()) {
                    String server = getReadSettingsUseCase().getServer();
                    String company = getReadSettingsUseCase().getCompany();
                    sendEvent(new Event.OpenOauthSessionStart(server, company, null, null, null, 28, null));
                }
                // Runs after the check above and regardless of its result: a visible screen sets
                // offline mode, a hidden one clears it.
                getSynchronizationUseCase().setOfflineMode(current.isScreenVisible());
                result = new TransformResult(current, commandList);
            } else if (Intrinsics.areEqual(event, Event.UpdateTokens.INSTANCE)) {
                // Starts from the stored flag. Only this branch changes
                // doNotShowLoginPageAgainWhenResumed, and it can only turn it from false to true,
                // never back.
                boolean doNotShowLoginPageAgain = current.getDoNotShowLoginPageAgainWhenResumed();
                // Entered when the EULA is accepted and either offline mode is set with login
                // enabled, or there is no sign-in and the flag is still false. Once the flag is
                // set, only the offline route gets in.
                if (getReadSettingsUseCase().isEulaAccepted()
                        && (getSynchronizationUseCase().isOfflineMode() && getLoginUseCase().isEnabled()
                                || !getOAuthUseCase().isSignedIn()
                                        && !current.getDoNotShowLoginPageAgainWhenResumed())) {
                    // isRefreshTokenValid here equals isSignedIn as read at the start of this
                    // call. A dialog or a credentials event follows only when the key for the
                    // server is also not valid.
                    if (!getOAuthUseCase().isValidKey(getReadSettingsUseCase().getServer())
                            && !current.isRefreshTokenValid()) {
                        // shouldShowLoginDialog chooses between a login-required dialog and
                        // sending MissingLoginCredentials, which starts a session only if its own
                        // conditions hold.
                        if (getReadSettingsUseCase().shouldShowLoginDialog()) {
                            String title = getReadStringResourceStringUseCase().getTitleById(StringRes.login_required_title);
                            String message = getReadStringResourceStringUseCase().getTitleById(StringRes.login_error);
                            commandList.add(new Effect.DisplayDialog(title, message));
                        } else {
                            sendEvent(missingCredentials);
                        }
                    }
                    // Set whenever the outer condition held, even if no dialog or event was
                    // produced.
                    doNotShowLoginPageAgain = true;
                }
                // Mask 29 clears bit 2: only doNotShowLoginPageAgainWhenResumed is replaced.
                ActivityState next = ActivityState.copy(current, false, doNotShowLoginPageAgain, 0, null, false, 29, null);
                result = new TransformResult(next, commandList);
            } else if (event instanceof Event.UpdateState) {
                // ShowLogin needs all four: EULA accepted, no default user, not signed in, not
                // offline. ShowEula needs the EULA not accepted, so the two never appear in one
                // list.
                if (getReadSettingsUseCase().isEulaAccepted() && getReadUserUseCase().getDefault() == null
                        && !getOAuthUseCase().isSignedIn() && !getSynchronizationUseCase().isOfflineMode()) {
                    commandList.add(Effect.ShowLogin.INSTANCE);
                }
                if (!getReadSettingsUseCase().isEulaAccepted()) {
                    commandList.add(Effect.ShowEula.INSTANCE);
                }
                // Appended after ShowLogin or ShowEula, so any HandleMissingToken comes last. With
                // the EULA not accepted this adds nothing.
                commandList.addAll(getUpdateCommands());
                result = new TransformResult(current, commandList);
            } else if (Intrinsics.areEqual(event, Event.ForceUpdate.INSTANCE)) {
                // Signed in runs the update and disables synchronization; otherwise the UI is sent
                // HandleMissingToken.
                if (getOAuthUseCase().isSignedIn()) {
                    runUpdate();
                } else {
                    commandList.add(Effect.HandleMissingToken.INSTANCE);
                }
                result = new TransformResult(current, commandList);
            } else if (event instanceof Event.IdentityChangeAccepted) {
                // getStringValue may return null; the ValueHolder itself is non-null because the
                // event's constructor checks it.
                String value = ((Event.IdentityChangeAccepted) event).getData().getStringValue();
                // Cleared before the null check, so both outcomes end offline mode; the rejected
                // path clears it again.
                getSynchronizationUseCase().setOfflineMode(false);
                if (value != null) {
                    // Applies the new identity in this order: profile loaded from the string,
                    // stored, marked logged in and sync-required, database connected, update run,
                    // then a timer at the token expiry, or at the current time when getExpiryDate
                    // returns null.
                    LoginSessionData identity = getOAuthUseCase().loadProfile(value);
                    getSettingsView().setIdentity(identity);
                    getSettingsView().setLoggedIn(true);
                    getSettingsView().setSyncRequired(true);
                    getDbUseCase().connect();
                    runUpdate();
                    Date expiry = getOAuthUseCase2().getExpiryDate();
                    Date date = expiry == null ? new Date() : expiry;
                    commandList.add(new Effect.ScheduleTimer(date));
                } else {
                    // A null value is treated as a rejection and handled in its own transform
                    // call.
                    sendEvent(Event.IdentityChangeRejected.INSTANCE);
                }
                result = new TransformResult(current, commandList);
            } else if (Intrinsics.areEqual(event, Event.IdentityChangeRejected.INSTANCE)) {
                // Rejection discards the cached OAuth data and marks the identity unconfirmed and
                // the user logged out.
                getOAuthUseCase().clearCache();
                getSettingsView().setIdentityConfirmed(false);
                getSettingsView().setLoggedIn(false);
                getSynchronizationUseCase().setOfflineMode(false);
                result = new TransformResult(current, commandList);
            } else {
                // Every Event subclass shown has a branch above, so this throw is reached only by
                // a subclass without one.
                if (!(event instanceof Event.ProcessOAuthAuthResponse)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The auth response is parsed and handled inside transform, with the UI-blocking
                // flag set for the duration.
                AuthResult authResult = processAuthResponse(((Event.ProcessOAuthAuthResponse) event).getUri());
                // A null flag, as in every failure result, counts as false.
                boolean identityChanged = Intrinsics.areEqual(authResult.getIdentityChanged(), Boolean.TRUE);
                String empty = "";
                // Three outcomes: identity changed, error, or plain success. A changed identity
                // stores nothing here; it adds the override dialog, and the IdentityChangeAccepted
                // branch is where an identity is stored from a profile.
                if (identityChanged) {
                    LoginSessionData identity = authResult.getSession();
                    // A changed flag without a session adds no command.
                    if (identity != null) {
                        Action type = Action.ACTION_OVERRIDE_IDENTITY;
                        String message = getReadStringResourceStringUseCase().getTitleById(StringRes.override_identity_message);
                        String title = getReadStringResourceStringUseCase().getTitleById(StringRes.override_identity_title);
                        ShareUrlManager oAuth = getOAuthUseCase();
                        LoginMethod method = identity.getLoginMethod();
                        // Null parts of the session become LOGIN_NO_AUTH or empty strings before
                        // buildSignature is called.
                        LoginMethod loginMethod = method == null ? LoginMethod.LOGIN_NO_AUTH : method;
                        String server = identity.getServer();
                        String serverOrEmpty = server == null ? "" : server;
                        String company = identity.getCompanyId();
                        String companyOrEmpty = company == null ? "" : company;
                        String user = identity.getUserId();
                        String formatted = oAuth.buildSignature(serverOrEmpty, companyOrEmpty, loginMethod,
                                user != null ? user : empty);
                        // result carries the signature text; type, message and title come from the
                        // Action constant and string resources.
                        commandList.add(new Effect.DisplayOverrideIdentityDialog(type, message, title, formatted));
                    }
                } else if (authResult.getError() != null) {
                    // stop is called only on this error path.
                    getSyncNotificationUseCase().stop();
                    String title = getReadStringResourceStringUseCase().getTitleById(StringRes.login_error);
                    String error = authResult.getError();
                    String message = error != null ? error : empty;
                    commandList.add(new Effect.DisplayErrorDialog(title, message));
                } else {
                    // Success: a timer at the expiry from oauthUseCase, or now when it is null;
                    // the identity is stored when present; then the update runs and
                    // synchronization is disabled.
                    Date expiry = getOAuthUseCase2().getExpiryDate();
                    Date date = expiry == null ? new Date() : expiry;
                    commandList.add(new Effect.ScheduleTimer(date));
                    LoginSessionData identity = authResult.getSession();
                    if (identity != null) {
                        getSettingsView().setIdentity(identity);
                    }
                    runUpdate();
                }
                // Every outcome, including a changed identity that still awaits confirmation,
                // leaves offline mode cleared.
                getSynchronizationUseCase().setOfflineMode(false);
                result = new TransformResult(current, commandList);
            }
        }
        return result;
    }

    @Override
    public void onCleared() {
        disposables.f();
        super.onCleared();
    }

    public final P5.l_2<ActivityState> getState() {
        return this.state;
    }

    /**
     * Entry point for every event, including those transform sends to itself; the null check
     * rejects a null event before it reaches actions.
     */
    public final void sendEvent(@NotNull Event event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.actions.h(event);
    }

    /** Events reduced into the activity state. */
    public abstract static class Event {
        /**
         * Each shown subclass calls super(null), which resolves to the marker constructor at the
         * end of this class, and that constructor delegates here.
         */
        private Event() {
        }

        /**
         * Value event compared by version; transform forwards the version to acceptEula.
         */
        public static final class AcceptEula extends Event {
            private final int version;

            public AcceptEula(int version) {
                super(null);
                this.version = version;
            }

            public final int getVersion() {
                return this.version;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.AcceptEula)) {
                    return false;
                } else {
                    Event.AcceptEula other = (Event.AcceptEula)o;
                    return this.version == other.version;
                }
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.version);
            }

            @Override
            public String toString() {
                return "AcceptEula(version=" + this.version + ")";
            }
        }
        
        /**
         * Singleton event: the private constructor leaves INSTANCE as the only instance, so the
         * areEqual and instanceof checks in transform agree.
         */
        public static final class AllowUpdate extends Event {
            @NotNull
            public static final AllowUpdate INSTANCE = new AllowUpdate();

            private AllowUpdate() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.AllowUpdate)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return -1_932_968_609;
            }

            @NotNull
            public String toString() {
                return "AllowUpdate";
            }
        }
        
        /**
         * Sent by the constructor's sync-end lambda; its branch stops and restarts the shortcuts
         * use case.
         */
        public static final class CreateShortCuts extends Event {
            @NotNull
            public static final CreateShortCuts INSTANCE = new CreateShortCuts();

            private CreateShortCuts() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.CreateShortCuts)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return -1_433_858_850;
            }

            @NotNull
            public String toString() {
                return "CreateShortCuts";
            }
        }
        
        /**
         * Carries the new home-as-up flag; its branch replaces only that toolbar field.
         */
        public static final class DisplayHomeAsUpEnabled extends Event {
            private final boolean enabled;

            public DisplayHomeAsUpEnabled(boolean enabled) {
                super(null);
                this.enabled = enabled;
            }

            public final boolean getEnabled() {
                return this.enabled;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.DisplayHomeAsUpEnabled)) {
                    return false;
                } else {
                    Event.DisplayHomeAsUpEnabled other = (Event.DisplayHomeAsUpEnabled)o;
                    return this.enabled == other.enabled;
                }
            }

            @Override
            public String toString() {
                return "DisplayHomeAsUpEnabled(enabled=" + this.enabled + ")";
            }

            @Override
            public int hashCode() {
                return this.enabled ? 1 : 0;
            }
        }

        /**
         * Its branch stores the flag as the int drawerIsLocked, 1 or 0.
         */
        public static final class DrawerLocked extends Event {
            private final boolean locked;

            public DrawerLocked(boolean isLocked) {
                super(null);
                locked = isLocked;
            }

            public final boolean isLocked() {
                return locked;
            }

            @Override
            public String toString() {
                return "DrawerLocked(isLocked=" + locked + ")";
            }

            @Override
            public int hashCode() {
                return locked ? 1 : 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.DrawerLocked)) {
                    return false;
                } else {
                    Event.DrawerLocked other = (Event.DrawerLocked)o;
                    return locked == other.locked;
                }
            }
        }
        
        /**
         * Sent by getUpdateCommands when an update is required, as well as by any caller.
         */
        public static final class ForceUpdate extends Event {
            @NotNull
            public static final ForceUpdate INSTANCE = new ForceUpdate();

            private ForceUpdate() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.ForceUpdate)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 888_759_169;
            }

            @NotNull
            public String toString() {
                return "ForceUpdate";
            }
        }
        
        /**
         * Equality and hash delegate to the ValueHolder; its string value selects the profile to
         * load, and a null value turns into a rejection.
         */
        public static final class IdentityChangeAccepted extends Event {
            @NotNull
            private final ValueHolder data;
            
            @NotNull
            public final ValueHolder getData() {
                return this.data;
            }

            public IdentityChangeAccepted(@NotNull ValueHolder data) {
                super(null);
                Intrinsics.checkNotNullParameter(data, "data");
                this.data = data;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.IdentityChangeAccepted)) {
                    return false;
                } else {
                    Event.IdentityChangeAccepted other = (Event.IdentityChangeAccepted)o;
                    return Intrinsics.areEqual(data, other.data);
                }
            }

            @Override
            public int hashCode() {
                return data.hashCode();
            }

            @NotNull
            public String toString() {
                return "IdentityChangeAccepted(data=" + data + ")";
            }
        }

        /**
         * Sent by the IdentityChangeAccepted branch when the holder has no string value, or by any
         * caller.
         */
        public static final class IdentityChangeRejected extends Event {
            @NotNull
            public static final IdentityChangeRejected INSTANCE = new IdentityChangeRejected();

            private IdentityChangeRejected() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.IdentityChangeRejected)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 1_770_970_783;
            }

            @NotNull
            public String toString() {
                return "IdentityChangeRejected";
            }
        }

        /**
         * Its branch records visibility in the state and, only when visible, runs the update
         * resolver.
         */
        public static final class IsScreenVisible extends Event {
            private final boolean visible;

            public IsScreenVisible(boolean isVisible) {
                super(null);
                this.visible = isVisible;
            }

            public final boolean isVisible() {
                return this.visible;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.IsScreenVisible)) {
                    return false;
                } else {
                    Event.IsScreenVisible other = (Event.IsScreenVisible)obj;
                    return this.visible == other.visible;
                }
            }

            @Override
            public int hashCode() {
                return this.visible ? 1 : 0;
            }

            @Override
            public String toString() {
                return "IsScreenVisible(isVisible=" + this.visible + ")";
            }
        }
        
        /**
         * Sent by the UpdateTokens branch when no login dialog is to be shown.
         */
        public static final class MissingLoginCredentials extends Event {
            @NotNull
            public static final MissingLoginCredentials INSTANCE = new MissingLoginCredentials();

            private MissingLoginCredentials() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.MissingLoginCredentials)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 636_870_086;
            }

            @NotNull
            public String toString() {
                return "MissingLoginCredentials";
            }
        }

        /**
         * Produces OpenDrawerEffect and no state change.
         */
        public static final class OpenDrawer extends Event {
            @NotNull
            public static final OpenDrawer INSTANCE = new OpenDrawer();

            private OpenDrawer() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.OpenDrawer)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 512_797_262;
            }

            @NotNull
            public String toString() {
                return "OpenDrawer";
            }
        }

        /**
         * Starts a session from the server and company in settings and then sets offline mode to
         * the screen's visibility.
         */
        public static final class OpenOauthSession extends Event {
            @NotNull
            public static final OpenOauthSession INSTANCE = new OpenOauthSession();

            private OpenOauthSession() {
                super(null);
            }

            @Override
            public int hashCode() {
                return 1_092_041_628;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.OpenOauthSession)) {
                    return false;
                } else {
                    return true;
                }
            }

            @NotNull
            public String toString() {
                return "OpenOauthSession";
            }
        }

        /**
         * Same fields as OpenOauthSessionStart but reduced differently: transform turns it into a
         * Start event only while not offline and not signed in.
         */
        public static final class OpenOauthSessionCustom extends Event {
            @NotNull
            private final String server;
            @NotNull
            private final String company;
            @NotNull
            private final LoginMethod loginMethod;
            @NotNull
            private final String authCode;
            @NotNull
            private final String customDomain;

            @NotNull
            public final String getAuthCode() {
                return this.authCode;
            }

            @NotNull
            public final String getCompany() {
                return this.company;
            }

            @NotNull
            public final String getCustomDomain() {
                return this.customDomain;
            }

            @NotNull
            public final LoginMethod getLoginMethod() {
                return this.loginMethod;
            }

            @NotNull
            public final String getServer() {
                return this.server;
            }


            public OpenOauthSessionCustom(
                    @NotNull String server,
                    @NotNull String company,
                    @NotNull LoginMethod loginMethod,
                    @NotNull String authCode,
                    @NotNull String customDomain
            ) {
                super(null);
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(company, "company");
                Intrinsics.checkNotNullParameter(loginMethod, "loginMethod");
                Intrinsics.checkNotNullParameter(authCode, "authCode");
                Intrinsics.checkNotNullParameter(customDomain, "customDomain");
                this.server = server;
                this.company = company;
                this.loginMethod = loginMethod;
                this.authCode = authCode;
                this.customDomain = customDomain;
            }

            /**
             * Kotlin default-argument constructor: bit 4 defaults the login method to
             * LOGIN_NO_AUTH, bit 8 the auth code to empty and 0x10 the custom domain to empty;
             * server and company are taken as given. Example: mask 12 defaults the login method
             * and auth code but keeps the custom domain.
             */
            public OpenOauthSessionCustom(
                    String server,
                    String company,
                    LoginMethod loginMethod,
                    String authCode,
                    String customDomain,
                    int mask,
                    DefaultConstructorMarker marker
            ) {
                this(server, company, (mask & 4) != 0 ? LoginMethod.LOGIN_NO_AUTH : loginMethod,
                        (mask & 8) != 0 ? "" : authCode, (mask & 0x10) != 0 ? "" : customDomain);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.OpenOauthSessionCustom)) {
                    return false;
                } else {
                    Event.OpenOauthSessionCustom other = (Event.OpenOauthSessionCustom)o;
                    if (!Intrinsics.areEqual(server, other.server)) {
                        return false;
                    } else if (!Intrinsics.areEqual(company, other.company)) {
                        return false;
                    } else if (loginMethod != other.loginMethod) {
                        return false;
                    } else if (!Intrinsics.areEqual(authCode, other.authCode)) {
                        return false;
                    } else if (!Intrinsics.areEqual(customDomain, other.customDomain)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return (((server.hashCode() * 31 + company.hashCode()) * 31 + loginMethod.hashCode()) * 31
                        + authCode.hashCode()) * 31 + customDomain.hashCode();
            }

            @NotNull
            public String toString() {
                return "OpenOauthSessionCustom(server=" + server + ", company=" + company + ", loginMethod=" + loginMethod + ", authCode=" + authCode + ", customDomain=" + customDomain + ")";
            }
        }
        
        /**
         * Values that are empty or LOGIN_NO_AUTH here are replaced in transform: settings login
         * method, null auth code, derived domain.
         */
        public static final class OpenOauthSessionStart extends Event {
            @NotNull
            private final String server;
            @NotNull
            private final String company;
            @NotNull
            private final LoginMethod loginMethod;
            @NotNull
            private final String authCode;
            @NotNull
            private final String customDomain;

            @NotNull
            public final String getAuthCode() {
                return this.authCode;
            }

            @NotNull
            public final String getCompany() {
                return this.company;
            }

            @NotNull
            public final String getCustomDomain() {
                return this.customDomain;
            }

            @NotNull
            public final LoginMethod getLoginMethod() {
                return this.loginMethod;
            }

            @NotNull
            public final String getServer() {
                return this.server;
            }

            public OpenOauthSessionStart(
                    @NotNull String server,
                    @NotNull String company,
                    @NotNull LoginMethod loginMethod,
                    @NotNull String authCode,
                    @NotNull String customDomain
            ) {
                super(null);
                Intrinsics.checkNotNullParameter(server, "server");
                Intrinsics.checkNotNullParameter(company, "company");
                Intrinsics.checkNotNullParameter(loginMethod, "loginMethod");
                Intrinsics.checkNotNullParameter(authCode, "authCode");
                Intrinsics.checkNotNullParameter(customDomain, "customDomain");
                this.server = server;
                this.company = company;
                this.loginMethod = loginMethod;
                this.authCode = authCode;
                this.customDomain = customDomain;
            }

            /**
             * Same mask scheme as the Custom event; transform uses mask 28, which defaults all
             * three optional fields.
             */
            public OpenOauthSessionStart(
                    String server,
                    String company,
                    LoginMethod loginMethod,
                    String authCode,
                    String customDomain,
                    int mask,
                    DefaultConstructorMarker marker
            ) {
                this(server, company, (mask & 4) != 0 ? LoginMethod.LOGIN_NO_AUTH : loginMethod,
                        (mask & 8) != 0 ? "" : authCode, (mask & 0x10) != 0 ? "" : customDomain);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.OpenOauthSessionStart)) {
                    return false;
                } else {
                    Event.OpenOauthSessionStart other = (Event.OpenOauthSessionStart)o;
                    if (!Intrinsics.areEqual(server, other.server)) {
                        return false;
                    } else if (!Intrinsics.areEqual(company, other.company)) {
                        return false;
                    } else if (loginMethod != other.loginMethod) {
                        return false;
                    } else if (!Intrinsics.areEqual(authCode, other.authCode)) {
                        return false;
                    } else if (!Intrinsics.areEqual(customDomain, other.customDomain)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return (((server.hashCode() * 31 + company.hashCode()) * 31 + loginMethod.hashCode()) * 31
                        + authCode.hashCode()) * 31 + customDomain.hashCode();
            }

            @NotNull
            public String toString() {
                return "OpenOauthSessionStart(server=" + server + ", company=" + company + ", loginMethod=" + loginMethod + ", authCode=" + authCode + ", customDomain=" + customDomain + ")";
            }
        }

        /**
         * Carries the callback URI; its branch parses it, sets the UI-blocking flag while doing
         * so, and picks one of three outcomes.
         */
        public static final class ProcessOAuthAuthResponse extends Event {
            @NotNull
            private final Uri uri;

            @NotNull
            public final Uri getUri() {
                return this.uri;
            }

            public ProcessOAuthAuthResponse(@NotNull Uri uri) {
                super(null);
                Intrinsics.checkNotNullParameter(uri, "uri");
                this.uri = uri;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.ProcessOAuthAuthResponse)) {
                    return false;
                } else {
                    Event.ProcessOAuthAuthResponse other = (Event.ProcessOAuthAuthResponse)o;
                    return Intrinsics.areEqual(uri, other.uri);
                }
            }

            @Override
            public int hashCode() {
                return this.uri.hashCode();
            }

            @NotNull
            public String toString() {
                return "ProcessOAuthAuthResponse(uri=" + this.uri + ")";
            }
        }

        /**
         * Its branch replaces only the toolbar's homeAsUpIndicator.
         */
        public static final class SetHomeAsUpIndicator extends Event {
            @NotNull
            private final DismissMode indicator;

            @NotNull
            public final DismissMode getIndicator() {
                return this.indicator;
            }

            public SetHomeAsUpIndicator(@NotNull DismissMode indicator) {
                super(null);
                Intrinsics.checkNotNullParameter(indicator, "indicator");
                this.indicator = indicator;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.SetHomeAsUpIndicator)) {
                    return false;
                } else {
                    Event.SetHomeAsUpIndicator other = (Event.SetHomeAsUpIndicator)obj;
                    return this.indicator == other.indicator;
                }
            }

            @Override
            public int hashCode() {
                return this.indicator.hashCode();
            }

            @NotNull
            public String toString() {
                return "SetHomeAsUpIndicator(indicator=" + this.indicator + ")";
            }
        }

        /**
         * Both parts may be null; transform stores them together as the toolbar title Pair.
         */
        public static final class SetTitle extends Event {
            @Nullable
            private final CharSequence title;
            @Nullable
            private final CharSequence subtitle;

            @Nullable
            public final CharSequence getSubtitle() {
                return this.subtitle;
            }

            @Nullable
            public final CharSequence getTitle() {
                return this.title;
            }

            public SetTitle(@Nullable CharSequence title, @Nullable CharSequence subtitle) {
                super(null);
                this.title = title;
                this.subtitle = subtitle;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.SetTitle)) {
                    return false;
                } else {
                    Event.SetTitle other = (Event.SetTitle)obj;
                    if (!Intrinsics.areEqual(title, other.title)) {
                        return false;
                    } else if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            /**
             * Null parts hash as 0, so SetTitle(null, null) hashes to 0.
             */
            @Override
            public int hashCode() {
                int result = (title == null ? 0 : title.hashCode()) * 31;
                return result + (subtitle != null ? subtitle.hashCode() : 0);
            }

            @NotNull
            public String toString() {
                return "SetTitle(title=" + title + ", subtitle=" + subtitle + ")";
            }
        }
        
        public static final class ShowWhatsNew extends Event {
            @NotNull
            public static final ShowWhatsNew INSTANCE = new ShowWhatsNew();

            private ShowWhatsNew() {
                super(null);
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.ShowWhatsNew)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return -1_702_215_487;
            }

            @NotNull
            public String toString() {
                return "ShowWhatsNew";
            }
        }

        /**
         * Its branch replaces only toolbarDimViewElevation.
         */
        public static final class ToolbarDimViewElevation extends Event {
            private final int elevation;

            public final int getElevation() {
                return this.elevation;
            }

            public ToolbarDimViewElevation(int elevation) {
                super(null);
                this.elevation = elevation;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.ToolbarDimViewElevation)) {
                    return false;
                } else {
                    Event.ToolbarDimViewElevation other = (Event.ToolbarDimViewElevation)obj;
                    return this.elevation == other.elevation;
                }
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.elevation);
            }

            @NotNull
            public String toString() {
                return "ToolbarDimViewElevation(elevation=" + this.elevation + ")";
            }
        }

        /**
         * Its branch replaces only toolbarDimViewVisibility.
         */
        public static final class ToolbarDimViewVisibility extends Event {
            private final boolean visible;

            public final boolean isVisible() {
                return this.visible;
            }

            public ToolbarDimViewVisibility(boolean visible) {
                super(null);
                this.visible = visible;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.ToolbarDimViewVisibility)) {
                    return false;
                } else {
                    Event.ToolbarDimViewVisibility other = (Event.ToolbarDimViewVisibility)o;
                    return this.visible == other.visible;
                }
            }

            @Override
            public int hashCode() {
                return this.visible ? 1 : 0;
            }

            @NotNull
            public String toString() {
                return "ToolbarDimViewVisibility(visible=" + this.visible + ")";
            }
        }

        /**
         * Its branch replaces only toolbarElevation.
         */
        public static final class ToolbarElevation extends Event {
            private final int elevation;

            public final int getElevation() {
                return this.elevation;
            }

            public ToolbarElevation(int elevation) {
                super(null);
                this.elevation = elevation;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.ToolbarElevation)) {
                    return false;
                } else {
                    Event.ToolbarElevation other = (Event.ToolbarElevation)obj;
                    return this.elevation == other.elevation;
                }
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.elevation);
            }

            @NotNull
            public String toString() {
                return "ToolbarElevation(elevation=" + this.elevation + ")";
            }
        }

        /**
         * Its branch replaces only toolbarVisibility.
         */
        public static final class ToolbarVisibility extends Event {
            private final boolean visible;

            public final boolean isVisible() {
                return this.visible;
            }

            public ToolbarVisibility(boolean visible) {
                super(null);
                this.visible = visible;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                } else if (!(o instanceof Event.ToolbarVisibility)) {
                    return false;
                } else {
                    Event.ToolbarVisibility other = (Event.ToolbarVisibility)o;
                    return this.visible == other.visible;
                }
            }

            @Override
            public int hashCode() {
                return this.visible ? 1 : 0;
            }

            @NotNull
            public String toString() {
                return "ToolbarVisibility(visible=" + this.visible + ")";
            }
        }

        /**
         * Handed to the chain by the constructor; its branch collects the ShowLogin, ShowEula and
         * update commands.
         */
        public static final class UpdateState extends Event {
            @NotNull
            public static final UpdateState INSTANCE = new UpdateState();

            private UpdateState() {
                super(null);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.UpdateState)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 711_098_677;
            }

            @NotNull
            public String toString() {
                return "UpdateState";
            }
        }

        /**
         * Handed to the chain by the constructor; its branch runs the login-dialog check and sets
         * the one-way doNotShowLoginPageAgainWhenResumed flag.
         */
        public static final class UpdateTokens extends Event {
            @NotNull
            public static final UpdateTokens INSTANCE = new UpdateTokens();

            private UpdateTokens() {
                super(null);
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                } else if (!(obj instanceof Event.UpdateTokens)) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return 593_517_942;
            }

            @NotNull
            public String toString() {
                return "UpdateTokens";
            }
        }

        /**
         * Public marker constructor used by the subclasses' super(null) calls. Because it is
         * public, code outside Event can also extend it, which is the case the throw at the end of
         * transform covers.
         */
        public Event(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** One-time commands emitted alongside the state. */
    public abstract static class Effect {

        /**
         * Unlike DisplayErrorDialog, title and message are not null-checked; equals and hashCode
         * accept nulls.
         */
        public static final class DisplayDialog extends Effect {
            private final String title;
            private final String message;

            public DisplayDialog(String title, String message) {
                this.title = title;
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            public final String getTitle() {
                return title;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.DisplayDialog)) {
                    return false;
                }
                Effect.DisplayDialog other = (Effect.DisplayDialog) o;
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Example: DisplayDialog(null, null) hashes to 0.
                int result = (title == null ? 0 : title.hashCode()) * 31;
                return result + (message != null ? message.hashCode() : 0);
            }

            @Override
            public String toString() {
                return "DisplayDialog(title=" + title + ", message=" + message + ")";
            }
        }

        /**
         * Emitted for a failed auth response; message is the AuthResult error text, or an empty
         * string when that is null.
         */
        public static final class DisplayErrorDialog extends Effect {
            @NotNull
            private final String title;
            @NotNull
            private final String message;

            public DisplayErrorDialog(@NotNull String title, @NotNull String message) {
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(message, "message");
                this.title = title;
                this.message = message;
            }

            @NotNull
            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.DisplayErrorDialog)) {
                    return false;
                }
                Effect.DisplayErrorDialog other = (Effect.DisplayErrorDialog) o;
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return title.hashCode() * 31 + message.hashCode();
            }

            @Override
            public String toString() {
                return "DisplayErrorDialog(title=" + title + ", message=" + message + ")";
            }
        }

        /**
         * Asks the UI to confirm a changed identity; result holds the buildSignature text, and
         * type is ACTION_OVERRIDE_IDENTITY in the shown code.
         */
        public static final class DisplayOverrideIdentityDialog extends Effect {
            @NotNull
            private final Action type;
            @NotNull
            private final String message;
            @NotNull
            private final String title;
            @NotNull
            private final String result;

            public DisplayOverrideIdentityDialog(@NotNull Action type, @NotNull String message, @NotNull String title,
                    @NotNull String result) {
                Intrinsics.checkNotNullParameter(type, "type");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(result, "result");
                this.type = type;
                this.message = message;
                this.title = title;
                this.result = result;
            }

            @NotNull
            public final String getMessage() {
                return message;
            }

            @NotNull
            public final String getResult() {
                return result;
            }

            @NotNull
            public final String getTitle() {
                return title;
            }

            @NotNull
            public final Action getType() {
                return type;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.DisplayOverrideIdentityDialog)) {
                    return false;
                }
                Effect.DisplayOverrideIdentityDialog other = (Effect.DisplayOverrideIdentityDialog) o;
                if (type != other.type) {
                    return false;
                }
                if (!Intrinsics.areEqual(message, other.message)) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, other.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(result, other.result)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return ((type.hashCode() * 31 + message.hashCode()) * 31 + title.hashCode()) * 31 + result.hashCode();
            }

            @Override
            public String toString() {
                return "DisplayOverrideIdentityDialog(type=" + type + ", message=" + message + ", title=" + title
                        + ", result=" + result + ")";
            }
        }

        /**
         * Emitted by getUpdateCommands for a reset without sign-in, and by ForceUpdate when not
         * signed in.
         */
        public static final class HandleMissingToken extends Effect {
            @NotNull
            public static final HandleMissingToken INSTANCE = new HandleMissingToken();

            private HandleMissingToken() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.HandleMissingToken)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 691431986;
            }

            @Override
            public String toString() {
                return "HandleMissingToken";
            }
        }

        /**
         * transform adds it only after a null check on the URI; equals and hashCode still accept
         * null.
         */
        public static final class OpenAuthSession extends Effect {
            private final Uri uri;

            public OpenAuthSession(Uri uri) {
                this.uri = uri;
            }

            public final Uri getUri() {
                return uri;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.OpenAuthSession)) {
                    return false;
                }
                Effect.OpenAuthSession other = (Effect.OpenAuthSession) o;
                if (!Intrinsics.areEqual(uri, other.uri)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return uri == null ? 0 : uri.hashCode();
            }

            @Override
            public String toString() {
                return "OpenAuthSession(uri=" + uri + ")";
            }
        }

        public static final class OpenDrawerEffect extends Effect {
            @NotNull
            public static final OpenDrawerEffect INSTANCE = new OpenDrawerEffect();

            private OpenDrawerEffect() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.OpenDrawerEffect)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1939226990;
            }

            /**
             * Prints the same text as Event.OpenDrawer's toString, so logs do not tell the event
             * from the effect.
             */
            @Override
            public String toString() {
                return "OpenDrawer";
            }
        }

        /**
         * Date comes from the token expiry or, when that is null, the current time.
         */
        public static final class ScheduleTimer extends Effect {
            @NotNull
            private final Date date;

            public ScheduleTimer(@NotNull Date date) {
                Intrinsics.checkNotNullParameter(date, "date");
                this.date = date;
            }

            @NotNull
            public final Date getDate() {
                return date;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.ScheduleTimer)) {
                    return false;
                }
                Effect.ScheduleTimer other = (Effect.ScheduleTimer) o;
                if (!Intrinsics.areEqual(date, other.date)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return date.hashCode();
            }

            @Override
            public String toString() {
                return "ScheduleTimer(date=" + date + ")";
            }
        }

        /**
         * Added by UpdateState while the EULA is not accepted.
         */
        public static final class ShowEula extends Effect {
            @NotNull
            public static final ShowEula INSTANCE = new ShowEula();

            private ShowEula() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.ShowEula)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 476678969;
            }

            @Override
            public String toString() {
                return "ShowEula";
            }
        }

        /**
         * Added by UpdateState when the EULA is accepted, there is no default user, no sign-in and
         * no offline mode.
         */
        public static final class ShowLogin extends Effect {
            @NotNull
            public static final ShowLogin INSTANCE = new ShowLogin();

            private ShowLogin() {}

            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Effect.ShowLogin)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return 1898427605;
            }

            @Override
            public String toString() {
                return "ShowLogin";
            }
        }
    }

    /** Combined ViewModel state. */
    public static final class ActivityState {
        /**
         * Replaced only by the IsScreenVisible branch; MissingLoginCredentials and
         * OpenOauthSession require it.
         */
        private final boolean isScreenVisible;
        /**
         * One-way latch: set to true by the UpdateTokens branch and never reset.
         */
        private final boolean doNotShowLoginPageAgainWhenResumed;
        /**
         * 1 when locked, 0 otherwise, as written by the DrawerLocked branch.
         */
        private final int drawerIsLocked;
        @NotNull
        private final OAuthViewModel.ToolbarState toolbarState;
        /**
         * Overwritten with isSignedIn at the start of every transform call, so it reflects one
         * event only.
         */
        private final boolean isRefreshTokenValid;

        public final boolean getDoNotShowLoginPageAgainWhenResumed() {
            return this.doNotShowLoginPageAgainWhenResumed;
        }

        public final int getDrawerIsLocked() {
            return this.drawerIsLocked;
        }

        @NotNull
        public final OAuthViewModel.ToolbarState getToolbarState() {
            return this.toolbarState;
        }

        public final boolean isRefreshTokenValid() {
            return this.isRefreshTokenValid;
        }

        public final boolean isScreenVisible() {
            return this.isScreenVisible;
        }

        public ActivityState(
                boolean isScreenVisible,
                boolean doNotShowLoginPageAgainWhenResumed,
                int drawerIsLocked,
                @NotNull OAuthViewModel.ToolbarState toolbarState,
                boolean isRefreshTokenValid
        ) {
            super();
            Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
            this.isScreenVisible = isScreenVisible;
            this.doNotShowLoginPageAgainWhenResumed = doNotShowLoginPageAgainWhenResumed;
            this.drawerIsLocked = drawerIsLocked;
            this.toolbarState = toolbarState;
            this.isRefreshTokenValid = isRefreshTokenValid;
        }

        /**
         * Kotlin default-argument constructor: a set bit replaces the argument with its default,
         * the reverse of the static copy, where a set bit keeps the source value. Mask 31 gives
         * the all-default state used as the reduction seed.
         */
        public ActivityState(
                boolean isScreenVisible,
                boolean doNotShowLoginPageAgainWhenResumed,
                int drawerIsLocked,
                OAuthViewModel.ToolbarState toolbarState,
                boolean isRefreshTokenValid,
                int mask,
                DefaultConstructorMarker marker
        ) {
            this((mask & 1) != 0 ? false : isScreenVisible, (mask & 2) != 0 ? false : doNotShowLoginPageAgainWhenResumed,
                    (mask & 4) != 0 ? 0 : drawerIsLocked,
                    (mask & 8) != 0 ? new OAuthViewModel.ToolbarState(0, 0, false, false, null, false, null, 127, null)
                            : toolbarState,
                    (mask & 0x10) == 0 ? isRefreshTokenValid : false);
        }

        @NotNull
        public final OAuthViewModel.ActivityState copy(
                boolean isScreenVisible,
                boolean doNotShowLoginPageAgainWhenResumed,
                int drawerIsLocked,
                @NotNull OAuthViewModel.ToolbarState toolbarState,
                boolean isRefreshTokenValid
        ) {
            Intrinsics.checkNotNullParameter(toolbarState, "toolbarState");
            return new OAuthViewModel.ActivityState(
                    isScreenVisible,
                    doNotShowLoginPageAgainWhenResumed,
                    drawerIsLocked,
                    toolbarState,
                    isRefreshTokenValid
            );
        }

        /**
         * Example: copy(s, false, false, 0, null, true, 15, null) keeps s's first four fields and
         * sets isRefreshTokenValid to true. A null toolbarState passes only with bit 8 set, since
         * the instance copy checks it.
         */
        @NotNull
        public static OAuthViewModel.ActivityState copy(
                OAuthViewModel.ActivityState source,
                boolean isScreenVisible,
                boolean doNotShowLoginPageAgainWhenResumed,
                int drawerIsLocked,
                OAuthViewModel.ToolbarState toolbarState,
                boolean isRefreshTokenValid,
                int mask,
                Object marker
        ) {
            return source.copy((mask & 1) != 0 ? source.isScreenVisible : isScreenVisible,
                    (mask & 2) != 0 ? source.doNotShowLoginPageAgainWhenResumed : doNotShowLoginPageAgainWhenResumed,
                    (mask & 4) != 0 ? source.drawerIsLocked : drawerIsLocked,
                    (mask & 8) != 0 ? source.toolbarState : toolbarState,
                    (mask & 0x10) != 0 ? source.isRefreshTokenValid : isRefreshTokenValid);
        }

        /**
         * Compares the same five fields that hashCode combines, so equal states hash alike.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ActivityState)) {
                return false;
            } else {
                OAuthViewModel.ActivityState state = (OAuthViewModel.ActivityState) other;
                if (isScreenVisible != state.isScreenVisible) {
                    return false;
                } else if (doNotShowLoginPageAgainWhenResumed != state.doNotShowLoginPageAgainWhenResumed) {
                    return false;
                } else if (drawerIsLocked != state.drawerIsLocked) {
                    return false;
                } else if (!Intrinsics.areEqual(toolbarState, state.toolbarState)) {
                    return false;
                } else {
                    return isRefreshTokenValid == state.isRefreshTokenValid;
                }
            }
        }

        /**
         * Multiplies by 31 in field order; booleans count as 1 or 0.
         */
        @Override
        public int hashCode() {
            int result = (isScreenVisible ? 1 : 0) * 31;
            int doNotShow = doNotShowLoginPageAgainWhenResumed ? 1 : 0;
            result = (((result + doNotShow) * 31 + Integer.hashCode(drawerIsLocked)) * 31 + toolbarState.hashCode()) * 31;
            int refreshTokenValid = isRefreshTokenValid ? 1 : 0;
            return result + refreshTokenValid;
        }

        @NotNull
        public String toString() {
            return "ActivityState(isScreenVisible=" + isScreenVisible + ", doNotShowLoginPageAgainWhenResumed="
                    + doNotShowLoginPageAgainWhenResumed + ", drawerIsLocked=" + drawerIsLocked + ", toolbarState="
                    + toolbarState + ", isRefreshTokenValid=" + isRefreshTokenValid + ")";
        }
    }

    /**
     * Immutable toolbar settings; each toolbar event replaces one field through copy and keeps the
     * rest.
     */
    public static final class ToolbarState {
        private final int toolbarElevation;
        private final int toolbarDimViewElevation;
        private final boolean toolbarDimViewVisibility;
        private final boolean toolbarVisibility;
        /**
         * Pair of title and subtitle, either of which may be null; the Pair itself must be
         * non-null.
         */
        private final Pair title;
        private final boolean displayHomeAsUpEnabled;
        private final DismissMode homeAsUpIndicator;

        public ToolbarState(int toolbarElevation, int toolbarDimViewElevation, boolean toolbarDimViewVisibility,
                boolean toolbarVisibility, Pair title, boolean displayHomeAsUpEnabled, DismissMode homeAsUpIndicator) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(homeAsUpIndicator, "homeAsUpIndicator");
            this.toolbarElevation = toolbarElevation;
            this.toolbarDimViewElevation = toolbarDimViewElevation;
            this.toolbarDimViewVisibility = toolbarDimViewVisibility;
            this.toolbarVisibility = toolbarVisibility;
            this.title = title;
            this.displayHomeAsUpEnabled = displayHomeAsUpEnabled;
            this.homeAsUpIndicator = homeAsUpIndicator;
        }

        /**
         * Set bits give defaults: 1 elevation 0, 2 dim elevation 0, 4 dim view visible, 8 toolbar
         * visible, 0x10 a title pair of empty strings, 0x20 home-as-up off, 0x40
         * DismissMode.DEFAULT. The two visibilities default to true even though the placeholders
         * passed with them are false.
         */
        public ToolbarState(int toolbarElevation, int toolbarDimViewElevation, boolean toolbarDimViewVisibility,
                boolean toolbarVisibility, Pair title, boolean displayHomeAsUpEnabled, DismissMode homeAsUpIndicator,
                int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : toolbarElevation, (mask & 2) != 0 ? 0 : toolbarDimViewElevation,
                    (mask & 4) != 0 ? true : toolbarDimViewVisibility, (mask & 8) != 0 ? true : toolbarVisibility,
                    (mask & 0x10) != 0 ? new Pair("", "") : title, (mask & 0x20) != 0 ? false : displayHomeAsUpEnabled,
                    (mask & 0x40) != 0 ? DismissMode.DEFAULT : homeAsUpIndicator);
        }

        /**
         * A set bit keeps the source field. transform passes 127 minus the bit of the one field it
         * changes, such as 95 for displayHomeAsUpEnabled (127 minus 32).
         */
        public static ToolbarState copy(ToolbarState source, int toolbarElevation, int toolbarDimViewElevation,
                boolean toolbarDimViewVisibility, boolean toolbarVisibility, Pair title, boolean displayHomeAsUpEnabled,
                DismissMode homeAsUpIndicator, int mask, Object marker) {
            return source.copy((mask & 1) != 0 ? source.toolbarElevation : toolbarElevation,
                    (mask & 2) != 0 ? source.toolbarDimViewElevation : toolbarDimViewElevation,
                    (mask & 4) != 0 ? source.toolbarDimViewVisibility : toolbarDimViewVisibility,
                    (mask & 8) != 0 ? source.toolbarVisibility : toolbarVisibility,
                    (mask & 0x10) != 0 ? source.title : title,
                    (mask & 0x20) != 0 ? source.displayHomeAsUpEnabled : displayHomeAsUpEnabled,
                    (mask & 0x40) != 0 ? source.homeAsUpIndicator : homeAsUpIndicator);
        }

        /**
         * Both reference fields are checked non-null, so a null placeholder gets through only via
         * the static copy with the matching bit set.
         */
        public final ToolbarState copy(int toolbarElevation, int toolbarDimViewElevation, boolean toolbarDimViewVisibility,
                boolean toolbarVisibility, Pair title, boolean displayHomeAsUpEnabled, DismissMode homeAsUpIndicator) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(homeAsUpIndicator, "homeAsUpIndicator");
            return new ToolbarState(toolbarElevation, toolbarDimViewElevation, toolbarDimViewVisibility,
                    toolbarVisibility, title, displayHomeAsUpEnabled, homeAsUpIndicator);
        }

        public final boolean getDisplayHomeAsUpEnabled() {
            return displayHomeAsUpEnabled;
        }

        public final DismissMode getHomeAsUpIndicator() {
            return homeAsUpIndicator;
        }

        public final Pair getTitle() {
            return title;
        }

        /**
         * Compares all seven fields in declaration order, the same order hashCode combines them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ToolbarState)) {
                return false;
            }
            ToolbarState other = (ToolbarState) o;
            if (toolbarElevation != other.toolbarElevation) {
                return false;
            }
            if (toolbarDimViewElevation != other.toolbarDimViewElevation) {
                return false;
            }
            if (toolbarDimViewVisibility != other.toolbarDimViewVisibility) {
                return false;
            }
            if (toolbarVisibility != other.toolbarVisibility) {
                return false;
            }
            if (!Intrinsics.areEqual(title, other.title)) {
                return false;
            }
            if (displayHomeAsUpEnabled != other.displayHomeAsUpEnabled) {
                return false;
            }
            return homeAsUpIndicator == other.homeAsUpIndicator;
        }

        public final int getToolbarDimViewElevation() {
            return toolbarDimViewElevation;
        }

        public final boolean getToolbarDimViewVisibility() {
            return toolbarDimViewVisibility;
        }

        public final int getToolbarElevation() {
            return toolbarElevation;
        }

        @Override
        public int hashCode() {
            int result = (Integer.hashCode(toolbarElevation) * 31 + Integer.hashCode(toolbarDimViewElevation)) * 31;
            int dimViewVisible = toolbarDimViewVisibility ? 1 : 0;
            result = (result + dimViewVisible) * 31;
            int visible = toolbarVisibility ? 1 : 0;
            result = ((result + visible) * 31 + title.hashCode()) * 31;
            int homeAsUp = displayHomeAsUpEnabled ? 1 : 0;
            return (result + homeAsUp) * 31 + homeAsUpIndicator.hashCode();
        }

        public final boolean getToolbarVisibility() {
            return toolbarVisibility;
        }

        @Override
        public String toString() {
            return "ToolbarState(toolbarElevation=" + toolbarElevation + ", toolbarDimViewElevation="
                    + toolbarDimViewElevation + ", toolbarDimViewVisibility=" + toolbarDimViewVisibility
                    + ", toolbarVisibility=" + toolbarVisibility + ", title=" + title + ", displayHomeAsUpEnabled="
                    + displayHomeAsUpEnabled + ", homeAsUpIndicator=" + homeAsUpIndicator + ")";
        }
    }

    /**
     * Pairs the next state with its command list. The reduction reads the state back as the next
     * previousState, and the commands go to getCommands.
     */
    public static final class TransformResult {
        private final ActivityState state;
        /**
         * The ArrayList that transform filled, stored as it is.
         */
        private final List oneTimeCommands;

        public TransformResult(ActivityState state, List oneTimeCommands) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        public final List getOneTimeCommands() {
            return oneTimeCommands;
        }

        public final ActivityState getState() {
            return state;
        }

        /**
         * Equal only when both the state and the command list are equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TransformResult)) {
                return false;
            }
            TransformResult other = (TransformResult) o;
            if (!Intrinsics.areEqual(state, other.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(oneTimeCommands, other.oneTimeCommands)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return state.hashCode() * 31 + oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            return "TransformResult(state=" + state + ", oneTimeCommands=" + oneTimeCommands + ")";
        }
    }
}
