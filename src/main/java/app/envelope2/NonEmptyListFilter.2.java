/*
 * test holds only for a list with at least one element; TicketFormViewModel uses it to skip empty
 * field-state lists.
 */
package app.envelope2;

import java.util.List;

final class NonEmptyListFilter implements S5.l_2 {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter();

    private NonEmptyListFilter() {
    }

    public final boolean a(List it) {
        y6.n_2.k(it, "it");
        return !it.isEmpty();
    }

    @Override
    public boolean test(Object value) {
        return a((List) value);
    }
}
