// Stands in for androidx.compose.ui.geometry.SizeKt under its minified name Y.m_2.
package Y;

import androidx.compose.ui.geometry.SizeKt;

public final class m_2 {
    private m_2() {
    }

    /** Size(width, height) */
    public static long a(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
