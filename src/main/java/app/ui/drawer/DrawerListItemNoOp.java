/*
 * Supplies a shared zero-argument function whose body does nothing and returns Unit.
 * DrawerListItemHeader passes it as the click of the fixed header icon button.
 */
package app.ui.drawer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler that does nothing.
 */
final class DrawerListItemNoOp extends Lambda implements Function0 {
    public static final DrawerListItemNoOp INSTANCE = new DrawerListItemNoOp();

    DrawerListItemNoOp() {
        super(0);
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
    }
}
