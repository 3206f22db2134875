/*
 * A two-line form row with a label and an icon that opens a subform through the click listener
 * passed in; it has no editing of its own. setFromVM puts the view model's title into the hint and
 * its label into the text, picks a style by whether a value exists, and disables the label when
 * the field is mandatory.
 */
package com.oracle.openair.android.ui.form.formfield;

import app.ui.binding.ImageLabelBinding;
import app.model2.StyledText;
import app.form3.FormField2;

import app.core3.TextViewBinder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class ForeignCurrencyPriceSubformLinkFormField extends FormFieldTwoLine<ImageLabelBinding> {

    private final ImageLabelBinding valueBinding;

    @Override
    public ImageLabelBinding getValueBinding() {
        return valueBinding;
    }

    /**
     * The listener is set on the field view itself, so a tap anywhere on the row triggers it.
     */
    public ForeignCurrencyPriceSubformLinkFormField(Context context, View.OnClickListener onClickListener) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        ImageLabelBinding inflate = ImageLabelBinding.inflate(getInflater(), getContentPlaceholder(), true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        valueBinding = inflate;

        setOnClickListener(onClickListener);
        getValueBinding().labelView.setVisibility(VISIBLE);
        getValueBinding().iconView.setVisibility(VISIBLE);
    }

    @Override
    protected void setFromVM(FormField2 vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.setFromVM(vm);

        // When the label is empty, the hint shows the display title in its place.
        getValueBinding().labelView.setHint(vm.getDisplayTitle());
        getValueBinding().labelView.setText(vm.getLabel(), TextView.BufferType.NORMAL);

        if (vm.hasValue()) {
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, true, false, 0, 13, null),
                    getValueBinding().labelView
            );
        } else {
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, false, false, 0, 13, null),
                    getValueBinding().labelView
            );
        }

        // The label is enabled only when isMandatory is false.
        getValueBinding().labelView.setEnabled(!vm.isMandatory());
    }
}
