/*
 * Default state-change callback that MultiFloatingActionButton uses when no handler is supplied: S
 * casts its argument to BottomBarAction and onStateChange only hands it to y6.n_2.k.
 */
package app.ui.autosize;

final class EmptyStateHandler extends y6.o_2 implements x6.l_2 {
    public static final EmptyStateHandler Instance = new EmptyStateHandler();

    EmptyStateHandler() {
        super(1);
    }

    @Override
    public Object S(Object p1) {
        onStateChange((BottomBarAction) p1);
        return k6.v_2.a;
    }

    public final void onStateChange(BottomBarAction it) {
        y6.n_2.k(it, "it");
    }
}
