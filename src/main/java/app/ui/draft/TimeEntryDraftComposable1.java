/*
 * Singleton two-argument function object held as lambda1 in TimeEntryDraftComposables under key
 * 585398593. Apart from the skip check, its Content only makes the m_2.X and m_2.W bracket calls
 * when m_2.M() is true, and it issues no content calls of its own.
 */
package app.ui.draft;

import I.k_2;
import I.m_2;

import k6.v_2;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class TimeEntryDraftComposable1 extends o_2
    implements Function2
{

    public static final TimeEntryDraftComposable1 INSTANCE = new TimeEntryDraftComposable1();

    TimeEntryDraftComposable1()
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
        if((i & 0xb) == 2 && composer.u())
        {
            composer.B();
            return;
        }
        if(m_2.M())
        {
            m_2.X(585398593, i, -1, "com.oracle.openair.android.ui.draft.ComposableSingletons$TimeEntryDraftFragmentKt.lambda-1.<anonymous> (TimeEntryDraftFragment.kt:206)");
        }
        if(m_2.M())
        {
            m_2.W();
        }
    }
}
