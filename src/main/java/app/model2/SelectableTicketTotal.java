/*
 * An id-based option carrying display strings for a ticket total: a title, three subtitles,
 * overall, ticket and attachment totals, and whether attachments exist. Identity stays with
 * SelectableId, so two items with the same id are equal whatever their texts.
 */
package app.model2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class SelectableTicketTotal extends SelectableId {
    /**
     * Stored as given; nothing here derives hasAttachments from this total or checks that the two
     * agree.
     */
    private final String attachmentsTotal;
    private final boolean hasAttachments;
    private final String subtitle;
    private final String subtitle2;
    private final String subtitle3;
    private final String ticketsTotal;
    private final String title;
    private final String total;

    public SelectableTicketTotal(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String ticketsTotal, String attachmentsTotal, boolean hasAttachments, Long firstLong, Long secondLong, String text) {
        // The base name is the plain concatenation of the title and subtitles, so "Trip", "A",
        // "B", "C" gives "TripABC". Mask 32 sets only the extra-text bit, so the longs and text
        // pass through while the extra text is null.
        super(id, title + subtitle + subtitle2 + subtitle3, firstLong, secondLong, text, (String) null, 32, (DefaultConstructorMarker) null);
        // These checks throw on any null argument before a field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(subtitle2, "subtitle2");
        Intrinsics.checkNotNullParameter(subtitle3, "subtitle3");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(ticketsTotal, "ticketsTotal");
        Intrinsics.checkNotNullParameter(attachmentsTotal, "attachmentsTotal");
        this.title = title;
        this.subtitle = subtitle;
        this.subtitle2 = subtitle2;
        this.subtitle3 = subtitle3;
        this.total = total;
        this.ticketsTotal = ticketsTotal;
        this.attachmentsTotal = attachmentsTotal;
        this.hasAttachments = hasAttachments;
    }

    public final String getAttachmentsTotal() {
        return this.attachmentsTotal;
    }

    public final boolean getHasAttachments() {
        return this.hasAttachments;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getSubtitle2() {
        return this.subtitle2;
    }

    public final String getSubtitle3() {
        return this.subtitle3;
    }

    public final String getTicketsTotal() {
        return this.ticketsTotal;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getTotal() {
        return this.total;
    }

    // Replaces the arguments flagged in mask with their default of null.
    public SelectableTicketTotal(int id, String title, String subtitle, String subtitle2, String subtitle3, String total, String ticketsTotal, String attachmentsTotal, boolean hasAttachments, Long firstLong, Long secondLong, String text, int mask, DefaultConstructorMarker marker) {
        // Bits 512, 1024 and 2048 mark the tenth to twelfth parameters, the two longs and the
        // text. Every other argument, including hasAttachments, is passed as given.
        this(id, title, subtitle, subtitle2, subtitle3, total, ticketsTotal, attachmentsTotal, hasAttachments, (mask & 512) != 0 ? null : firstLong, (mask & 1024) != 0 ? null : secondLong, (mask & 2048) != 0 ? null : text);
    }
}
