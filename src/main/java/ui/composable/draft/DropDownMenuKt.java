/*
 * Renders one draft item's action menu from a shared list of per-item open flags. OpenMenu, passed
 * to H_2.b, sets the flag at index, and the menu call at the end takes that same flag as its first
 * argument. That call also gets DismissMenu, which clears all flags, and MenuContent, which emits
 * four entries. Each entry pairs a label drawn from the item with a click handler that clears the
 * flag at index and sends one DraftListEvent through onEventHandler. When y() returns a restart
 * group, Recompose is registered to call DropDownMenu again with the same arguments.
 */
package ui.composable.draft;

import I.k0_2;
import I.k_2;
import I.m_2;
import I.q0_2;

import androidx.compose.material3.H_2;

import app.draft.DraftItem;

import java.util.List;

import k6.v_2;

import app.functions.l_2;
import kotlin.jvm.functions.Function2;
import app.functions.q_2;

import y6.n_2;
import y6.o_2;

public abstract class DropDownMenuKt {
    /**
     * index is used directly with get and set on menuItemsExpanded and is also the position sent
     * in every event, so it must lie within the list's bounds; a value outside them makes
     * get(index) below throw.
     */
    public static final void DropDownMenu(final int index, final DraftItem item, final List<Boolean> menuItemsExpanded, final l_2 onEventHandler, k_2 $composer, final int $changed) {
        n_2.k(item, "item");
        n_2.k(menuItemsExpanded, "menuItemsExpanded");
        n_2.k(onEventHandler, "onEventHandler");
        k_2 composer = $composer.r(606707085);
        if (m_2.M()) {
            m_2.X(606707085, $changed, -1, "com.example.worktrack.android.ui.composable.draft.DropDownMenu (DropDownMenu.kt:20)");
        }
        // OpenMenu touches only the flag at index, so other items' flags stay as they were; B() is
        // the zero-argument entry point that runs open() and returns v_2.a.
        final class OpenMenu extends o_2 implements x6.a_2 {
            OpenMenu() {
                super(0);
            }

            @Override
            public Object B() {
                open();
                return v_2.a;
            }

            public final void open() {
                menuItemsExpanded.set(index, true);
            }
        }
        OpenMenu onIconClick = new OpenMenu();
        DropDownMenuSingletons composableSingletons = DropDownMenuSingletons.INSTANCE;
        H_2.b(onIconClick, null, false, null, null, composableSingletons.getLambda1(), composer, 196608, 30);
        final class DismissMenu extends o_2 implements x6.a_2 {
            DismissMenu() {
                super(0);
            }

            /**
             * collapse ignores the current value and yields false, so replaceAll leaves every
             * element false whatever it held before.
             */
            private static final Boolean collapse(Boolean it) {
                n_2.k(it, "it");
                return false;
            }

            @Override
            public Object B() {
                dismiss();
                return v_2.a;
            }

            // closes every menu in the list, not only the one at index
            public final void dismiss() {
                menuItemsExpanded.replaceAll(it -> collapse(it));
            }
        }
        DismissMenu onDismissRequest = new DismissMenu();
        // MenuContent takes three arguments; P casts the second to k_2 and unboxes the third from
        // a Number, so the caller must pass an int-valued Number there.
        final class MenuContent extends o_2 implements q_2 {
            MenuContent() {
                super(3);
            }

            @Override
            public Object P(Object obj, Object p2, Object p3) {
                invoke((u.o_2) obj, (k_2) p2, ((Number) p3).intValue());
                return v_2.a;
            }

            public final void invoke(u.o_2 $this$DropdownMenu, k_2 menuComposer, int changed) {
                n_2.k($this$DropdownMenu, "$this$DropdownMenu");
                // 81 keeps bits 0, 4 and 6 of changed: with changed = 16 or 18 the result is 16
                // and, when u() also returns true, B() is called and no entries are emitted; with
                // changed = 17 the result is 17 and the entries are built.
                if ((changed & 81) == 16 && menuComposer.u()) {
                    menuComposer.B();
                    return;
                }
                if (m_2.M()) {
                    m_2.X(1845207899, changed, -1, "com.example.worktrack.android.ui.composable.draft.DropDownMenu.<anonymous> (DropDownMenu.kt:36)");
                }
                // Only the first entry takes the item's enabled state; the other three pass the
                // literal false in that sixth argument, and their last argument is 508 rather than
                // 476.
                boolean enabled = item.getActions().isEnabled();
                // Entry order is fixed: title with MoveItem, subtitle with EditItem, pin key with
                // PinItem or UnpinItem, footer with SelectToDelete; each handler clears the flag
                // at index before sending its event.
                androidx.compose.material3.b_2.b(P.c_2.b(menuComposer, -490921589, true, new ItemTitleContent(item)),
                        new ItemClickHandler(menuItemsExpanded, index, onEventHandler), null, null, null, enabled, null, null, null, menuComposer, 6, 476);
                androidx.compose.material3.b_2.b(P.c_2.b(menuComposer, 575361140, true, new ItemSubtitleContent(item)),
                        new ItemSubtitleClickHandler(menuItemsExpanded, index, onEventHandler), null, null, null, false, null, null, null, menuComposer, 6, 508);
                androidx.compose.material3.b_2.b(P.c_2.b(menuComposer, 1757593875, true, new ItemDescriptionContent(item)),
                        new ItemDescriptionClickHandler(menuItemsExpanded, index, onEventHandler, item), null, null, null, false, null, null, null, menuComposer, 6, 508);
                androidx.compose.material3.b_2.b(P.c_2.b(menuComposer, -1355140686, true, new ItemFooterContent(item)),
                        new ItemFooterClickHandler(menuItemsExpanded, index, onEventHandler), null, null, null, false, null, null, null, menuComposer, 6, 508);
                if (m_2.M()) {
                    m_2.W();
                }
            }
        }
        MenuContent menuContent = new MenuContent();
        // The flag is read with get(index) each time DropDownMenu runs, so a change made by a
        // handler or by DismissMenu only reaches this call on a later run.
        androidx.compose.material3.b_2.a(menuItemsExpanded.get(index).booleanValue(), onDismissRequest, null, 0L, null, P.c_2.b(composer, 1845207899, true, menuContent), composer, 196608, 28);
        if (m_2.M()) {
            m_2.W();
        }
        // Recompose keeps the original arguments and sets bit 0 of $changed before passing it
        // through k0_2.a, so a restart reuses the same index, item, list and handler.
        q0_2 endRestartGroup = composer.y();
        if (endRestartGroup != null) {
            final class Recompose extends o_2 implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object p2) {
                    invoke((k_2) obj, ((Number) p2).intValue());
                    return v_2.a;
                }

                public final void invoke(k_2 restartComposer, int changed) {
                    DropDownMenuKt.DropDownMenu(index, item, menuItemsExpanded, onEventHandler, restartComposer, k0_2.a($changed | 1));
                }
            }
            endRestartGroup.a(new Recompose());
        }
    }
}
