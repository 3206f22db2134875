/*
 * Base class for form fields laid out with DetailsLayoutBinding, which is inflated in the
 * constructor and attached to this view. The final getters map the roles FormField asks for onto
 * that layout's views. The container becomes the placeholder into which subclasses inflate their
 * value views. The subtitle, value and title views serve as field title, helper text and bottom
 * helper text. There is no extra-info view, so that getter returns null.
 */
package com.oracle.openair.android.ui.form.formfield;

import app.ui.binding.DetailsLayoutBinding;

import app.ui.ext.ViewExtKt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormFieldInline<VB extends ViewDataBinding> extends FormField<VB> {

    private DetailsLayoutBinding fieldBinding;

    public FormFieldInline(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Runs right after super(context), so the binding exists before a subclass constructor
        // calls getContentPlaceholder.
        DetailsLayoutBinding inflate = DetailsLayoutBinding.inflate(getInflater(), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.fieldBinding = inflate;
    }

    @Override
    public void highlight() {
        ConstraintLayout relativeLayout = fieldBinding.bottomPanel;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeLayout");
        // Ripples the bottom panel with the helper's default settings and no completion callback.
        ViewExtKt.triggerRipple$default(relativeLayout, 0L, null, 3, null);
    }

    protected final DetailsLayoutBinding getFieldBinding() {
        return fieldBinding;
    }

    /**
     * Replacing the binding changes what every getter returns, but views already inflated into the
     * old container stay where they are.
     */
    protected final void setFieldBinding(DetailsLayoutBinding detailsLayoutBinding) {
        Intrinsics.checkNotNullParameter(detailsLayoutBinding, "<set-?>");
        fieldBinding = detailsLayoutBinding;
    }

    @Override
    public final ViewGroup getContentPlaceholder() {
        LinearLayout linearLayout = fieldBinding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "formControlPlaceholder");
        return linearLayout;
    }

    @Override
    public final TextView getFieldTitle() {
        TextView textView = fieldBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "formFieldTitle");
        return textView;
    }

    @Override
    public final TextView getHelperText() {
        TextView textView = fieldBinding.valueView;
        Intrinsics.checkNotNullExpressionValue(textView, "formHelperText");
        return textView;
    }

    @Override
    public final TextView getExtraInfoText() {
        return null;
    }

    @Override
    public final TextView getBottomHelperText() {
        TextView textView = fieldBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(textView, "formFieldBottomHelperText");
        return textView;
    }
}
