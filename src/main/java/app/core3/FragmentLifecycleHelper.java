/*
 * Gets an androidx.lifecycle.i_2 for a fragment by passing its view to P_2.a and calling B() on
 * the result. requireView throws when the fragment has no view, and checkNotNull throws when
 * either step gives null, so the method never returns null.
 */
package app.core3;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.P_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentLifecycleHelper {
    public static final androidx.lifecycle.i_2 getLifecycle(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        final View view = fragment.requireView();
        Intrinsics.checkNotNullExpressionValue(view, "requireView(...)");
        final androidx.lifecycle.p_2 owner = P_2.a(view);
        final androidx.lifecycle.i_2 lifecycle;
        if (owner != null) {

            lifecycle = owner.B();
        } else {

            lifecycle = null;
        }

        Intrinsics.checkNotNull(
                lifecycle);
        return lifecycle;
    }
}
