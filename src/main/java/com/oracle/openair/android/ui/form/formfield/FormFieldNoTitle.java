/*
 * Base class for form fields with no visible title. The layout comes from CardLayoutBinding, whose
 * container hosts subclass content and whose title view serves as the bottom helper text. The
 * title and helper-text roles get separate TextViews that are created here and never added to the
 * layout, so text set on them does not appear on screen. Highlighting ripples the card's content
 * layout.
 */
package com.oracle.openair.android.ui.form.formfield;

import app.ui.binding.CardLayoutBinding;

import app.ui.ext.ViewExtKt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class FormFieldNoTitle<VB extends ViewDataBinding> extends FormField<VB> {

    private CardLayoutBinding fieldBinding;
    private final TextView fieldTitle;
    private final TextView helperText;

    public FormFieldNoTitle(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // Created before the card is inflated, since they need only the context.
        this.fieldTitle = new TextView(context);
        this.helperText = new TextView(context);
        CardLayoutBinding inflate = CardLayoutBinding.inflate(getInflater(), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.fieldBinding = inflate;
    }

    @Override
    public void highlight() {
        ConstraintLayout relativeLayout = fieldBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(relativeLayout, "relativeLayout");
        ViewExtKt.triggerRipple$default(relativeLayout, 0L, null, 3, null);
    }

    protected final CardLayoutBinding getFieldBinding() {
        return fieldBinding;
    }

    protected final void setFieldBinding(CardLayoutBinding cardLayoutBinding) {
        Intrinsics.checkNotNullParameter(cardLayoutBinding, "<set-?>");
        fieldBinding = cardLayoutBinding;
    }

    @Override
    public final ViewGroup getContentPlaceholder() {
        LinearLayout linearLayout = fieldBinding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "formControlPlaceholder");
        return linearLayout;
    }

    @Override
    public final TextView getFieldTitle() {
        return this.fieldTitle;
    }

    @Override
    public final TextView getHelperText() {
        return this.helperText;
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
