/*
 * Packs the four latest values from the combineLatest in AttachmentsFormField.bind into one
 * FieldUpdate, failing on any null value before the update is built.
 */
package com.oracle.openair.android.ui.form.formfield;

import io.reactivex.rxjava3.functions.Function4;

import app.form3.FormField2;

import kotlin.jvm.internal.Intrinsics;

public final class Combiner implements Function4<String, Boolean, Boolean, FormField2, AttachmentsFormField.FieldUpdate> {

	@Override
	public final AttachmentsFormField.FieldUpdate apply(String emptyLabel, Boolean isEditable, Boolean isOnline, FormField2 fieldViewModel) {
		// The parameter names reported on failure are t1 to t4, in argument order, not the Java
		// parameter names.
		Intrinsics.checkNotNullParameter(emptyLabel, "t1");
		Intrinsics.checkNotNullParameter(isEditable, "t2");
		Intrinsics.checkNotNullParameter(isOnline, "t3");
		Intrinsics.checkNotNullParameter(fieldViewModel, "t4");
		return new AttachmentsFormField.FieldUpdate(emptyLabel, isEditable, isOnline, fieldViewModel);
	}
}
