package widgets;

import androidx.compose.material3.I_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DateRangeKt;

import lang.LambdaBase;

import u.SizeKt;

import r0.StringResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import theme.AppTheme;

import androidx.compose.ui.Modifier;

/**
 * Icon content: draws the default icon at the theme icon size, with a string resource as its
 * description.
 */
final class TimeCardLayoutLambda1 extends LambdaBase implements Function2 {
    public static final TimeCardLayoutLambda1 Instance = new TimeCardLayoutLambda1();

    TimeCardLayoutLambda1(){ super(2); }
    public final void content(Composer composer, int changed)  {
        // Skipped when the changed bits show no change and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2118025769, changed, -1, "com.oracle.openair.android.ui.composable.widgets.ComposableSingletons$TimeCardLayoutKt.lambda-1.<anonymous> (TimeCardLayout.kt:419)");
            }
            // The icon vector and the size modifier are rebuilt on every pass that is not skipped.
            // The decompiled call names the filled icon only as get (IconVectors); the calendar
            // (DateRange) of the core icon set stands for it.
            var icon = DateRangeKt.getDateRange(Icons.INSTANCE.getDefault());
            var m = SizeKt.q(Modifier.Companion, AppTheme.INSTANCE.getDimensions().getIconSize());
            // The resource id is passed to stringResource as given; 384 and 8 are the changed and
            // default masks for I_2.b.
            I_2.b(icon, StringResources_androidKt.a(2131952020, composer, 6), m, 0L, composer, 384, 8);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.content((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
