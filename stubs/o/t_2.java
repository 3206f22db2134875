// Stands in for androidx.compose.animation.SingleValueAnimationKt under its minified name o.t_2; the state it gives
// hands out its colour as the Z.D_2 stand-in the decompiled callers read.
package o;

import androidx.compose.runtime.State;
import composeshim.Shim;

public final class t_2 {
    private t_2() {
    }

    /** animateColorAsState(targetValue, animationSpec, label, finishedListener) */
    public static I.I0_2<Object> a(long color, Object animationSpec, String label, Object finishedListener, Object composer, int changed, int defaults) {
        State<?> state = (State<?>) Shim.call("androidx.compose.animation.SingleValueAnimationKt", "animateColorAsState-euL9pac",
                color, Shim.out(animationSpec), label, Shim.fn(finishedListener), Shim.c(composer), changed, defaults);
        return () -> Shim.in(state.getValue());
    }
}
