/*
 * Composable theme root and its typography local. OpenAirTheme settles the dark-mode flag, reading
 * the system setting when the caller leaves it out. It builds a light or dark Material 3 colour
 * scheme from colour resources and hands it to MaterialTheme with a content lambda that also
 * provides a custom ripple theme. Change flags for each parameter are packed into the dirty int,
 * which decides whether the whole body can be skipped. After the group ends, a restart lambda is
 * registered so Compose can rerun the function. The typography local is built from a remembered
 * factory that is renewed only when the created typography changes.
 */
package app.theme2;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.ripple.RippleThemeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import openair.ui.theme.AppTypography;
import openair.ui.theme.TypographyKt;

public abstract class OpenAirThemeKt {
    public static final void OpenAirTheme(boolean darkTheme, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's change flags. Each parameter whose state the caller left
        // undetermined gains a field saying changed or same.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(content, "content");
        Composer restartComposer = composer.startRestartGroup(-2069582732);
        // Bits 1-3 (mask 14) hold darkTheme's state. When they are zero the composer is asked,
        // giving 4 for changed or 2 for same, and a left-out argument counts as same.
        if ((changed & 14) == 0) {
            int darkThemeFlags;
            if ((defaults & 1) == 0 && restartComposer.changed(darkTheme)) {
                darkThemeFlags = 4;
            } else {
                darkThemeFlags = 2;
            }
            dirty = darkThemeFlags | changed;
        }
        // Bits 4-6 (mask 112) do the same for content, compared by instance: 32 means changed and
        // 16 means same. Bit 1 of defaults sets 48.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 18 is 2 | 16, the two "same" values set above, so the body is skipped only when both
        // parameters count as unchanged and the composer is skipping.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a restart call. If the stored defaults are still valid they
            // are kept, and darkTheme's change bits are dropped.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // A left-out darkTheme is read from the system setting here, inside the defaults
                // block.
                darkTheme = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0);
                // -15 is ~14, so this clears darkTheme's three flag bits; dirty 20 (4 | 16)
                // becomes 16.
                dirty &= -15;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2069582732, dirty, -1, "com.oracle.openair.android.ui.composable.theme.OpenAirTheme (OpenAirTheme.kt:68)");
            }
            ColorScheme colorScheme;
            // The light and dark branches each sit in a replaceable group with its own key, so
            // switching mode swaps whole groups instead of mixing slots.
            if (!darkTheme) {
                restartComposer.startReplaceableGroup(-1936120277);
                // Every colour is read through colorResource against the current resources, and
                // several roles share one resource ID.
                long primary = ColorResources_androidKt.colorResource(2131100361, restartComposer, 6);
                long onPrimary = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long secondary = ColorResources_androidKt.colorResource(2131099796, restartComposer, 6);
                long onSecondary = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long background = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long onBackground = ColorResources_androidKt.colorResource(2131099774, restartComposer, 6);
                long inverseSurface = ColorResources_androidKt.colorResource(2131099774, restartComposer, 6);
                long inverseOnSurface = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long surface = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long onSurface = ColorResources_androidKt.colorResource(2131099774, restartComposer, 6);
                long error = ColorResources_androidKt.colorResource(2131099715, restartComposer, 6);
                long onError = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long outline = ColorResources_androidKt.colorResource(2131100361, restartComposer, 6);
                long tertiaryContainer = ColorResources_androidKt.colorResource(2131099785, restartComposer, 6);
                long onTertiary = ColorResources_androidKt.colorResource(2131100348, restartComposer, 6);
                long surfaceVariant = ColorResources_androidKt.colorResource(2131099676, restartComposer, 6);
                long scrim = ColorResources_androidKt.colorResource(2131099783, restartComposer, 6);
                // Arguments follow the library's parameter order. The trailing int mask and null
                // follow Kotlin's default-argument calling convention, letting the library fill
                // the roles the mask selects.
                colorScheme = ColorSchemeKt.lightColorScheme(primary, onPrimary, ColorResources_androidKt.colorResource(2131100361, restartComposer, 6), 0L, 0L, secondary, onSecondary, ColorResources_androidKt.colorResource(2131099697, restartComposer, 6),
                        ColorResources_androidKt.colorResource(2131100399, restartComposer, 6), 0L, onTertiary, tertiaryContainer, 0L, background, onBackground, surface, onSurface, surfaceVariant, 0L,
                        ColorResources_androidKt.colorResource(2131100399, restartComposer, 6), inverseSurface, inverseOnSurface, error, onError, 0L, 0L, outline, 0L, scrim, 184816152, null);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-1936118843);
                long primary = ColorResources_androidKt.colorResource(2131100361, restartComposer, 6);
                long onPrimary = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long secondary = ColorResources_androidKt.colorResource(2131099796, restartComposer, 6);
                long onSecondary = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                // The dark scheme reuses the light IDs for primary, onPrimary, secondary,
                // onSecondary, error, onError, outline and scrim. It takes background, surfaces,
                // tertiary roles and their on-colours from other resources.
                long background = ColorResources_androidKt.colorResource(2131099697, restartComposer, 6);
                long onBackground = ColorResources_androidKt.colorResource(2131100400, restartComposer, 6);
                long inverseSurface = ColorResources_androidKt.colorResource(2131100400, restartComposer, 6);
                long inverseOnSurface = ColorResources_androidKt.colorResource(2131100392, restartComposer, 6);
                long surface = ColorResources_androidKt.colorResource(2131100392, restartComposer, 6);
                long onSurface = ColorResources_androidKt.colorResource(2131100400, restartComposer, 6);
                long error = ColorResources_androidKt.colorResource(2131099715, restartComposer, 6);
                long onError = ColorResources_androidKt.colorResource(2131100399, restartComposer, 6);
                long outline = ColorResources_androidKt.colorResource(2131100361, restartComposer, 6);
                long tertiaryContainer = ColorResources_androidKt.colorResource(2131099783, restartComposer, 6);
                long onTertiary = ColorResources_androidKt.colorResource(2131100356, restartComposer, 6);
                long surfaceVariant = ColorResources_androidKt.colorResource(2131100355, restartComposer, 6);
                long scrim = ColorResources_androidKt.colorResource(2131099783, restartComposer, 6);
                // darkColorScheme gets the same argument layout as the lightColorScheme call
                // above, so a role added to one call needs the matching position in the other.
                colorScheme = ColorSchemeKt.darkColorScheme(primary, onPrimary, ColorResources_androidKt.colorResource(2131100361, restartComposer, 6), 0L, 0L, secondary, onSecondary, ColorResources_androidKt.colorResource(2131099697, restartComposer, 6),
                        ColorResources_androidKt.colorResource(2131100399, restartComposer, 6), 0L, onTertiary, tertiaryContainer, 0L, background, onBackground, surface, onSurface, surfaceVariant, 0L,
                        ColorResources_androidKt.colorResource(2131100392, restartComposer, 6), inverseSurface, inverseOnSurface, error, onError, 0L, 0L, outline, 0L, scrim, 184816152, null);
                restartComposer.endReplaceableGroup();
            }
            // Copies dirty into a local that the content lambda captures, so the lambda forwards
            // content's flags from this composition.
            int contentDirty = dirty;
            final class ContentLambda extends Lambda implements Function2 {
                ContentLambda() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    // The lambda skips itself when its flags report nothing changed and the
                    // composer is skipping.
                    if ((flags & 11) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-964167096, flags, -1, "com.oracle.openair.android.ui.composable.theme.OpenAirTheme.<anonymous> (OpenAirTheme.kt:118)");
                        }
                        // Provides RippleCustomTheme as the ripple theme to everything under
                        // content, and forwards content's change bits through the mask 112.
                        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{RippleThemeKt.getLocalRippleTheme().provides(RippleCustomTheme.INSTANCE)}, content, composer, (contentDirty & 112) | 8);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            // composableLambda is keyed with the same number as the lambda's trace, and true marks
            // it as tracked so that changes it reads can restart it.
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -964167096, true, new ContentLambda()), restartComposer, 3072, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the group has no restart scope, and then no restart
        // lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The settled darkTheme is captured for the restart call. Bit 0 added to changed marks
            // that call as a restart, which the defaults block checks.
            final boolean finalDarkTheme = darkTheme;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                public final void content(Composer composer, int flags) {
                    OpenAirThemeKt.OpenAirTheme(finalDarkTheme, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    content((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartLambda());
        }
    }

    /**
     * Each call builds a new composition local whose default factory yields the current
     * typography.
     */
    public static final ProvidableCompositionLocal<AppTypography> getLocalOpenAirTypography(Composer composer, int changed) {
        return computeLocalOpenAirTypography(composer, changed);
    }

    private static final ProvidableCompositionLocal<AppTypography> computeLocalOpenAirTypography(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1838823279, changed, -1, "com.oracle.openair.android.ui.composable.theme.<get-LocalOpenAirTypography> (OpenAirTheme.kt:57)");
        }
        // createOpenAirTypography is composable and runs on every call, before the remember group
        // opens.
        AppTypography appTypographyComposable = TypographyKt.createOpenAirTypography(composer, 0);
        composer.startReplaceableGroup(1157296644);
        boolean typographyChanged = composer.changed(appTypographyComposable);
        Object remembered = composer.rememberedValue();
        // The factory is rebuilt only when the typography differs from the last composition or the
        // slot is still empty; otherwise the remembered one is reused.
        if (typographyChanged || remembered == Composer.Companion.getEmpty()) {
            final class TypographyLambda extends Lambda implements Function0 {
                TypographyLambda() {
                    super(0);
                }

                @Override
                public final AppTypography invoke() {
                    return appTypographyComposable;
                }
            }
            remembered = new TypographyLambda();
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // The returned local has no provider attached, so reading it gives the factory's value.
        ProvidableCompositionLocal<AppTypography> typographyLocal = CompositionLocalKt.staticCompositionLocalOf((Function0) remembered);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typographyLocal;
    }
}
