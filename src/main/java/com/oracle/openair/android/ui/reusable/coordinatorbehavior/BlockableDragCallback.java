/*
 * Drag callback whose canDrag returns true for every AppBarLayout, so this callback never refuses
 * a drag.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import com.google.android.material.appbar.AppBarLayout;

public final class BlockableDragCallback extends AppBarLayout.Behavior.DragCallback {
    BlockableDragCallback() {
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return true;
    }
}
