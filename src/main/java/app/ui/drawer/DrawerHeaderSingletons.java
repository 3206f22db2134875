package app.ui.drawer;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function3;

/**
 * Holds the composable lambdas used as the OutlinedButton contents of the drawer header.
 *
 * Each lambda shows an icon whose content description is a localized string followed by "button".
 * They are created once and reused.
 */
public final class DrawerHeaderSingletons {

    /** The singleton instance of this class */
    public static final DrawerHeaderSingletons instance = new DrawerHeaderSingletons();

    /**
     * Each key equals the one its lambda passes to traceEventStart, so a trace links back to its
     * composable. Keep them paired when editing.
     */
    public static Function3 lambda1 =  ComposableLambdaKt.composableLambdaInstance(-1573407782, false, DrawerHeaderLambda1.INSTANCE);

    /**
     * The fields are non-final statics, so any reassignment changes every later header that reads
     * them.
     */
    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(200974787, false, DrawerHeaderLambda2.INSTANCE);

    public static Function3 lambda3 = ComposableLambdaKt.composableLambdaInstance(646512098, false, DrawerHeaderLambda3.INSTANCE);

    /**
     * Gets the composable lambda for the first header button.
     *
     * @return Function3 The composable lambda for the first button
     */
    public final Function3 getLambda1() {
        // The getter returns the shared static, so every caller gets the same lambda instance.
        return lambda1;
    }

    /**
     * Gets the composable lambda for the second header button.
     *
     * @return Function3 The composable lambda for the second button
     */
    public final Function3 getLambda2() {
        return lambda2;
    }

    /**
     * Gets the composable lambda for the third header button.
     *
     * @return Function3 The composable lambda for the third button
     */
    public final Function3 getLambda3() {
        return lambda3;
    }
}
