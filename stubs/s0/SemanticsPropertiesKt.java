// Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt under the minified package s0 (real simple
// name, minified members): hands on to s0.s_2.
package s0;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class SemanticsPropertiesKt {
    private SemanticsPropertiesKt() {
    }

    /** setTestTag */
    public static void J(SemanticsPropertyReceiver receiver, String tag) {
        s_2.J(receiver, tag);
    }
}
