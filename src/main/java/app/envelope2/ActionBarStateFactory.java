/*
 * Turns the ticket screen's current flags into one ActionBarState with a single stateless call.
 * The shared INSTANCE is the only object, and nothing is kept between calls, so create can be
 * called again on every state change.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import app.history2.ControlState;
import app.model2.SelectionMode;
import app.oauth.DismissMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the ticket screen's ActionBarState from the form name, the header buttons, the reject
 * permission, the attachments' selection mode, the selected tab and the network.
 */
public final class ActionBarStateFactory {
    public static final ActionBarStateFactory INSTANCE = new ActionBarStateFactory();

    private ActionBarStateFactory() {
    }

    /**
     * Bulk selection belongs to the attachments list, so it counts only off the Details tab
     * (index 0) and then replaces the other items. Reject needs the network. The accept item is
     * never shown on the read-only view form and is enabled with the primary button. The up
     * indicator closes (discarding changes) while the form can be edited.
     */
    public final TicketFormContract.ActionBarState create(FormName formName, boolean primaryEnabled, boolean secondaryEnabled,
            ControlState controlState, boolean canReject, SelectionMode selectionMode, int selectedTabIndex, boolean networkAvailable) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(controlState, "controlState");
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        // Bulk mode is ignored on the Details tab (index 0): Bulk with tab 2 gives bulk true, and
        // Bulk with tab 0 gives false.
        boolean bulk = selectionMode == SelectionMode.Bulk && selectedTabIndex != 0;
        // The accept item also needs controlState to report it visible, so a hidden control hides
        // it on every form.
        boolean acceptVisible = !bulk && formName != FormName.viewTicket && controlState.isVisible();
        // Bulk wins over secondaryEnabled; with no bulk, secondaryEnabled true gives CLOSE and
        // false gives DEFAULT.
        DismissMode homeAsUpIndicator = bulk ? DismissMode.DISCARD_BULK_CHANGES : secondaryEnabled ? DismissMode.CLOSE : DismissMode.DEFAULT;
        // The third argument is true only when accept is visible and primaryEnabled holds, so a
        // hidden accept item is never enabled.
        return new TicketFormContract.ActionBarState(!bulk && canReject && networkAvailable, acceptVisible,
                acceptVisible && primaryEnabled, bulk, homeAsUpIndicator);
    }
}
