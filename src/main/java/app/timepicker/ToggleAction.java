/*
 * Action that ConstraintLayoutContent passes to D_2.g when the scope's h() changed during a run;
 * it inverts flagState, the Boolean ConstraintMeasurePolicy reads after measuring, and calls
 * j(true) on the layout scope.
 */
package app.timepicker;

import I.W_2;

import k6.v_2;

import y6.o_2;

public final class ToggleAction extends o_2 implements x6.a_2 {
    final W_2 flagState;

    final J0.o_2 layoutScope;


    public ToggleAction(W_2 mutableState, J0.o_2 constraintSetScope) {
        super(0);
        this.flagState = mutableState;
        this.layoutScope = constraintSetScope;

    }

    @Override
    public Object B() {
        toggle();
        return v_2.a;
    }

    public final void toggle() {
        W_2 state = flagState;
        // The cast relies on the state holding a Boolean; TimeEntryStartEndPicker creates it as
        // FALSE.
        state.setValue(!((Boolean) state.getValue()).booleanValue());
        layoutScope.j(true);

    }

}
