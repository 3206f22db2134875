/*
 * Orders ticket list items newest date first by comparing the second argument's date with the
 * first's; null dates sort last.
 */
package app.envelope2;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TicketListItemViewModel) obj2).getTicket().getDate(), ((TicketListItemViewModel) obj).getTicket().getDate());
    }
}
