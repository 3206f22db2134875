/*
 * Turns each pair pushed into ExpensePolicyViewModel's load relay into a LoadData action; one
 * shared stateless instance serves every stream.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

import java.util.List;

final class LoadDataMapper
        implements Function<Pair<ExpensePolicyViewModel.ExpensePolicyColors, List>, ExpensePolicyViewModel.ExpensePolicyAction.LoadData> {
    public static final LoadDataMapper INSTANCE = new LoadDataMapper();

    @Override
    public ExpensePolicyViewModel.ExpensePolicyAction.LoadData apply(
            Pair<ExpensePolicyViewModel.ExpensePolicyColors, List> it) {
        // The pair holds colors first and project ids second, while LoadData takes them in the
        // opposite order.
        return new ExpensePolicyViewModel.ExpensePolicyAction.LoadData(it.getSecond(), it.getFirst());
    }
}
