/*
 * Shares one no-op composable function as every default slot, so the scaffold always receives the
 * same instance instead of a fresh lambda.
 */
package app.ui.autosize;

/**
 * The scaffold's default slots: an empty bottom bar, snackbar host and floating action button.
 */
public final class OAScaffoldSingletons {
    public static final OAScaffoldSingletons INSTANCE = new OAScaffoldSingletons();

    /**
     * Takes the composer and changed mask as Objects, ignores both, emits nothing and returns
     * Unit.
     */
    private static final kotlin.jvm.functions.Function2 EMPTY = new kotlin.jvm.functions.Function2() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    };

    private OAScaffoldSingletons() {
    }

    public final kotlin.jvm.functions.Function2 defaultBottomBar() {
        return EMPTY;
    }

    public final kotlin.jvm.functions.Function2 defaultSnackbarHost() {
        return EMPTY;
    }

    public final kotlin.jvm.functions.Function2 defaultFloatingActionButton() {
        return EMPTY;
    }
}
