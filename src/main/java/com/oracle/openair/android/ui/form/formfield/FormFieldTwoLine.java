/*
 * Base class for two-line form fields built on TextStackBinding, which is inflated in the
 * constructor and attached to this view. Subclasses inflate their value layout into
 * getContentPlaceholder, the binding's content layout. FormField reads the title, helper,
 * extra-info and bottom-helper views through the getters below. getExtraInfoText, unlike the
 * others, is not final and skips the null check.
 */
package com.oracle.openair.android.ui.form.formfield;

import app.ui.binding.TextStackBinding;

import app.ui.ext.ViewExtKt;

import androidx.viewbinding.ViewBinding;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormFieldTwoLine<VB extends ViewBinding> extends FormField<VB> {

    private TextStackBinding fieldBinding;

    public FormFieldTwoLine(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        TextStackBinding inflate = TextStackBinding.inflate(getInflater(), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.fieldBinding = inflate;
    }

    @Override
    public void highlight() {
        // Ripples the root layout with default settings; EmailFormField overrides this to add a
        // background swap.
        ConstraintLayout relativeLayout = fieldBinding.rootLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeLayout");
        ViewExtKt.triggerRipple$default(relativeLayout, 0L, null, 3, null);
    }

    protected final TextStackBinding getFieldBinding() {
        return fieldBinding;
    }

    protected final void setFieldBinding(TextStackBinding textStackBinding) {
        Intrinsics.checkNotNullParameter(textStackBinding, "<set-?>");
        fieldBinding = textStackBinding;
    }

    @Override
    public final ViewGroup getContentPlaceholder() {
        LinearLayout linearLayout = fieldBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "formControlPlaceholder");
        return linearLayout;
    }

    @Override
    public final TextView getFieldTitle() {
        // The field title maps to valueView and the helper text to labelView. EmailFormField uses
        // valueView as the title when it calls setLabelFor.
        TextView textView = fieldBinding.valueView;
        Intrinsics.checkNotNullExpressionValue(textView, "formFieldTitle");
        return textView;
    }

    @Override
    public final TextView getHelperText() {
        TextView textView = fieldBinding.labelView;
        Intrinsics.checkNotNullExpressionValue(textView, "formHelperText");
        return textView;
    }

    @Override
    public TextView getExtraInfoText() {
        return fieldBinding.titleView;
    }

    @Override
    public final TextView getBottomHelperText() {
        TextView textView = fieldBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(textView, "formFieldBottomHelperText");
        return textView;
    }
}
