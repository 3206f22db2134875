/*
 * test holds only for an Integer above zero, so 5 passes while 0 and -1 fail; it is applied to
 * form-reset entity ids.
 */
package app.envelope2;

final class PositiveIntegerFilter implements S5.l_2 {
    public static final PositiveIntegerFilter INSTANCE = new PositiveIntegerFilter();

    private PositiveIntegerFilter() {
    }

    public final boolean a(Integer itemId) {
        y6.n_2.h(itemId);
        return itemId > 0;
    }

    @Override
    public boolean test(Object value) {
        return a((Integer) value);
    }
}
