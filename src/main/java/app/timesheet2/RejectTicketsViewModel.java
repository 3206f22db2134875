/*
 * Builds the header shown while rejecting a list of tickets: a count, a styled title that carries
 * that count, and a styled from line that names the envelope of one ticket from the list. The
 * constructor registers the instance with ViewModelRegistry when an instance exists. It then
 * chains the id list through P5.r_2, passing the io scheduler ahead of the mapping step and the
 * main-thread scheduler after it, and keeps the result in headerDetails. The four collaborator
 * fields are filled from outside by RejectTicketsViewModelInjector and are read through their
 * getters only inside the mapping step.
 */
package app.timesheet2;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import app.scheduling.DependencyHolder;
import app.core.EntityLocalizer;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.envelope.Ticket;
import app.history2.BaseViewModel;
import app.util.StringUtilsKt;

import java.util.Arrays;
import java.util.List;

public final class RejectTicketsViewModel extends BaseViewModel {
    /**
     * Public and unset at construction, so the injector can assign it; it is read through
     * getEnvelopeUseCase.
     */
    public FeedRepository envelopeUseCase;
    private final P5.r_2 headerDetails;
    public PositionLookup readEnvelopeUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public DownloadSource readTicketUseCase;

    /**
     * Immutable value for the header. equals and hashCode cover all three fields, and hashCode
     * combines them as (count * 31 + title) * 31 + from over their hash codes.
     */
    public static final class HeaderDetails {
        private final String count;
        private final Spannable from;
        private final Spannable title;

        public HeaderDetails(String count, Spannable title, Spannable from) {
            y6.n_2.k(count, "count");
            y6.n_2.k(title, "title");
            y6.n_2.k(from, "from");
            this.count = count;
            this.title = title;
            this.from = from;
        }

        public final String getCount() {
            return this.count;
        }

        public final Spannable getFrom() {
            return this.from;
        }

        public final Spannable getTitle() {
            return this.title;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderDetails)) {
                return false;
            }
            HeaderDetails headerDetails = (HeaderDetails) other;
            if (!y6.n_2.f(this.count, headerDetails.count) || !y6.n_2.f(this.title, headerDetails.title) || !y6.n_2.f(this.from, headerDetails.from)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((this.count.hashCode() * 31) + this.title.hashCode()) * 31) + this.from.hashCode();
        }

        public String toString() {
            return "HeaderDetails(count=" + this.count + ", title=" + this.title + ", from=" + this.from + ")";
        }
    }

    public RejectTicketsViewModel(List<Integer> ticketsIds) {
        y6.n_2.k(ticketsIds, "ticketsIds");
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        // When no registry instance is available, registration is skipped and construction carries
        // on.
        if (registry != null) {
            registry.register(this);
        }
        P5.r_2 single = P5.r_2.j(ticketsIds);
        DependencyHolder.SchedulerProvider schedulerProvider = DependencyHolder.schedulers;
        // Only the pipeline is assembled here. The ticket lookups happen inside toHeaderDetails,
        // so the injected fields do not yet need values when the constructor runs, but they must
        // hold values by the time the mapping executes.
        P5.r_2 map = single.m(schedulerProvider.getSchedulers().getIo()).k(new S5.j_2() {
            // With three ids, the count is "3", the title is the rejecting_tickets resource
            // formatted with "3", and the from line is the from resource, a space, and then the
            // envelope title.
            public final HeaderDetails toHeaderDetails(List ids) {
                y6.n_2.k(ids, "ids");
                // Only one ticket is read: the one whose id l6.s_2.Y picks from the list. The from
                // line names that ticket's envelope whatever the other ids are.
                Ticket ticket = RejectTicketsViewModel.this.getReadTicketUseCase().getTrack(((Number) l6.s_2.Y(ids)).intValue());
                y6.n_2.h(ticket);
                Envelope ticketEnvelope = RejectTicketsViewModel.this.getReadEnvelopeUseCase().getEntryAt(ticket.getEnvelopeId());
                String envelopeTitle = RejectTicketsViewModel.this.getEnvelopeUseCase().formatEntry(ticketEnvelope);
                SpannableStringBuilder title = new SpannableStringBuilder();
                RejectTicketsViewModel rejectTicketsViewModel = RejectTicketsViewModel.this;
                StyleSpan boldSpan = new StyleSpan(1);
                // title is still empty, so the span starts at 0 and covers the whole formatted
                // text.
                int length = title.length();
                String string = StringUtilsKt.readResourceString("rejecting_tickets", rejectTicketsViewModel.getReadResourceStringUseCase());
                String format = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(ids.size())}, 1));
                y6.n_2.j(format, "format(format, *args)");
                title.append((CharSequence) format);
                title.setSpan(boldSpan, length, title.length(), 17);
                String valueOf = String.valueOf(ids.size());
                SpannableStringBuilder from = new SpannableStringBuilder().append((CharSequence) StringUtilsKt.readResourceString("from", RejectTicketsViewModel.this.getReadResourceStringUseCase())).append((CharSequence) " ");
                y6.n_2.j(from, "append(...)");
                StyleSpan boldSpan2 = new StyleSpan(1);
                // Taking the length before the append limits the StyleSpan to the envelope title,
                // which leaves the from prefix and the space unstyled.
                int length2 = from.length();
                from.append((CharSequence) envelopeTitle);
                from.setSpan(boldSpan2, length2, from.length(), 17);
                return new HeaderDetails(valueOf, title, from);
            }

            @Override
            public Object apply(Object value) {
                return toHeaderDetails((List) value);
            }
        }).m(schedulerProvider.getSchedulers().getMainThread()).d();
        y6.n_2.j(map, "cache(...)");
        this.headerDetails = map;
    }

    /**
     * Returns the injected value. When the field was never set, the field name is passed to
     * y6.n_2.w and null is returned after that call; the other three getters follow the same
     * pattern.
     */
    public final DownloadSource getReadTicketUseCase() {
        DownloadSource downloadSource = this.readTicketUseCase;
        if (downloadSource != null) {
            return downloadSource;
        }
        y6.n_2.w("readTicketUseCase");
        return null;
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository feedRepository = this.envelopeUseCase;
        if (feedRepository != null) {
            return feedRepository;
        }
        y6.n_2.w("envelopeUseCase");
        return null;
    }

    public final P5.r_2 getHeaderDetails() {
        return this.headerDetails;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup positionLookup = this.readEnvelopeUseCase;
        if (positionLookup != null) {
            return positionLookup;
        }
        y6.n_2.w("readEnvelopeUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        y6.n_2.w("readResourceStringUseCase");
        return null;
    }
}
