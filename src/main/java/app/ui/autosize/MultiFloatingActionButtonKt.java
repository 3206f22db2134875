/*
 * Draws a floating action button that, with several items, shows an animated column of labelled
 * small buttons ahead of it, and with one item acts on that item directly.
 * MultiFloatingActionButton reads a shared panel state, either the caller's or one from
 * rememberMultiFloatingActionButtonState, and derives both the main icon's rotation and the
 * column's visibility from it. For each item it builds a MultiFabItem row, which draws a label
 * surface and a SmallFab. Clicks on the main button or on an enabled item write back to that same
 * state and report a BottomBarAction to onStateChange. Every composable body fills per-parameter
 * change bits, then either skips or emits its nodes, then registers a restart lambda that calls it
 * again with the same arguments.
 */
package app.ui.autosize;

import I.A0_2;
import I.I0_2;
import I.N0_2;
import I.W_2;
import I.h0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import androidx.compose.material3.E_2;
import androidx.compose.material3.I_2;
import androidx.compose.material3.N_2;
import androidx.compose.material3.j0_2;
import androidx.compose.material3.p0_2;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import java.util.List;

import m0.C_2;

import u.X_2;
import u.Z_2;
import u.a0_2;
import u.d0_2;

public abstract class MultiFloatingActionButtonKt {
    /**
     * Target angle while the state is EXPANDED; any other state uses 0, and the value goes through
     * p.c_2.d under the label "rotation".
     */
    private static final float expandedRotation = 45.0f;
    /**
     * Read only through access$getLabelSpacing, where it is the value passed to a0_2.q when
     * building each small button's icon modifier.
     */
    private static final float labelSpacing = H0.g_2.g(18);

    /**
     * Draws one menu row: a label surface followed by the item's small button, both given the same
     * onClick. $changed holds a three-bit slot per parameter: 0xe for index, 0x70 for item and
     * 0x380 for onClick. A zero slot means the caller left it to this method to fill.
     */
    private static final void MultiFabItem(int index, FabItem item, x6.a_2 onClick, I.k_2 $composer, int $changed) {
        int $dirty = $changed;
        I.k_2 $composer2 = $composer.r(2102561601);
        // Fills the index slot with 4 when $composer2.j(index) returns true, else with 2. Example:
        // $changed = 0 and j true gives $dirty = 4.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.j(index) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.P(item) ? 32 : 16;
        }
        // Fills the onClick slot with 256 or 128 depending on $composer2.m(onClick), unless the
        // caller already set bits in 0x380.
        int $dirty2 = ($changed & 0x380) == 0 ? $dirty | ($composer2.m(onClick) ? 256 : 128) : $dirty;
        // 0x2db masks bit 0 plus the low and high bit of each slot, and 146 is 2+16+128. So the
        // body is replaced by B() only when bit 0 is clear, every slot holds its lower value and
        // u() is true. Example: 2|16|128 = 146 skips; 4|16|128 = 148 masks to 144 and redraws.
        if (($dirty2 & 0x2db) == 146 && $composer2.u()) {
            $composer2.B();
        } else {
            // Trace calls run only when I.m_2.M() is true, and each X here is matched by a W at
            // the end of the same branch.
            if (I.m_2.M()) {
                I.m_2.X(2102561601, $dirty2, -1,
                        "com.oracle.openair.android.ui.composable.reusable.MultiFabItem (MultiFloatingActionButton.kt:123)");
            }
            U.b_2.c_2 verticalAlignment = U.b_2.a.h();
            // The e, e, t, e calls that open this row are closed in reverse order by the L, M, L,
            // L sequence near the end of the branch. Removing or reordering one side leaves them
            // unbalanced.
            $composer2.e(693286680);
            U.g_2.a_2 modifierCompanion = U.g_2.e;
            // Row measure policy from the arrangement u.d_2.a.e() and the vertical alignment
            // U.b_2.a.h(); it is written onto the node further down.
            C_2 rowMeasurePolicy = X_2.a(u.d_2.a.e(), verticalAlignment, $composer2, 48);
            $composer2.e(-1323940314);
            H0.d_2 density = (H0.d_2) $composer2.O(O_2.d());
            H0.q_2 layoutDirection = (H0.q_2) $composer2.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) $composer2.O(O_2.i());
            o0.g_2.a_2 nodeCompanion = o0.g_2.j;
            x6.a_2 factory = nodeCompanion.a();
            x6.q_2 skippableContent = m0.u_2.b(modifierCompanion);
            if (!($composer2.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            $composer2.t();
            // A new node is created through C(factory) only when o() is true; otherwise G() is
            // called and the existing node is kept.
            if ($composer2.o()) {
                $composer2.C(factory);
            } else {
                $composer2.G();
            }
            $composer2.v();
            // Each N0_2.c call writes one value onto the node through the matching nodeCompanion
            // entry: d for the measure policy, b for density, c for layout direction and f for
            // view configuration.
            I.k_2 updater = N0_2.a($composer2);
            N0_2.c(updater, rowMeasurePolicy, nodeCompanion.d());
            N0_2.c(updater, density, nodeCompanion.b());
            N0_2.c(updater, layoutDirection, nodeCompanion.c());
            N0_2.c(updater, viewConfiguration, nodeCompanion.f());
            $composer2.i();
            skippableContent.P(s0_2.a(s0_2.b($composer2)), $composer2, 0);
            $composer2.e(2058660585);
            Z_2 rowScope = Z_2.a;
            // The label's shape comes from N_2.a.b(...).b(), and both elevations are 4 converted
            // through H0.g_2.g.
            A.a_2 labelShape = N_2.a.b($composer2, N_2.b).b();
            float elevation = 4;
            float tonalElevation = H0.g_2.g(elevation);
            float shadowElevation = H0.g_2.g(elevation);
            // labelModifier is built by q.l_2.e from the item's enabled flag and the same onClick
            // the small button receives, so the label and the button in a row share one handler.
            U.g_2 labelModifier = q.l_2.e(modifierCompanion, item.isEnabled(), null, null, onClick, 6, null);
            // Text label of the item, dimmed when the item is disabled
            final class LabelContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                LabelContent() {
                    super(2);
                }

                public final void content(I.k_2 $composer3, int $changed3) {
                    // Only the bits in 0xb are tested: the body is skipped when they equal 2 and
                    // u() is true. For example, 2 skips and 3 redraws.
                    if (($changed3 & 0xb) == 2 && $composer3.u()) {
                        $composer3.B();
                    } else {
                        if (I.m_2.M()) {
                            I.m_2.X(-523737408, $changed3, -1,
                                    "com.oracle.openair.android.ui.composable.reusable.MultiFabItem.<anonymous>.<anonymous> (MultiFloatingActionButton.kt:132)");
                        }
                        U.g_2.a_2 boxCompanion = U.g_2.e;
                        // The label text sits in a box padded with 16 and 6 through u.N_2.j and
                        // aligned by U.b_2.a.d().
                        U.g_2 paddingModifier = u.N_2.j(boxCompanion, H0.g_2.g(16), H0.g_2.g(6));
                        U.b_2 contentAlignment = U.b_2.a.d();
                        FabItem labelItem = item;
                        $composer3.e(733328855);
                        C_2 boxMeasurePolicy = u.h_2.h(contentAlignment, false, $composer3, 6);
                        $composer3.e(-1323940314);
                        H0.d_2 boxDensity = (H0.d_2) $composer3.O(O_2.d());
                        H0.q_2 boxLayoutDirection = (H0.q_2) $composer3.O(O_2.g());
                        w0_2 boxViewConfiguration = (w0_2) $composer3.O(O_2.i());
                        o0.g_2.a_2 boxNodeCompanion = o0.g_2.j;
                        x6.a_2 boxFactory = boxNodeCompanion.a();
                        x6.q_2 boxContent = m0.u_2.b(paddingModifier);
                        if (!($composer3.w() instanceof I.e_2)) {
                            I.h_2.c();
                        }
                        $composer3.t();
                        if ($composer3.o()) {
                            $composer3.C(boxFactory);
                        } else {
                            $composer3.G();
                        }
                        $composer3.v();
                        I.k_2 boxUpdater = N0_2.a($composer3);
                        N0_2.c(boxUpdater, boxMeasurePolicy, boxNodeCompanion.d());
                        N0_2.c(boxUpdater, boxDensity, boxNodeCompanion.b());
                        N0_2.c(boxUpdater, boxLayoutDirection, boxNodeCompanion.c());
                        N0_2.c(boxUpdater, boxViewConfiguration, boxNodeCompanion.f());
                        $composer3.i();
                        boxContent.P(s0_2.a(s0_2.b($composer3)), $composer3, 0);
                        $composer3.e(2058660585);
                        u.j_2 boxScope = u.j_2.a;
                        // A disabled item's label is drawn at alpha 0.5 and an enabled one at 1.0;
                        // SmallFab dims its icon by the same rule.
                        U.g_2 alphaModifier = W.a_2.a(boxCompanion, labelItem.isEnabled() ? 1.0F : 0.5F);
                        p0_2.b(labelItem.getLabel(), alphaModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                N_2.a.c($composer3, N_2.b).b(), $composer3, 0, 0, 65532);
                        // Closes the box's groups in the reverse of the order in which they were
                        // opened above.
                        $composer3.L();
                        $composer3.M();
                        $composer3.L();
                        $composer3.L();
                        if (I.m_2.M()) {
                            I.m_2.W();
                        }
                    }
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    content((I.k_2) arg1, ((Number) arg2).intValue());
                    return k6.v_2.a;
                }
            }
            P.a_2 labelContent = P.c_2.b($composer2, -523737408, true, new LabelContent());
            int itemDirty = $dirty2;
            j0_2.a(labelModifier, labelShape, 0L, 0L, tonalElevation, shadowElevation, null, labelContent, $composer2, 12804096, 76);
            // Each branch opens its own group with a distinct key and closes it with L() before
            // the row's outer groups close.
            if (item.isEnabled()) {
                $composer2.e(-1960490564);
                // Only the three parameter slots are forwarded. SmallFab takes the same parameters
                // in the same order, so the slots line up and bit 0 is dropped.
                SmallFab(index, item, onClick, $composer2, itemDirty & 0xe | itemDirty & 0x70 | itemDirty & 0x380);
                $composer2.L();
            } else {
                $composer2.e(-1960490500);
                final class SmallFabContent extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                    SmallFabContent() {
                        super(2);
                    }

                    public final void content(I.k_2 $composer3, int $changed3) {
                        if (($changed3 & 0xb) == 2 && $composer3.u()) {
                            $composer3.B();
                        } else {
                            if (I.m_2.M()) {
                                I.m_2.X(-678587895, $changed3, -1,
                                        "com.oracle.openair.android.ui.composable.reusable.MultiFabItem.<anonymous>.<anonymous> (MultiFloatingActionButton.kt:148)");
                            }
                            int fabIndex = index;
                            FabItem fabItem = item;
                            x6.a_2 fabClick = onClick;
                            int fabDirty = itemDirty;
                            // Forwards the same three slots as the enabled branch, only combined
                            // in a different order.
                            MultiFloatingActionButtonKt.access$SmallFab(fabIndex, fabItem, fabClick, $composer3,
                                    fabDirty & 0x380 | (fabDirty & 0xe | fabDirty & 0x70));
                            if (I.m_2.M()) {
                                I.m_2.W();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object arg1, Object arg2) {
                        content((I.k_2) arg1, ((Number) arg2).intValue());
                        return k6.v_2.a;
                    }
                }
                // Disabled items are shown under a different ripple theme
                I.t_2.a(new h0_2[]{G.p_2.d().c(new NoRippleTheme())}, P.c_2.b($composer2, -678587895, true, new SmallFabContent()), $composer2, 56);
                $composer2.L();
            }
            $composer2.L();
            $composer2.M();
            $composer2.L();
            $composer2.L();
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // If y() returns non-null, it gets a restart lambda that calls MultiFabItem again with the
        // same arguments and $changed with bit 0 set, passed through k0_2.a. If y() returns null,
        // no restart is registered.
        q0_2 $this$endRestartGroup$iv = $composer2.y();
        if ($this$endRestartGroup$iv != null) {
            final class MultiFabItemRestart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                MultiFabItemRestart() {
                    super(2);
                }

                public final void restart(I.k_2 $composer3, int $force) {
                    MultiFloatingActionButtonKt.access$MultiFabItem(index, item, onClick, $composer3, k0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    restart((I.k_2) arg1, ((Number) arg2).intValue());
                    return k6.v_2.a;
                }
            }
            $this$endRestartGroup$iv.a(new MultiFabItemRestart());
        }
    }

    /**
     * Entry point. $default marks omitted arguments: bit 1 for modifier, bit 2 for state and bit 4
     * for onStateChange. Example: $default = 6 keeps the caller's modifier, uses a remembered
     * COLLAPSED state and uses EmptyStateHandler.Instance. An empty fabItems list draws nothing,
     * one item gives only the main button, and more than one item adds the animated item column.
     */
    public static final void MultiFloatingActionButton(U.g_2 modifier, W_2 state, x6.l_2 onStateChange, List<FabItem> fabItems, I.k_2 $composer, int $changed, int $default) {
        y6.n_2.k(fabItems, "fabItems");
        I.k_2 $composer2 = $composer.r(1192445669);
        U.g_2 modifier2;
        if (($default & 1) != 0) {
            modifier2 = U.g_2.e;
        } else {
            modifier2 = modifier;
        }
        W_2 state2;
        int $dirty;
        if (($default & 2) != 0) {
            state2 = rememberMultiFloatingActionButtonState(null, $composer2, 0, 1);
            // -113 is ~0x70, so this clears the state slot because the caller's value was replaced
            // with the remembered one. Example: $changed = 0x7f becomes 0x0f.
            $dirty = $changed & -113;
        } else {
            state2 = state;
            $dirty = $changed;
        }
        x6.l_2 onStateChange2 = ($default & 4) != 0 ? EmptyStateHandler.Instance : onStateChange;
        if (I.m_2.M()) {
            I.m_2.X(1192445669, $dirty, -1, "com.oracle.openair.android.ui.composable.reusable.MultiFloatingActionButton (MultiFloatingActionButton.kt:59)");
        }
        // With no items it ends the trace, registers the same kind of restart as the normal path,
        // and returns before any layout group or node is opened.
        if (fabItems.isEmpty()) {
            if (I.m_2.M()) {
                I.m_2.W();
            }
            q0_2 $this$endRestartGroup$iv$iv = $composer2.y();
            if ($this$endRestartGroup$iv$iv != null) {
                final class EmptyRestart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                    EmptyRestart() {
                        super(2);
                    }

                    public final void restart(I.k_2 $composer3, int $force) {
                        MultiFloatingActionButtonKt.MultiFloatingActionButton(modifier2, state2, onStateChange2, fabItems, $composer3, k0_2.a($changed | 1), $default);
                    }

                    @Override
                    public Object invoke(Object arg1, Object arg2) {
                        restart((I.k_2) arg1, ((Number) arg2).intValue());
                        return k6.v_2.a;
                    }
                }
                $this$endRestartGroup$iv$iv.a(new EmptyRestart());
            }
            return;
        }
        // Reference comparison against the EXPANDED constant; any other value, including
        // COLLAPSED, gives a rotation of 0.
        Object currentValue = state2.getValue();
        PanelState expanded = PanelState.EXPANDED;
        float rotation;
        if (currentValue == expanded) {
            rotation = expandedRotation;
        } else {
            rotation = 0.0f;
        }
        // The target angle is handed to p.c_2.d. The holder it returns is what rotationValueOf
        // reads each time the main icon draws.
        I0_2 rotationState = ((p.c_2) null).d(rotation, null, 0.0F, "rotation", null, $composer2, 3072, 22);
        U.b_2.b_3 horizontalAlignment = U.b_2.a.i();
        // This column's groups are closed by the L, M, L, L sequence after the main button. The
        // e(-378088799) group around the item column is closed by the L() right after it, whether
        // or not the column was drawn.
        $composer2.e(-483455358);
        C_2 measurePolicy = u.n_2.a(u.d_2.a.f(), horizontalAlignment, $composer2, 48);
        $composer2.e(-1323940314);
        H0.d_2 density = (H0.d_2) $composer2.O(O_2.d());
        H0.q_2 layoutDirection = (H0.q_2) $composer2.O(O_2.g());
        w0_2 viewConfiguration = (w0_2) $composer2.O(O_2.i());
        o0.g_2.a_2 nodeCompanion = o0.g_2.j;
        x6.a_2 factory = nodeCompanion.a();
        x6.q_2 skippableContent = m0.u_2.b(modifier2);
        if (!($composer2.w() instanceof I.e_2)) {
            I.h_2.c();
        }
        $composer2.t();
        if ($composer2.o()) {
            $composer2.C(factory);
        } else {
            $composer2.G();
        }
        $composer2.v();
        I.k_2 updater = N0_2.a($composer2);
        N0_2.c(updater, measurePolicy, nodeCompanion.d());
        N0_2.c(updater, density, nodeCompanion.b());
        N0_2.c(updater, layoutDirection, nodeCompanion.c());
        N0_2.c(updater, viewConfiguration, nodeCompanion.f());
        $composer2.i();
        skippableContent.P(s0_2.a(s0_2.b($composer2)), $composer2, 0);
        $composer2.e(2058660585);
        u.p_2 columnScope = u.p_2.a;
        $composer2.e(-378088799);
        // Only more than one item gets the expandable column; a single item has nothing to expand.
        if (fabItems.size() > 1) {
            // Visibility follows the state directly, so a toggle from either the main button or an
            // item click shows or hides the column.
            boolean visible = state2.getValue() == expanded;
            // Enter joins o.i_2.v over a p.j_2.f spec with o.i_2.t through b(); exit joins o.i_2.x
            // with o.i_2.E the same way.
            o.j_2 enter = ((o.i_2) null).v(((p.j_2) null).f(0.0F, 200.0F, null, 5, null), 0.0F, 2, null)
                    .b(((o.i_2) null).t(null, null, false, null, 15, null));
            o.l_2 exit = ((o.i_2) null).x(null, 0.0F, 3, null).b(((o.i_2) null).E(null, null, false, null, 15, null));
            // Column of the item rows shown while the button is expanded
            final class ItemsColumnContent extends y6.o_2 implements x6.q_2 {
                ItemsColumnContent() {
                    super(3);
                }

                @Override
                public Object P(Object arg1, Object arg2, Object arg3) {
                    content((o.d_2) arg1, (I.k_2) arg2, ((Number) arg3).intValue());
                    return k6.v_2.a;
                }

                /**
                 * Runs inside the visibility lambda. It draws one MultiFabItem per item with an 8
                 * spacer after each, then a 12 spacer after the last, in a column padded through
                 * u.N_2.m with 4 as its third argument.
                 */
                public final void content(o.d_2 $this$AnimatedVisibility, I.k_2 $composer3, int $changed3) {
                    y6.n_2.k($this$AnimatedVisibility, "$this$AnimatedVisibility");
                    if (I.m_2.M()) {
                        I.m_2.X(-2063247410, $changed3, -1,
                                "com.oracle.openair.android.ui.composable.reusable.MultiFloatingActionButton.<anonymous>.<anonymous> (MultiFloatingActionButton.kt:75)");
                    }
                    U.b_2.b_3 itemsAlignment = U.b_2.a.i();
                    U.g_2 itemsModifier = u.N_2.m(U.g_2.e, 0.0F, 0.0F, H0.g_2.g(4), 0.0F, 11, null);
                    Iterable items = fabItems;
                    W_2 itemsState = state2;
                    x6.l_2 itemsStateChange = onStateChange2;
                    $composer3.e(-483455358);
                    C_2 itemsMeasurePolicy = u.n_2.a(u.d_2.a.f(), itemsAlignment, $composer3, 48);
                    $composer3.e(-1323940314);
                    H0.d_2 itemsDensity = (H0.d_2) $composer3.O(O_2.d());
                    H0.q_2 itemsLayoutDirection = (H0.q_2) $composer3.O(O_2.g());
                    w0_2 itemsViewConfiguration = (w0_2) $composer3.O(O_2.i());
                    o0.g_2.a_2 itemsNodeCompanion = o0.g_2.j;
                    x6.a_2 itemsFactory = itemsNodeCompanion.a();
                    x6.q_2 itemsContent = m0.u_2.b(itemsModifier);
                    if (!($composer3.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    $composer3.t();
                    if ($composer3.o()) {
                        $composer3.C(itemsFactory);
                    } else {
                        $composer3.G();
                    }
                    $composer3.v();
                    I.k_2 itemsUpdater = N0_2.a($composer3);
                    N0_2.c(itemsUpdater, itemsMeasurePolicy, itemsNodeCompanion.d());
                    N0_2.c(itemsUpdater, itemsDensity, itemsNodeCompanion.b());
                    N0_2.c(itemsUpdater, itemsLayoutDirection, itemsNodeCompanion.c());
                    N0_2.c(itemsUpdater, itemsViewConfiguration, itemsNodeCompanion.f());
                    $composer3.i();
                    itemsContent.P(s0_2.a(s0_2.b($composer3)), $composer3, 0);
                    $composer3.e(2058660585);
                    u.p_2 itemsColumnScope = u.p_2.a;
                    $composer3.e(654482749);
                    int index = 0;
                    // index counts from 0 in list order and is passed to MultiFabItem, whose
                    // SmallFab turns it into "FAB0", "FAB1" and so on.
                    for (Object element : items) {
                        int nextIndex = index + 1;
                        // If the counter has wrapped past Integer.MAX_VALUE to a negative value,
                        // l6.s_2.v() is called.
                        if (index < 0) {
                            l6.s_2.v();
                        }
                        FabItem fabItem = (FabItem) element;
                        $composer3.e(1618982084);
                        // Uses | rather than || so all three P checks run on every pass. The
                        // handler is rebuilt when any check reports a change, or when g() returns
                        // the I.k_2.a.a() marker because nothing is stored yet. Otherwise the
                        // stored ItemClickAction is reused.
                        boolean keysChanged = $composer3.P(fabItem) | $composer3.P(itemsState) | $composer3.P(itemsStateChange);
                        Object onItemClick = $composer3.g();
                        if (keysChanged || onItemClick == I.k_2.a.a()) {
                            onItemClick = new ItemClickAction(fabItem, itemsState, itemsStateChange);
                            $composer3.H(onItemClick);
                        }
                        $composer3.L();
                        // Passing 0 as $changed leaves every slot empty, so MultiFabItem computes
                        // all three itself.
                        MultiFloatingActionButtonKt.access$MultiFabItem(index, fabItem, (x6.a_2) onItemClick, $composer3, 0);
                        d0_2.a(a0_2.o(U.g_2.e, H0.g_2.g(8)), $composer3, 6);
                        index = nextIndex;
                    }
                    $composer3.L();
                    d0_2.a(a0_2.o(U.g_2.e, H0.g_2.g(12)), $composer3, 6);
                    $composer3.L();
                    $composer3.M();
                    $composer3.L();
                    $composer3.L();
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }
            P.a_2 itemsVisibilityContent = P.c_2.b($composer2, -2063247410, true, new ItemsColumnContent());
            ((o.c_2) null).b(columnScope, visible, null, enter, exit, "items visibility", itemsVisibilityContent, $composer2, 1797126, 2);
        }
        // Closes the group opened before the size check; it runs for any non-empty list, so the
        // group stays balanced when the column is skipped.
        $composer2.L();
        A.f_2 fabShape = A.g_2.f();
        // The main button's semantics come from FabDescriptionSemantics, giving it "FAB", where
        // item buttons get "FAB" plus their index.
        U.g_2 fabModifier = s0.l_2.c(U.g_2.e, false, FabDescriptionSemantics.Instance, 1, null);
        // With several items the button toggles the menu, with one it selects that item
        final class MainFabClick extends y6.o_2 implements x6.a_2 {
            MainFabClick() {
                super(0);
            }

            @Override
            public Object B() {
                onClick();
                return k6.v_2.a;
            }

            /**
             * The list size is read at click time. With more than one item the handler writes the
             * toggled state first, then sends ToggleFab. Otherwise it sends SelectItem with the id
             * of the item that l6.s_2.Y returns and leaves the state unchanged.
             */
            public final void onClick() {
                int size = fabItems.size();
                if (size > 1) {
                    W_2 panelState = state2;
                    panelState.setValue(((PanelState) panelState.getValue()).toggle());
                    // Because the state is written before this read, the flag is true exactly when
                    // the state after toggle() is COLLAPSED.
                    onStateChange2.S(new BottomBarAction.ToggleFab(state2.getValue() == PanelState.COLLAPSED));
                } else {
                    onStateChange2.S(new BottomBarAction.SelectItem(((FabItem) l6.s_2.Y(fabItems)).getId()));
                }
            }
        }
        final class MainFabIcon extends y6.o_2 implements kotlin.jvm.functions.Function2 {
            MainFabIcon() {
                super(2);
            }

            public final void content(I.k_2 $composer3, int $changed3) {
                if (($changed3 & 0xb) == 2 && $composer3.u()) {
                    $composer3.B();
                } else {
                    if (I.m_2.M()) {
                        I.m_2.X(1708516829, $changed3, -1,
                                "com.oracle.openair.android.ui.composable.reusable.MultiFloatingActionButton.<anonymous>.<anonymous> (MultiFloatingActionButton.kt:107)");
                    }
                    // The icon gets a fixed 20 through a0_2.q and the current rotation through
                    // W.k_2.a, with "Add draft" as its description text.
                    I_2.a(r0.e_2.d(2131231070, $composer3, 6), "Add draft",
                            W.k_2.a(a0_2.q(U.g_2.e, H0.g_2.g(20)), MultiFloatingActionButtonKt.access$rotationValueOf(rotationState)),
                            0L, $composer3, 56, 8);
                    if (I.m_2.M()) {
                        I.m_2.W();
                    }
                }
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
                content((I.k_2) arg1, ((Number) arg2).intValue());
                return k6.v_2.a;
            }
        }
        // The main button gets MainFabClick, the "FAB" semantics modifier, the A.g_2.f() shape and
        // the rotating icon as content.
        E_2.a(new MainFabClick(), fabModifier, fabShape, 0L, 0L, null, null, P.c_2.b($composer2, 1708516829, true, new MainFabIcon()), $composer2, 12582912, 120);
        // Closes the outer column's groups in the reverse of the order in which they were opened
        // before the item column.
        $composer2.L();
        $composer2.M();
        $composer2.L();
        $composer2.L();
        if (I.m_2.M()) {
            I.m_2.W();
        }
        // The restart passes the resolved modifier2, state2 and onStateChange2 together with the
        // original $default, so the defaulting branches run again on each restart.
        q0_2 $this$endRestartGroup$iv = $composer2.y();
        if ($this$endRestartGroup$iv != null) {
            final class MultiFloatingActionButtonRestart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                MultiFloatingActionButtonRestart() {
                    super(2);
                }

                public final void restart(I.k_2 $composer3, int $force) {
                    MultiFloatingActionButtonKt.MultiFloatingActionButton(modifier2, state2, onStateChange2, fabItems, $composer3, k0_2.a($changed | 1), $default);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    restart((I.k_2) arg1, ((Number) arg2).intValue());
                    return k6.v_2.a;
                }
            }
            $this$endRestartGroup$iv.a(new MultiFloatingActionButtonRestart());
        }
    }

    /**
     * Unboxes the current animated value; MainFabIcon reaches it through access$rotationValueOf.
     */
    private static final float rotationValueOf(I0_2 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * Draws one item's small button with onClick, a "FAB"+index description and a tinted,
     * alpha-adjusted icon. Its change slots are filled the same way as in MultiFabItem.
     */
    private static final void SmallFab(int index, FabItem item, x6.a_2 onClick, I.k_2 $composer, int $changed) {
        int $dirty = $changed;
        I.k_2 $composer2 = $composer.r(-892293982);
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.j(index) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.P(item) ? 32 : 16;
        }
        if (($changed & 0x380) == 0) {
            $dirty |= $composer2.m(onClick) ? 256 : 128;
        }
        // Same skip test as MultiFabItem: 146 means bit 0 is clear and each of the three slots
        // holds its lower value.
        if (($dirty & 0x2db) == 146 && $composer2.u()) {
            $composer2.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(-892293982, $dirty, -1,
                        "com.oracle.openair.android.ui.composable.reusable.SmallFab (MultiFloatingActionButton.kt:155)");
            }
            A.f_2 fabShape = A.g_2.f();
            U.g_2.a_2 modifierCompanion = U.g_2.e;
            // index is boxed so it can be passed to P as the cache key for the semantics lambda.
            Integer key = index;
            $composer2.e(1157296644);
            boolean keyChanged = $composer2.P(key);
            Object semantics = $composer2.g();
            // The semantics lambda is rebuilt only when the index changes or nothing is stored
            // yet. For example, index 2 gives "FAB2", which stays cached until the button is drawn
            // with another index.
            if (keyChanged || semantics == I.k_2.a.a()) {
                // Content description carrying the item index
                final class SmallFabSemantics extends y6.o_2 implements x6.l_2 {
                    SmallFabSemantics() {
                        super(1);
                    }

                    @Override
                    public Object S(Object arg) {
                        applySemantics((s0.u_2) arg);
                        return k6.v_2.a;
                    }

                    public final void applySemantics(s0.u_2 $this$semantics) {
                        y6.n_2.k($this$semantics, "$this$semantics");
                        s0.s_2.J($this$semantics, "FAB" + index);
                    }
                }
                semantics = new SmallFabSemantics();
                $composer2.H(semantics);
            }
            $composer2.L();
            final class SmallFabIcon extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                SmallFabIcon() {
                    super(2);
                }

                public final void content(I.k_2 $composer3, int $changed3) {
                    if (($changed3 & 0xb) == 2 && $composer3.u()) {
                        $composer3.B();
                    } else {
                        if (I.m_2.M()) {
                            I.m_2.X(186202981, $changed3, -1,
                                    "com.oracle.openair.android.ui.composable.reusable.SmallFab.<anonymous> (MultiFloatingActionButton.kt:162)");
                        }
                        // The icon is loaded from item.getDrawable() through r0.e_2.d, and the
                        // item's label doubles as its description.
                        c0.c_2 icon = r0.e_2.d(item.getDrawable(), $composer3, 0);
                        String label = item.getLabel();
                        // Disabled items get alpha 0.5 and one color resource, enabled items alpha
                        // 1.0 and another. Each branch opens its own group, closed by the single
                        // L() after the tint is read.
                        U.g_2 iconModifier = W.a_2.a(a0_2.q(U.g_2.e, MultiFloatingActionButtonKt.access$getLabelSpacing()), item.isEnabled() ? 1.0F : 0.5F);
                        int colorRes;
                        if (!item.isEnabled()) {
                            $composer3.e(-1764227043);
                            colorRes = 2131099783;
                        } else {
                            $composer3.e(-1764227005);
                            colorRes = 2131100361;
                        }
                        long tint = r0.b_2.a(colorRes, $composer3, 6);
                        $composer3.L();
                        I_2.a(icon, label, iconModifier, tint, $composer3, 8, 0);
                        if (I.m_2.M()) {
                            I.m_2.W();
                        }
                    }
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    content((I.k_2) arg1, ((Number) arg2).intValue());
                    return k6.v_2.a;
                }
            }
            // Container color comes from N_2.a.a(...).A(). The flags shift onClick's slot (bits 7
            // to 9) down to bits 1 to 3 with >> 6 & 0xe and add 0xc00000. For example, an onClick
            // slot of 0x100 becomes 0x4, giving 0xc00004.
            E_2.b(onClick, s0.l_2.c(modifierCompanion, false, (x6.l_2) semantics, 1, null), fabShape, N_2.a.a($composer2, N_2.b).A(), 0L, null, null,
                    P.c_2.b($composer2, 186202981, true, new SmallFabIcon()), $composer2, $dirty >> 6 & 0xe | 0xc00000, 112);
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
        // As in MultiFabItem, a non-null y() gets a lambda that calls SmallFab again with the same
        // arguments and bit 0 of $changed set.
        q0_2 $this$endRestartGroup$iv = $composer2.y();
        if ($this$endRestartGroup$iv != null) {
            final class SmallFabRestart extends y6.o_2 implements kotlin.jvm.functions.Function2 {
                SmallFabRestart() {
                    super(2);
                }

                public final void restart(I.k_2 $composer3, int $force) {
                    MultiFloatingActionButtonKt.access$SmallFab(index, item, onClick, $composer3, k0_2.a($changed | 1));
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    restart((I.k_2) arg1, ((Number) arg2).intValue());
                    return k6.v_2.a;
                }
            }
            $this$endRestartGroup$iv.a(new SmallFabRestart());
        }
    }

    /**
     * Public forwarders that let the local classes reach the private MultiFabItem, SmallFab,
     * rotationValueOf and labelSpacing.
     */
    public static final void access$MultiFabItem(int index, FabItem item, x6.a_2 onClick, I.k_2 $composer, int $changed) {
        MultiFabItem(index, item, onClick, $composer, $changed);
    }

    public static final float access$rotationValueOf(I0_2 state) {
        return rotationValueOf(state);
    }

    public static final void access$SmallFab(int index, FabItem item, x6.a_2 onClick, I.k_2 $composer, int $changed) {
        SmallFab(index, item, onClick, $composer, $changed);
    }

    public static final float access$getLabelSpacing() {
        return labelSpacing;
    }

    /**
     * Returns the state object stored in the composition. A0_2.g(initialValue) is called only when
     * g() returns the I.k_2.a.a() marker; later calls return the stored object and ignore
     * initialValue. Bit 1 of $default replaces initialValue with COLLAPSED, which is what
     * MultiFloatingActionButton relies on when it passes null with $default 1.
     */
    public static final W_2 rememberMultiFloatingActionButtonState(PanelState initialValue, I.k_2 $composer, int $changed, int $default) {
        $composer.e(1804473208);
        if (($default & 1) != 0) {
            initialValue = PanelState.COLLAPSED;
        }
        if (I.m_2.M()) {
            I.m_2.X(1804473208, $changed, -1, "com.oracle.openair.android.ui.composable.reusable.rememberMultiFloatingActionButtonState (MultiFloatingActionButton.kt:210)");
        }
        $composer.e(-492369756);
        Object it$iv = $composer.g();
        if (it$iv == I.k_2.a.a()) {
            it$iv = A0_2.g(initialValue, null, 2, null);
            $composer.H(it$iv);
        }
        $composer.L();
        W_2 mutableState = (W_2) it$iv;
        if (I.m_2.M()) {
            I.m_2.W();
        }
        $composer.L();
        return mutableState;
    }
}
