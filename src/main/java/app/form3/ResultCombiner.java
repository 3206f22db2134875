/*
 * RxJava BiFunction that combines a Pair of a number and a FormModel with a list into one
 * Pipeline.Result.Snapshot.
 */
package app.form3;

import java.util.List;
import app.model.FormModel;
import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

final class ResultCombiner implements BiFunction {
    public static final ResultCombiner INSTANCE = new ResultCombiner();

    ResultCombiner() {
    }

    @Override
    public Object apply(Object object, Object object2) {
        return this.build((Pair)object, (List)object2);
    }

    public final Pipeline.Result.Snapshot build(Pair permissionsPair, List progress) {
        // The first component may be any Number and is narrowed to int, so a Long such as 5L
        // becomes 5.
        int t1 = ((Number)permissionsPair.component1()).intValue();
        FormModel t2 = (FormModel)permissionsPair.component2();
        // Only the list is null-checked, while the pair's components are cast as they are.
        Intrinsics.checkNotNull(progress);
        return new Pipeline.Result.Snapshot(t1, t2, progress);
    }
}
