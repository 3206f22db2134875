// Stands in for androidx.compose.material3.CardDefaults under its minified name androidx.compose.material3.m_2: a
// is the object, b its $stable flags.
package androidx.compose.material3;

import composeshim.Shim;

public final class m_2 {
    /** CardDefaults (the object) */
    public static final m_2 a = new m_2();
    /** $stable */
    public static final int b = 0;

    private m_2() {
    }

    /** cardColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public l_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Object composer, int changed, int defaults) {
        return new l_2((CardColors) Shim.callOn(CardDefaults.INSTANCE, "cardColors", containerColor, contentColor,
                disabledContainerColor, disabledContentColor, Shim.c(composer), changed, defaults));
    }

    /** cardElevation(default, pressed, focused, hovered, dragged, disabled) */
    public n_2 b(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation,
            float draggedElevation, float disabledElevation, Object composer, int changed, int defaults) {
        return new n_2((CardElevation) Shim.callOn(CardDefaults.INSTANCE, "cardElevation", defaultElevation,
                pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation,
                Shim.c(composer), changed, defaults));
    }
}
