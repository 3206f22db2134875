/*
 * Stateless predicate shared through INSTANCE. test casts its argument to Integer and accepts it
 * only when it is greater than zero, so 0 and negatives fail.
 */
package app.timesheet.edit;

import S5.l_2;

final class PositiveCountPredicate implements l_2 {

    public static final PositiveCountPredicate INSTANCE = new PositiveCountPredicate();

    public final boolean isPositive(Integer count) {
        y6.n_2.h(count);
        return count.intValue() > 0;
    }

    @Override
    public boolean test(Object value) {
        return isPositive((Integer) value);
    }
}
