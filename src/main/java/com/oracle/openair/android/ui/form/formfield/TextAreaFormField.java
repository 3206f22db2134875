package com.oracle.openair.android.ui.form.formfield;

import P5.p_2;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class TextAreaFormField extends TextFormField {
   public TextAreaFormField(Context context, p_2 editAction) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(editAction, "editAction");
      super(context, editAction);
      // Multi-line text input with the same soft-input options as the base field; line wrapping
      // replaces horizontal scrolling.
      this.getValueBinding().formEditText.setInputType(147457);
      this.getValueBinding().formEditText.setHorizontallyScrolling(false);
      this.getValueBinding().formEditText.setImeOptions(6);
   }
}
