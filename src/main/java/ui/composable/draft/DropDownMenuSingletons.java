package ui.composable.draft;

import app.functions.p_2;

public final class DropDownMenuSingletons {
    public static final DropDownMenuSingletons INSTANCE = new DropDownMenuSingletons();
    /**
     * Shared, stateless menu-icon content built once; the key -20689456 matches the one
     * MenuIconLambda reports for tracing, so both must change together.
     */
    public static p_2 lambda1 = P.c_2.c(-20689456, false, MenuIconLambda.INSTANCE);

    public final p_2 getLambda1() {
        return lambda1;
    }
}
