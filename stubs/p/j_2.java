// Stands in for androidx.compose.animation.core.AnimationSpecKt under its minified name p.j_2.
package p;

import androidx.compose.animation.core.SpringSpec;

public final class j_2 {
    private j_2() {
    }

    /** spring$default(dampingRatio, stiffness, visibilityThreshold) */
    public static SpringSpec<?> f(float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        return (SpringSpec<?>) composeshim.Shim.call("androidx.compose.animation.core.AnimationSpecKt", "spring$default", dampingRatio, stiffness, visibilityThreshold, mask, marker);
    }
}
