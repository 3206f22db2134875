/*
 * Returns the first element of a Kotlin Pair as an Integer; a first element of another type throws
 * ClassCastException.
 */
package app.envelope2;

final class ItemIndexMapper implements S5.j_2 {
    public static final ItemIndexMapper INSTANCE = new ItemIndexMapper();

    private ItemIndexMapper() {
    }

    public final Integer a(kotlin.Pair it) {
        y6.n_2.k(it, "it");
        return (Integer) it.getFirst();
    }

    @Override
    public Object apply(Object value) {
        return a((kotlin.Pair) value);
    }
}
