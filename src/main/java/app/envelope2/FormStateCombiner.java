/*
 * Eight-argument combiner that casts its inputs and passes them, in the same order, to
 * ActionBarStateFactory.create. That order must match the streams TicketFormViewModel2 lists for
 * actionBarState.
 */
package app.envelope2;

import com.oracle.openair.mobile.FormName;

import app.history2.ControlState;
import app.model2.SelectionMode;

final class FormStateCombiner implements S5.i_2 {
    final ActionBarStateFactory factory;

    FormStateCombiner(ActionBarStateFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object a(Object object, Object object2, Object object3, Object object4, Object object5, Object object6, Object object7, Object object8) {
        // object7 may be any Number and is narrowed with intValue. The Boolean casts are unboxed,
        // so a null Boolean input throws a NullPointerException.
        return this.combine((FormName) object, (Boolean) object2, (Boolean) object3, (ControlState) object4, (Boolean) object5, (SelectionMode) object6,
                ((Number) object7).intValue(), (Boolean) object8);
    }

    public final TicketFormContract.ActionBarState combine(FormName formName, boolean boolean1, boolean boolean2, ControlState controlState, boolean boolean3, SelectionMode selectionMode, int n, boolean boolean4) {
        return this.factory.create(formName, boolean1, boolean2, controlState, boolean3, selectionMode, n, boolean4);
    }
}
