/*
 * Keeps the always-draggable callback from its parent class but declines every nested scroll, so
 * the bar moves only through direct dragging.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutIgnoreNestedScrollBehavior extends AppBarAlwaysDraggableBehavior {
    public AppBarLayoutIgnoreNestedScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Nested scrolling of the content never moves the app bar.
    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Returning false means CoordinatorLayout doesn't send this behavior the pre-scroll,
        // scroll or fling calls that follow for that gesture.
        return false;
    }
}
