/*
 * Zero-argument lambda that sends DrawerAction.OpenAction.INSTANCE to the handler it was built
 * with. UserDetailHeader keeps one per handler as the click action of the horizontal header row.
 */
package app.ui.autosize;

import app.drawer.state.DrawerAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class HeaderClickAction extends Lambda implements Function0
{

    final Function1 onEventHandler;

    HeaderClickAction(Function1 onEventHandler)
    {
        super(0);
        this.onEventHandler = onEventHandler;
    }

    @Override
    public Object invoke()
    {
        dispatchClick(); return Unit.INSTANCE;
    }

    public final void dispatchClick()
    {
        onEventHandler.invoke(DrawerAction.OpenAction.INSTANCE);
    }
}
