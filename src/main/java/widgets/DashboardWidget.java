/*
 * Draws one dashboard card for a WidgetItem: DashboardWidget derives elevation, colors, border, a
 * semantics label and a width factor from the item and its flags, passes `disabled` to o.c_2.d
 * together with a delete-button lambda, and picks the card body by the item's concrete subtype.
 * The item and onEventHandler are captured by local lambda classes, and the two click actions at
 * the bottom send events back through onEventHandler. previewWidgetCard builds a plainer card
 * around content the caller supplies. Each composable method, when composer.y() returns a scope,
 * registers a class that calls the same method again with the same arguments and with the changed
 * flags OR'ed with 1.
 */
package widgets;

import H0.q_2;

import I.I0_2;
import I.N0_2;
import I.k0_2;
import I.q0_2;
import I.s0_2;

import Z.D_2;

import androidx.compose.material3.I_2;
import I.Composer;
import I.ComposerKt;
import U.Modifier;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.w0_2;

import app.dashboard.TimeCardAction;
import app.dashboard.WidgetItem;

import app.model.EntityKind;
import app.model.Size;

import app.model2.StyledText;
import app.model2.ViewType;

import app.style.WidgetColors;
import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import m0.C_2;
import m0.u_2;

import s0.s_2;

import u.J_2;
import u.N_2;
import u.a0_2;

import kotlin.jvm.functions.Function2;

/**
 * Only static members are declared here; being abstract, the class is not instantiated directly.
 */
public abstract class DashboardWidget {
    /**
     * state and onEventHandler are null-checked, while a left-out modifier or size is signalled
     * through bits of `defaults`, not by null. The `changed` bits come in three-bit slots per
     * argument in order (0xE readOnly, 0x70 state, 0x380 onEventHandler, 0x1C00 disabled, 0xE000
     * position), and the masks below shift these slots into each callee's slots.
     */
    public static final void DashboardWidget(boolean readOnly, WidgetItem state, x6.l_2 onEventHandler, boolean disabled, int position, Modifier modifier, Size size, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEventHandler, "onEventHandler");
        Composer composable = composer.r(391948385);
        Modifier modifier2;
        // Bit 32 of defaults stands for modifier; when it is set, Modifier.e replaces whatever was
        // passed. The restart class passes the same defaults back, so this choice repeats on every
        // re-run.
        if ((defaults & 32) != 0) {
            modifier2 = Modifier.e;
        } else {
            modifier2 = modifier;
        }
        Size size2;
        // Bit 64 stands for size; when it is set the widget uses Size.Small, which sizeFactor
        // turns into 1.0.
        if ((defaults & 64) != 0) {
            size2 = Size.Small;
        } else {
            size2 = size;
        }
        // The ComposerKt.X call here and the ComposerKt.W call at the end are both guarded by
        // ComposerKt.M(), so they happen as a pair or not at all.
        if (ComposerKt.M()) {
            ComposerKt.X(391948385, changed, -1, "com.oracle.openair.android.ui.composable.widgets.DashboardWidget (DashboardWidget.kt:56)");
        }
        // The same sequence (measure policy, density, layout direction, view configuration, the
        // four N0_2.c writes, then the materializer) is repeated in CardContent and
        // deleteButtonContent; the calls opened here are matched by the L, M, L, L calls after the
        // card, so any change must keep both sides in step.
        composable.e(733328855);
        C_2 measurePolicy = u.h_2.h(U.b_2.a.n(), false, composable, 0);
        composable.e(-1323940314);
        H0.d_2 density = (H0.d_2) composable.O(O_2.d());
        q_2 layoutDirection = (q_2) composable.O(O_2.g());
        w0_2 viewConfiguration = (w0_2) composable.O(O_2.i());
        o0.g_2.a_2 factory = o0.g_2.j;
        x6.a_2 constructor = factory.a();
        x6.q_2 materializer = u_2.b(modifier2);
        // When composer.w() is not an I.e_2, I.h_2.c() is called before the sequence continues.
        if (!(composable.w() instanceof I.e_2)) {
            I.h_2.c();
        }
        composable.t();
        // composer.o() selects between C, which receives the factory's constructor, and G(); both
        // paths then reach the same updater writes.
        if (composable.o()) {
            composable.C(constructor);
        } else {
            composable.G();
        }
        composable.v();
        // Each value read above is written with its own factory setter: measurePolicy with d(),
        // density with b(), layoutDirection with c() and viewConfiguration with f().
        I.k_2 updater = N0_2.a(composable);
        N0_2.c(updater, measurePolicy, factory.d());
        N0_2.c(updater, density, factory.b());
        N0_2.c(updater, layoutDirection, factory.c());
        N0_2.c(updater, viewConfiguration, factory.f());
        composable.i();
        materializer.P(s0_2.a(s0_2.b(composable)), composable, 0);
        composable.e(2058660585);
        u.j_2 boxScope = u.j_2.a;
        // Both values are built from default arguments only; mask 3 marks the first two parameters
        // as left out, following the defaults convention used throughout this file.
        o.j_2 enter = o.i_2.v(null, 0.0F, 3, null);
        o.l_2 exit = o.i_2.x(null, 0.0F, 3, null);
        Modifier.Companion companion = Modifier.e;
        // Delete button shown on top of the widget while the dashboard is being edited.
        final class AnimatedDeleteButton extends y6.o_2 implements x6.q_2 {
            AnimatedDeleteButton() {
                super(3);
            }

            @Override
            public Object P(Object p1, Object p2, Object p3) {
                invoke((o.d_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Runs as the content passed to o.c_2.d and reads the item kind and position from the
             * enclosing call each time it runs.
             */
            public final void invoke(o.d_2 $this$AnimatedVisibility, Composer composer, int $changed) {
                Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
                if (ComposerKt.M()) {
                    ComposerKt.X(-1641702721, $changed, -1, "com.oracle.openair.android.ui.composable.widgets.DashboardWidget.<anonymous>.<anonymous> (DashboardWidget.kt:64)");
                }
                EntityKind kind = state.getWidgetItemType();
                // position is boxed so composer.P can compare it as an object with the value
                // stored before.
                Integer boxedPosition = position;
                composer.e(511388516);
                // The non-short-circuit `|` makes both composer.P calls run every time, even when
                // the first one already reports a change.
                boolean argumentsChanged = composer.P(onEventHandler) | composer.P(boxedPosition);
                Object onDelete = composer.g();
                // The stored DeleteItemAction captures position, so it is rebuilt when
                // onEventHandler or position differs, or when composer.g() returns the value of
                // Composer.a.a(); reusing an older one after the widget moved would send the
                // previous position.
                if (argumentsChanged || onDelete == Composer.a.a()) {
                    onDelete = new DeleteItemAction(onEventHandler, position);
                    composer.H(onDelete);
                }
                composer.L();
                DashboardWidget.deleteButton(kind, (x6.a_2) onDelete, composer, 0);
                if (ComposerKt.M()) {
                    ComposerKt.W();
                }
            }
        }
        // disabled is this call's first argument, so its slot is moved into the callee's first
        // slot: 0x1C00 >> 9 gives 0xE, and 0x30db0 fills the remaining slots as a constant.
        o.c_2.d(disabled, U.m_2.a(companion, 2.0F), enter, exit, null, P.c_2.b(composable, -1641702721, true, new AnimatedDeleteButton()), composable, changed >> 9 & 0xe | 0x30db0, 16);
        // The elevation target is 16 when readOnly and 2 otherwise; the resulting value is read
        // through getValue().l() and handed to theme.cardElevation.
        I0_2 elevation = p.c_2.c(H0.g_2.g(readOnly ? (float) 16 : 2), null, "", null, composable, 384, 10);
        // disabled is passed as isActionEnabled's second argument, so any disabled widget gets
        // false whatever its item reports.
        boolean actionEnabled = isActionEnabled(state, disabled);
        androidx.compose.material3.l_2 cardColors = androidx.compose.material3.m_2.a.a(WidgetStateExtensionsKt.getCardColor(state, composable.c, 8), 0L, 0L, 0L, composable,
                androidx.compose.material3.m_2.b << 12, 14);
        AppTheme theme = AppTheme.INSTANCE;
        androidx.compose.material3.n_2 cardElevation = theme.cardElevation(((H0.g_2) elevation.getValue()).l(), composable, 48, 0);
        // Border width is 0 only when the widget is neither readOnly nor action-enabled, otherwise
        // 2; for example, readOnly false with an outlined Envelope gives 2. changed & 14 forwards
        // readOnly's slot, since readOnly is also borderColor's first argument.
        q.h_2 cardBorder = q.i_2.a(H0.g_2.g(!readOnly && !actionEnabled ? (float) 0 : 2), WidgetColors.borderColor(readOnly, actionEnabled, composable, changed & 14, 0));
        final class DashboardSemantics extends y6.o_2 implements x6.l_2 {
            DashboardSemantics() {
                super(1);
            }

            @Override
            public Object S(Object p1) {
                invoke((s0.u_2) p1);
                return Unit.INSTANCE;
            }

            public final void invoke(s0.u_2 $this$semantics) {
                Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                // The label joins the enum constant name of the item type with " on dashboard", so
                // a constant named RECEIPT would yield "RECEIPT on dashboard".
                s_2.J($this$semantics, state.getWidgetItemType().name() + " on dashboard");
            }
        }
        final class CardContent extends y6.o_2 implements x6.q_2 {
            CardContent() {
                super(3);
            }

            @Override
            public Object P(Object p1, Object p2, Object p3) {
                drawCard((u.o_2) p1, (Composer) p2, ((Number) p3).intValue());
                return Unit.INSTANCE;
            }

            public final void drawCard(u.o_2 $this$Card, Composer composer, int $changed) {
                Intrinsics.checkNotNullParameter($this$Card, "$this$Card");
                // The body is skipped through composer.B() only when bits 0x51 of $changed equal
                // exactly 0x10 and composer.u() is true; any other combination draws the card.
                if (($changed & 0x51) == 16 && composer.u()) {
                    composer.B();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(1930865497, $changed, -1, "com.oracle.openair.android.ui.composable.widgets.DashboardWidget.<anonymous>.<anonymous> (DashboardWidget.kt:88)");
                    }
                    U.g_2 contentCompanion = Modifier.e;
                    Modifier fillModifier = a0_2.l(contentCompanion, 0.0F, 1, null);
                    composer.e(733328855);
                    C_2 measurePolicy = u.h_2.h(U.b_2.a.n(), false, composer, 0);
                    composer.e(-1323940314);
                    H0.d_2 density = (H0.d_2) composer.O(O_2.d());
                    q_2 layoutDirection = (q_2) composer.O(O_2.g());
                    w0_2 viewConfiguration = (w0_2) composer.O(O_2.i());
                    o0.g_2.a_2 factory = o0.g_2.j;
                    x6.a_2 constructor = factory.a();
                    x6.q_2 materializer = u_2.b(fillModifier);
                    if (!(composer.w() instanceof I.e_2)) {
                        I.h_2.c();
                    }
                    composer.t();
                    if (composer.o()) {
                        composer.C(constructor);
                    } else {
                        composer.G();
                    }
                    composer.v();
                    I.k_2 updater = N0_2.a(composer);
                    N0_2.c(updater, measurePolicy, factory.d());
                    N0_2.c(updater, density, factory.b());
                    N0_2.c(updater, layoutDirection, factory.c());
                    N0_2.c(updater, viewConfiguration, factory.f());
                    composer.i();
                    materializer.P(s0_2.a(s0_2.b(composer)), composer, 0);
                    composer.e(2058660585);
                    u.j_2 boxScope = u.j_2.a;
                    // The body is chosen by the first matching WidgetItem subtype; each branch
                    // opens its own e(...) key and closes it with L(), and a subtype not listed
                    // reaches the final else, which draws nothing but still opens and closes a
                    // group.
                    if (state instanceof WidgetItem.ReceiptDraft) {
                        composer.e(-832904109);
                        WidgetItem.ReceiptDraft receiptDraft = (WidgetItem.ReceiptDraft) state;
                        // ReceiptDraft passes its entity name as the third argument, while the
                        // Receipt branch below passes null there and sets defaults mask 4, the bit
                        // this file uses for a third parameter.
                        ReceiptWidgetKt.ReceiptWidget(receiptDraft.getDraftDetails(), receiptDraft.getName(), receiptDraft.getEntityName(), DashboardWidgetLambdas.Instance.getLambda1(), ViewType.Widget, composer, 27656, 0);
                        composer.L();
                    } else if (state instanceof WidgetItem.Receipt) {
                        composer.e(-832903696);
                        WidgetItem.Receipt receipt = (WidgetItem.Receipt) state;
                        ReceiptWidgetKt.ReceiptWidget(receipt.getTicketWidgetDetails(), receipt.getName(), null, DashboardWidgetLambdas.Instance.getLambda2(), ViewType.Widget, composer, 27656, 4);
                        composer.L();
                    } else if (state instanceof WidgetItem.Envelope) {
                        composer.e(-832903334);
                        WidgetItem.Envelope envelope = (WidgetItem.Envelope) state;
                        RecentEnvelopeWidgetKt.RecentEnvelopeWidget(envelope.getEnvelopeWidgetDetails(), envelope.getName(), composer, 8);
                        composer.L();
                    } else if (state instanceof WidgetItem.Timesheet2) {
                        composer.e(-832903152);
                        WidgetItem.Timesheet2 timesheet = (WidgetItem.Timesheet2) state;
                        RecentTimesheetWidget.RecentTimesheetWidget(timesheet.getTimesheetDetails(), timesheet.getName(), composer, 8);
                        composer.L();
                    } else if (state instanceof WidgetItem.EmptyRecent) {
                        composer.e(-832902972);
                        WidgetItem.EmptyRecent emptyRecent = (WidgetItem.EmptyRecent) state;
                        // EmptyRecent is the only branch with its own click target. When disabled,
                        // the enabled flag is false and the bare companion modifier is passed.
                        // Otherwise q.l_2.e wraps an EmptyRecentClickAction built with state,
                        // which in this branch is an EmptyRecent, matching the cast in its
                        // perform.
                        EmptyRecentWidgetKt.EmptyRecentWidget(emptyRecent.getName(), emptyRecent.getMessage(), emptyRecent.getAddActionContentDescription(), !disabled, true,
                                !disabled ? q.l_2.e(contentCompanion, false, null, null, new EmptyRecentClickAction(onEventHandler, state), 7, null) : contentCompanion, composer, 24576,
                                0);
                        composer.L();
                    } else if (state instanceof WidgetItem.Generic) {
                        composer.e(-832902398);
                        WidgetItem.Generic generic = (WidgetItem.Generic) state;
                        // Generic derives its icon, icon color and two StyledText lines from
                        // extension functions before handing them to SmallWidget.
                        int icon = WidgetStateExtensionsKt.getIconResId(generic);
                        StyledText primaryText = WidgetStateExtensionsKt.getActionText(generic, composer.c, 8);
                        StyledText secondaryText = WidgetStateExtensionsKt.getTargetText(generic, composer.c, 8);
                        SmallWidgetKt.SmallWidget(icon, WidgetStateExtensionsKt.getIconColor(generic, composer.c, 8), primaryText, secondaryText, composer, 4608, 0);
                        composer.L();
                    } else if (state instanceof WidgetItem.TimeEntryDraft) {
                        composer.e(-832902027);
                        WidgetItem.TimeEntryDraft timeEntryDraft = (WidgetItem.TimeEntryDraft) state;
                        TimeEntryLayoutKt.TimeEntryLayout(timeEntryDraft.getDraftDetails(), timeEntryDraft.getName(), DashboardWidgetLambdas.Instance.getLambda3(), ViewType.Widget, composer, 3464);
                        composer.L();
                    } else if (state instanceof WidgetItem.TimeCard2) {
                        composer.e(-832901752);
                        WidgetItem.TimeCard2 timeCard = (WidgetItem.TimeCard2) state;
                        // onEventHandler stays in slot 0x380 because it is the third argument in
                        // both calls, while position moves from this method's fifth slot to the
                        // callee's fourth: 0xE000 >> 3 gives 0x1C00, and 0x40 is a constant for
                        // the second slot. The layout gets !disabled, so it is interactive only
                        // when the widget is enabled.
                        TimeCardLayout.drawWidgetLayout(timeCard.getName(), timeCard.getDetails(), onEventHandler, position, !disabled, composer, changed & 0x380 | 0x40 | changed >> 3 & 0x1c00, 0);
                        composer.L();
                    } else {
                        composer.e(-832901361);
                        composer.L();
                    }
                    // These four calls close the layout sequence opened at the start of drawCard,
                    // in the same order as the ones after the outer card.
                    composer.L();
                    composer.M();
                    composer.L();
                    composer.L();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }
        }
        // The modifier chain starts from the semantics label, then applies W.l_2.b with a second
        // p.c_2.c value (16 when readOnly, otherwise 0) and shape A.g_2.c of 10, then u.e_2.b with
        // sizeFactor(size2) (2.0 for Big, 1.0 otherwise), then N_2.m with widgetSpacing for two of
        // its values. 196608 is 0x30000, the slot of the sixth argument, CardContent.
        androidx.compose.material3.o_2.a(N_2.m(u.e_2.b(W.l_2.b(s0.l_2.c(companion, false, new DashboardSemantics(), 1, null),
                ((H0.g_2) p.c_2.c(H0.g_2.g(readOnly ? (float) 16 : 0), null, "", null, composable, 384, 10).getValue()).l(),
                A.g_2.c(H0.g_2.g(10)), false, 0L, 0L, 28, null), sizeFactor(size2), false, 2, null), theme.dimens().widgetSpacing(), theme.dimens().widgetSpacing(), 0.0F,
                0.0F, 12, null), null, cardColors, cardElevation, cardBorder, P.c_2.b(composable, 1930865497, true, new CardContent()), composable, 196608, 2);
        composable.L();
        composable.M();
        composable.L();
        composable.L();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // composer.y() may return null, and in that case no restart class is registered.
        q0_2 scope = composable.y();
        if (scope != null) {
            final class RestartDashboardWidget extends y6.o_2 implements Function2 {
                RestartDashboardWidget() {
                    super(2);
                }

                public final void invoke(Composer composer, int $changed) {
                    // The re-run uses modifier2 and size2, the values already resolved from
                    // defaults, together with the same defaults, so the default branches resolve
                    // to the same values again; changed | 1 goes through k0_2.a first.
                    DashboardWidget.DashboardWidget(readOnly, state, onEventHandler, disabled, position, modifier2, size2, composer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDashboardWidget());
        }
    }

    /**
     * flags starts from the caller's changed, and a slot the caller left at zero is filled here:
     * kind gets 4 when composable.P(kind) is true and 2 otherwise, while onClick gets 32 or 16
     * from composable.m(onClick).
     */
    private static final void deleteButtonContent(EntityKind kind, x6.a_2 onClick, Composer composer, int changed) {
        int flags = changed;
        Composer composable = composer.r(441245494);
        if ((changed & 14) == 0) {
            flags = (composable.P(kind) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            flags |= composable.m(onClick) ? 32 : 16;
        }
        // 91 is 0x5B, covering the low bits of both slots plus bit 0x40; the masked value equals
        // 18 (2 + 16) when both checks above took their lower outcome, and only then can
        // composable.u() lead to skipping through B().
        if ((flags & 91) == 18 && composable.u()) {
            composable.B();
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(441245494, flags, -1, "com.oracle.openair.android.ui.composable.widgets.DeleteButton (DashboardWidget.kt:181)");
            }
            Modifier.Companion companion = Modifier.e;
            AppTheme theme = AppTheme.INSTANCE;
            Modifier sized = a0_2.q(companion, theme.dimens().deleteButtonSize());
            // The interaction source is created once with t.l_2.a() when the stored value equals
            // Composer.a.a(); no argument is compared, so later runs reuse the same object.
            composable.e(-492369756);
            Object interactionSource = composable.g();
            I.k_2.a_2 composerCompanion = Composer.a;
            if (interactionSource == composerCompanion.a()) {
                interactionSource = t.l_2.a();
                composable.H(interactionSource);
            }
            composable.L();
            // onClick and the interaction source are both attached to the modifier that already
            // carries deleteButtonSize.
            Modifier clickable = q.l_2.c(sized, (t.m_2) interactionSource, null, false, null, null, onClick, 28, null);
            composable.e(733328855);
            C_2 measurePolicy = u.h_2.h(U.b_2.a.n(), false, composable, 0);
            composable.e(-1323940314);
            H0.d_2 density = (H0.d_2) composable.O(O_2.d());
            q_2 layoutDirection = (q_2) composable.O(O_2.g());
            w0_2 viewConfiguration = (w0_2) composable.O(O_2.i());
            o0.g_2.a_2 factory = o0.g_2.j;
            x6.a_2 constructor = factory.a();
            x6.q_2 materializer = u_2.b(clickable);
            if (!(composable.w() instanceof I.e_2)) {
                I.h_2.c();
            }
            composable.t();
            if (composable.o()) {
                composable.C(constructor);
            } else {
                composable.G();
            }
            composable.v();
            I.k_2 updater = N0_2.a(composable);
            N0_2.c(updater, measurePolicy, factory.d());
            N0_2.c(updater, density, factory.b());
            N0_2.c(updater, layoutDirection, factory.c());
            N0_2.c(updater, viewConfiguration, factory.f());
            composable.i();
            materializer.P(s0_2.a(s0_2.b(composable)), composable, 0);
            composable.e(2058660585);
            u.j_2 boxScope = u.j_2.a;
            androidx.compose.material3.N_2 materialTheme = androidx.compose.material3.N_2.a;
            int themeStable = androidx.compose.material3.N_2.b;
            long color = materialTheme.a(composable, themeStable).p();
            // The same offset of 1 on both axes and the same deleteIconSize are applied to the
            // canvas and to the icon below, so the drawn background and the icon share position
            // and size.
            float offset = 1;
            Modifier canvasModifier = U.m_2.a(a0_2.q(J_2.b(companion, H0.g_2.g(offset), H0.g_2.g(offset)), theme.dimens().deleteIconSize()), 1.0F);
            // The color is boxed as D_2 so composable.P can compare it with the stored value;
            // DrawBackground captures color, so it is rebuilt whenever the color differs.
            D_2 boxedColor = D_2.g(color);
            composable.e(1157296644);
            boolean colorChanged = composable.P(boxedColor);
            Object onDraw = composable.g();
            if (colorChanged || onDraw == composerCompanion.a()) {
                // Fills the area behind the delete icon.
                final class DrawBackground extends y6.o_2 implements x6.l_2 {
                    DrawBackground() {
                        super(1);
                    }

                    @Override
                    public Object S(Object p1) {
                        invoke((b0.e_2) p1);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(b0.e_2 $this$Canvas) {
                        Intrinsics.checkNotNullParameter($this$Canvas, "$this$Canvas");
                        b0.e_2.G($this$Canvas, color, 0.0F, 0L, 0.0F, null, null, 0, 126, null);
                    }
                }
                onDraw = new DrawBackground();
                composable.H(onDraw);
            }
            composable.L();
            q.j_2.a(canvasModifier, (x6.l_2) onDraw, composable, 6);
            c0.c_2 icon = r0.e_2.d(2131230847, composable, 6);
            // The content description joins a string resource, a space and the enum name of kind,
            // so each entity kind gets its own description.
            String description = r0.h_2.a(2131951860, composable, 6) + " " + kind.name();
            long tint = materialTheme.a(composable, themeStable).A();
            I_2.a(icon, description, a0_2.q(J_2.b(U.m_2.a(companion, 2.0F), H0.g_2.g(offset), H0.g_2.g(offset)), theme.dimens().deleteIconSize()), tint, composable, 392, 0);
            composable.L();
            composable.M();
            composable.L();
            composable.L();
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        q0_2 scope = composable.y();
        if (scope != null) {
            final class RestartDeleteButton extends y6.o_2 implements Function2 {
                RestartDeleteButton() {
                    super(2);
                }

                public final void invoke(Composer composer, int $changed) {
                    // The re-run goes back through deleteButton, which forwards to
                    // deleteButtonContent, with the same kind and onClick.
                    DashboardWidget.deleteButton(kind, onClick, composer, k0_2.a(changed | 1));
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartDeleteButton());
        }
    }

    /**
     * The defaults bits are 1 for modifier, 2 for size, 4 for containerColor and 8 for content;
     * size is null-checked only when it was passed, content always.
     */
    public static final void previewWidgetCard(Modifier modifier, Size size, long containerColor, x6.q_2 content, Composer composer, int changed, int defaults) {
        int flags = changed;
        if ((defaults & 2) == 0) {
            Intrinsics.checkNotNullParameter(size, "size");
        }
        Intrinsics.checkNotNullParameter(content, "content");
        Composer composable = composer.r(1497640672);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        // A defaulted modifier sets the whole 0x6 part of its slot, so composable.P is never
        // called for it; a passed modifier is compared only when the caller gave no bits for its
        // slot.
        if (modifierDefault != 0) {
            flags = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            flags = (composable.P(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        Size size2 = size;
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 112) == 0) {
            flags |= composable.P(size) ? 32 : 16;
        }
        // The color slot gets 256 only when the color was passed and composable.k(containerColor)
        // is true; a defaulted color always gets 128.
        if ((changed & 896) == 0) {
            int colorFlags;
            if ((defaults & 4) == 0 && composable.k(containerColor)) {
                colorFlags = 256;
            } else {
                colorFlags = 128;
            }
            flags |= colorFlags;
        }
        if ((defaults & 8) != 0) {
            flags |= 3072;
        } else if ((changed & 7168) == 0) {
            flags |= composable.m(content) ? 2048 : 1024;
        }
        // 5851 is 0x16DB, and 1170 is 2 + 16 + 128 + 1024, the value reached when every check
        // above took its lower outcome; only then can composable.u() lead to skipping.
        if ((flags & 5851) == 1170 && composable.u()) {
            composable.B();
        } else {
            composable.q();
            // With bit 1 of changed set and composable.F() false, B() is called and the defaults
            // are not resolved again, though a defaulted color still has its slot cleared with
            // -897, which is ~0x380. Otherwise each defaulted argument is resolved to Modifier.e,
            // Size.Small or the theme's A() color.
            if ((changed & 1) != 0 && !composable.F()) {
                composable.B();
                if ((defaults & 4) != 0) {
                    flags &= -897;
                }
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.e : modifier2;
                if ((defaults & 2) != 0) {
                    size2 = Size.Small;
                }
                if ((defaults & 4) != 0) {
                    containerColor = androidx.compose.material3.N_2.a.a(composable, androidx.compose.material3.N_2.b).A();
                    flags &= -897;
                }
            }
            composable.N();
            if (ComposerKt.M()) {
                ComposerKt.X(1497640672, flags, -1, "com.oracle.openair.android.ui.composable.widgets.PreviewWidgetCard (DashboardWidget.kt:225)");
            }
            // containerColor is the callee's first argument, so flags >> 6 & 14 moves its slot:
            // 0x380 >> 6 gives 0xE.
            androidx.compose.material3.l_2 colors = androidx.compose.material3.m_2.a.a(containerColor, 0L, 0L, 0L, composable,
                    flags >> 6 & 14 | androidx.compose.material3.m_2.b << 12, 14);
            androidx.compose.material3.n_2 cardElevation = AppTheme.INSTANCE.cardElevation(0.0F, composable, 48, 1);
            // The card uses a fixed 8 for W.l_2.b and sizeFactor(size2) for u.e_2.b; flags << 6 &
            // 0x70000 moves content's slot from 0x1C00 to 0x70000, the slot of the sixth argument,
            // where content is passed.
            androidx.compose.material3.o_2.a(u.e_2.b(W.l_2.b(modifier2, H0.g_2.g(8), null, false, 0L, 0L, 30, null), sizeFactor(size2),
                    false, 2, null), null, colors, cardElevation, null, content, composable, flags << 6 & 0x70000, 18);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        q0_2 scope = composable.y();
        if (scope != null) {
            // The restart class captures the resolved values, including a theme color that may
            // have replaced the default, and passes them with the original defaults.
            final Modifier modifier3 = modifier2;
            final Size size3 = size2;
            final long color = containerColor;
            final class RestartPreviewWidgetCard extends y6.o_2 implements Function2 {
                RestartPreviewWidgetCard() {
                    super(2);
                }

                public final void invoke(Composer composer, int $changed) {
                    DashboardWidget.previewWidgetCard(modifier3, size3, color, content, composer, k0_2.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.a(new RestartPreviewWidgetCard());
        }
    }

    // Entry point used by the composable lambdas; forwards to deleteButtonContent.
    public static final void deleteButton(EntityKind kind, x6.a_2 onClick, Composer composer, int changed) {
        deleteButtonContent(kind, onClick, composer, changed);
    }

    /**
     * Returns false whenever the flag is true; otherwise Receipt, Envelope and Timesheet2 report
     * their isOutlined(), and every other subtype gives false. Example: an Envelope whose
     * isOutlined() is true, with the flag false, returns true, which gives the card a border width
     * of 2.
     */
    private static final boolean isActionEnabled(WidgetItem $this$isActionEnabled, boolean readOnly) {
        if (readOnly) {
            return false;
        }
        return $this$isActionEnabled instanceof WidgetItem.Receipt ? ((WidgetItem.Receipt) $this$isActionEnabled).isOutlined() : $this$isActionEnabled instanceof WidgetItem.Envelope ? ((WidgetItem.Envelope) $this$isActionEnabled).isOutlined() : $this$isActionEnabled instanceof WidgetItem.Timesheet2 ? ((WidgetItem.Timesheet2) $this$isActionEnabled).isOutlined() : false;
    }

    /**
     * Small and Medium map to 1.0 and Big to 2.0; any other constant throws k6.j_2, and a null
     * size fails at the switch itself with a NullPointerException.
     */
    private static final float sizeFactor(Size $this$sizeFactor) {
        switch ($this$sizeFactor) {
            case Small:
            case Medium:
                return 1.0f;
            case Big:
                return 2.0f;
            default:
                throw new k6.j_2();
        }
    }

    // Click handler that asks the dashboard to remove the widget at the given position.
    static final class DeleteItemAction extends y6.o_2 implements x6.a_2 {
        /**
         * The handler and position are fixed at construction, which is why DashboardWidget
         * rebuilds the instance when either one changes.
         */
        final x6.l_2 onEventHandler;
        final int position;

        DeleteItemAction(x6.l_2 onEventHandler, int position) {
            super(0);
            this.onEventHandler = onEventHandler;
            this.position = position;
        }

        @Override
        public Object B() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            // Sends a TimeCardAction.DeleteItem carrying the captured position through
            // onEventHandler.S.
            onEventHandler.S(new TimeCardAction.DeleteItem(position));
        }
    }

    // Click handler for an empty "recent" widget.
    static final class EmptyRecentClickAction extends y6.o_2 implements x6.a_2 {
        /**
         * item is typed as WidgetItem but perform casts it to EmptyRecent, so it must be built
         * with an EmptyRecent; any other subtype would throw ClassCastException on click.
         */
        final x6.l_2 onEventHandler;
        final WidgetItem item;

        EmptyRecentClickAction(x6.l_2 onEventHandler, WidgetItem item) {
            super(0);
            this.onEventHandler = onEventHandler;
            this.item = item;
        }

        @Override
        public Object B() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            // The event sent is what getCardData derives from the item, not the item itself.
            onEventHandler.S(WidgetStateExtensionsKt.getCardData((WidgetItem.EmptyRecent) item));
        }
    }
}
