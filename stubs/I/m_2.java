// Stands in for androidx.compose.runtime.ComposerKt under its minified name I.m_2 (trace calls).
package I;

import androidx.compose.runtime.ComposerKt;

public final class m_2 {
    private m_2() {
    }

    /** isTraceInProgress */
    public static boolean M() {
        return ComposerKt.isTraceInProgress();
    }

    /** traceEventStart */
    public static void X(int key, int dirty1, int dirty2, String info) {
        ComposerKt.traceEventStart(key, dirty1, dirty2, info);
    }

    /** traceEventEnd */
    public static void W() {
        ComposerKt.traceEventEnd();
    }
}
