/*
 * Looks up, on each invoke, the back stack entry of a destination id through the fragment's
 * NavController; AttachmentDetailFragment wraps it in a lazy so the lookup runs once.
 */
package app.attachment.list;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavControllerLookup extends Lambda<NavBackStackEntry> implements Function0<NavBackStackEntry> {
    final Fragment fragment;
    final int resId;

    public NavControllerLookup(Fragment fragment, int resId) {
        super(0);
        this.fragment = fragment;
        this.resId = resId;
    }

    @Override
    public final NavBackStackEntry invoke() {
        // Throws if the id is not on the back stack.
        return FragmentKt.findNavController(this.fragment).getBackStackEntry(this.resId);
    }
}
