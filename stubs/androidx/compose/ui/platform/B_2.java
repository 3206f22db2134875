// Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt under its minified name
// androidx.compose.ui.platform.B_2.
package androidx.compose.ui.platform;

public final class B_2 {
    private B_2() {
    }

    /** getLocalContext */
    public static androidx.compose.runtime.ProvidableCompositionLocal<android.content.Context> g() {
        return AndroidCompositionLocals_androidKt.getLocalContext();
    }
}
