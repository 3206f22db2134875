/*
 * Public entry points that delegate to package-private helpers: clicks, layoutChanges and
 * globalLayouts return new l_2 streams, and focusChanges returns a g3.a_2.
 */
package app.view.events;

import P5.l_2;
import android.view.View;

@SuppressWarnings("unused")
public abstract class ViewEventsKt {

    public static final l_2 clicks(final View view) {
        return ViewClicksKt.clicks(view);
    }

    public static final g3.a_2 focusChanges(final View view) {
        return ViewFocusChangesKt.focusChanges(view);
    }

    public static final l_2 layoutChanges(final View view) {
        return ViewLayoutChangesKt.layoutChanges(view);
    }

    public static final l_2 globalLayouts(final View view) {
        return ViewGlobalLayoutsKt.globalLayouts(view);
    }
}
