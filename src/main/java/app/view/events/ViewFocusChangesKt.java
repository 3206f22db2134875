/*
 * Wraps the given view in a new FocusChangeObservable, one per call.
 */
package app.view.events;

import android.view.View;
import y6.n_2;

abstract class ViewFocusChangesKt {

    public static final g3.a_2 focusChanges(final View view) {
        n_2.l(view, "$this$focusChanges");
        return new FocusChangeObservable(view);
    }
}
