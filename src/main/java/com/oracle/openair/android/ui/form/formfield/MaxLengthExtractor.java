/*
 * Stateless j_2 singleton: apply casts its input to FormField2 and returns that field's
 * getMaxLines(); TextFormField passes INSTANCE to viewModel.V for its input length limit.
 */
package com.oracle.openair.android.ui.form.formfield;

import S5.j_2;

import kotlin.jvm.internal.Intrinsics;

import app.form3.FormField2;

final class MaxLengthExtractor implements j_2 {
   public static final MaxLengthExtractor INSTANCE = new MaxLengthExtractor();

   public final Integer getMaxLength(FormField2 it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getMaxLines();
   }

   @Override
   public Object apply(Object value) {
      return this.getMaxLength((FormField2) value);
   }
}
