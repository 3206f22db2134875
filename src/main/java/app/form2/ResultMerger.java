/*
 * A two-argument function that folds two RestrictionLevel values by calling merge on the first
 * with the second. combineRestrictions passes its single INSTANCE to reduce the per-source button
 * levels into one.
 */
package app.form2;

import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ResultMerger extends Lambda<RestrictionLevel> implements Function2<RestrictionLevel, RestrictionLevel, RestrictionLevel> {
    public static final ResultMerger INSTANCE = new ResultMerger();

    ResultMerger() {
        super(2);
    }

    public final RestrictionLevel merge(RestrictionLevel a, RestrictionLevel b) {
        Intrinsics.k(a, "a");
        Intrinsics.k(b, "b");
        return a.merge(b);
    }

    @Override
    public RestrictionLevel invoke(RestrictionLevel visibilityRestriction, RestrictionLevel visibilityRestriction2) {
        return merge(visibilityRestriction, visibilityRestriction2);
    }
}
