/*
 * Maps a list to its size; AttachmentsFormField uses it so that only changes in the attachment
 * count reach the edit logic.
 */
package com.oracle.openair.android.ui.form.formfield;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final class SizeMapper implements Function<List, Integer> {

	public static final SizeMapper INSTANCE = new SizeMapper();

	/**
	 * A null list fails the check; an empty list gives 0.
	 */
	public final Integer sizeOf(List it) {
		Intrinsics.checkNotNullParameter(it, "it");
		return Integer.valueOf(it.size());
	}

	@Override
	public Integer apply(List p) {
		return sizeOf(p);
	}
}
