/*
 * Passes only lists holding at least one element, which guards the first-element mappers that
 * follow it.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Predicate;

public final class NonEmptyListFilter implements Predicate<List> {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    @Override
    public final boolean test(List it) {
        return !it.isEmpty();
    }
}
