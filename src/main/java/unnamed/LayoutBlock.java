/*
 * Placement step for ConstraintMeasurePolicy, which creates one per measure with the same Measurer
 * and measurable list it just measured. invoke unwraps the placement scope and has measurer.h
 * place those measurables on it.
 */
package unnamed;

import J0.Measurer;

import java.util.List;

import kotlin.Unit;

import androidx.compose.ui.layout.Placeable;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutBlock extends Lambda implements Function1 {
    final Measurer measurer;
    final List measurables;

    public LayoutBlock(Measurer constraintMeasurer, List list) {
        super(1);
        this.measurer = constraintMeasurer;
        this.measurables = list;
    }

    @Override
    public Object invoke(Object p1) {
        // The runtime hands the scope over wrapped in its stand-in; the measurer places on the real one.
        applyLayout((Placeable.PlacementScope) composeshim.Shim.out(p1));
        return Unit.INSTANCE;
    }

    public final void applyLayout(Placeable.PlacementScope $this$layout) {
        Intrinsics.k($this$layout, "$this$layout");
        measurer.h($this$layout, measurables);
    }
}
