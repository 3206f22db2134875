// Stands in for androidx.constraintlayout.compose.ToolingUtilsKt under its minified name J0.C_2.
package J0;

import androidx.constraintlayout.compose.DesignInfoProvider;
import androidx.constraintlayout.compose.ToolingUtilsKt;

public final class C_2 {
    private C_2() {
    }

    /** setDesignInfoProvider */
    public static void a(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, z_2 measurer) {
        // Unlike the library, the measurer comes as a z_2 whose real() object is cast to
        // DesignInfoProvider.
        ToolingUtilsKt.setDesignInfoProvider((androidx.compose.ui.semantics.SemanticsPropertyReceiver) composeshim.Shim.out(receiver),
                (DesignInfoProvider) measurer.real());
    }

    /** setDesignInfoProvider, for callers holding the real measurer */
    public static void a(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver, androidx.constraintlayout.compose.Measurer measurer) {
        ToolingUtilsKt.setDesignInfoProvider((androidx.compose.ui.semantics.SemanticsPropertyReceiver) composeshim.Shim.out(receiver), measurer);
    }
}
