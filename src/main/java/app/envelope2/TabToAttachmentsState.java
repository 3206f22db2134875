/*
 * Chooses the attachments bottom-bar visibility for a (selected tab, visibility) Pair.
 * TicketFormViewModel2 uses it for its screenVisibility output.
 */
package app.envelope2;

import app.history2.ViewVisibility;
import kotlin.Pair;

final class TabToAttachmentsState implements S5.j_2 {
    public static final TabToAttachmentsState INSTANCE = new TabToAttachmentsState();

    public final ViewVisibility map(Pair pair) {
        TicketTab tab = (TicketTab) pair.getFirst();
        ViewVisibility actionButtonVisibility;
        // Only the Attachments tab passes the given visibility through. Every other tab, Details
        // for example, gives ViewVisibility.Gone, and a null tab throws.
        switch (tab) {
            case Attachments:
                actionButtonVisibility = (ViewVisibility) pair.getSecond();
                break;
            default:
                actionButtonVisibility = ViewVisibility.Gone.INSTANCE;
                break;
        }
        return actionButtonVisibility;
    }

    @Override
    public Object apply(Object object) {
        return this.map((Pair) object);
    }
}
