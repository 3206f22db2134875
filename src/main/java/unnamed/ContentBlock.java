/*
 * Composable body of an input card's constraint layout. Each run writes sizeState, which
 * ConstraintMeasurePolicy reads while measuring, and reads layoutScope.h() before and after
 * declaring children. It creates two references and picks one of two drawable resources from mode.
 * It then constrains an Image and a text showing label against one shared anchor from
 * scope.f(0.6f). If h() changed across the run, toggleAction is handed to EffectsKt.g.
 */
package unnamed;

import F0.TextAlign;

import I.Composer;
import I.ComposerKt;
import I.EffectsKt;
import androidx.compose.runtime.MutableState;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import J0.ConstraintLayoutScope;

import U.Modifier;

import androidx.compose.material3.p0_2;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import q.ImageKt;

import r0.PainterResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import theme.AppTheme;

import app.model2.TimeEntryMode;

import app.functions.Function0;
import app.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

// Content of an input card: an image and a label constrained around a vertical guideline
public final class ContentBlock extends Lambda implements Function2 {
    /**
     * ConstraintMeasurePolicy holds this same state as firstState, and the Unit write on each run
     * is what that policy's read observes.
     */
    final MutableState sizeState;
    final ConstraintLayoutScope layoutScope;
    final Function0 toggleAction;
    final TimeEntryMode mode;
    final String label;
    /**
     * Receives inputCard's $dirty, the constructor's last argument. Its label bits feed the Image
     * and Text flags below.
     */
    final int optimizationLevel;
    final int changed;

    public ContentBlock(MutableState mutableState, ConstraintLayoutScope constraintLayoutScope, int i,
                        Function0 function0, TimeEntryMode timeEntryMode,
                        String str, int i2) {
        super(2);
        this.sizeState = mutableState;
        this.layoutScope = constraintLayoutScope;
        this.toggleAction = function0;
        this.mode = timeEntryMode;
        this.label = str;
        this.optimizationLevel = i2;
        this.changed = i;
    }

    public final void content(Composer $composer, int $changed) {
        // The body is skipped only when $changed & 11 equals 2 and u() returns true. Example:
        // $changed = 6 gives 6 & 11 = 2, so u() decides. $changed = 3 gives 3, so the body runs.
        if (((($changed & 11) ^ 2) != 0) || !$composer.u()) {
            if (ComposerKt.M()) {
                ComposerKt.X(-1488813576, $changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:155)");
            }
            sizeState.setValue(Unit.INSTANCE);
            // previousId is compared with h() once both children are declared.
            int previousId = layoutScope.h();
            layoutScope.i();
            ConstraintLayoutScope scope = layoutScope;
            ConstraintLayoutScope.ConstrainedLayoutReferences createRefs = scope.m();
            ConstrainedLayoutReference start = createRefs.a();
            ConstrainedLayoutReference end = createRefs.b();
            Painter icon;
            // HoursMinutes selects resource 2131230899, and every other mode, StartEnd included,
            // selects 2131231069.
            if (mode == TimeEntryMode.HoursMinutes) {
                $composer.e(-1481888276);
                icon = PainterResources_androidKt.d(
                        2131230899, $composer,
                        6);
                $composer.L();
            } else {
                $composer.e(-1481888196);
                icon = PainterResources_androidKt.d(
                        2131231069, $composer,
                        6);
                $composer.L();
            }
            ConstraintLayoutBaseScope.VerticalAnchor barrierRefStart = scope.f(0.6f);
            // A new BarrierConstraintsBlock is built only when P(barrierRefStart) returns true or
            // g() returns Composer.a.a(). Otherwise the block from g() is reused, and the text
            // block below follows the same rule.
            $composer.e(1157296644);
            boolean invalid$iv = $composer.P(barrierRefStart);
            Object it$iv = $composer.g();
            if (invalid$iv || it$iv == Composer.a.a()) {
                it$iv = new BarrierConstraintsBlock(barrierRefStart);
                $composer.H(it$iv);
            }
            $composer.L();
            Modifier startModifier = scope.k(Modifier.e, start,
                    (Function1) it$iv);
            // The label slot of $dirty (mask 14) shifted left by 3 lands in 0x70, label's position
            // here. For example, 4 becomes 32, then 8 is added. Mask 120 defaults the three nulls
            // and the 0.0f.
            ImageKt.a(icon, label, startModifier, null,
                    null, 0.0f, null,
                    $composer, optimizationLevel << 3 & 0x70 | 8, 120);
            u0.G_2 bodyLarge = AppTheme.INSTANCE.getTypography($composer, 6).getBodyLarge();
            int textAlign = TextAlign.b.a();
            $composer.e(1157296644);
            boolean invalid$iv2 = $composer.P(barrierRefStart);
            Object it$iv2 = $composer.g();
            if (invalid$iv2 || it$iv2 == Composer.a.a()) {
                it$iv2 = new TextConstraintsBlock(barrierRefStart);
                $composer.H(it$iv2);
            }
            $composer.L();
            Modifier endModifier = scope.k(Modifier.e, end,
                    (Function1) it$iv2);
            // optimizationLevel & 14 passes label's bits on unshifted, because label is the first
            // argument here. Mask 65020 is 0xFFFF minus bits 0, 1 and 9, so label, endModifier and
            // the TextAlign value are passed, along with bodyLarge, which lies past the mask's 16
            // bits.
            p0_2.b(label, endModifier, 0L, 0L, null,
                    null, null,
                    0L, null, TextAlign.g(textAlign),
                    0L, 0, false, 0, 0, null, bodyLarge, $composer,
                    optimizationLevel & 14,
                    0, 65020);
            int newId = layoutScope.h();
            // Example: if h() gave 3 before the children and 4 now, toggleAction goes to
            // EffectsKt.g. Equal values skip it.
            if (newId != previousId) {
                EffectsKt.g(toggleAction, $composer, 0);
            }
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        } else {
            $composer.B();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
