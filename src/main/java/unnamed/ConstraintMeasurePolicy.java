/*
 * Measures the card's constraint layout. c reads the Unit state that ContentBlock writes on each
 * run, then asks the shared Measurer for a size from the incoming constraints, layout direction,
 * constraint set and measurables. It then reads the toggle state and reports that size together
 * with a LayoutBlock that places the same measurables through the same Measurer.
 */
package unnamed;

import H0.IntSize;

import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import J0.Measurer;

import java.util.List;

import m0.C_2;
import m0.D_2;
import m0.E_2;

import y6.Intrinsics;

/**
 * Measure policy backed by the constraint-layout measurer. It implements the measure policy's
 * stand-in (m0.C_2), as Java can't implement the real method's hashed name.
 */
public final class ConstraintMeasurePolicy implements C_2 {
    final MutableState firstState;
    final Measurer measurer;
    final ConstraintSetForInlineDsl provider;
    /**
     * The only construction in inputCard passes 257.
     */
    final int optimizationLevel;
    final MutableState secondState;

    public ConstraintMeasurePolicy(MutableState mutableState, Measurer constraintMeasurer, ConstraintSetForInlineDsl constraintSetProvider, int i, MutableState mutableState2) {
        this.firstState = mutableState;
        this.measurer = constraintMeasurer;
        this.provider = constraintSetProvider;
        this.optimizationLevel = i;
        this.secondState = mutableState2;
    }

    @Override
    public final D_2 c(E_2 $this$MeasurePolicy, List list, long constraints) {
        Intrinsics.k($this$MeasurePolicy, "$this$MeasurePolicy");
        Intrinsics.k(list, "measurables");
        // The value is discarded. Reading this snapshot state inside measurement lets Compose
        // re-run this measure when ContentBlock writes it.
        this.firstState.getValue();
        long it = measurer.i(constraints, $this$MeasurePolicy.getLayoutDirection(),
                provider,
                list, optimizationLevel);
        // Read after measuring for the same reason. ToggleClickAction flips this Boolean state.
        this.secondState.getValue();
        // IntSize.g and IntSize.f split the long from measurer.i into the two ints handed to
        // E_2.L, and the 4 marks the null argument after them as defaulted.
        return E_2.L($this$MeasurePolicy,
            IntSize.g(it),
                IntSize.f(it), null, new LayoutBlock(measurer, list), 4, null);
    }
}
