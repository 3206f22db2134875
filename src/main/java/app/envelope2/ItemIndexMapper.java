package app.envelope2;

/**
 * Takes the first element of the pair, the item id, and drops the editable flag.
 */
final class ItemIndexMapper implements S5.j_2 {
    public static final ItemIndexMapper INSTANCE = new ItemIndexMapper();

    private ItemIndexMapper() {
    }

    public final Integer a(k6.l_2 it) {
        y6.n_2.k(it, "it");
        return (Integer) it.c();
    }

    @Override
    public Object apply(Object value) {
        return a((k6.l_2) value);
    }
}
