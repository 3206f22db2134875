// Stands in for androidx.compose.ui.layout.MeasureScope under its minified name m0.E_2: wraps the real scope the
// library passes to a decompiled measure policy (density members hand on to it).
package m0;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.LayoutDirection;
import composeshim.Shim;

public class E_2 extends composeshim.Wrapper {
    public E_2(MeasureScope real) {
        super(real);
    }

    public LayoutDirection getLayoutDirection() {
        return ((MeasureScope) real).getLayoutDirection();
    }

    /** roundToPx(dp) */
    public int a0(float dp) {
        return (Integer) Shim.callOn(real, "roundToPx-0680j_4", dp);
    }

    /** roundToPx(dp): z0 is roundToPx where the decompiled callers use it (ScaffoldLayoutMeasurePolicy) */
    public int z0(float dp) {
        return (Integer) Shim.callOn(real, "roundToPx-0680j_4", dp);
    }

    /** layout$default(width, height, alignmentLines, placementBlock) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static D_2 L(E_2 scope, int width, int height, java.util.Map alignmentLines, Object placementBlock, int mask,
            Object marker) {
        kotlin.jvm.functions.Function1 fn = Shim.fn(placementBlock);
        return D_2.of((androidx.compose.ui.layout.MeasureResult) Shim.call("androidx.compose.ui.layout.MeasureScope", "layout$default", scope.real, width, height, alignmentLines, fn, mask, marker));
    }
}
