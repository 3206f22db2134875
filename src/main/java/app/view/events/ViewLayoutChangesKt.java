/*
 * Wraps the given view in a new LayoutChangeObservable, one per call.
 */
package app.view.events;

import P5.l_2;
import android.view.View;
import y6.n_2;

abstract class ViewLayoutChangesKt {

    public static final l_2 layoutChanges(final View view) {
        n_2.l(view, "$this$layoutChanges");
        return new LayoutChangeObservable(view);
    }
}
