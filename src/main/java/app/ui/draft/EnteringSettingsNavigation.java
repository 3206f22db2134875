/*
 * Returns the s_2 built by ActionDirections.newPlainActionFour without changing it.
 */
package app.ui.draft;

import com.oracle.openair.android.ActionDirections;

import p1.s_2;

public abstract class EnteringSettingsNavigation
{

    public static s_2 getDraftNavGraph()
    {
        return ActionDirections.newPlainActionFour();
    }
}
