/*
 * AppBarLayout behavior, built from layout attributes, that installs AlwaysDraggableCallback so
 * the bar itself can always be dragged. Subclasses inherit this callback.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarAlwaysDraggableBehavior extends AppBarLayout.Behavior {
    public AppBarAlwaysDraggableBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new AlwaysDraggableCallback());
    }
}
