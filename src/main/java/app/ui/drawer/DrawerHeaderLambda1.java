/*
 * Defines a stateless singleton used as RowScope content. Given a receiver, a Composer and change
 * flags, its body passes an image vector, a localized content description with "button" appended,
 * and a modifier sized from the theme's icon size to IconKt.b. Its trace key equals the key
 * DrawerHeaderSingletons.lambda1 registers it under.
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

final class DrawerHeaderLambda1 extends Lambda implements Function3 {
    public static final DrawerHeaderLambda1 INSTANCE = new DrawerHeaderLambda1();

    DrawerHeaderLambda1() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The change flags arrive boxed as a Number and are unboxed here. Unit is returned because
        // the Function3 contract needs an Object result.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope OutlinedButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // 0x51 keeps the values 1, 16 and 64, and the body is skipped only when that gives exactly
        // 16 and the composer is skipping. Example: $changed = 16 skips, while 17, with the force
        // bit set, runs the body.
        if ((($changed & 0x51) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start and end calls are made only while tracing is active, and they must stay
        // paired around the emitted content.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1573407782, $changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.ComposableSingletons$DrawerHeaderKt.lambda-1.<anonymous> (DrawerHeader.kt:184)");
        }
        IconKt.b(F.e_2.a(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(2131951771, composer, 6) + "button", SizeKt.q(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getIconSize()), 0L, composer, 384, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
