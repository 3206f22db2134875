// Stands in for androidx.compose.animation.EnterExitTransitionKt under its minified name o.i_2.
package o;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;

/**
 * Each member looks up the real $default function by name through Shim.call, then returns its
 * EnterTransition or ExitTransition wrapped in j_2 or l_2 instead of the library type.
 */
public final class i_2 {
    private static final String K = "androidx.compose.animation.EnterExitTransitionKt";

    private i_2() {
    }

    /** fadeIn$default(animationSpec, initialAlpha) */
    public static j_2 v(FiniteAnimationSpec<?> animationSpec, float initialAlpha, int mask, Object marker) {
        return new j_2((androidx.compose.animation.EnterTransition) composeshim.Shim.call(K, "fadeIn$default", animationSpec, initialAlpha, mask, marker));
    }

    /** fadeOut$default(animationSpec, targetAlpha) */
    public static l_2 x(FiniteAnimationSpec<?> animationSpec, float targetAlpha, int mask, Object marker) {
        return new l_2((androidx.compose.animation.ExitTransition) composeshim.Shim.call(K, "fadeOut$default", animationSpec, targetAlpha, mask, marker));
    }

    /** expandVertically$default(animationSpec, expandFrom, clip, initialHeight) */
    public static j_2 t(FiniteAnimationSpec<?> animationSpec, Alignment.Vertical expandFrom, boolean clip,
            kotlin.jvm.functions.Function1<?, ?> initialHeight, int mask, Object marker) {
        return new j_2((androidx.compose.animation.EnterTransition) composeshim.Shim.call(K, "expandVertically$default", animationSpec, expandFrom, clip,
                composeshim.Shim.fn(initialHeight), mask, marker));
    }

    /** shrinkVertically$default(animationSpec, shrinkTowards, clip, targetHeight) */
    public static l_2 E(FiniteAnimationSpec<?> animationSpec, Alignment.Vertical shrinkTowards, boolean clip,
            kotlin.jvm.functions.Function1<?, ?> targetHeight, int mask, Object marker) {
        return new l_2((androidx.compose.animation.ExitTransition) composeshim.Shim.call(K, "shrinkVertically$default", animationSpec, shrinkTowards, clip,
                composeshim.Shim.fn(targetHeight), mask, marker));
    }
}
