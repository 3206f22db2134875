/*
 * Singleton two-argument function object held as lambda2 in TimeEntryDraftComposables under key
 * -1308857240. invoke unboxes the second argument to an int, runs Content and returns v_2.a.
 * Content passes F.b_2.a applied to E.a_2.a_3.a, together with the text "Navigate To Input Method
 * Picker", to I_2.b.
 */
package app.ui.draft;

import I.k_2;
import I.m_2;

import androidx.compose.material3.I_2;

import k6.v_2;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class NavigateToInputMethodPickerButton extends o_2
    implements Function2
{

    public static final NavigateToInputMethodPickerButton INSTANCE = new NavigateToInputMethodPickerButton();

    NavigateToInputMethodPickerButton()
    {
        super(2);
    }

    @Override
	public Object invoke(Object obj, Object obj1)
    {
        Content((k_2)obj, ((Number)obj1).intValue());
        return v_2.a;
    }

    public final void Content(k_2 composer, int i)
    {
        // This is the same skip rule as the other draft lambdas: flag bits 0xb equal to 2 plus a
        // true composer.u() means only composer.B() runs.
        if((i & 0xb) == 2 && composer.u())
        {
            composer.B();
            return;
        }
        if(m_2.M())
        {
            m_2.X(-1308857240, i, -1, "com.oracle.openair.android.ui.draft.ComposableSingletons$TimeEntryDraftFragmentKt.lambda-2.<anonymous> (TimeEntryDraftFragment.kt:301)");
        }
        I_2.b(F.b_2.a(E.a_2.a_3.a), "Navigate To Input Method Picker", null, 0L, composer, 48, 12);
        if(m_2.M())
        {
            m_2.W();
        }
    }

}
