/*
 * Static holder that wraps the four draft lambda singletons through c_2.c. Each wrap uses the same
 * int key that the lambda passes to m_2.X, with the flag false. Three wrap two-argument Function2
 * objects, while lambda4 wraps the three-argument UpperCaseTextButton and is typed q_2. The fields
 * are public and non-final, so code can reassign what the getters return.
 */
package app.ui.draft;

import P.c_2;

import kotlin.jvm.functions.Function2;
import app.functions.q_2;

public final class TimeEntryDraftComposables
{

    public static final TimeEntryDraftComposables INSTANCE = new TimeEntryDraftComposables();
    public static Function2 lambda1 = c_2.c(585398593, false, TimeEntryDraftComposable1.INSTANCE);
    public static Function2 lambda2 = c_2.c(-1308857240, false, NavigateToInputMethodPickerButton.INSTANCE);
    public static Function2 lambda3 = c_2.c(820484817, false, ClearTimeIconButton.INSTANCE);
    public static q_2 lambda4 = c_2.c(1448228099, false, UpperCaseTextButton.INSTANCE);

    public final Function2 getLambda1()
    {
        return lambda1;
    }

    public final Function2 getLambda2()
    {
        return lambda2;
    }

    public final Function2 getLambda3()
    {
        return lambda3;
    }

    public final q_2 getLambda4()
    {
        return lambda4;
    }
}
