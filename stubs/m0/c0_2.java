// Stands in for androidx.compose.ui.layout.SubcomposeMeasureScope under its minified name m0.c0_2: wraps the real
// scope the library passes to a decompiled SubcomposeLayout measure block.
package m0;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import composeshim.Shim;

public final class c0_2 extends E_2 {
    public c0_2(SubcomposeMeasureScope real) {
        super(real);
    }

    /** subcompose(slotId, content): the measurables as their stand-ins */
    @SuppressWarnings("rawtypes")
    public java.util.List m0(Object slotId, Object content) {
        return B_2.of(((SubcomposeMeasureScope) real).subcompose(slotId, Shim.fn(content)));
    }

    /** toDp(px) */
    public float a0(int px) {
        return (Float) Shim.callOn(real, "toDp-u2uoSUM", px);
    }
}
