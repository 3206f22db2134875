/*
 * Turns sync, UI-blocking, connectivity and screen-lifecycle events into progress-dialog and
 * error-dialog state plus one-shot commands for a sync notification screen. The constructor merges
 * use-case streams and Input subjects into one SyncAction stream and folds it with scan through
 * reduce into immutable State snapshots wrapped in TransformResult. The shared results are then
 * split out to the Output subjects. Reduction runs on the io scheduler and results are delivered
 * on the ui scheduler. Connectivity and UI blocking are also pushed straight to Output outside the
 * reducer, and onStart and onStop feed screen visibility back in as actions.
 */
package com.oracle.openair.android.viewmodel.reusable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.history2.BaseViewModel;

import app.injection3.AppComponent2;

import app.rx.DisposableExtensions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.scheduling.DependencyHolder;

import app.resources.Strings;

import app.model.EntryOrigin;

import app.core.ItemListView;
import usecase.OAuthUseCase;
import usecase.SettingsUseCase;
import app.core.EntityLocalizer;
import usecase.SyncNotificationUseCase;

/**
 * The current State is never kept in a field; it lives only as the scan accumulator, so the Output
 * subjects are the only way to observe it from outside.
 */
public final class SyncNotificationViewModel extends BaseViewModel implements DefaultLifecycleObserver {

    /**
     * Filled by field injection in the constructor, before any stream is built; every getter below
     * returns these fields as they are.
     */
    @Inject
    public SyncNotificationUseCase syncNotificationUseCase;

    /**
     * Used only to call refreshItems when connectivity is reported available and the user is
     * signed in.
     */
    @Inject
    public ItemListView attachmentUseCase;

    @Inject
    public OAuthUseCase oAuthUseCase;

    /**
     * Resolves localized titles and messages by Strings id; called once in the constructor and
     * again inside reduce, which runs on the io scheduler.
     */
    @Inject
    public EntityLocalizer stringUseCase;

    /**
     * Read inside reduce for the server, the login flag and the auto-refresh setting, so those
     * values are sampled at the moment each action is reduced rather than cached in State.
     */
    @Inject
    public SettingsUseCase settingsUseCase;

    /**
     * Final and created before the constructor body, so getObservableActions can subscribe to its
     * subjects while the constructor wires the streams.
     */
    private final Input input = new Input();

    private final Output output = new Output();

    /**
     * All subscriptions are made here, once per view model, so nothing reaches Output unless
     * construction completes.
     */
    public SyncNotificationViewModel() {
        // Injection happens only when a component instance exists; every line after this reads the
        // injected use cases.
        AppComponent2 appComponent = AppComponent2.Companion.getInstance();
        if (appComponent != null) {
            appComponent.inject(this);
        }
        // Resolved once and used to seed State; afterwards only a SyncInfo action replaces the
        // progress title.
        String progressTitle = getStringUseCase().getTitleById(Strings.PROGRESS_TITLE);
        SyncNotificationUseCase notificationUseCase = getSyncNotificationUseCase();
        Observable<Boolean> networkConnectivity = notificationUseCase.getSyncState().getNetworkConnectivityAvailable();
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;

        // Connectivity is first handled on io: for each true emission with a signed-in user the
        // item list is refreshed, then the flag is republished to Output on ui. There is no
        // distinctUntilChanged here, so repeated true values each trigger a refresh.
        Disposable networkDisposable = networkConnectivity
                .observeOn(schedulers.getInstance().io())
                .doOnNext(isAvailable -> {
                    if (isAvailable && getOAuthUseCase().isSignedIn()) {
                        getAttachmentUseCase().refreshItems();
                    }
                })
                .observeOn(schedulers.getInstance().ui())
                .subscribe(isAvailable -> output.getNetworkConnectivityAvailable().onNext(isAvailable));
        // Kept in getDisposables() with the other subscriptions, which is the only place these
        // subscriptions are tracked.
        DisposableExtensions.addTo(networkDisposable, getDisposables());

        // distinctUntilChanged stops equal consecutive blocking flags from reaching Output again;
        // getUiBlocking is also subscribed in getObservableActions, so blocking changes reach the
        // reducer as UiBlocking actions too.
        Disposable uiBlockingDisposable = notificationUseCase.getUiState().getUiBlocking()
                .distinctUntilChanged()
                .subscribe(isBlocking -> output.isUIBlocking().onNext(isBlocking));
        DisposableExtensions.addTo(uiBlockingDisposable, getDisposables());

        // Moving to io here means reduce, including its string and settings lookups, never runs on
        // the ui scheduler.
        Observable<SyncAction> actions = getObservableActions().observeOn(schedulers.getInstance().io());
        // The seed state has both dialogs hidden, no blocking, no silent fail, progress allowed,
        // the screen counted as visible and destination Other. scan passes the previous result's
        // State and each action to reduce, and distinctUntilChanged then drops any result equal to
        // the one before. Example: onStart's first ScreenVisible(true) yields a result equal to
        // the seed, which is dropped, and skip then removes the seed itself, so nothing is
        // emitted. share lets the three bindings below use one scan instead of running the reducer
        // three times.
        State initialState = new State(progressTitle);
        // skip(1) drops the seed result emitted by scan
        Observable<TransformResult> results = actions
                .scan(new TransformResult(initialState),
                        (transformResult, action) -> reduce(transformResult.getState(), action))
                .distinctUntilChanged()
                .skip(1L)
                .observeOn(schedulers.getInstance().ui())
                .share();

        // Every result is flattened into its individual commands; results with an empty list emit
        // nothing here, so commands reach Output only from reductions that attached them.
        bind(results.map(OneTimeCommandsMapper.INSTANCE).flatMap(ProgressOutputMapper.INSTANCE),
                output.getOneTimeCommands());
        // Dialog outputs emit only on change, so a result that only carries commands or changes
        // other State fields does not push the same dialog state again.
        bind(results.map(ProgressDialogStateMapper.INSTANCE).distinctUntilChanged(), output.getProgressDialog());
        bind(results.map(ErrorDialogStateMapper.INSTANCE).distinctUntilChanged(), output.getErrorDialog());
    }

    private Observable<SyncAction> getObservableActions() {
        // Merges thirteen sources into one stream of SyncAction. mergeArray gives no source
        // priority, so actions are reduced in arrival order. Connectivity is merged here as well
        // as handled in the constructor, so each flag reaches Output directly and also goes
        // through reduce.
        return Observable.<SyncAction>mergeArray(
                getSyncNotificationUseCase().getSyncState().getProgress().map(SyncProgressMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getInfo().map(SyncInfoMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getFailed().map(SyncFailedMapper.INSTANCE),
                getSyncNotificationUseCase().getUiState().getUiBlocking().distinctUntilChanged()
                        .map(UiBlockingMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getRequested().map(SyncRequestedMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getProgressDismissed()
                        .map(ProgressDismissedMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getNetworkConnectivityAvailable()
                        .map(NetworkConnectivityMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getSilentFail().map(SilentFailMapper.INSTANCE),
                getSyncNotificationUseCase().getSyncState().getRefreshRequested()
                        .map(RefreshRequestedMapper.INSTANCE),
                input.isScreenVisible().map(ScreenVisibleMapper.INSTANCE),
                input.getGettingSessionFailed().map(GettingSessionFailedMapper.INSTANCE),
                input.getErrorDialogDismissed().map(ErrorDismissedMapper.INSTANCE),
                input.getDestinationChanged().map(DestinationChangedMapper.INSTANCE));
    }

    /**
     * True only for a non-empty server and a logged-in flag; the server check runs first, so
     * isLoggedIn is not read when the server is empty.
     */
    private boolean hasLoginCredentials() {
        return getSettingsUseCase().getServer().length() > 0 && getSettingsUseCase().isLoggedIn();
    }

    /**
     * Maps the previous State and one action to a new TransformResult. Each branch copies all
     * eight State fields by position and changes only the ones the action affects, so adding a
     * State field means updating every branch. A SyncAction type with no branch throws
     * NoWhenBranchMatchedException, which errors the whole results stream.
     */
    private TransformResult reduce(State currentState, SyncAction action) {
        TransformResult result;
        if (action instanceof SyncAction.UiBlocking) {
            SyncAction.UiBlocking uiBlocking = (SyncAction.UiBlocking) action;
            // The indeterminate dialog appears only when blocking is on, the destination allows
            // progress and no error dialog is up; every other case, including unblocking, gives
            // Hidden. Example: blocking true while an error is visible gives Hidden.
            ProgressDialogState progress = uiBlocking.isBlocking() && currentState.getCanProgressDialogBeVisible()
                    && currentState.getErrorDialog() instanceof ErrorDialogState.Hidden
                    ? new ProgressDialogState.Indeterminate(currentState.getProgressTitle())
                    : ProgressDialogState.Hidden.INSTANCE;
            // isUIBlocking is stored even when the dialog stays hidden, because the SyncProgress
            // branch checks it before showing progress.
            result = new TransformResult(currentState.copy(progress, currentState.errorDialog,
                    uiBlocking.isBlocking(), currentState.progressTitle, currentState.isSilentFail,
                    currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                    currentState.currentDestination));
        } else if (action instanceof SyncAction.SilentFail) {
            // Only the flag changes; it decides how the next SyncFailed is shown.
            result = new TransformResult(currentState.copy(currentState.progressDialog, currentState.errorDialog,
                    currentState.isUIBlocking, currentState.progressTitle,
                    ((SyncAction.SilentFail) action).isSilent(), currentState.canProgressDialogBeVisible,
                    currentState.isScreenVisible, currentState.currentDestination));
        } else if (action instanceof SyncAction.SyncFailed) {
            // With silent fail on, a failure only hides the progress dialog and leaves the error
            // dialog as it was.
            if (currentState.isSilentFail()) {
                result = new TransformResult(currentState.copy(ProgressDialogState.Hidden.INSTANCE,
                        currentState.errorDialog, currentState.isUIBlocking, currentState.progressTitle,
                        currentState.isSilentFail, currentState.canProgressDialogBeVisible,
                        currentState.isScreenVisible, currentState.currentDestination));
            } else {
                SyncAction.SyncFailed syncFailed = (SyncAction.SyncFailed) action;
                String title = syncFailed.getTitle();
                // An empty title falls back to the default error title; the message is passed on
                // unchanged even when empty.
                if (title.length() == 0) {
                    title = getStringUseCase().getTitleById(Strings.DEFAULT_ERROR_TITLE);
                }
                String message = syncFailed.getMessage();
                // Progress is hidden when the error appears, and the UiBlocking and SyncProgress
                // branches keep it hidden while the error stays Visible.
                State state = currentState.copy(ProgressDialogState.Hidden.INSTANCE,
                        new ErrorDialogState.Visible(title, message), currentState.isUIBlocking,
                        currentState.progressTitle, currentState.isSilentFail,
                        currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                        currentState.currentDestination);
                result = new TransformResult(state);
            }
        } else if (action instanceof SyncAction.GettingSessionFailed) {
            // Unlike SyncFailed, this branch ignores the silent flag, fills in a default only for
            // an empty message, and always uses the fixed error title.
            String message = ((SyncAction.GettingSessionFailed) action).getMessage();
            if (message.length() == 0) {
                message = getStringUseCase().getTitleById(Strings.DEFAULT_ERROR_MESSAGE);
            }
            String title = getStringUseCase().getTitleById(Strings.ERROR_TITLE);
            State state = currentState.copy(ProgressDialogState.Hidden.INSTANCE,
                    new ErrorDialogState.Visible(title, message), currentState.isUIBlocking,
                    currentState.progressTitle, currentState.isSilentFail, currentState.canProgressDialogBeVisible,
                    currentState.isScreenVisible, currentState.currentDestination);
            result = new TransformResult(state);
        } else if (SyncAction.ProgressDismissed.INSTANCE.equals(action)) {
            result = new TransformResult(currentState.copy(ProgressDialogState.Hidden.INSTANCE,
                    currentState.errorDialog, currentState.isUIBlocking, currentState.progressTitle,
                    currentState.isSilentFail, currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                    currentState.currentDestination));
        } else if (SyncAction.SyncRequested.INSTANCE.equals(action)) {
            // State is left unchanged and an OpenSyncCommand is attached only when credentials
            // exist. Two SyncRequested actions in a row with no state change between them produce
            // equal results, so distinctUntilChanged drops the second command.
            result = hasLoginCredentials()
                    ? new TransformResult(currentState,
                            CollectionsKt.listOf(OneTimeCommand.OpenSyncCommand.INSTANCE))
                    : new TransformResult(currentState);
        } else if (action instanceof SyncAction.SyncProgress) {
            // Progress updates are ignored unless the UI is blocking, no error is shown and the
            // destination allows progress.
            if (currentState.isUIBlocking() && currentState.getErrorDialog() instanceof ErrorDialogState.Hidden
                    && currentState.getCanProgressDialogBeVisible()) {
                SyncAction.SyncProgress syncProgress = (SyncAction.SyncProgress) action;
                // Example: a full sync with value 40 gives Determinate(progressTitle, 40); a
                // partial sync ignores the value and gives Indeterminate(progressTitle).
                ProgressDialogState progress = syncProgress.isFullSync()
                        ? new ProgressDialogState.Determinate(currentState.getProgressTitle(), syncProgress.getValue())
                        : new ProgressDialogState.Indeterminate(currentState.getProgressTitle());
                result = new TransformResult(currentState.copy(progress, currentState.errorDialog,
                        currentState.isUIBlocking, currentState.progressTitle, currentState.isSilentFail,
                        currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                        currentState.currentDestination));
            } else {
                // An unchanged state with no commands equals the previous result and is filtered
                // out downstream.
                result = new TransformResult(currentState);
            }
        } else if (action instanceof SyncAction.ScreenVisible) {
            // Only the visibility flag changes; it gates RefreshCommand in the RefreshRequested
            // branch.
            result = new TransformResult(currentState.copy(currentState.progressDialog, currentState.errorDialog,
                    currentState.isUIBlocking, currentState.progressTitle, currentState.isSilentFail,
                    currentState.canProgressDialogBeVisible, ((SyncAction.ScreenVisible) action).isVisible(),
                    currentState.currentDestination));
        } else if (action instanceof SyncAction.ErrorDismissed) {
            // Only the error is cleared; the progress dialog keeps its value, which every
            // non-silent failure branch has set to Hidden.
            result = new TransformResult(currentState.copy(currentState.progressDialog,
                    ErrorDialogState.Hidden.INSTANCE, currentState.isUIBlocking, currentState.progressTitle,
                    currentState.isSilentFail, currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                    currentState.currentDestination));
        } else if (action instanceof SyncAction.NetworkConnectivityAvailable) {
            // Connectivity coming back changes nothing; losing it hides the progress dialog and
            // leaves the error dialog and blocking flag alone.
            result = ((SyncAction.NetworkConnectivityAvailable) action).isAvailable()
                    ? new TransformResult(currentState)
                    : new TransformResult(currentState.copy(ProgressDialogState.Hidden.INSTANCE,
                            currentState.errorDialog, currentState.isUIBlocking, currentState.progressTitle,
                            currentState.isSilentFail, currentState.canProgressDialogBeVisible,
                            currentState.isScreenVisible, currentState.currentDestination));
        } else if (action instanceof SyncAction.SyncInfo) {
            // The info text replaces the message of a shown dialog and keeps a determinate value;
            // for example Determinate(t, 40) becomes Determinate(message, 40).
            String message = ((SyncAction.SyncInfo) action).getMessage();
            ProgressDialogState existingDialog = currentState.getProgressDialog();
            ProgressDialogState dialog;
            if (existingDialog instanceof ProgressDialogState.Determinate) {
                ProgressDialogState.Determinate determinate = (ProgressDialogState.Determinate) existingDialog;
                dialog = determinate.copy(message, determinate.getProgress());
            } else if (existingDialog instanceof ProgressDialogState.Indeterminate) {
                dialog = ((ProgressDialogState.Indeterminate) existingDialog).copy(message);
            } else {
                // A ProgressDialogState other than the three known kinds throws here.
                if (!ProgressDialogState.Hidden.INSTANCE.equals(existingDialog)) {
                    throw new NoWhenBranchMatchedException();
                }
                dialog = existingDialog;
            }
            // The message also becomes progressTitle, so dialogs built later by the UiBlocking or
            // SyncProgress branch show the last info message instead of the constructor's title.
            State state = currentState.copy(dialog, currentState.errorDialog, currentState.isUIBlocking, message,
                    currentState.isSilentFail, currentState.canProgressDialogBeVisible, currentState.isScreenVisible,
                    currentState.currentDestination);
            result = new TransformResult(state);
        } else if (SyncAction.RefreshRequested.INSTANCE.equals(action)) {
            // A RefreshCommand is attached only while the screen is visible, between onStart and
            // onStop, and auto refresh is enabled; otherwise the request leaves no trace.
            result = currentState.isScreenVisible() && getSettingsUseCase().isAutoRefreshEnabled()
                    ? new TransformResult(currentState,
                            CollectionsKt.listOf(OneTimeCommand.RefreshCommand.INSTANCE))
                    : new TransformResult(currentState);
        } else {
            // Every action not matched above must be DestinationChanged; any other type throws.
            if (!(action instanceof SyncAction.DestinationChanged)) {
                throw new NoWhenBranchMatchedException();
            }
            SyncAction.DestinationChanged destinationChanged = (SyncAction.DestinationChanged) action;
            // By default no commands are attached and the current progress dialog is kept.
            List<OneTimeCommand> commands = CollectionsKt.emptyList();
            ProgressDialogState dialogState = currentState.getProgressDialog();
            boolean canProgressDialogBeVisible;
            switch (destinationChanged.getDestination()) {
                // Dashboard allows progress again and requests a sync when a server and login are
                // present.
                case Dashboard:
                    if (hasLoginCredentials()) {
                        commands = CollectionsKt.listOf(OneTimeCommand.OpenSyncCommand.INSTANCE);
                    }
                    canProgressDialogBeVisible = true;
                    break;
                // WhatIsNew hides progress and disallows it, so neither UiBlocking nor
                // SyncProgress can show it until another destination allows it again.
                case WhatIsNew:
                    dialogState = ProgressDialogState.Hidden.INSTANCE;
                    canProgressDialogBeVisible = false;
                    break;
                // Other allows progress but leaves the dialog and commands as they are.
                default:
                    canProgressDialogBeVisible = true;
                    break;
            }
            // The new destination is stored, so moving between different destinations changes
            // State and the result always passes distinctUntilChanged.
            result = new TransformResult(currentState.copy(dialogState, currentState.errorDialog,
                    currentState.isUIBlocking, currentState.progressTitle, currentState.isSilentFail,
                    canProgressDialogBeVisible, currentState.isScreenVisible, destinationChanged.getDestination()),
                    commands);
        }
        return result;
    }

    /**
     * The getters return the injected fields directly; the constructor and reduce always go
     * through them rather than the fields.
     */
    public final ItemListView getAttachmentUseCase() {
        return attachmentUseCase;
    }

    /**
     * The screen pushes visibility, error dismissals, session failures and destination changes
     * into these subjects.
     */
    public final Input getInput() {
        return input;
    }

    public final OAuthUseCase getOAuthUseCase() {
        return oAuthUseCase;
    }

    /**
     * The screen subscribes here for dialog state, blocking and connectivity flags and one-shot
     * commands.
     */
    public final Output getOutput() {
        return output;
    }

    public final SettingsUseCase getSettingsUseCase() {
        return settingsUseCase;
    }

    public final EntityLocalizer getStringUseCase() {
        return stringUseCase;
    }

    public final SyncNotificationUseCase getSyncNotificationUseCase() {
        return syncNotificationUseCase;
    }

    /**
     * Requests a refresh with origin none, then marks the screen visible so later RefreshRequested
     * actions can produce a RefreshCommand.
     */
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        getSyncNotificationUseCase().getSyncState().getRefresh().onNext(EntryOrigin.none);
        input.isScreenVisible().onNext(Boolean.TRUE);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        // Marking the screen invisible suppresses RefreshCommand until the next onStart.
        DefaultLifecycleObserver.super.onStop(owner);
        input.isScreenVisible().onNext(Boolean.FALSE);
    }

    /**
     * All actions the reducer handles. Types with a payload compare their fields in equals and
     * hashCode, while the ones without a payload are singletons compared by identity.
     */
    interface SyncAction {
        final class DestinationChanged implements SyncAction {
            private final Destination destination;

            public DestinationChanged(Destination destination) {
                this.destination = destination;
            }

            public final Destination getDestination() {
                return destination;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DestinationChanged)) {
                    return false;
                }
                DestinationChanged that = (DestinationChanged) other;
                // Enum constants are compared by reference, which matches equality for enums.
                return destination == that.destination;
            }

            @Override
            public int hashCode() {
                return destination.hashCode();
            }

            @Override
            public String toString() {
                return "DestinationChanged(destination=" + destination + ")";
            }
        }

        /**
         * The private constructor leaves INSTANCE as the only instance; reduce matches this type
         * with instanceof.
         */
        final class ErrorDismissed implements SyncAction {
            public static final ErrorDismissed INSTANCE = new ErrorDismissed();

            private ErrorDismissed() {}
        }

        final class GettingSessionFailed implements SyncAction {
            private final String message;

            public GettingSessionFailed(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GettingSessionFailed)) {
                    return false;
                }
                GettingSessionFailed that = (GettingSessionFailed) other;
                return message.equals(that.message);
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "GettingSessionFailed(message=" + message + ")";
            }
        }

        final class RefreshRequested implements SyncAction {
            public static final RefreshRequested INSTANCE = new RefreshRequested();

            private RefreshRequested() {}
        }

        /**
         * Like the other boolean actions, its hashCode maps true to 1 and false to 0, in step with
         * equals.
         */
        final class NetworkConnectivityAvailable implements SyncAction {
            private final boolean isAvailable;

            public NetworkConnectivityAvailable(boolean isAvailable) {
                this.isAvailable = isAvailable;
            }

            public final boolean isAvailable() {
                return isAvailable;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NetworkConnectivityAvailable)) {
                    return false;
                }
                NetworkConnectivityAvailable that = (NetworkConnectivityAvailable) other;
                return isAvailable == that.isAvailable;
            }

            @Override
            public int hashCode() {
                return isAvailable ? 1 : 0;
            }

            @Override
            public String toString() {
                return "NetworkConnectivityAvailable(isAvailable=" + isAvailable + ")";
            }
        }

        final class ScreenVisible implements SyncAction {
            private final boolean isVisible;

            public ScreenVisible(boolean isVisible) {
                this.isVisible = isVisible;
            }

            public final boolean isVisible() {
                return isVisible;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ScreenVisible)) {
                    return false;
                }
                ScreenVisible that = (ScreenVisible) other;
                return isVisible == that.isVisible;
            }

            @Override
            public int hashCode() {
                return isVisible ? 1 : 0;
            }

            @Override
            public String toString() {
                return "ScreenVisible(isVisible=" + isVisible + ")";
            }
        }

        final class SilentFail implements SyncAction {
            private final boolean isSilent;

            public SilentFail(boolean isSilent) {
                this.isSilent = isSilent;
            }

            public final boolean isSilent() {
                return isSilent;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SilentFail)) {
                    return false;
                }
                SilentFail that = (SilentFail) other;
                return isSilent == that.isSilent;
            }

            @Override
            public int hashCode() {
                return isSilent ? 1 : 0;
            }

            @Override
            public String toString() {
                return "SilentFail(isSilent=" + isSilent + ")";
            }
        }

        final class ProgressDismissed implements SyncAction {
            public static final ProgressDismissed INSTANCE = new ProgressDismissed();

            private ProgressDismissed() {}
        }

        /**
         * The constructor takes the message first and then the title, the reverse of
         * ErrorDialogState.Visible; SyncFailedMapper passes the pair's first element as the
         * message.
         */
        final class SyncFailed implements SyncAction {
            private final String message;
            private final String title;

            public SyncFailed(String message, String title) {
                this.message = message;
                this.title = title;
            }

            public final String getMessage() {
                return message;
            }

            public final String getTitle() {
                return title;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SyncFailed)) {
                    return false;
                }
                SyncFailed that = (SyncFailed) other;
                if (!message.equals(that.message)) {
                    return false;
                }
                return title.equals(that.title);
            }

            @Override
            public int hashCode() {
                // Folds both fields that equals compares: a message hash m and a title hash t give
                // 31m + t.
                return message.hashCode() * 31 + title.hashCode();
            }

            @Override
            public String toString() {
                return "SyncFailed(message=" + message + ", title=" + title + ")";
            }
        }

        final class SyncInfo implements SyncAction {
            private final String message;

            public SyncInfo(String message) {
                this.message = message;
            }

            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SyncInfo)) {
                    return false;
                }
                SyncInfo that = (SyncInfo) other;
                return message.equals(that.message);
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "SyncInfo(message=" + message + ")";
            }
        }

        /**
         * value becomes the determinate progress only when isFullSync is true; otherwise reduce
         * ignores it.
         */
        final class SyncProgress implements SyncAction {
            private final int value;
            private final boolean isFullSync;

            public SyncProgress(int value, boolean isFullSync) {
                this.value = value;
                this.isFullSync = isFullSync;
            }

            public final int getValue() {
                return value;
            }

            public final boolean isFullSync() {
                return isFullSync;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof SyncProgress)) {
                    return false;
                }
                SyncProgress that = (SyncProgress) other;
                if (value != that.value) {
                    return false;
                }
                return isFullSync == that.isFullSync;
            }

            @Override
            public int hashCode() {
                // Integer.hashCode returns the value itself, so value 40 with a full sync hashes
                // to 40 * 31 + 1 = 1241.
                return Integer.hashCode(value) * 31 + (isFullSync ? 1 : 0);
            }

            @Override
            public String toString() {
                return "SyncProgress(value=" + value + ", isFullSync=" + isFullSync + ")";
            }
        }

        final class SyncRequested implements SyncAction {
            public static final SyncRequested INSTANCE = new SyncRequested();

            private SyncRequested() {}
        }

        /**
         * Created by UiBlockingMapper only after distinctUntilChanged, so consecutive UiBlocking
         * actions always alternate.
         */
        final class UiBlocking implements SyncAction {
            private final boolean isBlocking;

            public UiBlocking(boolean isBlocking) {
                this.isBlocking = isBlocking;
            }

            public final boolean isBlocking() {
                return isBlocking;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof UiBlocking)) {
                    return false;
                }
                UiBlocking that = (UiBlocking) other;
                return isBlocking == that.isBlocking;
            }

            @Override
            public int hashCode() {
                return isBlocking ? 1 : 0;
            }

            @Override
            public String toString() {
                return "UiBlocking(isBlocking=" + isBlocking + ")";
            }
        }
    }

    /**
     * Sets canProgressDialogBeVisible in reduce: WhatIsNew turns it off, and the other two turn it
     * back on.
     */
    public enum Destination {
        Dashboard,
        WhatIsNew,
        Other
    }

    /**
     * Hidden is a singleton compared by identity, while Visible compares title and message, so the
     * same error shown twice in a row is dropped by the errorDialog output's distinctUntilChanged.
     */
    public interface ErrorDialogState {
        final class Hidden implements ErrorDialogState {
            public static final Hidden INSTANCE = new Hidden();

            private Hidden() {}
        }

        final class Visible implements ErrorDialogState {
            private final String title;
            private final String message;

            public Visible(String title, String message) {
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
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Visible)) {
                    return false;
                }
                Visible that = (Visible) other;
                if (!title.equals(that.title)) {
                    return false;
                }
                return message.equals(that.message);
            }

            @Override
            public int hashCode() {
                return title.hashCode() * 31 + message.hashCode();
            }

            @Override
            public String toString() {
                return "Visible(title=" + title + ", message=" + message + ")";
            }
        }
    }

    /**
     * Input events enter the action stream only through these PublishSubjects, which do not
     * replay, so each event is seen only by subscribers present when it is pushed.
     */
    public static final class Input {
        private final PublishSubject<Boolean> isScreenVisible;
        private final PublishSubject<Unit> errorDialogDismissed;
        private final PublishSubject<String> gettingSessionFailed;
        private final PublishSubject<Destination> destinationChanged;

        public Input(PublishSubject<Boolean> isScreenVisible, PublishSubject<Unit> errorDialogDismissed,
                PublishSubject<String> gettingSessionFailed, PublishSubject<Destination> destinationChanged) {
            this.isScreenVisible = isScreenVisible;
            this.errorDialogDismissed = errorDialogDismissed;
            this.gettingSessionFailed = gettingSessionFailed;
            this.destinationChanged = destinationChanged;
        }

        /**
         * Each view model gets its own fresh subjects, so events from different instances never
         * mix.
         */
        public Input() {
            this(PublishSubject.create(), PublishSubject.create(), PublishSubject.create(), PublishSubject.create());
        }

        public final PublishSubject<Destination> getDestinationChanged() {
            return destinationChanged;
        }

        public final PublishSubject<Unit> getErrorDialogDismissed() {
            return errorDialogDismissed;
        }

        public final PublishSubject<String> getGettingSessionFailed() {
            return gettingSessionFailed;
        }

        public final PublishSubject<Boolean> isScreenVisible() {
            return isScreenVisible;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input that = (Input) other;
            if (!isScreenVisible.equals(that.isScreenVisible)) {
                return false;
            }
            if (!errorDialogDismissed.equals(that.errorDialogDismissed)) {
                return false;
            }
            if (!gettingSessionFailed.equals(that.gettingSessionFailed)) {
                return false;
            }
            return destinationChanged.equals(that.destinationChanged);
        }

        @Override
        public int hashCode() {
            return ((isScreenVisible.hashCode() * 31 + errorDialogDismissed.hashCode()) * 31
                    + gettingSessionFailed.hashCode()) * 31 + destinationChanged.hashCode();
        }

        @Override
        public String toString() {
            return "Input(isScreenVisible=" + isScreenVisible + ", errorDialogDismissed=" + errorDialogDismissed
                    + ", gettingSessionFailed=" + gettingSessionFailed + ", destinationChanged=" + destinationChanged
                    + ")";
        }
    }

    /**
     * One-shot commands sent through a PublishSubject; unlike dialog state they are not replayed
     * to a subscriber that arrives late.
     */
    public interface OneTimeCommand {
        final class RefreshCommand implements OneTimeCommand {
            public static final RefreshCommand INSTANCE = new RefreshCommand();

            private RefreshCommand() {}
        }

        final class OpenSyncCommand implements OneTimeCommand {
            public static final OpenSyncCommand INSTANCE = new OpenSyncCommand();

            private OpenSyncCommand() {}
        }
    }

    /**
     * The BehaviorSubjects replay their latest value, so a screen that subscribes again gets the
     * current dialogs and flags, though each one emits nothing until its first value.
     * oneTimeCommands is a PublishSubject, so a command emitted while nothing is subscribed is
     * lost.
     */
    public static final class Output {
        private final PublishSubject<Unit> missingLoginCredentials;
        private final BehaviorSubject<Boolean> isUIBlocking;
        private final BehaviorSubject<Boolean> networkConnectivityAvailable;
        private final BehaviorSubject<ProgressDialogState> progressDialog;
        private final BehaviorSubject<ErrorDialogState> errorDialog;
        private final PublishSubject<OneTimeCommand> oneTimeCommands;

        public Output(PublishSubject<Unit> missingLoginCredentials, BehaviorSubject<Boolean> isUIBlocking,
                BehaviorSubject<Boolean> networkConnectivityAvailable,
                BehaviorSubject<ProgressDialogState> progressDialog, BehaviorSubject<ErrorDialogState> errorDialog,
                PublishSubject<OneTimeCommand> oneTimeCommands) {
            this.missingLoginCredentials = missingLoginCredentials;
            this.isUIBlocking = isUIBlocking;
            this.networkConnectivityAvailable = networkConnectivityAvailable;
            this.progressDialog = progressDialog;
            this.errorDialog = errorDialog;
            this.oneTimeCommands = oneTimeCommands;
        }

        public Output() {
            this(PublishSubject.create(), BehaviorSubject.create(), BehaviorSubject.create(),
                    BehaviorSubject.create(), BehaviorSubject.create(), PublishSubject.create());
        }

        public final BehaviorSubject<ErrorDialogState> getErrorDialog() {
            return errorDialog;
        }

        public final BehaviorSubject<Boolean> getNetworkConnectivityAvailable() {
            return networkConnectivityAvailable;
        }

        public final PublishSubject<OneTimeCommand> getOneTimeCommands() {
            return oneTimeCommands;
        }

        public final BehaviorSubject<ProgressDialogState> getProgressDialog() {
            return progressDialog;
        }

        public final BehaviorSubject<Boolean> isUIBlocking() {
            return isUIBlocking;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output that = (Output) other;
            if (!missingLoginCredentials.equals(that.missingLoginCredentials)) {
                return false;
            }
            if (!isUIBlocking.equals(that.isUIBlocking)) {
                return false;
            }
            if (!networkConnectivityAvailable.equals(that.networkConnectivityAvailable)) {
                return false;
            }
            if (!progressDialog.equals(that.progressDialog)) {
                return false;
            }
            if (!errorDialog.equals(that.errorDialog)) {
                return false;
            }
            return oneTimeCommands.equals(that.oneTimeCommands);
        }

        @Override
        public int hashCode() {
            return ((((missingLoginCredentials.hashCode() * 31 + isUIBlocking.hashCode()) * 31
                    + networkConnectivityAvailable.hashCode()) * 31 + progressDialog.hashCode()) * 31
                    + errorDialog.hashCode()) * 31 + oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            return "Output(missingLoginCredentials=" + missingLoginCredentials + ", isUIBlocking=" + isUIBlocking
                    + ", networkConnectivityAvailable=" + networkConnectivityAvailable + ", progressDialog="
                    + progressDialog + ", errorDialog=" + errorDialog + ", oneTimeCommands=" + oneTimeCommands + ")";
        }
    }

    /**
     * Hidden is a singleton compared by identity, while Determinate and Indeterminate compare
     * their fields, which is what the progressDialog output's distinctUntilChanged relies on.
     */
    public interface ProgressDialogState {
        final class Determinate implements ProgressDialogState {
            private final String message;
            private final int progress;

            public Determinate(String message, int progress) {
                this.message = message;
                this.progress = progress;
            }

            /**
             * Used by the SyncInfo branch to replace the message while keeping the progress value.
             */
            public final Determinate copy(String message, int progress) {
                return new Determinate(message, progress);
            }

            public final String getMessage() {
                return message;
            }

            public final int getProgress() {
                return progress;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Determinate)) {
                    return false;
                }
                Determinate that = (Determinate) other;
                if (!message.equals(that.message)) {
                    return false;
                }
                return progress == that.progress;
            }

            @Override
            public int hashCode() {
                return message.hashCode() * 31 + Integer.hashCode(progress);
            }

            @Override
            public String toString() {
                return "Determinate(message=" + message + ", progress=" + progress + ")";
            }
        }

        final class Hidden implements ProgressDialogState {
            public static final Hidden INSTANCE = new Hidden();

            private Hidden() {}
        }

        final class Indeterminate implements ProgressDialogState {
            private final String message;

            public Indeterminate(String message) {
                this.message = message;
            }

            /**
             * Used by the SyncInfo branch to replace the message of an indeterminate dialog.
             */
            public final Indeterminate copy(String message) {
                return new Indeterminate(message);
            }

            public final String getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Indeterminate)) {
                    return false;
                }
                Indeterminate that = (Indeterminate) other;
                return message.equals(that.message);
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "Indeterminate(message=" + message + ")";
            }
        }
    }

    /**
     * Immutable snapshot of the screen: every change goes through copy with all eight fields, and
     * equals compares all of them, which is what the results stream's distinctUntilChanged checks.
     */
    static final class State {
        private final ProgressDialogState progressDialog;
        private final ErrorDialogState errorDialog;
        private final boolean isUIBlocking;
        private final String progressTitle;
        private final boolean isSilentFail;
        private final boolean canProgressDialogBeVisible;
        private final boolean isScreenVisible;
        private final Destination currentDestination;

        public State(ProgressDialogState progressDialog, ErrorDialogState errorDialog, boolean isUIBlocking,
                String progressTitle, boolean isSilentFail, boolean canProgressDialogBeVisible,
                boolean isScreenVisible, Destination currentDestination) {
            this.progressDialog = progressDialog;
            this.errorDialog = errorDialog;
            this.isUIBlocking = isUIBlocking;
            this.progressTitle = progressTitle;
            this.isSilentFail = isSilentFail;
            this.canProgressDialogBeVisible = canProgressDialogBeVisible;
            this.isScreenVisible = isScreenVisible;
            this.currentDestination = currentDestination;
        }

        /**
         * Seed state for scan: nothing shown, progress allowed, screen counted as visible,
         * destination Other.
         */
        public State(String progressTitle) {
            this(ProgressDialogState.Hidden.INSTANCE, ErrorDialogState.Hidden.INSTANCE, false, progressTitle, false,
                    true, true, Destination.Other);
        }

        public final State copy(ProgressDialogState progressDialog, ErrorDialogState errorDialog,
                boolean isUIBlocking, String progressTitle, boolean isSilentFail,
                boolean canProgressDialogBeVisible, boolean isScreenVisible, Destination currentDestination) {
            return new State(progressDialog, errorDialog, isUIBlocking, progressTitle, isSilentFail,
                    canProgressDialogBeVisible, isScreenVisible, currentDestination);
        }

        public final boolean getCanProgressDialogBeVisible() {
            return canProgressDialogBeVisible;
        }

        public final ErrorDialogState getErrorDialog() {
            return errorDialog;
        }

        public final ProgressDialogState getProgressDialog() {
            return progressDialog;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State that = (State) other;
            if (!progressDialog.equals(that.progressDialog)) {
                return false;
            }
            if (!errorDialog.equals(that.errorDialog)) {
                return false;
            }
            if (isUIBlocking != that.isUIBlocking) {
                return false;
            }
            if (!progressTitle.equals(that.progressTitle)) {
                return false;
            }
            if (isSilentFail != that.isSilentFail) {
                return false;
            }
            if (canProgressDialogBeVisible != that.canProgressDialogBeVisible) {
                return false;
            }
            if (isScreenVisible != that.isScreenVisible) {
                return false;
            }
            return currentDestination == that.currentDestination;
        }

        public final String getProgressTitle() {
            return progressTitle;
        }

        public final boolean isScreenVisible() {
            return isScreenVisible;
        }

        public final boolean isSilentFail() {
            return isSilentFail;
        }

        @Override
        public int hashCode() {
            // Folds all eight fields in declaration order with the usual multiplier 31, matching
            // the fields equals compares.
            int result = (progressDialog.hashCode() * 31 + errorDialog.hashCode()) * 31;
            result = ((result + (isUIBlocking ? 1 : 0)) * 31 + progressTitle.hashCode()) * 31;
            result = (result + (isSilentFail ? 1 : 0)) * 31;
            result = (result + (canProgressDialogBeVisible ? 1 : 0)) * 31;
            return (result + (isScreenVisible ? 1 : 0)) * 31 + currentDestination.hashCode();
        }

        public final boolean isUIBlocking() {
            return isUIBlocking;
        }

        @Override
        public String toString() {
            return "State(progressDialog=" + progressDialog + ", errorDialog=" + errorDialog + ", isUIBlocking="
                    + isUIBlocking + ", progressTitle=" + progressTitle + ", isSilentFail=" + isSilentFail
                    + ", canProgressDialogBeVisible=" + canProgressDialogBeVisible + ", isScreenVisible="
                    + isScreenVisible + ", currentDestination=" + currentDestination + ")";
        }
    }

    /**
     * Pairs the new State with the commands from that one reduction; scan reads only getState from
     * the previous result, so commands are never carried into the next step.
     */
    static final class TransformResult {
        private final State state;
        private final List<OneTimeCommand> oneTimeCommands;

        public TransformResult(State state, List<OneTimeCommand> oneTimeCommands) {
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * Most reductions attach no commands and use this empty-list form.
         */
        public TransformResult(State state) {
            this(state, CollectionsKt.emptyList());
        }

        public final List<OneTimeCommand> getOneTimeCommands() {
            return oneTimeCommands;
        }

        public final State getState() {
            return state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransformResult)) {
                return false;
            }
            TransformResult that = (TransformResult) other;
            if (!state.equals(that.state)) {
                return false;
            }
            // Commands take part in equality, so an unchanged state with a new command list still
            // counts as a change and is emitted.
            return oneTimeCommands.equals(that.oneTimeCommands);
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
