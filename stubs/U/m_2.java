// Stands in for androidx.compose.ui.ZIndexModifierKt under its minified name U.m_2.
package U;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;
import composeshim.Shim;

public final class m_2 {
    private m_2() {
    }

    /** zIndex */
    public static g_2 a(Modifier modifier, float zIndex) {
        return g_2.of(ZIndexModifierKt.zIndex((Modifier) Shim.out(modifier), zIndex));
    }
}
