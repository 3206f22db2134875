/*
 * Holds one static helper that checks the builder is not null and then passes the fallback
 * line-spacing flag to a StaticLayout.Builder; the INSTANCE singleton carries no state.
 */
package app.text.layout;

import android.text.StaticLayout;
import kotlin.jvm.internal.Intrinsics;

final class FallbackLineSpacingHelper {
    public static final FallbackLineSpacingHelper INSTANCE = new FallbackLineSpacingHelper();

    private FallbackLineSpacingHelper() {
    }

    public static final void applyUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean useLineSpacingFromFallbacks) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setUseLineSpacingFromFallbacks(useLineSpacingFromFallbacks);
    }
}
