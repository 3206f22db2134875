/*
 * Looks up display strings and text sizes for Compose UI code. Both string overloads read the
 * composition's inspection-mode flag. In previews they use the plain resource or the given name;
 * otherwise they go through AppPreferences. The dimension helper gets Resources from the
 * composition's Context. Each method emits trace start and end events only while tracing is
 * active.
 */
package app.ui.autosize;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import app.attachment.AppPreferences;

public abstract class ResourcesKt {
    /**
     * Takes a string resource id. The mask changed & 14 passes stringResource only the change bits
     * that belong to the id argument.
     */
    public static final String terminologyResource(int i, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1702701498, changed, -1, "com.oracle.openair.android.ui.composable.reusable.terminologyResource (Resources.kt:21)");
        }
        // In inspection mode (previews) the plain string resource is used instead of the terminology lookup
        String text = ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()
                ? StringResources_androidKt.stringResource(i, composer, changed & 14)
                : AppPreferences.getString(i);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return text;
    }

    /**
     * In previews the name is returned as given. Otherwise it is replaced by the result of
     * getStringResourceByName for that name.
     */
    public static final String terminologyResource(String str, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-422502374, i, -1, "com.oracle.openair.android.ui.composable.reusable.terminologyResource (Resources.kt:32)");
        }
        if (!((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue()) {
            str = AppPreferences.Companion.getStringResourceByName(str);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return str;
    }

    /**
     * Returns a TextUnit packed in a long. For example, a 24px dimension with scaledDensity 1.5
     * gives 16 sp, so the result follows the user's font scale.
     */
    public static final long textDimensionResource(int i, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-555662080, changed, -1, "com.oracle.openair.android.ui.composable.reusable.textDimensionResource (Resources.kt:43)");
        }
        Resources resources = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // Converts the dimension from pixels to sp
        long size = TextUnitKt.getSp(resources.getDimension(i) / resources.getDisplayMetrics().scaledDensity);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return size;
    }
}
