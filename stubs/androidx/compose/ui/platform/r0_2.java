// Stands in for androidx.compose.ui.platform.TestTagKt under its minified name androidx.compose.ui.platform.r0_2.
package androidx.compose.ui.platform;

import androidx.compose.ui.Modifier;
import composeshim.Shim;

public final class r0_2 {
    private r0_2() {
    }

    /** testTag */
    public static U.g_2 a(Modifier modifier, String tag) {
        return U.g_2.of(TestTagKt.testTag((Modifier) Shim.out(modifier), tag));
    }
}
