/*
 * Holds one shared MenuIconLambda wrapped by P.c_2.c under key -20689456, the key its draw
 * reports.
 */
package ui.composable.draft;

import kotlin.jvm.functions.Function2;

public final class DropDownMenuSingletons {
    public static final DropDownMenuSingletons INSTANCE = new DropDownMenuSingletons();
    public static Function2 lambda1 = P.c_2.c(-20689456, false, MenuIconLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
