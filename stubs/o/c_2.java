// Stands in for androidx.compose.animation.AnimatedVisibilityKt under its minified name o.c_2: the real
// composables, called with the caller's $changed/$default arguments.
package o;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class c_2 {
    private c_2() {
    }

    /** AnimatedVisibility(ColumnScope, visible, modifier, enter, exit, label, content) */
    public static void b(ColumnScope scope, boolean visible, Modifier modifier, j_2 enter, l_2 exit, String label,
            Object content, Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility((ColumnScope) Shim.out(scope), visible, (Modifier) Shim.out(modifier),
                enter == null ? null : (EnterTransition) enter.real(), exit == null ? null : (ExitTransition) exit.real(),
                label, Shim.fn(content), Shim.c(composer), changed, defaults);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void d(boolean visible, Modifier modifier, j_2 enter, l_2 exit, String label, Object content,
            Object composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, (Modifier) Shim.out(modifier),
                enter == null ? null : (EnterTransition) enter.real(), exit == null ? null : (ExitTransition) exit.real(),
                label, Shim.fn(content), Shim.c(composer), changed, defaults);
    }
}
