// Stands in for androidx.compose.foundation.lazy.LazyDslKt under its minified name v.f_2: the real LazyColumn,
// called with the caller's $changed/$default arguments.
package v;

import composeshim.Shim;

public final class f_2 {
    private f_2() {
    }

    /** LazyColumn */
    public static void a(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, Object composer, int changed, int defaults) {
        Shim.call("androidx.compose.foundation.lazy.LazyDslKt", "LazyColumn", Shim.out(modifier), Shim.out(state),
                Shim.out(contentPadding), reverseLayout, Shim.out(verticalArrangement), Shim.out(horizontalAlignment),
                Shim.out(flingBehavior), userScrollEnabled, Shim.fn(content), Shim.c(composer), changed, defaults);
    }
}
