/*
 * Static helper that checks a StaticLayout.Builder is not null and then sets its justification
 * mode; the singleton instance holds no state.
 */
package app.text.layout;

import android.text.StaticLayout;
import kotlin.jvm.internal.Intrinsics;

final class JustificationHelper {
    public static final JustificationHelper INSTANCE = new JustificationHelper();

    private JustificationHelper() {
    }

    public static final void applyJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setJustificationMode(justificationMode);
    }
}
