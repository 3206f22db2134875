// Stands in for androidx.compose.ui.platform.CompositionLocalsKt under its minified name
// androidx.compose.ui.platform.O_2.
package androidx.compose.ui.platform;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class O_2 {
    private O_2() {
    }

    /** getLocalDensity */
    public static ProvidableCompositionLocal<androidx.compose.ui.unit.Density> d() {
        return CompositionLocalsKt.getLocalDensity();
    }

    /** getLocalLayoutDirection */
    public static ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> g() {
        return CompositionLocalsKt.getLocalLayoutDirection();
    }

    /** getLocalViewConfiguration */
    public static ProvidableCompositionLocal<ViewConfiguration> i() {
        return CompositionLocalsKt.getLocalViewConfiguration();
    }
}
