/*
 * test reads any Number through intValue and holds only when the result is above zero, which drops
 * the 0 that ItemIdExtractor returns.
 */
package app.envelope2;

final class PositivePrimitiveFilter implements S5.l_2 {
    public static final PositivePrimitiveFilter INSTANCE = new PositivePrimitiveFilter();

    private PositivePrimitiveFilter() {
    }

    public final boolean a(int itemId) {
        return itemId > 0;
    }

    @Override
    public boolean test(Object value) {
        return a(((Number) value).intValue());
    }
}
