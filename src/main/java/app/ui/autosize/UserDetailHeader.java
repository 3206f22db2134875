/*
 * Draws a user header from a MainState in one of two layouts, each placed inside
 * ThemedSurface.show. The horizontal layout is a clickable row holding the logo, then a column
 * with the name and status, then details and company name; clicking sends DrawerAction.OpenAction
 * to the caller's handler. The vertical layout is a centred column with an avatar, the name and
 * the details, and has no click action. Three private renderers share one pattern: fold
 * per-argument change flags into a dirty mask, skip or render, pick an upper font size, call
 * AutoSizeText, then register a restart lambda. That lambda calls back through the public
 * companyName, userDetails and userName wrappers.
 */
package app.ui.autosize;

import q.ClickableKt;
import u.Arrangement;
import u.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import u.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import u.PaddingKt;
import u.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import u.SizeKt;
import androidx.compose.runtime.Applier;
import I.ComposablesKt;
import I.Composer;
import I.ComposerKt;
import I.RecomposeScopeImplKt;
import I.ScopeUpdateScope;
import I.SkippableUpdater;
import I.Updater;
import P.ComposableLambdaKt;
import U.Alignment;
import U.Modifier;
import m0.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import o0.ComposeUiNode;
import androidx.compose.ui.platform.O_2;
import androidx.compose.ui.platform.ViewConfiguration;
import r0.PrimitiveResources_androidKt;
import s0.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Density;
import H0.Dp;
import androidx.compose.ui.unit.LayoutDirection;
import H0.TextUnitKt;

import theme.AppTheme;
import app.ui.theme.ThemedSurface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import picker.MainState;

/**
 * Has no instance fields or instance methods. Every member is static and takes a Composer followed
 * by int change flags as its last parameters.
 */
public abstract class UserDetailHeader {
    /**
     * Renders the company name line. In changed, bits 0x0e hold the flags for text, 0x70 for
     * modifier and 0x380 for useDimenFontSize. In defaults, bits 1, 2 and 4 mark which of those
     * three arguments the caller left at their default.
     */
    private static final void renderCompanyName(final String text, Modifier modifier, final boolean useDimenFontSize, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        // The key -200170227 is the same one passed to ComposerKt.X below, and the two stay
        // paired.
        Composer restartComposer = composer.r(-200170227);
        // Changed flags: three bits per parameter, defaults mask one bit per parameter
        if ((defaults & 1) != 0) {
            // A defaulted text is marked with 6. Masked with 0x2db this leaves 2, the same value
            // as an unchanged argument, so a defaulted parameter never forces the body to run by
            // itself.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // The text is compared only when the caller left its bits empty: P(text) true adds 4,
            // false adds 2.
            dirty = (restartComposer.P(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x30 masked with 0x2db leaves 16, the unchanged marker for the modifier slot.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            // Here the comparison gives 32 or 16 for the modifier slot, following the pattern of 4
            // or 2 used for text.
            dirty |= restartComposer.P(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            // The boolean goes through c(...) rather than P(...), giving 256 or 128 for the third
            // slot.
            dirty |= restartComposer.c(useDimenFontSize) ? 256 : 128;
        }
        // Worked example: an unchanged text (2), modifier (16) and flag (128) sum to 146, so the
        // body is skipped when u() is also true. If P(text) had given 4 instead, the masked value
        // would be 144 and the body would run.
        if ((dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on the render path. On the skip path
                // currentModifier keeps the passed argument, and the restart below re-resolves it
                // because defaults is passed along again.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-200170227, dirty, -1,
                        "com.oracle.openair.android.ui.composable.reusable.CompanyName (UserDetailHeader.kt:154)");
            }
            // Upper font size: from the theme typography, or from a dimension resource
            long maxFontSize;
            if (!useDimenFontSize) {
                // Each branch opens its own e(key)…L() pair with a distinct key, so flipping
                // useDimenFontSize between calls opens a different key.
                restartComposer.e(-33271386);
                // The horizontal header passes false, so its lines take the upper size from l() of
                // the theme body style.
                maxFontSize = AppTheme.INSTANCE.getTypography(restartComposer, 6).getBody().l();
                restartComposer.L();
            } else {
                restartComposer.e(-33271303);
                // The resource value goes through PrimitiveResources_androidKt.a and then
                // TextUnitKt.e. User details uses the same id; the user name renderer uses a
                // different one.
                maxFontSize = TextUnitKt.e(PrimitiveResources_androidKt.a(2131166169, restartComposer, 6));
                restartComposer.L();
            }
            int overflow = F0.q_2.a.b();
            z0.p_2 fontWeight = z0.p_2.n.d();
            // The starting style is fixed at 12 with a line height of 16. The upper bound arrives
            // separately through Constraint.Fixed, so the theme or resource value does not change
            // these numbers.
            long fontSize = TextUnitKt.f(12);
            long letterSpacing = TextUnitKt.f(0);
            long lineHeight = TextUnitKt.f(16);
            u0.G_2 textStyle = new u0.G_2(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight,
                    null, null, null, null, null, 4128633, null);
            // Only the text's own flag bits (dirty & 0xe) are forwarded.
            // CompanyNameSemantics.INSTANCE is a shared singleton, so no new semantics lambda is
            // built on each call.
            AutoSizeTextKt.AutoSizeText(text, SemanticsModifierKt.c(currentModifier, false, CompanyNameSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1,
                    textStyle, new Constraint.Fixed(maxFontSize, null), restartComposer, dirty & 0xe, 3120, 6140);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // When y() returns null, no restart lambda is registered for this call.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            // Captures the modifier as it stands after the branch above: Modifier.Companion if it
            // was defaulted and the body ran, otherwise the argument itself.
            final Modifier restartModifier = currentModifier;
            final class CompanyNameRestart extends Lambda implements Function2 {
                CompanyNameRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedFlags) {
                    // The changedFlags argument is ignored. The original changed, with bit 0 set,
                    // goes through RecomposeScopeImplKt.a, and the original defaults are reused,
                    // so a restart resolves defaults the same way the first call did.
                    UserDetailHeader.companyName(text, restartModifier, useDimenFontSize, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new CompanyNameRestart());
        }
    }

    /**
     * Both arguments are null-checked before anything is emitted. The layout lives in
     * HorizontalContent, which captures state and onEventHandler from this call, and
     * HorizontalRestart re-invokes this method with those same two values.
     */
    public static final void showHeaderHorizontal(final MainState state, final Function1 onEventHandler, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(onEventHandler, "onEventHandler");
        Composer restartComposer = composer.r(1371414835);
        if (ComposerKt.M()) {
            ComposerKt.X(1371414835, changed, -1,
                    "com.oracle.openair.android.ui.composable.reusable.UserDetailHeaderHorizontal (UserDetailHeader.kt:38)");
        }
        final class HorizontalContent extends Lambda implements Function2 {
            HorizontalContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // The body is skipped only when the masked content flags equal 2 and u() returns
                // true; any other combination redraws the whole header.
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (ComposerKt.M()) {
                        // 625056404 is the same key given to ComposableLambdaKt.b when this lambda
                        // is wrapped below.
                        ComposerKt.X(625056404, contentChanged, -1,
                                "com.oracle.openair.android.ui.composable.reusable.UserDetailHeaderHorizontal.<anonymous> (UserDetailHeader.kt:40)");
                    }
                    Function1 handler = onEventHandler;
                    MainState headerState = state;
                    contentComposer.e(733328855);
                    Modifier.Companion baseModifier = Modifier.Companion;
                    Alignment.Companion alignment = Alignment.Companion;
                    // Outer Box node. Every layout node in this method follows the same sequence:
                    // e(key), e(-1323940314), read density, layout direction and view
                    // configuration from O_2, emit the node, write the four values with Updater.c,
                    // run its content, then e(2058660585).
                    MeasurePolicy outerBoxPolicy = BoxKt.h(alignment.n(), false, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    Density outerDensity = (Density) contentComposer.O(O_2.d());
                    H0.q_2 outerLayoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                    ViewConfiguration outerViewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 outerBoxFactory = node.a();
                    Function3 outerBoxContent = LayoutKt.b(baseModifier);
                    // When w() is not an Applier, ComposablesKt.c() is called before the node is
                    // emitted.
                    if (!(contentComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    // o() chooses between building the node from outerBoxFactory and calling G()
                    // instead.
                    if (contentComposer.o()) {
                        contentComposer.C(outerBoxFactory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();
                    Composer outerBoxUpdater = Updater.a(contentComposer);
                    Updater.c(outerBoxUpdater, outerBoxPolicy, node.d());
                    Updater.c(outerBoxUpdater, outerDensity, node.b());
                    Updater.c(outerBoxUpdater, outerLayoutDirection, node.c());
                    Updater.c(outerBoxUpdater, outerViewConfiguration, node.f());
                    contentComposer.i();
                    // The content is run and e(2058660585) is opened here. Both are closed by the
                    // last run of L, M, L, L near the end of this method.
                    outerBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    u.i_2 boxScope = u.j_2.a;
                    AppTheme theme = AppTheme.INSTANCE;
                    float itemSpacing = theme.getDimensions().getItemSpacing();
                    // Vertical padding uses itemSpacing and horizontal padding uses the theme's
                    // horizontal padding; both are read again on every run.
                    Modifier paddedModifier = PaddingKt.j(baseModifier, theme.getDimensions().getHorizontalPadding(), itemSpacing);
                    Alignment.Vertical verticalAlignment = alignment.h();
                    u.d_2 arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = arrangement.e();
                    // The chain is built as padding, then SizeKt.n, then ClickableKt.e, and the
                    // Row receives the result. The click action therefore sits on the whole row
                    // rather than on any single child.
                    Modifier fullWidthModifier = SizeKt.n(paddedModifier, 0.0F, 1, null);
                    contentComposer.e(1157296644);
                    // A new HeaderClickAction is built only when P(handler) reports a change or
                    // the stored value g() equals Composer.Companion.a(). Otherwise the stored
                    // instance is reused, so the row keeps the same click object across runs.
                    boolean handlerChanged = contentComposer.P(handler);
                    Object clickAction = contentComposer.g();
                    if (handlerChanged || clickAction == Composer.Companion.a()) {
                        clickAction = new HeaderClickAction(handler);
                        contentComposer.H(clickAction);
                    }
                    contentComposer.L();
                    Modifier clickableModifier = ClickableKt.e(fullWidthModifier, false, null, null, (Function0) clickAction, 7, null);
                    contentComposer.e(693286680);
                    // The Row is nested inside the outer Box and uses arrangement e() with
                    // vertical alignment h(); the flags 54 go to RowKt.a as they stand.
                    MeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, contentComposer, 54);
                    contentComposer.e(-1323940314);
                    Density rowDensity = (Density) contentComposer.O(O_2.d());
                    H0.q_2 rowLayoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                    ViewConfiguration rowViewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                    Function0 rowFactory = node.a();
                    Function3 rowContent = LayoutKt.b(clickableModifier);
                    if (!(contentComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.C(rowFactory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();
                    Composer rowUpdater = Updater.a(contentComposer);
                    Updater.c(rowUpdater, rowPolicy, node.d());
                    Updater.c(rowUpdater, rowDensity, node.b());
                    Updater.c(rowUpdater, rowLayoutDirection, node.c());
                    Updater.c(rowUpdater, rowViewConfiguration, node.f());
                    contentComposer.i();
                    rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    // detailModifier is shared by the details and company lines below, so both
                    // lines get the same start and end padding.
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // End padding leaves room when a photo is present
                    Modifier detailModifier = PaddingKt.m(SizeKt.n(baseModifier, 0.0F, 1, null), theme.getDimensions().getItemSpacing(), 0.0F,
                            headerState.getPhoto().getBitmap() == null ? theme.getDimensions().getHorizontalPadding() : Dp.g(40), 0.0F, 10, null);
                    // The logo is the Row's first child, emitted before the column. It receives
                    // both the avatar and photo bitmaps, and the photo is the same value that
                    // decides detailModifier's end padding.
                    UserCompanyLogo.UserCompanyLogo(headerState.getAvatar().getBitmap(), headerState.getPhoto().getBitmap(), headerState.getAvatarText(), headerState.getAvatarColor(), null, contentComposer, 72, 16);
                    contentComposer.e(-483455358);
                    // The Column is nested in the Row beside the logo and uses arrangement f()
                    // with alignment j().
                    MeasurePolicy columnPolicy = ColumnKt.a(arrangement.f(), alignment.j(), contentComposer, 0);
                    contentComposer.e(-1323940314);
                    Density columnDensity = (Density) contentComposer.O(O_2.d());
                    H0.q_2 columnLayoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                    ViewConfiguration columnViewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                    Function0 columnFactory = node.a();
                    Function3 columnContent = LayoutKt.b(baseModifier);
                    if (!(contentComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.C(columnFactory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.c(columnUpdater, columnPolicy, node.d());
                    Updater.c(columnUpdater, columnDensity, node.b());
                    Updater.c(columnUpdater, columnLayoutDirection, node.c());
                    Updater.c(columnUpdater, columnViewConfiguration, node.f());
                    contentComposer.i();
                    columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // An inner Box inside the column holds the name and the status together.
                    contentComposer.e(733328855);
                    MeasurePolicy nameBoxPolicy = BoxKt.h(alignment.n(), false, contentComposer, 0);
                    contentComposer.e(-1323940314);
                    Density nameBoxDensity = (Density) contentComposer.O(O_2.d());
                    H0.q_2 nameBoxLayoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                    ViewConfiguration nameBoxViewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                    Function0 nameBoxFactory = node.a();
                    Function3 nameBoxContent = LayoutKt.b(baseModifier);
                    if (!(contentComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.C(nameBoxFactory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();
                    Composer nameBoxUpdater = Updater.a(contentComposer);
                    Updater.c(nameBoxUpdater, nameBoxPolicy, node.d());
                    Updater.c(nameBoxUpdater, nameBoxDensity, node.b());
                    Updater.c(nameBoxUpdater, nameBoxLayoutDirection, node.c());
                    Updater.c(nameBoxUpdater, nameBoxViewConfiguration, node.f());
                    contentComposer.i();
                    nameBoxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    // 432 is 0x180 | 0x30: both the modifier and the flag are pre-marked, so
                    // userName compares only the text. The inline modifier pads the start by
                    // itemSpacing and the end by getEndSpacing.
                    UserDetailHeader.userName(headerState.getUserName(), PaddingKt.m(baseModifier, theme.getDimensions().getItemSpacing(), 0.0F, theme.getDimensions().getEndSpacing(), 0.0F, 10, null), false, contentComposer, 432, 0);
                    // The status is emitted in the same Box as the name, after it, placed through
                    // boxScope.c with alignment m().
                    UserCompanyLogo.UserStatus(headerState.getStatus(), boxScope.c(baseModifier, alignment.m()), contentComposer, 0, 0);
                    // This L, M, L, L closes the inner name Box. The three later runs close the
                    // Column, the Row and the outer Box, in reverse order of opening.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();
                    // 384 is 0x180, which pre-marks only the flag, so both the text and
                    // detailModifier are compared. false selects the theme-typography upper size
                    // for both lines.
                    UserDetailHeader.userDetails(headerState.getUserDetails(), detailModifier, false, contentComposer, 384, 0);
                    UserDetailHeader.companyName(headerState.getCompanyName(), detailModifier, false, contentComposer, 384, 0);
                    // Closes the Column, so userDetails and companyName must stay above this run
                    // to remain inside it.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();
                    // Closes the Row.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();
                    // Closes the outer Box.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // The flags 24576 and 15 are passed to ThemedSurface.show as they stand; only the content
        // lambda differs from the vertical layout.
        ThemedSurface.show(null, null, 0L, 0L, ComposableLambdaKt.b(restartComposer, 625056404, true, new HorizontalContent()), restartComposer, 24576, 15);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        // Same restart scheme as the renderers, but without a defaults mask, since this method has
        // none.
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            final class HorizontalRestart extends Lambda implements Function2 {
                HorizontalRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedFlags) {
                    UserDetailHeader.showHeaderHorizontal(state, onEventHandler, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new HorizontalRestart());
        }
    }

    /**
     * Vertical variant: it takes no event handler and draws a centred column holding the avatar,
     * the name and the details. The company name is not shown here, and no click action is
     * attached.
     */
    public static final void showHeaderVertical(final MainState state, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(state, "state");
        Composer restartComposer = composer.r(-1235446280);
        if (ComposerKt.M()) {
            ComposerKt.X(-1235446280, changed, -1,
                    "com.oracle.openair.android.ui.composable.reusable.UserDetailHeaderVertical (UserDetailHeader.kt:88)");
        }
        final class VerticalContent extends Lambda implements Function2 {
            VerticalContent() {
                super(2);
            }

            public final void content(Composer contentComposer, int contentChanged) {
                // Same skip rule as the horizontal content: masked flags equal to 2 with u() true
                // means nothing is redrawn.
                if ((contentChanged & 0xb) == 2 && contentComposer.u()) {
                    contentComposer.B();
                } else {
                    if (ComposerKt.M()) {
                        ComposerKt.X(-1723180839, contentChanged, -1,
                                "com.oracle.openair.android.ui.composable.reusable.UserDetailHeaderVertical.<anonymous> (UserDetailHeader.kt:90)");
                    }
                    Alignment.Companion alignment = Alignment.Companion;
                    Alignment.Horizontal centerHorizontally = alignment.f();
                    Modifier.Companion baseModifier = Modifier.Companion;
                    AppTheme theme = AppTheme.INSTANCE;
                    // The column's only padding is the theme content padding applied on all sides,
                    // and the column is the single top-level node here.
                    Modifier paddedModifier = PaddingKt.i(baseModifier, theme.getDimensions().getContentPadding());
                    MainState headerState = state;
                    contentComposer.e(-483455358);
                    // centerHorizontally aligns the children, and the flags 48 go to ColumnKt.a as
                    // they stand.
                    MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.f(), centerHorizontally, contentComposer, 48);
                    contentComposer.e(-1323940314);
                    Density density = (Density) contentComposer.O(O_2.d());
                    H0.q_2 layoutDirection = (H0.q_2) contentComposer.O(O_2.g());
                    ViewConfiguration viewConfiguration = (ViewConfiguration) contentComposer.O(O_2.i());
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0 columnFactory = node.a();
                    Function3 columnContent = LayoutKt.b(paddedModifier);
                    if (!(contentComposer.w() instanceof Applier)) {
                        ComposablesKt.c();
                    }
                    contentComposer.t();
                    if (contentComposer.o()) {
                        contentComposer.C(columnFactory);
                    } else {
                        contentComposer.G();
                    }
                    contentComposer.v();
                    Composer columnUpdater = Updater.a(contentComposer);
                    Updater.c(columnUpdater, columnPolicy, node.d());
                    Updater.c(columnUpdater, density, node.b());
                    Updater.c(columnUpdater, layoutDirection, node.c());
                    Updater.c(columnUpdater, viewConfiguration, node.f());
                    contentComposer.i();
                    // Opened here and closed by the single L, M, L, L run after the text calls.
                    columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(contentComposer)), contentComposer, 0);
                    contentComposer.e(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // One textModifier is built and shared by the name and the details: SizeKt.n,
                    // then a top padding of Dp.g(6), then SizeKt.C with alignment f().
                    Modifier textModifier = SizeKt.C(PaddingKt.m(SizeKt.n(baseModifier, 0.0F, 1, null), 0.0F, Dp.g(6), 0.0F, 0.0F, 13, null),
                            alignment.f(), false, 2, null);
                    // Unlike the horizontal layout, the status goes to showAvatar rather than
                    // UserStatus. The photo bitmap is not used, and the size comes from
                    // getAvatarSize.
                    UserCompanyLogo.showAvatar(headerState.getAvatar().getBitmap(), headerState.getStatus(), headerState.getAvatarText(), headerState.getAvatarColor(), null, theme.getDimensions().getAvatarSize(), contentComposer, 196616, 16);
                    // true selects the dimension-resource upper sizes. 432 pre-marks the modifier
                    // and the flag, so only each text is compared.
                    UserDetailHeader.userName(headerState.getUserName(), textModifier, true, contentComposer, 432, 0);
                    UserDetailHeader.userDetails(headerState.getUserDetails(), textModifier, true, contentComposer, 432, 0);
                    // Closes the column; both text calls must stay above it.
                    contentComposer.L();
                    contentComposer.M();
                    contentComposer.L();
                    contentComposer.L();
                    if (ComposerKt.M()) {
                        ComposerKt.W();
                    }
                }
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                content((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        ThemedSurface.show(null, null, 0L, 0L, ComposableLambdaKt.b(restartComposer, -1723180839, true, new VerticalContent()), restartComposer, 24576, 15);
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            final class VerticalRestart extends Lambda implements Function2 {
                VerticalRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedFlags) {
                    UserDetailHeader.showHeaderVertical(state, nextComposer, RecomposeScopeImplKt.a(changed | 1));
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Each restart re-runs the whole vertical header, because only the state is captured.
            scope.updateScope(new VerticalRestart());
        }
    }

    /**
     * Same flag handling, skip rule and text style as renderCompanyName. Only the group keys and
     * the semantics lambda differ: here it is UserDetailsSemantics.INSTANCE.
     */
    private static final void renderUserDetails(final String text, Modifier modifier, final boolean useDimenFontSize, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.r(1648386524);
        // Changed flags: three bits per parameter, defaults mask one bit per parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.P(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.P(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.c(useDimenFontSize) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1648386524, dirty, -1,
                        "com.oracle.openair.android.ui.composable.reusable.UserDetails (UserDetailHeader.kt:134)");
            }
            // Upper font size: from the theme typography, or from a dimension resource
            long maxFontSize;
            if (!useDimenFontSize) {
                restartComposer.e(-1170273957);
                maxFontSize = AppTheme.INSTANCE.getTypography(restartComposer, 6).getBody().l();
                restartComposer.L();
            } else {
                restartComposer.e(-1170273874);
                maxFontSize = TextUnitKt.e(PrimitiveResources_androidKt.a(2131166169, restartComposer, 6));
                restartComposer.L();
            }
            int overflow = F0.q_2.a.b();
            z0.p_2 fontWeight = z0.p_2.n.d();
            long fontSize = TextUnitKt.f(12);
            long letterSpacing = TextUnitKt.f(0);
            long lineHeight = TextUnitKt.f(16);
            u0.G_2 textStyle = new u0.G_2(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight,
                    null, null, null, null, null, 4128633, null);
            // Only the text's flag bits are forwarded, as in the company name renderer.
            AutoSizeTextKt.AutoSizeText(text, SemanticsModifierKt.c(currentModifier, false, UserDetailsSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1,
                    textStyle, new Constraint.Fixed(maxFontSize, null), restartComposer, dirty & 0xe, 3120, 6140);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class UserDetailsRestart extends Lambda implements Function2 {
                UserDetailsRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedFlags) {
                    // As with the other renderers, the restart reuses the captured changed and
                    // defaults values rather than the changedFlags argument.
                    UserDetailHeader.userDetails(text, restartModifier, useDimenFontSize, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UserDetailsRestart());
        }
    }

    /**
     * Same pattern as the other two renderers, with three differences: the weight comes from n.e()
     * instead of n.d(), the starting size is 16 instead of 12, and the resource-based upper size
     * uses a different resource id.
     */
    private static final void renderUserName(final String text, Modifier modifier, final boolean useDimenFontSize, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.r(1336495735);
        // Changed flags: three bits per parameter, defaults mask one bit per parameter
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (restartComposer.P(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.P(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= restartComposer.c(useDimenFontSize) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && restartComposer.u()) {
            restartComposer.B();
        } else {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(1336495735, dirty, -1,
                        "com.oracle.openair.android.ui.composable.reusable.UserName (UserDetailHeader.kt:114)");
            }
            // Upper font size: from the theme typography, or from a dimension resource
            long maxFontSize;
            if (!useDimenFontSize) {
                restartComposer.e(-1997914993);
                maxFontSize = AppTheme.INSTANCE.getTypography(restartComposer, 6).getBody().l();
                restartComposer.L();
            } else {
                restartComposer.e(-1997914913);
                // A different resource id from the one used for details and company name, so the
                // name can have its own upper bound in the vertical layout.
                maxFontSize = TextUnitKt.e(PrimitiveResources_androidKt.a(2131166170, restartComposer, 6));
                restartComposer.L();
            }
            int overflow = F0.q_2.a.b();
            z0.p_2 fontWeight = z0.p_2.n.e();
            // The starting size of 16 equals the line height of 16, while the other two lines
            // start at 12 with the same line height.
            long fontSize = TextUnitKt.f(16);
            long letterSpacing = TextUnitKt.f(0);
            long lineHeight = TextUnitKt.f(16);
            u0.G_2 textStyle = new u0.G_2(0L, fontSize, fontWeight, null, null, null, null, letterSpacing, null, null, null, 0L, null, null, null, null, lineHeight,
                    null, null, null, null, null, 4128633, null);
            // UserNameSemantics.INSTANCE is attached to the modifier as a shared singleton, in the
            // same way as the other lines.
            AutoSizeTextKt.AutoSizeText(text, SemanticsModifierKt.c(currentModifier, false, UserNameSemantics.INSTANCE, 1, null), 0L, 0L, null, null, null, 0L, null, null, 0L, overflow, false, 1,
                    textStyle, new Constraint.Fixed(maxFontSize, null), restartComposer, dirty & 0xe, 3120, 6140);
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        ScopeUpdateScope scope = restartComposer.y();
        if (scope != null) {
            final Modifier restartModifier = currentModifier;
            final class UserNameRestart extends Lambda implements Function2 {
                UserNameRestart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int changedFlags) {
                    UserDetailHeader.userName(text, restartModifier, useDimenFontSize, nextComposer, RecomposeScopeImplKt.a(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    restart((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new UserNameRestart());
        }
    }

    /**
     * Public entry points called by both headers and by the restart lambdas. Each forwards its
     * arguments unchanged to the matching private renderer.
     */
    public static final void companyName(String text, Modifier modifier, boolean useDimenFontSize, Composer composer, int changed, int defaults) {
        renderCompanyName(text, modifier, useDimenFontSize, composer, changed, defaults);
    }

    public static final void userDetails(String text, Modifier modifier, boolean useDimenFontSize, Composer composer, int changed, int defaults) {
        renderUserDetails(text, modifier, useDimenFontSize, composer, changed, defaults);
    }

    public static final void userName(String text, Modifier modifier, boolean useDimenFontSize, Composer composer, int changed, int defaults) {
        renderUserName(text, modifier, useDimenFontSize, composer, changed, defaults);
    }
}
