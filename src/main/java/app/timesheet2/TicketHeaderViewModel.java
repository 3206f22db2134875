/*
 * Loads the header details for one ticket id once and shares the result. The constructor injects
 * collaborators, then builds a Single. On the IO scheduler, that Single reads the ticket from the
 * download source and builds TicketHeaderDetails from it, then switches to the main scheduler.
 * cache() makes the first subscriber trigger the load, and later subscribers get the same details,
 * or the same error, without another read.
 */
package app.timesheet2;

import java.io.IOException;

import app.di.ViewModelRegistry;
import app.envelope.Ticket;
import app.envelope.TicketHeaderDetails;
import app.envelope.TicketHeaderDetailsBuilder;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import app.scheduling.DependencyHolder;
import app.data.contracts.DownloadSource;
import app.history2.BaseViewModel;

public final class TicketHeaderViewModel extends BaseViewModel {
    private final Single cache;

    public DownloadSource readTicketUseCase;
    public TicketHeaderDetailsBuilder ticketHeaderDetailsFactory;

    /**
     * Injection runs first, but the getters are only read once the Single is subscribed, on the IO
     * scheduler.
     */
    public TicketHeaderViewModel(int ticketId) {
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }

        Single source = Single.just(ticketId);

        DependencyHolder.SchedulerHolder scheduler = DependencyHolder.schedulers;

        Single main = source
                .observeOn(scheduler.getSchedulers().io()).map(new Function() {
                    // Any exception thrown here, including the NullPointerException for a null
                    // ticket, becomes the Single's error and is cached along with it.
                    public final TicketHeaderDetails loadHeader(int it) throws IOException {
                        Ticket trackAt = getReadTicketUseCase().getTrackAt(it);
                        Intrinsics.checkNotNull(trackAt);

                        return getTicketHeaderDetailsFactory().buildDetailsFromTicket(trackAt, null, false);
                    }

                    @Override
                    public Object apply(Object ticket) throws IOException {
                        return loadHeader(((Number) ticket).intValue());
                    }
                })
                .observeOn(scheduler.getSchedulers().main());

        Single cache = main.cache();
        Intrinsics.checkNotNullExpressionValue(cache, "cache(...)");

        this.cache = cache;
    }

    public final Single getCache() {
        return this.cache;
    }

    public final DownloadSource getReadTicketUseCase() {
        DownloadSource downloadSource = this.readTicketUseCase;
        if (downloadSource != null) {
            return downloadSource;
        }

        Intrinsics.throwUninitializedPropertyAccessException("readTicketUseCase");
        return null;
    }

    public final TicketHeaderDetailsBuilder getTicketHeaderDetailsFactory() {
        TicketHeaderDetailsBuilder ticketHeaderDetailsBuilder = this.ticketHeaderDetailsFactory;
        if (ticketHeaderDetailsBuilder != null) {
            return ticketHeaderDetailsBuilder;
        }

        Intrinsics.throwUninitializedPropertyAccessException("ticketHeaderDetailsFactory");
        return null;
    }
}
