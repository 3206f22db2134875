/*
 * Turns a form field into Triple(column count, row count, display value), which DecimalFormField
 * reads as integer digits, decimal digits and format for its input filter.
 */
package com.oracle.openair.android.ui.form.formfield;

import io.reactivex.rxjava3.functions.Function;

import app.form3.FormField2;

import kotlin.Triple;

import kotlin.jvm.internal.Intrinsics;

final class ConstraintMapper implements Function<FormField2, Triple<? extends Integer, ? extends Integer, ? extends String>> {

	/**
	 * Single shared instance; the mapper holds no state.
	 */
	public static final ConstraintMapper INSTANCE = new ConstraintMapper();

	public final Triple<Integer, Integer, String> toConstraints(FormField2 it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return new Triple<>(it.getColumnCount(), it.getRowCount(), it.getState().getField().getDisplayValue());
	}

	@Override
	public Triple<? extends Integer, ? extends Integer, ? extends String> apply(FormField2 p) {
		return toConstraints(p);
	}
}
