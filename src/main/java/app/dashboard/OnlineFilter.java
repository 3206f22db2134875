/*
 * One-argument predicate that reports whether an EntityKind requires a connection;
 * DashboardItemsProvider uses its single INSTANCE to drop such kinds while offline.
 */
package app.dashboard;

import app.model.EntityKind;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnlineFilter extends Lambda implements Function1 {

    public static final OnlineFilter INSTANCE = new OnlineFilter();

    OnlineFilter() {
        super(1);
    }

    @Override
    public Object S(Object obj) {
        return Boolean.valueOf(invoke((EntityKind) obj));
    }

    public final Boolean invoke(EntityKind it) {
        Intrinsics.k(it, "it");
        return Boolean.valueOf(it.requiresOnline());
    }
}
