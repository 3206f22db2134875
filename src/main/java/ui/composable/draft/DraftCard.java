/*
 * Draws one draft as a card: DraftCard resolves the long-click handler, picks elevation and
 * container color from viewType, and builds a clickable card whose body is a DraftCardContent.
 * DraftCardContent chooses ReceiptWidget for ticket drafts and TimeEntryLayout for time-entry
 * drafts, forwarding menuContent and viewType to both. When composer.y() returns non-null after
 * drawing, it receives a DraftCardRestart that calls DraftCard again with the same arguments.
 */
package ui.composable.draft;

import app.draft.DraftItem;
import app.envelope.EnvelopeWidget;
import app.model2.ViewType;
import app.ui.autosize.ResourcesKt;

import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;

import theme.AppTheme;

import widgets.ReceiptWidgetKt;
import widgets.TimeEntryLayoutKt;

import kotlin.jvm.functions.Function2;

import y6.n_2;

import k6.v_2;

import androidx.compose.material3.N_2;
import androidx.compose.material3.l_2;
import androidx.compose.ui.platform.r0_2;

import q.o_2;

import u.e_2;

public abstract class DraftCard {
    /**
     * draftItem, onCardClick and viewType go through n_2.k, but onLongClick does not, because a
     * null there is replaced when bit 8 of defaults is set, as DraftListItemLambda does by passing
     * null with defaults 8.
     */
    public static final void DraftCard(final DraftItem draftItem, final Function2 menuContent, x6.a_2 onCardClick, x6.a_2 onLongClick, final ViewType viewType, k_2 composer, int changed, final int defaults) {
        x6.a_2 layoutAwareCardMenuClick;
        androidx.compose.material3.n_2 elevation;
        n_2.k(draftItem, "draftItem");
        n_2.k(onCardClick, "onCardClick");
        n_2.k(viewType, "contentType");
        composer = composer.r(-1814477686);
        // Bit 8 of defaults marks onLongClick as omitted, so the shared DraftCardNoopLambda stands
        // in and a null passed that way never reaches the click setup.
        if ((defaults & 8) != 0) {
            layoutAwareCardMenuClick = DraftCardNoopLambda.INSTANCE;
        } else {
            layoutAwareCardMenuClick = onLongClick;
        }
        if (m_2.M()) {
            m_2.X(-1814477686, changed, -1, "com.oracle.openair.android.ui.composable.draft.DraftCard (DraftCard.kt:44)");
        }
        // Headers and dark theme get a flat card, other cards the theme's elevation
        if (viewType == ViewType.Header || o_2.a(composer, 0)) {
            composer.e(1046512419);
            androidx.compose.material3.n_2 flatElevation = androidx.compose.material3.m_2.a.b(H0.g_2.g(0), 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, composer, (androidx.compose.material3.m_2.b << 18) | 6, 62);
            composer.L();
            elevation = flatElevation;
        } else {
            composer.e(1046512385);
            androidx.compose.material3.n_2 themeElevation = AppTheme.INSTANCE.cardElevation(0.0f, composer, 48, 1);
            composer.L();
            elevation = themeElevation;
        }
        long containerColor;
        // Header cards take .c() and every other view type .A() from the same N_2.a.a(composer,
        // N_2.b) result; both branches open with composer.e and share the one composer.L after the
        // if, so a new branch must also end there.
        if (viewType != ViewType.Header) {
            composer.e(1046512566);
            containerColor = N_2.a.a(composer, N_2.b).A();
        } else {
            composer.e(1046512605);
            containerColor = N_2.a.a(composer, N_2.b).c();
        }
        composer.L();
        l_2 colors = androidx.compose.material3.m_2.a.a(containerColor, 0L, 0L, 0L, composer, androidx.compose.material3.m_2.b << 12, 14);
        // The click setup gets viewType != ViewType.Header as its boolean argument, the resolved
        // onLongClick value and onCardClick; P.c_2.b wraps DraftCardContent under key -1961495684,
        // the same key its draw passes to m_2.X.
        androidx.compose.material3.o_2.a(r0_2.a(q.l_2.i(u.N_2.i(e_2.b(U.g_2.e, 2.4f, false, 2, null), AppTheme.INSTANCE.getDimensions().getPadding()), viewType != ViewType.Header, null, null, null, layoutAwareCardMenuClick, null, onCardClick, 46, null), "DraftCard"), null, colors, elevation, null, P.c_2.b(composer, -1961495684, true, new DraftCardContent(draftItem, menuContent, viewType, changed)), composer, 196608, 18);
        if (m_2.M()) {
            m_2.W();
        }
        q0_2 restartScope = composer.y();
        if (restartScope != null) {
            // Although the resolved handler is captured, defaults still carries bit 8, so a
            // replayed default call swaps in DraftCardNoopLambda again, while a caller-given
            // handler passes through unchanged.
            final x6.a_2 longClick = layoutAwareCardMenuClick;
            restartScope.a(new DraftCardRestart(draftItem, menuContent, onCardClick, longClick, viewType, changed, defaults));
        }
    }

    // Card body: picks the layout that matches the kind of draft
    private static final class DraftCardContent extends y6.o_2 implements x6.q_2 {
        private final DraftItem draftItem;
        private final Function2 menuContent;
        private final ViewType viewType;
        private final int cardChanged;

        DraftCardContent(DraftItem draftItem, Function2 menuContent, ViewType viewType, int cardChanged) {
            super(3);
            this.draftItem = draftItem;
            this.menuContent = menuContent;
            this.viewType = viewType;
            this.cardChanged = cardChanged;
        }

        @Override
        public Object P(Object o, Object o1, Object o2) {
            draw((u.o_2) o, (k_2) o1, ((Number) o2).intValue());
            return v_2.a;
        }

        public final void draw(u.o_2 cardScope, k_2 composer, int changed) {
            n_2.k(cardScope, "$this$Card");
            // With changed 16, 16 & 0x51 is 16, so the body is skipped whenever composer.u() also
            // holds; with changed 17 the result is 17 and the card body is drawn.
            if ((changed & 0x51) == 16 && composer.u()) {
                composer.B();
            } else {
                if (m_2.M()) {
                    m_2.X(-1961495684, changed, -1, "com.oracle.openair.android.ui.composable.draft.DraftCard.<anonymous> (DraftCard.kt:64)");
                }
                // A DraftItem that is neither a TicketDraft nor a TimeEntryDraft only runs
                // composer.e and composer.L, leaving the card empty.
                if (draftItem instanceof DraftItem.TicketDraft) {
                    composer.e(1852760995);
                    EnvelopeWidget model = EnvelopeWidget.Companion.create((DraftItem.TicketDraft) draftItem);
                    String label = ResourcesKt.terminologyResource(draftItem.getDisplayName(), composer.c, 0);
                    // With cardChanged 24632 (0x6038) from DraftListItemLambda, (0x6038 << 6) &
                    // 0x1c00 is 0xC00 and 0x6038 & 0xe000 is 0x6000, so with the fixed 0x38
                    // ReceiptWidget gets 0x6C38.
                    ReceiptWidgetKt.ReceiptWidget(model, "", label, menuContent, viewType, composer, cardChanged << 6 & 0x1c00 | 0x38 | cardChanged & 0xe000, 0);
                    composer.L();
                } else if (draftItem instanceof DraftItem.TimeEntryDraft) {
                    composer.e(1852761359);
                    // TimeEntryLayout takes bits from other positions: 0x6038 << 3 & 0x380 is
                    // 0x180 and 0x6038 >> 3 & 0x1c00 is 0xC00, so 0xDB8 is passed.
                    TimeEntryLayoutKt.TimeEntryLayout((DraftItem.TimeEntryDraft) draftItem, "", menuContent, viewType, composer, cardChanged << 3 & 0x380 | 0x38 | cardChanged >> 3 & 0x1c00);
                    composer.L();
                } else {
                    composer.e(1852761508);
                    composer.L();
                }
                if (m_2.M()) {
                    m_2.W();
                }
            }
        }
    }

    private static final class DraftCardRestart extends y6.o_2 implements Function2 {
        private final DraftItem draftItem;
        private final Function2 menuContent;
        private final x6.a_2 onCardClick;
        private final x6.a_2 onLongClick;
        private final ViewType viewType;
        private final int changed;
        private final int defaults;

        DraftCardRestart(DraftItem draftItem, Function2 menuContent, x6.a_2 onCardClick, x6.a_2 onLongClick, ViewType viewType, int changed, int defaults) {
            super(2);
            this.draftItem = draftItem;
            this.menuContent = menuContent;
            this.onCardClick = onCardClick;
            this.onLongClick = onLongClick;
            this.viewType = viewType;
            this.changed = changed;
            this.defaults = defaults;
        }

        /**
         * Sets bit 0 of changed before k0_2.a; i is ignored, and defaults passes through so the
         * long-click default rule applies again.
         */
        public final void recompose(k_2 composer, int i) {
            DraftCard.DraftCard(draftItem, menuContent, onCardClick, onLongClick, viewType, composer, k0_2.a(changed | 1), defaults);
        }

        @Override
        public Object invoke(Object o, Object o1) {
            recompose((k_2) o, ((Number) o1).intValue());
            return v_2.a;
        }
    }
}
