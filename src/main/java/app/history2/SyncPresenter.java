/*
 * Turns sync, network, session and navigation events into dialog state and one-time commands for a
 * view. The constructor maps ten event sources to SyncEvent values through the mapper singletons,
 * folds them with reduce starting from a seed State, and splits the shared results into three
 * Output channels for commands, the progress dialog and the error dialog. A second subscription on
 * the network state calls refreshItems when connectivity returns while the user is signed in.
 * State is immutable, and each reducer step builds a new one through copy masks. The public
 * use-case fields must be assigned before their getters are read, because each getter throws while
 * its field is null.
 */
package app.history2;

import app.di.ViewModelRegistry;
import app.rx.DisposableExtensions;
import app.scheduling.DependencyHolder;
import app.core.Describable;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;
import app.resources.Strings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SyncPresenter extends BaseViewModel {

    /**
     * Collaborators are assigned from outside this class, and the getters below throw while any of
     * them is still null.
     */
    public ShareUrlManager oAuthUseCase;
    public LifecycleBinding networkUseCase;
    public ItemListView attachmentUseCase;
    public Describable sessionUseCase;
    public SyncCoordinator syncNotificationUseCase;
    public EntityLocalizer stringUseCase;
    public TimeEntryInfo settingsUseCase;

    /**
     * Both are final and created once per presenter, so callers can hold on to their streams for
     * the presenter's whole life.
     */
    private final Input input;
    private final Output output;

    public SyncPresenter() {
        super();
        
        // Mask 7 sets bits 1, 2 and 4, so all three Input sources come from j6.b_2.D0() and not
        // from the null arguments.
        this.input = new Input(null, null, null, 7, null);
        // Mask 7 makes bits 1 and 2 give j6.a_2.D0() for the two dialog channels and bit 4 give
        // j6.b_2.D0() for commands.
        this.output = new Output(null, null, null, 7, null);

        ViewModelRegistry registry = ViewModelRegistry.instance.get();
        // Registration is skipped when the registry holder has no instance.
        if (registry != null) {
            registry.register(this);
        }

        // Read once to seed the initial State; every SyncProgress event later reloads the same
        // string as the title.
        String progressTitle = getStringUseCase().getTitleById(Strings.PROGRESS_TITLE);
        // The same network stream is read again in mergeInputs as NetworkConnectivityAvailable
        // events, so connectivity both starts the refresh below and feeds the reducer.
        P5.l_2 networkStates = getNetworkUseCase().getStateStream();
        DependencyHolder.Companion holder = DependencyHolder.Companion;

        // Refresh attachments whenever the network becomes available while signed in.
        Q5.b_2 subscription = networkStates
            .b0(holder.getSchedulers().getIo())
            .B(new S5.e_2() {
                @Override
                public void a(Object o) {
                    onAvailability((Boolean) o);
                }

                // A false value does nothing, and a true value refreshes only if the user is
                // signed in at that moment, so regaining the network while signed out starts no
                // refresh.
                public final void onAvailability(boolean isAvailable) {
                    if (isAvailable) {
                        if (SyncPresenter.this.getOAuthUseCase().isSignedIn()) {
                            SyncPresenter.this.getAttachmentUseCase().refreshItems();
                        }
                    }
                }
            }
            )
            .m0(NoOpConsumer.INSTANCE);
        // Adding the subscription to getDisposables ties its lifetime to the presenter's
        // disposable container, not to this constructor.
        DisposableExtensions.addTo(subscription, getDisposables());

        // Fold every input event into the latest transform result and share it.
        P5.l_2 shared = mergeInputs().b0(holder.getSchedulers().getIo())
            .g0(new TransformResult(new State(null, progressTitle, null, null, 13, null), null, 2, null),
                new S5.b_2() {
                    // The seed TransformResult uses State mask 13 (bits 1, 4, 8), giving error
                    // dialog Hidden, operation None and destination Other with the PROGRESS_TITLE
                    // string, and TransformResult mask 2 gives it an empty command list.
                    @Override
                    public Object a(Object o1, Object o2) {
                        return combine((TransformResult) o1, (SyncEvent) o2);
                    }

                    // Only the previous state is passed on and the previous commands are dropped,
                    // so a command list leaves the chain once, with the event that made it.
                    public final TransformResult combine(TransformResult transformResult, SyncEvent action) {
                        Intrinsics.checkNotNullParameter(transformResult, "transformResult");
                        Intrinsics.checkNotNullParameter(action, "action");
                        return SyncPresenter.reduceWith(SyncPresenter.this, transformResult.getState(), action);
                    }
                }
        )
            .x()
            .j0(1L)
            .b0(holder.getSchedulers().getMain())
            .i0();
        // Only results with a non-empty list add commands here, and the reducer makes those just
        // for SyncStarted and for a Dashboard DestinationChanged when canShowWhatIsNew holds.
        P5.l_2 commands = shared.V(CommandsMapper.INSTANCE).K(ListToObservable.INSTANCE);
        bindTo(commands, output.getOneTimeCommands());
        // The progress dialog comes from State.getProgressDialog, so it depends on the destination
        // and the error dialog as well as on the running operation.
        P5.l_2 progressDialogs = shared.V(ProgressDialogMapper.INSTANCE).x();
        bindTo(progressDialogs, output.getProgressDialog());
        // The error dialog is State.getErrorDialog as it stands: a failure event makes it Visible
        // and ErrorDialogDismissed makes it Hidden again.
        P5.l_2 errorDialogs = shared.V(ErrorDialogMapper.INSTANCE).x();
        bindTo(errorDialogs, output.getErrorDialog());
    }

    // Entry point for the scan callback into the private reducer.
    public static final TransformResult reduceWith(SyncPresenter presenter, State state, SyncEvent event) {
        return presenter.reduce(state, event);
    }

    private P5.l_2 mergeInputs() {
        // P5.l_2.Z combines ten sources, each mapped to one SyncEvent by its mapper singleton: six
        // from the sync coordinator, one from the network stream and three from Input. The
        // UI-blocking source comes from the coordinator's input side and goes through x() before
        // mapping.
        P5.l_2 merged = P5.l_2.Z(getSyncNotificationUseCase().getOutput().getSyncProgressNotification().V(SyncProgressMapper.INSTANCE), getSyncNotificationUseCase().getOutput().getSyncInfoNotification().V(SyncInfoMapper.INSTANCE), getSyncNotificationUseCase().getOutput().getSyncFailNotification().V(SyncFailedMapper.INSTANCE), getSyncNotificationUseCase().getInput().isUIBlocking().x().V(UiBlockingMapper.INSTANCE), getSyncNotificationUseCase().getOutput().getSyncStartNotification().V(SyncStartedMapper.INSTANCE), getSyncNotificationUseCase().getOutput().getSyncEndNotification().V(SyncEndedMapper.INSTANCE), getNetworkUseCase().getStateStream().V(NetworkConnectivityMapper.INSTANCE), input.getGettingSessionFailed().V(GettingSessionFailedMapper.INSTANCE), input.getErrorDialogDismissed().V(ErrorDialogDismissedMapper.INSTANCE), input.getDestinationChanged().V(DestinationToEvent.INSTANCE));
        return merged;
    }

    /**
     * Both checks are read at call time, so the same event can yield ShowWhatIsNew in one pass and
     * nothing in the next after sign-out or a settings change.
     */
    private boolean canShowWhatIsNew() {
        return getOAuthUseCase().isSignedIn() && getSettingsUseCase().isReadOnly();
    }

    /**
     * Maps one event to the next state plus any one-time commands without mutating the given
     * state. Each new State is built with copy, where a set mask bit keeps the old field: 1 error
     * dialog, 2 progress title, 4 operation, 8 destination.
     */
    private TransformResult reduce(State state, SyncEvent event) {
        TransformResult result;
        if (event instanceof SyncEvent.UiBlocking) {
            // Mask 11 (1+2+8) keeps the error dialog, title and destination and replaces only the
            // operation: blocking true gives Indeterminate and false gives None.
            OperationInProgress operationInProgress = ((SyncEvent.UiBlocking) event).isBlocking() ? OperationInProgress.Indeterminate.INSTANCE : OperationInProgress.None.INSTANCE;
            result = new TransformResult(State.copy(state, null, null, operationInProgress, null, 11, null), null, 2, null);
        } else if (event instanceof SyncEvent.SyncFailed) {
            // On SubmitForm the failure only clears the operation with mask 11, and the error
            // dialog keeps whatever value it had.
            if (state.getCurrentDestination().isSubmitForm()) {
                // No sync error dialog while a form is being submitted.
                result = new TransformResult(State.copy(state, null, null, OperationInProgress.None.INSTANCE, null, 11, null), null, 2, null);
            } else {
                OperationInProgress none = OperationInProgress.None.INSTANCE;
                SyncEvent.SyncFailed failed = (SyncEvent.SyncFailed) event;
                String sste = failed.getTitle();
                // An empty title falls back to DEFAULT_ERROR_TITLE, while the message is used as
                // given even when it is empty.
                String title = sste.length() == 0 ? getStringUseCase().getTitleById(Strings.DEFAULT_ERROR_TITLE) : sste;
                String message = failed.getMessage();
                // Mask 10 (2+8) keeps the title and destination, makes the error dialog Visible
                // and forces the operation to None; getProgressDialog then hides progress while
                // the error shows.
                State newState = State.copy(state, new ErrorDialog.Visible(title, message), null, none, null, 10, null);
                result = new TransformResult(newState, null, 2, null);
            }
        } else if (event instanceof SyncEvent.GettingSessionFailed) {
            String errorMessageTitle;
            String errorMessageDescription;
            OperationInProgress none = OperationInProgress.None.INSTANCE;
            String sge = ((SyncEvent.GettingSessionFailed) event).getMessage();
            // An empty message falls back to DEFAULT_ERROR_MESSAGE, and the title always comes
            // from ERROR_TITLE, unlike SyncFailed, which takes its title from the event.
            errorMessageDescription = sge.length() == 0 ? getStringUseCase().getTitleById(Strings.DEFAULT_ERROR_MESSAGE) : sge;
            errorMessageTitle = getStringUseCase().getTitleById(Strings.ERROR_TITLE);
            // Same mask 10 as SyncFailed: a Visible error dialog, the operation cleared, and the
            // title and destination kept.
            State errorDialog = State.copy(state, new ErrorDialog.Visible(errorMessageTitle, errorMessageDescription), null, none, null, 10, null);
            result = new TransformResult(errorDialog, null, 2, null);
        } else if (Intrinsics.areEqual(event, SyncEvent.SyncEnded.INSTANCE)) {
            // Mask 11 clears only the operation, so a visible error dialog or a changed title
            // survives the end of a sync.
            result = new TransformResult(State.copy(state, null, null, OperationInProgress.None.INSTANCE, null, 11, null), null, 2, null);
        } else if (Intrinsics.areEqual(event, SyncEvent.SyncStarted.INSTANCE)) {
            // The state is passed through untouched on sync start, and only the command list
            // changes, holding ShowWhatIsNew when canShowWhatIsNew is true.
            if (canShowWhatIsNew()) {
                List oneTimeCommandListOf = CollectionsKt.listOf(OneTimeCommand.ShowWhatIsNew.INSTANCE);
                result = new TransformResult(state, oneTimeCommandListOf);
            } else {
                result = new TransformResult(state, null, 2, null);
            }
        } else if (event instanceof SyncEvent.SyncProgress) {
            // Only a full sync shows a numbered operation: SyncProgress(40, true) gives
            // Determinate(40), while SyncProgress(40, false) gives None.
            OperationInProgress op = ((SyncEvent.SyncProgress) event).isFullSync() ? new OperationInProgress.Determinate(((SyncEvent.SyncProgress) event).getValue()) : OperationInProgress.None.INSTANCE;
            // Mask 9 (1+8) replaces both the title and the operation, so a title set by SyncInfo
            // is reset to PROGRESS_TITLE on every progress event.
            State s = State.copy(state, null, getStringUseCase().getTitleById(Strings.PROGRESS_TITLE), op, null, 9, null);
            result = new TransformResult(s, null, 2, null);
        } else if (event instanceof SyncEvent.ErrorDialogDismissed) {
            // Mask 14 (2+4+8) replaces only the error dialog with Hidden, so a running operation's
            // progress dialog can show again.
            result = new TransformResult(State.copy(state, ErrorDialog.Hidden.INSTANCE, null, null, null, 14, null), null, 2, null);
        } else if (event instanceof SyncEvent.NetworkConnectivityAvailable) {
            // Regained connectivity leaves the state as it is; lost connectivity clears the
            // operation with mask 11, which hides any progress dialog.
            TransformResult connectivityResult = ((SyncEvent.NetworkConnectivityAvailable) event).isAvailable() ? new TransformResult(state, null, 2, null) : new TransformResult(State.copy(state, null, null, OperationInProgress.None.INSTANCE, null, 11, null), null, 2, null);
            result = connectivityResult;
        } else if (event instanceof SyncEvent.SyncInfo) {
            // Mask 13 (1+4+8) replaces only progressTitle with the info message, and the progress
            // dialog shows it until the next SyncProgress resets it.
            result = new TransformResult(State.copy(state, null, ((SyncEvent.SyncInfo) event).getMessage(), null, null, 13, null), null, 2, null);
        } else if (event instanceof SyncEvent.DestinationChanged) {
            // The command list starts empty, and only Dashboard can add ShowWhatIsNew.
            List commands = CollectionsKt.emptyList();
            switch (((SyncEvent.DestinationChanged) event).getDestination()) {
                case Dashboard:
                    if (canShowWhatIsNew()) {

                        commands = CollectionsKt.listOf(OneTimeCommand.ShowWhatIsNew.INSTANCE);
                    }
                    break;
                default:
                    break;
            }
            // Mask 7 (1+2+4) swaps only the destination, which later drives isSubmitForm in the
            // SyncFailed branch and isDismissible in getProgressDialog.
            result = new TransformResult(State.copy(state, null, null, null, ((SyncEvent.DestinationChanged) event).getDestination(), 7, null), commands);
        } else {
            // Reached only for a SyncEvent implementation other than the ten nested ones handled
            // above.
            throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator h = this.syncNotificationUseCase;
        // Every use-case getter here follows this pattern: a null field throws Kotlin's
        // uninitialized-property exception naming the field, so the return null after it is never
        // reached.
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase"); return null; }
        return h;
    }

    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager h = this.oAuthUseCase;
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("oAuthUseCase"); return null; }
        return h;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding h = this.networkUseCase;
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("networkUseCase"); return null; }
        return h;
    }

    public final EntityLocalizer getStringUseCase() {
        EntityLocalizer h = this.stringUseCase;
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("stringUseCase"); return null; }
        return h;
    }

    public final ItemListView getAttachmentUseCase() {
        ItemListView h = this.attachmentUseCase;
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase"); return null; }
        return h;
    }

    public final TimeEntryInfo getSettingsUseCase() {
        TimeEntryInfo h = this.settingsUseCase;
        if (h == null) { Intrinsics.throwUninitializedPropertyAccessException("settingsUseCase"); return null; }
        return h;
    }

    /**
     * Callers feed events into these three sources, and mergeInputs turns them into SyncEvent
     * values.
     */
    public final Input getInput() {
        return this.input;
    }

    /**
     * Its channels are bound once in the constructor to the shared result stream.
     */
    public final Output getOutput() {
        return this.output;
    }

    /**
     * The events reduce understands: ten nested implementations, each matched by one branch there.
     * The singletons compare equal by type and the others by their fields.
     */
    interface SyncEvent {

        public static final class ErrorDialogDismissed implements SyncEvent {
            public static final ErrorDialogDismissed INSTANCE = new ErrorDialogDismissed();
            private ErrorDialogDismissed() { }
            public boolean equals(Object other) { return this == other || (other instanceof ErrorDialogDismissed); }
            public int hashCode() { return 858529176; }
            public String toString() { return "ErrorDialogDismissed"; }

        }

        /**
         * The message must be non-null but may be empty; reduce then swaps in
         * DEFAULT_ERROR_MESSAGE.
         */
        public static final class GettingSessionFailed implements SyncEvent {
            private final String message;

            public GettingSessionFailed(String message) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof GettingSessionFailed)) return false;
                GettingSessionFailed that = (GettingSessionFailed) other;
                return Intrinsics.areEqual(this.message, that.message);
            }

            public int hashCode() { return this.message.hashCode(); }
            public String toString() { return "GettingSessionFailed(message=" + this.message + ")"; }

        }

        /**
         * In reduce, true maps to an Indeterminate operation and false to None.
         */
        public static final class UiBlocking implements SyncEvent {
            private final boolean blocking;

            public UiBlocking(boolean blocking) {
                super();
                this.blocking = blocking;
            }

            public final boolean isBlocking() {
                return this.blocking;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof UiBlocking)) return false;
                UiBlocking that = (UiBlocking) other;
                return this.blocking == that.blocking;
            }

            public int hashCode() { return this.blocking ? 1 : 0; }
            public String toString() { return "UiBlocking(isBlocking=" + this.blocking + ")"; }

        }

        public static final class DestinationChanged implements SyncEvent {
            private final Destination destination;

            public DestinationChanged(Destination destination) {
                super();
                Intrinsics.checkNotNullParameter(destination, "destination");
                this.destination = destination;
            }

            public final Destination getDestination() {
                return this.destination;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof DestinationChanged)) return false;
                DestinationChanged that = (DestinationChanged) other;
                return this.destination == that.destination;
            }

            public int hashCode() { return this.destination.hashCode(); }
            public String toString() { return "DestinationChanged(destination=" + this.destination + ")"; }

        }

        public static final class SyncEnded implements SyncEvent {
            public static final SyncEnded INSTANCE = new SyncEnded();
            private SyncEnded() { }
            public boolean equals(Object other) { return this == other || (other instanceof SyncEnded); }
            public int hashCode() { return 900911552; }
            public String toString() { return "SyncEnded"; }

        }

        public static final class SyncStarted implements SyncEvent {
            public static final SyncStarted INSTANCE = new SyncStarted();
            private SyncStarted() { }
            public boolean equals(Object other) { return this == other || (other instanceof SyncStarted); }
            public int hashCode() { return -2097832441; }
            public String toString() { return "SyncStarted"; }

        }

        /**
         * Its message becomes the progress title in reduce.
         */
        public static final class SyncInfo implements SyncEvent {
            private final String message;

            public SyncInfo(String message) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SyncInfo)) return false;
                SyncInfo that = (SyncInfo) other;
                return Intrinsics.areEqual(this.message, that.message);
            }

            public int hashCode() { return this.message.hashCode(); }
            public String toString() { return "SyncInfo(message=" + this.message + ")"; }

        }

        /**
         * The constructor takes message first and title second, and SyncFailedMapper keeps that
         * order by passing the pair's first element as the message.
         */
        public static final class SyncFailed implements SyncEvent {
            private final String message;
             private final String title;

            public SyncFailed(String message, String title) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(title, "title");
                this.message = message;
                this.title = title;
            }

            public final String getMessage() {
                return this.message;
            }

            public final String getTitle() {
                return this.title;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SyncFailed)) return false;
                SyncFailed that = (SyncFailed) other;
                if (!Intrinsics.areEqual(this.message, that.message)) return false;
                if (!Intrinsics.areEqual(this.title, that.title)) return false;
                return true;
            }

            public int hashCode() { return this.message.hashCode() * 31 + this.title.hashCode(); }
            public String toString() { return "SyncFailed(message=" + this.message + ", title=" + this.title + ")"; }

        }

        public static final class NetworkConnectivityAvailable implements SyncEvent {
            private final boolean available;

            public NetworkConnectivityAvailable(boolean available) {
                super();
                this.available = available;
            }

            public final boolean isAvailable() {
                return this.available;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof NetworkConnectivityAvailable)) return false;
                NetworkConnectivityAvailable that = (NetworkConnectivityAvailable) other;
                return this.available == that.available;
            }

            public int hashCode() { return this.available ? 1 : 0; }
            public String toString() { return "NetworkConnectivityAvailable(isAvailable=" + this.available + ")"; }

        }

        /**
         * value becomes Determinate progress only when fullSync is true, and no range check is
         * made on it here.
         */
        public static final class SyncProgress implements SyncEvent {
            private final int value;
            private final boolean fullSync;

            public SyncProgress(int value, boolean fullSync) {
                super();
                this.value = value;
                this.fullSync = fullSync;
            }

            public final int getValue() {
                return this.value;
            }

            public final boolean isFullSync() {
                return this.fullSync;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof SyncProgress)) return false;
                SyncProgress that = (SyncProgress) other;
                if (this.value != that.value) return false;
                if (this.fullSync != that.fullSync) return false;
                return true;
            }

            public int hashCode() { return Integer.hashCode(this.value) * 31 + (this.fullSync ? 1 : 0); }
            public String toString() { return "SyncProgress(value=" + this.value + ", isFullSync=" + this.fullSync + ")"; }

        }
    }

    /**
     * The seed state starts at Other, and isDismissible and isSubmitForm each single out one
     * constant.
     */
    public enum Destination {
        Dashboard, WhatIsNew, SubmitForm, Other;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

        // Progress is shown everywhere except on the "what is new" screen.
        public final boolean isDismissible() {
            boolean result = true;
            switch (this) {
                case WhatIsNew:
                    result = false;
                    break;
                default:
                    break;
            }
            return result;
        }

        /**
         * True only for SubmitForm; reduce uses it to leave the error dialog unchanged when a sync
         * fails.
         */
        public final boolean isSubmitForm() {
            boolean result;
            switch (this) {
                case SubmitForm:
                    result = true;
                    break;
                default:
                    result = false;
                    break;
            }
            return result;
        }
    }

    /**
     * Immutable screen state with four non-null fields; every change builds a new instance through
     * copy.
     */
    static final class State {
        private final ErrorDialog errorDialog;
        private final String progressTitle;
        private final OperationInProgress operationInProgress;
        private final Destination currentDestination;

        public State(ErrorDialog errorDialog, String progressTitle, OperationInProgress operationInProgress, Destination currentDestination) {
            super();
            Intrinsics.checkNotNullParameter(errorDialog, "errorDialog");
            Intrinsics.checkNotNullParameter(progressTitle, "progressTitle");
            Intrinsics.checkNotNullParameter(operationInProgress, "operationInProgress");
            Intrinsics.checkNotNullParameter(currentDestination, "currentDestination");
            this.errorDialog = errorDialog;
            this.progressTitle = progressTitle;
            this.operationInProgress = operationInProgress;
            this.currentDestination = currentDestination;
        }

        /**
         * Bits 1, 4 and 8 supply Hidden, None and Other, while progressTitle has no default and
         * always comes from the argument.
         */
        public /* synthetic */ State(ErrorDialog errorDialog, String progressTitle, OperationInProgress operationInProgress, Destination currentDestination, int $constructor_default_mask, DefaultConstructorMarker $constructor_default_marker) {
            this(
                ($constructor_default_mask & 1) != 0 ? ErrorDialog.Hidden.INSTANCE : errorDialog,
                progressTitle,
                ($constructor_default_mask & 4) != 0 ? OperationInProgress.None.INSTANCE : operationInProgress,
                ($constructor_default_mask & 8) != 0 ? Destination.Other : currentDestination);
        }

        // Copy with defaults: each set bit of the mask keeps the current value of that property.
        public static State copy(State state, ErrorDialog errorDialog, String progressTitle, OperationInProgress operationInProgress, Destination currentDestination, int $copy_default_mask, Object $copy_default_marker) {
            // For example, mask 14 (2+4+8) keeps the title, operation and destination and takes
            // only the passed error dialog; the marker argument is ignored.
            return state.copy(
                ($copy_default_mask & 1) != 0 ? state.errorDialog : errorDialog,
                ($copy_default_mask & 2) != 0 ? state.progressTitle : progressTitle,
                ($copy_default_mask & 4) != 0 ? state.operationInProgress : operationInProgress,
                ($copy_default_mask & 8) != 0 ? state.currentDestination : currentDestination);
        }

        public final State copy(ErrorDialog errorDialog, String progressTitle, OperationInProgress operationInProgress, Destination currentDestination) {
            Intrinsics.checkNotNullParameter(errorDialog, "errorDialog");
            Intrinsics.checkNotNullParameter(progressTitle, "progressTitle");
            Intrinsics.checkNotNullParameter(operationInProgress, "operationInProgress");
            Intrinsics.checkNotNullParameter(currentDestination, "currentDestination");
            return new State(errorDialog, progressTitle, operationInProgress, currentDestination);
        }

        public final Destination getCurrentDestination() {
            return this.currentDestination;
        }

        public final ErrorDialog getErrorDialog() {
            return this.errorDialog;
        }

        /**
         * Returns HiddenDialog unless the destination is dismissible and the error dialog is
         * Hidden, and otherwise lets the operation choose. For example, Determinate(40) on
         * Dashboard with no error gives DeterminateDialog(progressTitle, 40), and the same state
         * on WhatIsNew gives HiddenDialog.
         */
        public final ProgressDialog getProgressDialog() {
            ProgressDialog progressDialogHiddenDialogINSTANCE = ProgressDialog.HiddenDialog.INSTANCE;
            if (this.currentDestination.isDismissible()) {
                if (this.errorDialog instanceof ErrorDialog.Hidden) {
                    OperationInProgress opInProgress = this.operationInProgress;
                    String s = this.progressTitle;
                     progressDialogHiddenDialogINSTANCE = opInProgress.toProgressDialog(s);
                }
            }
            return progressDialogHiddenDialogINSTANCE;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof State)) return false;
            State that = (State) other;
            if (!Intrinsics.areEqual(this.errorDialog, that.errorDialog)) return false;
            if (!Intrinsics.areEqual(this.progressTitle, that.progressTitle)) return false;
            if (!Intrinsics.areEqual(this.operationInProgress, that.operationInProgress)) return false;
            if (this.currentDestination != that.currentDestination) return false;
            return true;
        }

        public int hashCode() {
            var result = this.errorDialog.hashCode();
            result = 31 * result + this.progressTitle.hashCode();
            result = 31 * result + this.operationInProgress.hashCode();
            result = 31 * result + this.currentDestination.hashCode();
            return result;
        }

        public String toString() { return "State(" + "errorDialog=" + this.errorDialog + ", " + "progressTitle=" + this.progressTitle + ", " + "operationInProgress=" + this.operationInProgress + ", " + "currentDestination=" + this.currentDestination + ")"; }

    }

    /**
     * Pairs a state with commands meant for a single delivery; the reducer never carries commands
     * from one result into the next.
     */
    static final class TransformResult {
        private final State state;
        private final List oneTimeCommands;

        public TransformResult(State state, List oneTimeCommands) {
            super();
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * Bit 2 replaces the list with an empty one, which is how most reducer branches emit no
         * commands.
         */
        public /* synthetic */ TransformResult(State state, List list, int $constructor_default_mask, DefaultConstructorMarker $constructor_default_marker) {
            this(state, ($constructor_default_mask & 2) != 0 ? CollectionsKt.emptyList() : list);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final State getState() {
            return this.state;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof TransformResult)) return false;
            TransformResult that = (TransformResult) other;
            if (!Intrinsics.areEqual(this.state, that.state)) return false;
            if (!Intrinsics.areEqual(this.oneTimeCommands, that.oneTimeCommands)) return false;
            return true;
        }

        public int hashCode() { return this.state.hashCode() * 31 + this.oneTimeCommands.hashCode(); }
        public String toString() { return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ")"; }

    }

    /**
     * ShowWhatIsNew is the only command, made on sync start or on reaching Dashboard, and only
     * when canShowWhatIsNew holds.
     */
    public interface OneTimeCommand {

        public static final class ShowWhatIsNew implements OneTimeCommand {
            public static final ShowWhatIsNew INSTANCE = new ShowWhatIsNew();
            private ShowWhatIsNew() { }
            public boolean equals(Object other) { return this == other || (other instanceof ShowWhatIsNew); }
            public int hashCode() { return -1594061736; }
            public String toString() { return "ShowWhatIsNew"; }

        }

    }

    /**
     * Holds three event sources, and the defaulting constructor fills each source whose mask bit
     * is set with j6.b_2.D0().
     */
    public static final class Input {
        private final j6.b_2 errorDialogDismissed;
        private final j6.b_2 gettingSessionFailed;
        private final j6.b_2 destinationChanged;

        public Input(j6.b_2 errorDialogDismissed, j6.b_2 gettingSessionFailed, j6.b_2 destinationChanged) {
            super();
            Intrinsics.checkNotNullParameter(errorDialogDismissed, "errorDialogDismissed");
            Intrinsics.checkNotNullParameter(gettingSessionFailed, "gettingSessionFailed");
            Intrinsics.checkNotNullParameter(destinationChanged, "destinationChanged");
            this.errorDialogDismissed = errorDialogDismissed;
            this.gettingSessionFailed = gettingSessionFailed;
            this.destinationChanged = destinationChanged;
        }

        public /* synthetic */ Input(j6.b_2 a1, j6.b_2 a2, j6.b_2 a3, int $constructor_default_mask, DefaultConstructorMarker $constructor_default_marker) {
            this(
                ($constructor_default_mask & 1) != 0 ? j6.b_2.D0() : a1,
                ($constructor_default_mask & 2) != 0 ? j6.b_2.D0() : a2,
                ($constructor_default_mask & 4) != 0 ? j6.b_2.D0() : a3);
        }

        public j6.b_2 getErrorDialogDismissed() {
            return this.errorDialogDismissed;
        }

        public j6.b_2 getGettingSessionFailed() {
            return this.gettingSessionFailed;
        }

        public j6.b_2 getDestinationChanged() {
            return this.destinationChanged;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.errorDialogDismissed, that.errorDialogDismissed)) return false;
            if (!Intrinsics.areEqual(this.gettingSessionFailed, that.gettingSessionFailed)) return false;
            if (!Intrinsics.areEqual(this.destinationChanged, that.destinationChanged)) return false;
            return true;
        }

        public int hashCode() {
            var result = this.errorDialogDismissed.hashCode();
            result = 31 * result + this.gettingSessionFailed.hashCode();
            result = 31 * result + this.destinationChanged.hashCode();
            return result;
        }

        public String toString() { return "Input(" + "errorDialogDismissed=" + this.errorDialogDismissed + ", " + "gettingSessionFailed=" + this.gettingSessionFailed + ", " + "destinationChanged=" + this.destinationChanged + ")"; }

    }

    /**
     * Each of the three variants passes toProgressDialog to OperationInProgressMapper, so the
     * choice of dialog is made in one method.
     */
    private interface OperationInProgress {
        ProgressDialog toProgressDialog(String progressTitle);

        public static final class Indeterminate implements OperationInProgress {
            public static final Indeterminate INSTANCE = new Indeterminate();
            private Indeterminate() { }
            public ProgressDialog toProgressDialog(String progressTitle) { return OperationInProgressMapper.toProgressDialog(this, progressTitle); }
            public boolean equals(Object other) { return this == other || (other instanceof Indeterminate); }
            public int hashCode() { return 1607041293; }
            public String toString() { return "Indeterminate"; }
        }

        public static final class None implements OperationInProgress {
            public static final None INSTANCE = new None();
            private None() { }
            public ProgressDialog toProgressDialog(String progressTitle) { return OperationInProgressMapper.toProgressDialog(this, progressTitle); }
            public boolean equals(Object other) { return this == other || (other instanceof None); }
            public int hashCode() { return 778671782; }
            public String toString() { return "None"; }
        }

        public static final class Determinate implements OperationInProgress {
            private final int progress;

            public Determinate(int progress) {
                super();
                this.progress = progress;
            }

            public ProgressDialog toProgressDialog(String progressTitle) { return OperationInProgressMapper.toProgressDialog(this, progressTitle); }

            public final int getProgress() {
                return this.progress;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Determinate)) return false;
                Determinate that = (Determinate) other;
                return this.progress == that.progress;
            }

            public int hashCode() { return Integer.hashCode(this.progress); }
            public String toString() { return "Determinate(progress=" + this.progress + ")"; }
        }

        abstract class OperationInProgressMapper {
            /**
             * Determinate keeps its number, so Determinate(75) gives
             * DeterminateDialog(progressTitle, 75); None gives HiddenDialog, Indeterminate gives
             * IndeterminateDialog(progressTitle), and any other implementation throws.
             */
            public static ProgressDialog toProgressDialog(OperationInProgress op, String progressTitle) {
                Intrinsics.checkNotNullParameter(progressTitle, "progressTitle");
                ProgressDialog pd;
                if ((op instanceof Determinate)) {
                    int p = ((Determinate) op).getProgress();
                    pd = new ProgressDialog.DeterminateDialog(progressTitle, p);
                } else if (Intrinsics.areEqual(op, None.INSTANCE)) {
                    pd = ProgressDialog.HiddenDialog.INSTANCE;
                } else if (Intrinsics.areEqual(op, Indeterminate.INSTANCE)) {
                    pd = new ProgressDialog.IndeterminateDialog(progressTitle);
                } else throw new NoWhenBranchMatchedException();
                return pd;
            }
        }
    }

    /**
     * Either Hidden or Visible(title, message); reduce sets Visible on a sync or session failure
     * and Hidden on dismissal.
     */
    public interface ErrorDialog {

        public static final class Hidden implements ErrorDialog {
            public static final Hidden INSTANCE = new Hidden();
            private Hidden() { }
            public boolean equals(Object other) { return this == other || (other instanceof Hidden); }
            public int hashCode() { return -237251455; }
            public String toString() { return "Hidden"; }

        }

        public static final class Visible implements ErrorDialog {
            private final String title;
            private final String message;

            public Visible(String title, String message) {
                super();
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(message, "message");
                this.title = title;
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            public final String getTitle() {
                return this.title;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof Visible)) return false;
                Visible that = (Visible) other;
                if (!Intrinsics.areEqual(this.title, that.title)) return false;
                if (!Intrinsics.areEqual(this.message, that.message)) return false;
                return true;
            }

            public int hashCode() { return this.title.hashCode() * 31 + this.message.hashCode(); }
            public String toString() { return "Visible(title=" + this.title + ", message=" + this.message + ")"; }

        }
    }

    /**
     * Three channels that the constructor binds to the shared results: the two dialog channels are
     * j6.a_2 and commands are j6.b_2, each made by D0 when its mask bit is set.
     */
    public static final class Output {
         private final j6.a_2 progressDialog;
        private final j6.a_2 errorDialog;
        private final j6.b_2 oneTimeCommands;

        public Output(j6.a_2 pd, j6.a_2 ed, j6.b_2 otc) {
            super();
            Intrinsics.checkNotNullParameter(pd, "progressDialog");
            Intrinsics.checkNotNullParameter(ed, "errorDialog");
            Intrinsics.checkNotNullParameter(otc, "oneTimeCommands");
            this.progressDialog = pd;
            this.errorDialog = ed;
            this.oneTimeCommands = otc;
        }

        public /* synthetic */ Output(j6.a_2 r1, j6.a_2 r2, j6.b_2 r3, int $constructor_default_mask, DefaultConstructorMarker $constructor_default_marker) {
            this(
                ($constructor_default_mask & 1) != 0 ? j6.a_2.D0() : r1,
                ($constructor_default_mask & 2) != 0 ? j6.a_2.D0() : r2,
                ($constructor_default_mask & 4) != 0 ? j6.b_2.D0() : r3);
        }

        public j6.a_2 getProgressDialog() {
            return this.progressDialog;
        }

        public j6.a_2 getErrorDialog() {
            return this.errorDialog;
        }

        public j6.b_2 getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.progressDialog, that.progressDialog)) return false;
            if (!Intrinsics.areEqual(this.errorDialog, that.errorDialog)) return false;
            if (!Intrinsics.areEqual(this.oneTimeCommands, that.oneTimeCommands)) return false;
            return true;
        }

        public int hashCode() {
            var result = this.progressDialog.hashCode();
            result = 31 * result + this.errorDialog.hashCode();
            result = 31 * result + this.oneTimeCommands.hashCode();
            return result;
        }

        public String toString() { return "Output(" + "progressDialog=" + this.progressDialog + ", " + "errorDialog=" + this.errorDialog + ", " + "oneTimeCommands=" + this.oneTimeCommands + ")"; }

    }

    /**
     * The three shapes a progress dialog can take, chosen by OperationInProgressMapper and gated
     * by State.getProgressDialog.
     */
    public interface ProgressDialog {

        /**
         * message carries the state's progress title, and progress carries the value from a
         * full-sync event.
         */
        public static final class DeterminateDialog implements ProgressDialog {
            private final String message;

            private final int progress;

            public DeterminateDialog(String message, int progress) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
                this.progress = progress;
            }

            public final String getMessage() {
                return this.message;
            }

            public final int getProgress() {
                return this.progress;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof DeterminateDialog)) return false;
                DeterminateDialog that = (DeterminateDialog) other;
                if (!Intrinsics.areEqual(this.message, that.message)) return false;
                if (this.progress != that.progress) return false;
                return true;
            }

            public int hashCode() { return this.message.hashCode() * 31 + Integer.hashCode(this.progress); }
            public String toString() { return "Determinate(message=" + this.message + ", progress=" + this.progress + ")"; }

        }

        public static final class IndeterminateDialog implements ProgressDialog {
            private final String message;

            public IndeterminateDialog(String message) {
                super();
                Intrinsics.checkNotNullParameter(message, "message");
                this.message = message;
            }

            public final String getMessage() {
                return this.message;
            }

            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof IndeterminateDialog)) return false;
                IndeterminateDialog that = (IndeterminateDialog) other;
                return Intrinsics.areEqual(this.message, that.message);
            }

            public int hashCode() { return this.message.hashCode(); }
            public String toString() { return "Indeterminate(message=" + this.message + ")"; }

        }

        public static final class HiddenDialog implements ProgressDialog {
            public static final HiddenDialog INSTANCE = new HiddenDialog();
            private HiddenDialog() { }
            public boolean equals(Object other) { return this == other || (other instanceof HiddenDialog); }
            public int hashCode() { return 381704117; }
            public String toString() { return "Hidden"; }

        }
    }
}
