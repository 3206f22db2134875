/*
 * List item view whose background shows whether it is selected or invalid.
 */
package com.oracle.openair.android.ui.form;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

import kotlin.jvm.internal.Intrinsics;

public final class FormItemView extends ListItemView {

    public FormItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    @Override
    public void setStates(boolean selected, boolean invalid) {
        this.setStateSelected(selected);
        this.setStateInvalid(invalid);
        // The first drawable is used only when both flags are false; selected, invalid or both
        // pick the second.
        Drawable it = (!this.getStateSelected() && !this.getStateInvalid()) ? ResourcesCompat.getDrawable(this.getContext().getResources(), 2131230819, (Resources.Theme)null) : ResourcesCompat.getDrawable(this.getContext().getResources(), 2131230841, (Resources.Theme)null);
        this.setBackground(it);
        // Recomputes drawable state so the new background matches the view's current state.
        this.refreshDrawableState();
    }
}
