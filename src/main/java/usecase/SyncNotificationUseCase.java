/*
 * Groups the sync streams into two holders made once in the constructor. SyncState reads the
 * coordinator's output and the network binding, and UiState reads the coordinator's input. The
 * getters fetch the coordinator's streams on every call and cast them to their element types. The
 * subjects are created here, so everyone holding this use case shares the same instances.
 */
package usecase;

import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.model2.SyncProgress;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The sync job's state as the screens read it: what the sync hub publishes (progress, info,
 * failures, the background refresh and the blocking flag), the network's state, and the requests
 * the screens make of the sync.
 */
public final class SyncNotificationUseCase {
    private final SyncState syncState;
    private final UiState uiState;

    public SyncNotificationUseCase(SyncCoordinator syncCoordinator, LifecycleBinding networkUseCase) {
        this.syncState = new SyncState(syncCoordinator, networkUseCase);
        this.uiState = new UiState(syncCoordinator);
    }

    public final SyncState getSyncState() {
        return syncState;
    }

    public final UiState getUiState() {
        return uiState;
    }

    public static final class SyncState {
        private final SyncCoordinator syncCoordinator;
        private final LifecycleBinding networkUseCase;
        /**
         * Screens push into these subjects and subscribe to them. Each SyncState creates them
         * once, so every subscriber sees the same requests.
         */
        private final PublishSubject<Unit> requested = PublishSubject.create();
        private final PublishSubject<Unit> progressDismissed = PublishSubject.create();
        /**
         * Starts as false. As a BehaviorSubject, it hands each new subscriber the current value at
         * once.
         */
        private final BehaviorSubject<Boolean> silentFail = BehaviorSubject.createDefault(Boolean.FALSE);
        private final PublishSubject<Unit> refreshRequested = PublishSubject.create();

        SyncState(SyncCoordinator syncCoordinator, LifecycleBinding networkUseCase) {
            this.syncCoordinator = syncCoordinator;
            this.networkUseCase = networkUseCase;
        }

        public final Observable<Boolean> getNetworkConnectivityAvailable() {
            return networkUseCase.getStateStream();
        }

        @SuppressWarnings("unchecked")
        public final Observable<SyncProgress> getProgress() {
            // The unchecked cast trusts the coordinator's stream to carry SyncProgress. A wrong
            // element type fails only when a subscriber uses a value.
            return (Observable<SyncProgress>) syncCoordinator.getOutput().getSyncProgressNotification();
        }

        @SuppressWarnings("unchecked")
        public final Observable<String> getInfo() {
            return (Observable<String>) syncCoordinator.getOutput().getSyncInfoNotification();
        }

        /** (message, title) of each failed sync. */
        @SuppressWarnings("unchecked")
        public final Observable<Pair> getFailed() {
            return (Observable<Pair>) syncCoordinator.getOutput().getSyncFailNotification();
        }

        /** The origin of the background refresh running now; none when there is none. */
        public final j6.a_2 getRefresh() {
            return syncCoordinator.getOutput().getBackgroundSynchronization();
        }

        /**
         * A PublishSubject replays nothing, so a request sent before a screen subscribes never
         * reaches that screen.
         */
        public final PublishSubject<Unit> getRequested() {
            return requested;
        }

        public final PublishSubject<Unit> getProgressDismissed() {
            return progressDismissed;
        }

        public final BehaviorSubject<Boolean> getSilentFail() {
            return silentFail;
        }

        public final PublishSubject<Unit> getRefreshRequested() {
            return refreshRequested;
        }
    }

    public static final class UiState {
        private final SyncCoordinator syncCoordinator;

        UiState(SyncCoordinator syncCoordinator) {
            this.syncCoordinator = syncCoordinator;
        }

        @SuppressWarnings("unchecked")
        public final Observable<Boolean> getUiBlocking() {
            // The blocking flag comes from the coordinator's input side, unlike the SyncState
            // streams, which come from its output.
            return (Observable<Boolean>) syncCoordinator.getInput().isUIBlocking();
        }
    }
}
