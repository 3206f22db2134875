/*
 * Placement callback for a layout: it keeps the measurer and the measurables given at construction
 * and hands both, together with the placement receiver, to measurer.h.
 */
package widgets;

import J0.z_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import m0.T_2;

public final class MeasureLayoutLambda extends Lambda implements Function1 {
    final z_2 measurer;
    final List measurables;

    public MeasureLayoutLambda(z_2 measurer, List measurables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
    }

    @Override
    public Object invoke(Object obj) {
        place((T_2.a_2) obj);
        return Unit.INSTANCE;
    }

    public final void place(T_2.a_2 layout) {
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // The list is the one captured at construction, the same list the measure policy in
        // RecentEnvelopeWidget passed to measurer.i just before creating this object.
        this.measurer.h(layout, this.measurables);
    }
}
