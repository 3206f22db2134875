/*
 * Same bind and edit flow as TextFormField; the constructor only reconfigures the inherited
 * inputView after super has built it, replacing its input type and IME options and turning off
 * horizontal scrolling so long text wraps.
 */
package com.oracle.openair.android.ui.form.formfield;

import P5.p_2;

import android.annotation.SuppressLint;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ViewConstructor")
public final class TextAreaFormField extends TextFormField {
   public TextAreaFormField(Context context, p_2 editAction) {
      super(context, editAction);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(editAction, "editAction");
      this.getValueBinding().inputView.setInputType(147457);
      this.getValueBinding().inputView.setHorizontallyScrolling(false);
      this.getValueBinding().inputView.setImeOptions(6);
   }
}
