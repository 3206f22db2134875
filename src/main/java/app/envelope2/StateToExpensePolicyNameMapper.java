/*
 * Pulls the HTML string out of each State for the output stream. requireNonNull would throw on the
 * null seed, which the pipeline skips beforehand.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;

import java.util.Objects;

final class StateToExpensePolicyNameMapper implements Function<ExpensePolicyViewModel.State, String> {
    public static final StateToExpensePolicyNameMapper INSTANCE = new StateToExpensePolicyNameMapper();

    @Override
    public String apply(ExpensePolicyViewModel.State state) {
        return Objects.requireNonNull(state.getExpensePolicies());
    }
}
