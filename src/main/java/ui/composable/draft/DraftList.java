/*
 * Shows the given drafts as a padded column of DraftCards and keeps a list of Boolean flags, one
 * per item, all starting false. DraftList builds or reuses the flag list, then passes list,
 * handler and flags to DraftListContent, which registers one row per item; each row's
 * DraftListItemLambda draws its card and menu, and every menu shares the same flag list. When
 * composer.y() returns non-null, a DraftListRestart attached to it calls DraftList again with the
 * same list and handler.
 */
package ui.composable.draft;

import I.A0_2;
import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;

import theme.AppTheme;

import app.functions.l_2;
import kotlin.jvm.functions.Function2;

import y6.n_2;
import y6.o_2;

import k6.v_2;

import l6.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.material3.N_2;

import q.e_2;

import u.a0_2;

import v.A_2;

public abstract class DraftList {
    public static final void DraftList(final List list, final l_2 onEventHandler, k_2 composer, final int changed) {
        n_2.k(list, "items");
        n_2.k(onEventHandler, "onEventHandler");
        composer = composer.r(342190377);
        if (m_2.M()) {
            m_2.X(342190377, changed, -1, "com.oracle.openair.android.ui.composable.draft.DraftList (DraftList.kt:27)");
        }
        composer.e(1157296644);
        boolean listChanged = composer.P(list);
        Object rememberedValue = composer.g();
        // One flag per item, rebuilt whenever the list changes
        if (listChanged || rememberedValue == k_2.a.a()) {
            Collection arrayList = new ArrayList(s_2.w(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                it.next();
                arrayList.add(Boolean.FALSE);
            }
            // The A0_2.o result, not arrayList itself, is stored with composer.H and later cast
            // back to List for every row.
            rememberedValue = A0_2.o(arrayList);
            composer.H(rememberedValue);
        }
        composer.L();
        final List itemFlags = (List) rememberedValue;
        U.g_2.a_2 modifier = U.g_2.e;
        AppTheme theme = AppTheme.INSTANCE;
        // DraftListSemanticsLambda.INSTANCE goes on the modifier chain after background and
        // padding, and DraftListContent is passed last as the content.
        v.f_2.a(s0.l_2.c(a0_2.l(u.N_2.i(e_2.d(modifier, theme.backgroundColor(N_2.a.a(composer, N_2.b), composer, 48), null, 2, null), theme.getDimensions().getPadding()), 0.0f, 1, null), false, DraftListSemanticsLambda.INSTANCE, 1, null), null, null, false, null, null, null, false, new DraftListContent(list, onEventHandler, changed, itemFlags), composer, 0, 254);
        if (m_2.M()) {
            m_2.W();
        }
        q0_2 restartScope = composer.y();
        if (restartScope != null) {
            restartScope.a(new DraftListRestart(list, onEventHandler, changed));
        }
    }

    private static final class DraftListContent extends o_2 implements l_2 {
        private final List items;
        private final l_2 onEventHandler;
        private final int changed;
        private final List itemFlags;

        DraftListContent(List items, l_2 onEventHandler, int changed, List itemFlags) {
            super(1);
            this.items = items;
            this.onEventHandler = onEventHandler;
            this.changed = changed;
            this.itemFlags = itemFlags;
        }

        @Override
        public Object S(Object o) {
            build((A_2) o);
            return v_2.a;
        }

        public final void build(A_2 listScope) {
            n_2.k(listScope, "$this$LazyColumn");
            // Registers items.size() rows with null as the second argument,
            // DraftListContentTypeLambda for content type, and DraftListItemLambda wrapped under
            // key -1091073711, the key that lambda reports to m_2.X.
            listScope.a(items.size(), null, new DraftListContentTypeLambda(items),
                    P.c_2.c(-1091073711, true, new DraftListItemLambda(items, onEventHandler, changed, itemFlags)));
        }
    }

    private static final class DraftListRestart extends o_2 implements Function2 {
        private final List items;
        private final l_2 onEventHandler;
        private final int changed;

        DraftListRestart(List items, l_2 onEventHandler, int changed) {
            super(2);
            this.items = items;
            this.onEventHandler = onEventHandler;
            this.changed = changed;
        }

        public final void recompose(k_2 composer, int i) {
            // Sets bit 0 of the captured changed value before k0_2.a; the int i is ignored.
            DraftList.DraftList(items, onEventHandler, composer, k0_2.a(changed | 1));
        }

        @Override
        public Object invoke(Object o, Object o1) {
            recompose((k_2) o, ((Number) o1).intValue());
            return v_2.a;
        }
    }
}
