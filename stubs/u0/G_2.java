// Stands in for androidx.compose.ui.text.TextStyle under its minified name u0.G_2: wraps the real TextStyle.
package u0;

import composeshim.Shim;

/**
 * Each constructor and method hands its arguments to the real TextStyle through composeshim.Shim,
 * unwrapping wrapped values with Shim.out, and wraps any TextStyle it gets back.
 */
public final class G_2 extends composeshim.Wrapper {
    public G_2(Object real) {
        super(real);
    }

    /** TextStyle(color, fontSize, fontWeight ... hyphens) with the caller's default mask */
    public G_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, Object textAlign,
            Object textDirection, long lineHeight, Object textIndent, Object platformStyle, Object lineHeightStyle,
            Object lineBreak, Object hyphens, int mask, Object marker) {
        super(Shim.construct("androidx.compose.ui.text.TextStyle", color, fontSize, Shim.out(fontWeight),
                Shim.out(fontStyle), Shim.out(fontSynthesis), Shim.out(fontFamily), fontFeatureSettings, letterSpacing,
                Shim.out(baselineShift), Shim.out(textGeometricTransform), Shim.out(localeList), background,
                Shim.out(textDecoration), Shim.out(shadow), Shim.out(textAlign), Shim.out(textDirection), lineHeight,
                Shim.out(textIndent), Shim.out(platformStyle), Shim.out(lineHeightStyle), Shim.out(lineBreak),
                Shim.out(hyphens), mask, null));
    }

    /** getFontSize */
    public long l() {
        return (Long) Shim.callOn(real, "getFontSize");
    }

    /** copy$default (color, fontSize, fontWeight ... hyphens) */
    public static G_2 c(G_2 style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            Object fontFamily, Object fontFeatureSettings, long letterSpacing, Object baselineShift,
            Object textGeometricTransform, Object localeList, long background, Object textDecoration, Object shadow,
            Object textAlign, Object textDirection, long lineHeight, Object textIndent, Object platformStyle,
            Object lineHeightStyle, Object lineBreak, Object hyphens, int mask, Object marker) {
        return new G_2(Shim.call("androidx.compose.ui.text.TextStyle", "copy-*$default", style.real(), color, fontSize,
                Shim.out(fontWeight), Shim.out(fontStyle), Shim.out(fontSynthesis), Shim.out(fontFamily),
                fontFeatureSettings, letterSpacing, Shim.out(baselineShift), Shim.out(textGeometricTransform),
                Shim.out(localeList), background, Shim.out(textDecoration), Shim.out(shadow), Shim.out(textAlign),
                Shim.out(textDirection), lineHeight, Shim.out(textIndent), Shim.out(platformStyle),
                Shim.out(lineHeightStyle), Shim.out(lineBreak), Shim.out(hyphens), mask, marker));
    }
}
