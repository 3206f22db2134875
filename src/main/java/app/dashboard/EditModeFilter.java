/*
 * One-argument predicate that reports whether an EntityKind requires edit mode; S casts its
 * argument to EntityKind, so an argument of any other type throws ClassCastException.
 */
package app.dashboard;

import app.model.EntityKind;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EditModeFilter extends Lambda implements Function1 {

    public static final EditModeFilter INSTANCE = new EditModeFilter();

    EditModeFilter() {
        super(1);
    }

    @Override
    public Object S(Object obj) {
        return Boolean.valueOf(invoke((EntityKind) obj));
    }

    public final Boolean invoke(EntityKind it) {
        Intrinsics.k(it, "it");
        return Boolean.valueOf(it.requiresEditMode());
    }
}
