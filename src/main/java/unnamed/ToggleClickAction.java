/*
 * Flips the Boolean state that ConstraintMeasurePolicy reads after measuring, then calls
 * setKnownDirty(true) on the constraint set provider. ContentBlock hands this action to
 * EffectsKt.g when layoutScope.h() changes during a content run.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;

import app.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ToggleClickAction extends Lambda implements Function0 {
    final MutableState checkedState;
    final ConstraintSetForInlineDsl provider;

    public ToggleClickAction(MutableState mutableState, ConstraintSetForInlineDsl constraintSetProvider) {
        super(0);
        this.checkedState = mutableState;
        this.provider = constraintSetProvider;
    }

    @Override
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        // Example: false becomes true and true becomes false. A null or non-Boolean value throws
        // here, before setKnownDirty is reached.
        this.checkedState.setValue(!((Boolean) checkedState.getValue()).booleanValue());
        provider.setKnownDirty(true);
    }
}
