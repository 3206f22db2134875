/*
 * Defines a stateless singleton used as RowScope content, shaped like the other header lambdas
 * with its own image, string resource and key. Given a receiver, Composer and change flags, its
 * body passes an image vector, a localized description with "button" appended, and a theme-sized
 * modifier to IconKt.b. Its trace key equals the one DrawerHeaderSingletons.lambda3 registers.
 */
package app.ui.drawer;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.IconKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DrawerHeaderLambda3 extends Lambda implements Function3 {
    public static final DrawerHeaderLambda3 INSTANCE = new DrawerHeaderLambda3();

    DrawerHeaderLambda3() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The change flags come boxed as a Number. The Unit return is what the Function3 signature
        // requires.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope OutlinedButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // 0x51 selects the values 1, 16 and 64, so the skip happens only for an exact 16 while the
        // composer is skipping. Example: $changed = 16 skips, but 1 or 17, which carry the force
        // bit, run the body.
        if ((($changed & 0x51) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The start and end trace calls are guarded by the same check, so they stay balanced.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(646512098, $changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.ComposableSingletons$DrawerHeaderKt.lambda-3.<anonymous> (DrawerHeader.kt:241)");
        }
        IconKt.b(F.f_2.a(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(2131951891, composer, 6) + "button", SizeKt.q(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getIconSize()), 0L, composer, 384, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
