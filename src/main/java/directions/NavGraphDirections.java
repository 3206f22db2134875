/*
 * Returns NavDirections for global actions of the navigation graph. Each one wraps an action id
 * with no arguments in an ActionOnlyNavDirections, ready for a NavController to navigate with.
 */
package directions;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;

/**
 * Global actions of the app's navigation graph that its callers name here.
 */
public final class NavGraphDirections {
    private NavGraphDirections() {
    }

    /** Opens the receipt's price subform; it takes no arguments. */
    public static NavDirections openTicketPriceSubformGlobal() {
        return new ActionOnlyNavDirections(R.id.action_openTicketPriceSubformGlobal);
    }
}
