// Stands in for androidx.compose.runtime.ComposerKt under the minified package I (real simple name, minified
// members): hands on to I.m_2.
package I;

public final class ComposerKt {
    private ComposerKt() {
    }

    /** isTraceInProgress */
    public static boolean M() {
        return m_2.M();
    }

    /** traceEventStart */
    public static void X(int key, int dirty1, int dirty2, String info) {
        m_2.X(key, dirty1, dirty2, info);
    }

    /** traceEventEnd */
    public static void W() {
        m_2.W();
    }
}
