/*
 * Builds the elevation object used by the floating action button defaults and caches it in the
 * composition. The four resolved elevations serve as keys, so a new object is made only on the
 * first composition or when one of them changes. Otherwise the object remembered from the previous
 * composition is returned.
 */
package compose.fade;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import unit.Dp;

/**
 * Remembers an elevation provider for four elevation values; each value whose bit is set in
 * the default mask falls back to 6, 12, 8 and 8 dp respectively.
 */
public final class ElevationDefaults {

    public static final ElevationDefaults INSTANCE = new ElevationDefaults();

    public final ElevationProvider elevation(float firstElevation, float secondElevation, float thirdElevation, float fourthElevation, Composer composer, int changedFlags, int defaultMask) {
        // This outer group is closed by the final endReplaceableGroup, and every path reaches that
        // call, so group nesting stays balanced.
        composer.startReplaceableGroup(380403812);
        float first = (defaultMask & 1) != 0 ? Dp.of(6) : firstElevation;
        float second = (defaultMask & 2) != 0 ? Dp.of(12) : secondElevation;
        float third = (defaultMask & 4) != 0 ? Dp.of(8) : thirdElevation;
        float fourth = (defaultMask & 8) != 0 ? Dp.of(8) : fourthElevation;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(380403812, changedFlags, -1, "androidx.compose.material.FloatingActionButtonDefaults.elevation (FloatingActionButton.kt:244)");
        }
        // The boxed Dp values are the remember keys, each compared against its value from the
        // previous composition.
        Object[] keys = new Object[]{Dp.box(first), Dp.box(second), Dp.box(third), Dp.box(fourth)};
        composer.startReplaceableGroup(-568225417);
        boolean invalid = false;
        // The loop checks every key with no early exit, so the composer records each current value
        // even after one has already reported a change.
        for (int index = 0; index < 4; index++) {
            Object key = keys[index];
            invalid |= composer.changed(key);
        }
        Object value = composer.rememberedValue();
        // The empty sentinel means nothing is remembered yet, so a new object is built even when
        // no key changed.
        if (invalid || value == Composer.Companion.getEmpty()) {
            EnvelopeListDirections defaultFloatingActionButtonElevation = new EnvelopeListDirections(first, second, third, fourth, null);
            composer.updateRememberedValue(defaultFloatingActionButtonElevation);
            value = defaultFloatingActionButtonElevation;
        }
        composer.endReplaceableGroup();
        // The cast holds because this slot only ever receives an EnvelopeListDirections from the
        // branch above.
        EnvelopeListDirections defaultFloatingActionButtonElevation2 = (EnvelopeListDirections) value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return defaultFloatingActionButtonElevation2;
    }

    private ElevationDefaults() {
    }
}
