/*
 * Base class for picker rows. It inflates a title, subtitle and icon layout into
 * FormFieldTwoLine's content area, fills them from the view model, and toggles click and enabled
 * state. When the view model has a value, the styled title view is shown and the subtitle is
 * hidden; without a value, the subtitle shows the label. Multi-select picker types first have
 * their quoted list turned into a comma-separated string.
 */
package com.oracle.openair.android.ui.form.formfield;

import kotlin.text.StringsKt;

import app.core3.TextViewBinder;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.form3.FormField2;

import app.ui.binding.ImageTwoTextBinding;

import app.model2.PickerType;
import app.model2.StyledText;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerFormFieldBase extends FormFieldTwoLine<ImageTwoTextBinding> {

    private final ImageTwoTextBinding valueBinding;

    @Override
    public ImageTwoTextBinding getValueBinding() {
        return valueBinding;
    }

    public PickerFormFieldBase(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        ImageTwoTextBinding inflate = ImageTwoTextBinding.inflate(getInflater(), getContentPlaceholder(), true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        valueBinding = inflate;
    }

    @Override
    protected void setFieldsEnabled(boolean enabled) {
        super.setFieldsEnabled(enabled);
        setClickable(!enabled);
        setEnabled(!enabled);
        getValueBinding().subtitleView.setEnabled(!enabled);

        getValueBinding().iconView.setColorFilter(enabled
                ? ContextCompat.getColor(getContext(), 2131099791)
                : ContextCompat.getColor(getContext(), 2131099781));
    }

    @Override
    protected void setFromVM(FormField2 vm) {
        Intrinsics.checkNotNullParameter(vm, "vm");
        super.setFromVM(vm);
        String text;
        // removeSurrounding strips the quotes only when both ends have one, so a single value "a"
        // becomes a, while a label without quotes at both ends keeps its quotes.
        if (vm.getDefinition().getPickerType() == PickerType.pickerTextMultiCustomField || vm.getDefinition().getPickerType() == PickerType.pickerTextMulti) {
            // Multi-select values arrive as "a","b"; show them as a, b
            text = StringsKt.replace(StringsKt.removeSurrounding(vm.getLabel(), "\""), "\",\"", ", ", false);
        } else {
            text = vm.getLabel();
        }

        getValueBinding().subtitleView.setText(text, TextView.BufferType.NORMAL);
        // The view model decides how overlong text is truncated.
        getValueBinding().subtitleView.setEllipsize(vm.getEllipsize());
        getValueBinding().titleView.setText(vm.getDisplayTitle(), TextView.BufferType.NORMAL);

        // Exactly one of the two text views is visible after binding; which one depends only on
        // hasValue.
        if (vm.hasValue()) {
            getValueBinding().titleView.setVisibility(VISIBLE);
            getValueBinding().subtitleView.setVisibility(GONE);
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, true, false, 0, 13, null),
                    getValueBinding().titleView
            );
        } else {
            TextViewBinder.INSTANCE.applyTextStyle(
                    new StyledText(null, false, false, 0, 13, null),
                    getValueBinding().titleView
            );
            getValueBinding().titleView.setVisibility(GONE);
            getValueBinding().subtitleView.setVisibility(VISIBLE);
        }
    }
}
