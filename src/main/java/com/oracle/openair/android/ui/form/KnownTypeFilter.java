/*
 * Predicate that lets through only form items whose definition type is not unknown; its shared
 * INSTANCE filters each bound field stream.
 */
package com.oracle.openair.android.ui.form;

import io.reactivex.rxjava3.functions.Predicate;

import app.form3.FormField2;

import app.model2.FieldType2;

import kotlin.jvm.internal.Intrinsics;

final class KnownTypeFilter implements Predicate {

    public static final KnownTypeFilter INSTANCE = new KnownTypeFilter();

    public final boolean hasKnownType(FormField2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getDefinition().getType() != FieldType2.unknown;
    }

    @Override
    public boolean test(Object p0) {
        return hasKnownType((FormField2) p0);
    }
}
