// Stands in for androidx.compose.ui.text.SpanStyle under its minified name u0.y_2: wraps the real SpanStyle.
package u0;

import composeshim.Shim;

public final class y_2 extends composeshim.Wrapper {
    public y_2(Object real) {
        super(real);
    }

    /** SpanStyle(color, fontSize, fontWeight ... shadow) with the caller's default mask */
    public y_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int mask, Object marker) {
        super(Shim.construct("androidx.compose.ui.text.SpanStyle", color, fontSize, Shim.out(fontWeight),
                Shim.out(fontStyle), Shim.out(fontSynthesis), Shim.out(fontFamily), fontFeatureSettings, letterSpacing,
                Shim.out(baselineShift), Shim.out(textGeometricTransform), Shim.out(localeList), background,
                Shim.out(textDecoration), Shim.out(shadow), mask, null));
    }
}
