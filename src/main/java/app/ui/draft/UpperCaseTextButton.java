/*
 * Singleton three-argument function object held as lambda4 in TimeEntryDraftComposables under key
 * 1448228099. P casts its arguments to a Y_2 receiver, a k_2 and an int flag, then runs Content.
 * Content loads string resource 2131951652 through r0.h_2.a, upper-cases it and passes the result
 * to p0_2.b.
 */
package app.ui.draft;

import I.k_2;
import I.m_2;

import androidx.compose.material3.p0_2;

import java.util.Locale;

import k6.v_2;

import u.Y_2;

import app.functions.q_2;

import y6.n_2;
import y6.o_2;

final class UpperCaseTextButton extends o_2
    implements q_2
{

    public static final UpperCaseTextButton INSTANCE = new UpperCaseTextButton();

    UpperCaseTextButton()
    {
        super(3);
    }

    @Override
	public Object P(Object obj, Object obj1, Object obj2)
    {
        Content((Y_2)obj, (k_2)obj1, ((Number)obj2).intValue());
        return v_2.a;
    }

    public final void Content(Y_2 TextButton, k_2 composer, int i)
    {
        n_2.k(TextButton, "$this$TextButton");
        // Unlike the two-argument lambdas, this skip test masks the flag with 0x51 and requires 16
        // before composer.u() is consulted.
        if((i & 0x51) == 16 && composer.u())
        {
            composer.B();
            return;
        }
        if(m_2.M())
        {
            m_2.X(1448228099, i, -1, "com.oracle.openair.android.ui.draft.ComposableSingletons$TimeEntryDraftFragmentKt.lambda-4.<anonymous> (TimeEntryDraftFragment.kt:317)");
        }
        // Locale.ROOT keeps the upper-casing independent of the device language; for example,
        // Turkish rules would otherwise turn "i" into a dotted capital I.
        String upperCased = r0.h_2.a(2131951652, composer, 6).toUpperCase(Locale.ROOT);
        n_2.j(upperCased, "toUpperCase(...)");
        p0_2.b(upperCased, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        if(m_2.M())
        {
            m_2.W();
        }
    }
}
