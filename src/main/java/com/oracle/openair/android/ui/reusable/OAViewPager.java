/*
 * ViewPager whose finger-driven paging can be switched off at runtime, while calls such as
 * setCurrentItem keep changing pages.
 */
package com.oracle.openair.android.ui.reusable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

/**
 * View pager whose swiping can be turned off.
 */
public class OAViewPager extends ViewPager {
    /**
     * True from construction; when false, both touch handlers below skip the pager's own gesture
     * logic.
     */
    private boolean swipingEnabled;

    public OAViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipingEnabled = true;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public final boolean getSwipingEnabled() {
        return this.swipingEnabled;
    }

    @Override 
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false means the pager never takes a gesture from its children, so they still
        // receive their touches.
        if (this.swipingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override 
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Also needed here: a drag that reaches the pager directly could otherwise still scroll
        // pages while intercepting is off.
        if (this.swipingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public final void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }
}
