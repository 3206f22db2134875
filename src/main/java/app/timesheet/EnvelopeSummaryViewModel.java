/*
 * Serves envelope and timesheet counts per status, all read from a single summary object and
 * memoized through CachedUseCase.getCached. The constructor injects fields through
 * ComponentRegistry when an instance exists. It also subscribes to the merged timesheets-changed
 * and envelopes-changed streams and clears the cache on each event, so the next read fetches
 * again. withVisibility fetches the summary, or returns the cached one, from
 * summaryViewRepository. getStartIndex derives envelope counts and getEndIndex derives timesheet
 * counts from that summary, each cached per status under its own key.
 */
package app.timesheet;

import app.core.IndexRange;
import app.core.SyncCoordinator;
import app.forms.SourceProvider;
import app.model2.StatusFlag;
import app.summary.SummaryView;
import app.util.CachedUseCase;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.rx.DisposableExtensions;
import app.di.ComponentRegistry;
import y6.Intrinsics;

public final class EnvelopeSummaryViewModel extends CachedUseCase implements IndexRange {

    public SourceProvider summaryViewRepository;

    /**
     * Holds the change subscription created in the constructor.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public EnvelopeSummaryViewModel(SyncCoordinator syncNotificationUseCase) {
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        // When no registry instance exists, injection is skipped here and summaryViewRepository
        // stays null until SummaryViewModelMembersInjector2 assigns it.
        var instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
        // Merging the two streams means a change to either timesheets or envelopes clears the
        // cache; the Unit payload is ignored.
        var disposable = Observable
                .merge(syncNotificationUseCase.getOutput().getTimesheetsChanged(), syncNotificationUseCase.getOutput().getEnvelopesChanged())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onEvent((Unit) o);
                    }

                    public final void onEvent(Unit it) {
                        clearCache();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, disposables);
    }

    @Override
    public SummaryView withVisibility(boolean isVisible) {
        // Passing true drops the cache first, forcing a fresh fetch; passing false returns the
        // summary already cached under "getSummaryView" if one exists.
        if (isVisible) {
            clearCache();
        }
        return (SummaryView) getCached("getSummaryView", 0, () -> getSummaryViewRepository().getSource());
    }

    @Override
    public int getStartIndex(StatusFlag status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // The summary is read with withVisibility(false) so counts reuse the cached summary
        // instead of forcing a refetch; a null summary yields 0. For All the five envelope fields
        // are summed, e.g. Open 2, Submitted 1, Waiting 0, Rejected 3, Approved 4 gives 10. Any
        // other status falls to default and yields 0.
        var value = getCached("getEnvelopeCount", status, () -> {
            var summaryView = withVisibility(false);
            if (summaryView == null) return 0;
            return switch (status) {
                case Open -> summaryView.getEnOpen();
                case Submitted -> summaryView.getEnSubmitted();
                case Await -> summaryView.getEnWaiting();
                case Rejected -> summaryView.getEnRejected();
                case Approved -> summaryView.getEnApproved();
                case All -> summaryView.getEnOpen()
                        + summaryView.getEnSubmitted()
                        + summaryView.getEnWaiting()
                        + summaryView.getEnRejected()
                        + summaryView.getEnApproved();
                default -> 0;
            };
        });
        // getCached hands back an Object, so the boxed count is unwrapped through Number.
        return ((Number) value).intValue();
    }

    @Override
    public int getEndIndex(StatusFlag status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Mirrors getStartIndex with the timesheet fields, cached under the separate key
        // "getTimesheetsCount" so envelope and timesheet counts for one status don't collide.
        var value = getCached("getTimesheetsCount", status, () -> {
            var summaryView = withVisibility(false);
            if (summaryView == null) return 0;
            return switch (status) {
                case Open -> summaryView.getTmOpen();
                case Submitted -> summaryView.getTmSubmitted();
                case Await -> summaryView.getTmWaiting();
                case Rejected -> summaryView.getTmRejected();
                case Approved -> summaryView.getTmApproved();
                case All -> summaryView.getTmOpen()
                        + summaryView.getTmSubmitted()
                        + summaryView.getTmWaiting()
                        + summaryView.getTmRejected()
                        + summaryView.getTmApproved();
                default -> 0;
            };
        });
        return ((Number) value).intValue();
    }

    public final SourceProvider getSummaryViewRepository() {
        var sourceProvider = this.summaryViewRepository;
        if (sourceProvider != null) return sourceProvider;
        Intrinsics.throwUninitializedPropertyAccessException("summaryViewRepository");
        return null;
    }
}
