// Stands in for androidx.compose.material.ripple.RippleAlpha under its minified name G.f_2: wraps a real one.
package G;

import androidx.compose.material.ripple.RippleAlpha;

public final class f_2 extends composeshim.Wrapper {
    public f_2(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        super(new RippleAlpha(draggedAlpha, focusedAlpha, hoveredAlpha, pressedAlpha));
    }
}
