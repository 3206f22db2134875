// Stands in for androidx.constraintlayout.compose.VerticalAnchorable under its minified name J0.D_2 (start/end
// edges of a ConstrainScope): the real interface; a is linkTo with the caller's default mask.
package J0;

import androidx.constraintlayout.compose.VerticalAnchorable;
import composeshim.Shim;

public interface D_2 extends VerticalAnchorable {
    /** linkTo$default(anchor, margin, goneMargin) */
    static void a(VerticalAnchorable anchorable, Object anchor, float margin, float goneMargin, int mask, Object marker) {
        Shim.call("androidx.constraintlayout.compose.VerticalAnchorable$DefaultImpls", "linkTo-*$default", Shim.out(anchorable),
                Shim.out(anchor), margin, goneMargin, mask, marker);
    }
}
