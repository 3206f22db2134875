// Stands in for androidx.compose.material3.ContentColorKt under its minified name androidx.compose.material3.t_2.
package androidx.compose.material3;

public final class t_2 {
    private t_2() {
    }

    /** getLocalContentColor */
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> a() {
        return ContentColorKt.getLocalContentColor();
    }
}
