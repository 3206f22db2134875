// Stands in for androidx.constraintlayout.compose.HorizontalAnchorable under its minified name J0.v_2 (top/bottom
// edges of a ConstrainScope): the real interface; a is linkTo with the caller's default mask.
package J0;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import composeshim.Shim;

public interface v_2 extends HorizontalAnchorable {
    /** linkTo$default(anchor, margin, goneMargin) */
    static void a(HorizontalAnchorable anchorable, Object anchor, float margin, float goneMargin, int mask, Object marker) {
        Shim.call("androidx.constraintlayout.compose.HorizontalAnchorable$DefaultImpls", "linkTo-*$default", Shim.out(anchorable),
                anchor, margin, goneMargin, mask, marker);
    }
}
