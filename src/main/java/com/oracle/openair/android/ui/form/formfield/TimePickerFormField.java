/*
 * Two-line field that only displays: setFromVM shows the view model's label in labelView, and taps
 * go to the listener passed in, with no edit path of its own.
 */
package com.oracle.openair.android.ui.form.formfield;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.ImageLabelBinding;

import kotlin.jvm.internal.Intrinsics;

import app.form3.FormField2;

@SuppressLint("ViewConstructor")
public final class TimePickerFormField extends FormFieldTwoLine<ImageLabelBinding> {
   private final ImageLabelBinding binding;

   public TimePickerFormField(Context context, View.OnClickListener onClickListener) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
      ImageLabelBinding inflated = ImageLabelBinding.inflate(this.getInflater(), this.getContentPlaceholder(), true);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
      this.binding = inflated;
      // The listener is set on the field view itself rather than on labelView.
      this.setOnClickListener(onClickListener);
      this.getValueBinding().labelView.setVisibility(0);
   }

   @Override
   public ImageLabelBinding getValueBinding() {
      return this.binding;
   }

   @Override
   protected void setFromVM(FormField2 vm) {
      Intrinsics.checkNotNullParameter(vm, "vm");
      super.setFromVM(vm);
      // The display title is the hint, which shows whenever the label text is empty.
      this.getValueBinding().labelView.setHint(vm.getDisplayTitle());
      this.getValueBinding().labelView.setText(vm.getLabel(), TextView.BufferType.NORMAL);
   }
}
