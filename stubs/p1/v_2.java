// Stands in for the navGraphViewModels helper of androidx.navigation (navigation-fragment,
// NavGraphViewModelLazyKt.access$navGraphViewModels$lambda-0) under its minified name: a reads the
// lazily found back stack entry.
package p1;

import androidx.navigation.NavBackStackEntry;
import kotlin.Lazy;

public final class v_2 {
    private v_2() {
    }

    public static NavBackStackEntry a(Lazy<NavBackStackEntry> backStackEntry) {
        return backStackEntry.getValue();
    }
}
