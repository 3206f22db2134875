/*
 * Defines a stateless singleton used as RowScope content, shaped like the first header lambda but
 * with its own image, string resource and key. Its body passes an image vector, a localized
 * content description with "button" appended, and a modifier sized from the theme's icon size to
 * IconKt.b. The trace key matches the one DrawerHeaderSingletons.lambda2 is registered with.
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

final class DrawerHeaderLambda2 extends Lambda implements Function3 {
    public static final DrawerHeaderLambda2 INSTANCE = new DrawerHeaderLambda2();

    DrawerHeaderLambda2() {
        super(3);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The boxed change flags are unboxed before the call. Unit satisfies Function3's Object
        // return.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void content(RowScope OutlinedButton, Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(OutlinedButton, "$this$OutlinedButton");
        // The mask 0x51 keeps 1, 16 and 64, and only a result of exactly 16 together with a
        // skipping composer skips. For example, $changed = 16 gives 16 ^ 16 = 0 and skips, while
        // 80 gives 64 and runs.
        if ((($changed & 0x51) ^ 16) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing calls appear only when a trace is in progress, and each start is closed by the
        // matching end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(200974787, $changed, -1, "com.oracle.openair.android.ui.composable.navigationdrawer.ComposableSingletons$DrawerHeaderKt.lambda-2.<anonymous> (DrawerHeader.kt:217)");
        }
        IconKt.b(F.d_2.a(Icons.INSTANCE.getDefault()), StringResources_androidKt.stringResource(2131951652, composer, 6) + "button", SizeKt.q(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getIconSize()), 0L, composer, 384, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
