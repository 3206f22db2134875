/*
 * Drag callback whose canDrag returns true for every AppBarLayout, so it never refuses a drag of
 * the bar.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import com.google.android.material.appbar.AppBarLayout;

public final class AlwaysDraggableCallback extends AppBarLayout.Behavior.DragCallback {
    AlwaysDraggableCallback() {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}
