/*
 * Measures the picker's constraint layout: c runs the shared z_2 over the children with the
 * incoming constraints, the layout direction, layoutScope and measureFlags, then reports the size
 * it returns, with a LayoutPlacer over the same z_2 and list for placement.
 */
package app.timepicker;

import I.W_2;

import J0.o_2;
import J0.z_2;

import java.util.List;

import m0.C_2;
import m0.D_2;
import m0.E_2;

import y6.n_2;

public final class ConstraintMeasurePolicy implements C_2 {
    final W_2 revisionState;

    final z_2 layoutState;

    final o_2 layoutScope;

    final int measureFlags;

    final W_2 flagState;


    public ConstraintMeasurePolicy(W_2 mutableState, z_2 constraintLayoutBaseScope, o_2 constraintSetScope, int runKey, W_2 mutableState2) {
        this.revisionState = mutableState;
        this.layoutState = constraintLayoutBaseScope;
        this.layoutScope = constraintSetScope;
        this.measureFlags = runKey;
        this.flagState = mutableState2;
    }

    @Override
    public final D_2 c(E_2 MeasurePolicy, List measurables, long j) {
        n_2.k(MeasurePolicy, "$this$MeasurePolicy");

        n_2.k(measurables, "measurables");
        // Both reads discard their value: revisionState is the state ConstraintLayoutContent
        // writes each run and flagState the one ToggleAction inverts, so every measure reads both.
        revisionState.getValue();

        long j2 = layoutState.i(j, MeasurePolicy.getLayoutDirection(), layoutScope, measurables, measureFlags);

        flagState.getValue();

        // The packed long from i() is split by H0.o_2.g and H0.o_2.f into the two dimensions of
        // the result.
        return E_2.L(MeasurePolicy, H0.o_2.g(j2), H0.o_2.f(j2), null, new LayoutPlacer(layoutState, measurables), 4, null);
    }

}
