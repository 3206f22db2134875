/*
 * Theme accessor for Compose code. It exposes the shared spacing table and shapes, builds card
 * elevation with a default from that table, picks a screen background colour by the system dark
 * setting, and reads typography from a composition local. The composable methods open and close
 * their own replaceable groups and trace events, so each start call must stay paired with its end
 * call.
 */
package app.theme2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.internal.Intrinsics;
import openair.ui.theme.AppTypography;
import unit.DpValue;

public final class OpenAirTheme {
    public static final OpenAirTheme INSTANCE = new OpenAirTheme();
    private static final AppDimens dimens = AppDimens.INSTANCE;
    private static final OpenAirShapes shapes = OpenAirShapes.INSTANCE;

    private OpenAirTheme() {
    }

    public final CardElevation cardElevation(float defaultElevation, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(457849598);
        if ((defaults & 1) != 0) {
            // Bit 0 of defaults means the caller left out the elevation, so spacing2 is used
            // instead.
            defaultElevation = dimens.getSpacing2();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(457849598, changed, -1, "com.oracle.openair.android.ui.composable.theme.OpenAirTheme.cardElevation (OpenAirTheme.kt:144)");
        }
        // Only the default elevation varies; the other five elevation states are fixed at
        // DpValue.of(0).
        CardElevation elevation = CardDefaults.INSTANCE.cardElevation(defaultElevation, DpValue.of(0), DpValue.of(0), DpValue.of(0), DpValue.of(0), DpValue.of(0), composer, (changed & 14) | 224688 | (CardDefaults.$stable << 18), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return elevation;
    }

    public final OpenAirShapes getShapes() {
        return shapes;
    }

    public final AppDimens getDimens() {
        return dimens;
    }

    public final long getScreenBackground1(ColorScheme colorScheme, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(colorScheme, "$this$screenBackground1");
        composer.startReplaceableGroup(-1205101562);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1205101562, changed, -1, "com.oracle.openair.android.ui.composable.theme.OpenAirTheme.<get-screenBackground1> (OpenAirTheme.kt:137)");
        }
        int colorId;
        // Each branch opens its own group with a distinct key, so the slot table keeps light and
        // dark reads apart. The single endReplaceableGroup after colorResource closes whichever
        // group was opened.
        if (!DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceableGroup(630566347);
            colorId = 2131100343;
        } else {
            composer.startReplaceableGroup(630566387);
            colorId = 2131100355;
        }
        long color = ColorResources_androidKt.colorResource(colorId, composer, 6);
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    public final AppTypography getTypography(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1656532582, changed, -1, "com.oracle.openair.android.ui.composable.theme.OpenAirTheme.<get-typography> (OpenAirTheme.kt:133)");
        }
        // getLocalOpenAirTypography creates a new local on each call, so no provider can hold it,
        // and consume falls back to its default factory, which is the typography built there.
        AppTypography appTypography = (AppTypography) composer.consume(OpenAirThemeKt.getLocalOpenAirTypography(composer, 0));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return appTypography;
    }
}
