// Stands in for androidx.compose.animation.core.AnimateAsStateKt under its minified name p.c_2.
package p;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import composeshim.Shim;

/**
 * Both members return the animation state as I.I0_2 rather than as Compose's State; in c, each
 * read of the value goes through Shim.in.
 */
public final class c_2 {
    private c_2() {
    }

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener) */
    @SuppressWarnings("unchecked")
    public static I.I0_2<Float> d(float targetValue, AnimationSpec<Float> animationSpec, float visibilityThreshold,
            String label, Object finishedListener, Object composer, int changed, int defaults) {
        return I.I0_2.of(AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label,
                Shim.fn(finishedListener), Shim.c(composer), changed, defaults));
    }

    /** animateDpAsState(targetValue, animationSpec, label, finishedListener); the value comes back as H0.g_2 */
    @SuppressWarnings("unchecked")
    public static I.I0_2<Object> c(float targetValue, AnimationSpec<?> animationSpec, String label,
            Object finishedListener, Object composer, int changed, int defaults) {
        androidx.compose.runtime.State<Object> state = (androidx.compose.runtime.State<Object>) Shim.call(
                "androidx.compose.animation.core.AnimateAsStateKt", "animateDpAsState", targetValue, animationSpec,
                label, finishedListener == null ? null : Shim.fn(finishedListener), Shim.c(composer), changed, defaults);
        return () -> Shim.in(state.getValue());
    }
}
