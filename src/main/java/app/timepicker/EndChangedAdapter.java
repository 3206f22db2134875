/*
 * Forwards each LocalTime from the end timePicker to the end-time callback;
 * ConstraintLayoutContent keeps one adapter per callback object.
 */
package app.timepicker;

import kotlinx.datetime.LocalTime;

import k6.v_2;

import app.functions.l_2;

import y6.o_2;

final class EndChangedAdapter extends o_2 implements l_2 {
    final x6.l_2 onChanged;

    EndChangedAdapter(x6.l_2 oneArgFunction) {
        super(1);

        this.onChanged = oneArgFunction;
    }


    @Override
    public Object S(Object p1) {
        // A value that is not a LocalTime fails this cast before the callback is reached.
        handle((LocalTime) p1);
        return v_2.a;
    }

    public final void handle(LocalTime it) {
        y6.n_2.k(it, "it");
        onChanged.S(it);
    }

}
