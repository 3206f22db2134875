/*
 * Two-argument Kotlin function that merges one Dependencies value into an accumulator, with acc
 * and item named for use in a fold over several Dependencies.
 */
package app.form3;

import app.deps.Dependencies;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FoldDeps extends Lambda implements Function2 {
    public static final FoldDeps INSTANCE = new FoldDeps();

    FoldDeps() {
        // The Lambda arity is 2, which matches the two arguments of invoke.
        super(2);
    }

    public final Dependencies foldDeps(Dependencies acc, Dependencies item) {
        Intrinsics.checkNotNullParameter(acc, "acc");
        Intrinsics.checkNotNullParameter(item, "item");
        // The result is whatever merge returns when called on the accumulator, and neither
        // argument may be null.
        return acc.merge(item);
    }

    @Override
    public Object invoke(Object object, Object object2) {
        return foldDeps((Dependencies) object, (Dependencies) object2);
    }
}
