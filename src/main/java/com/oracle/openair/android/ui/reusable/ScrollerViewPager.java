/*
 * Base pager that replaces the stock page scroller with a FixedDurationScroller at construction.
 * It keeps the swipe toggle inherited from OAViewPager.
 */
package com.oracle.openair.android.ui.reusable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

import app.ui.support.FixedDurationScroller;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

/**
 * A scroller viewpager implementation.
 */
public abstract class ScrollerViewPager extends OAViewPager {
    public ScrollerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Runs inside the constructor, before any subclass fields are assigned, so the swap must
        // not depend on subclass state.
        setScroller();
    }

    // Replaces the pager's private scroller through reflection.
    private final void setScroller() {
        try {
            // The field is looked up on ViewPager itself, not on this subclass, because
            // getDeclaredField only sees fields that class declares.
            Field declaredField = ViewPager.class.getDeclaredField("v");
            Intrinsics.checkNotNullExpressionValue(declaredField, "getDeclaredField(...)");
            declaredField.setAccessible(true);
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // If the field is missing, has another type or cannot be accessed, the catches below
            // swallow the error and the default scroller stays in place.
            declaredField.set(this, new FixedDurationScroller(context));
        } catch (NoSuchFieldException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalAccessException ignored) {
        }
    }
}
