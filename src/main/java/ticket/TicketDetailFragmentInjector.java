/*
 * Dagger members-injection helper: injectNavigator stores the given Labeler in
 * TicketDetailFragment's viewModelFactory field, replacing any earlier value.
 */
package ticket;

import dagger.MembersInjector;

import app.forms.Labeler;

import com.oracle.openair.android.ui.expense.ticket.TicketDetailFragment;

public abstract class TicketDetailFragmentInjector implements MembersInjector {
    public static void injectNavigator(TicketDetailFragment instance, Labeler navigator) {
        instance.viewModelFactory = navigator;
    }
}
