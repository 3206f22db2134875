/*
 * test returns the Boolean unchanged, so it holds only for true; a null value throws when it is
 * unboxed.
 */
package app.envelope2;

final class BooleanIdentityFilter implements S5.l_2 {
    public static final BooleanIdentityFilter INSTANCE = new BooleanIdentityFilter();

    private BooleanIdentityFilter() {
    }

    public final boolean a(boolean b) {
        return b;
    }

    @Override
    public boolean test(Object value) {
        return a((Boolean) value);
    }
}
