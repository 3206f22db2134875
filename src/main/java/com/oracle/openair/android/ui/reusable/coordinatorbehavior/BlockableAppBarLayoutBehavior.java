/*
 * AppBarLayout behavior that passes touch events and nested scroll starts to the standard behavior
 * only while interactionEnabled is true, and otherwise reports them as not handled. It installs
 * BlockableDragCallback as its drag callback.
 */
package com.oracle.openair.android.ui.reusable.coordinatorbehavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlockableAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * Starts false. While false, both gated methods return false without calling the superclass.
     */
    private boolean interactionEnabled;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public BlockableAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new BlockableDragCallback());
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // The && short-circuits, so the superclass does no work for the event while interaction is
        // disabled; onStartNestedScroll below follows the same rule.
        return this.interactionEnabled && super.onTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        return this.interactionEnabled && super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type);
    }
}
