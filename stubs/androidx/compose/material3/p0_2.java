// Stands in for androidx.compose.material3.TextKt under its minified name androidx.compose.material3.p0_2: the
// real Text composables, called with the caller's $changed/$default arguments.
package androidx.compose.material3;

import composeshim.Shim;

public final class p0_2 {
    private p0_2() {
    }

    /** Text(String ...) */
    public static void b(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            kotlin.jvm.functions.Function1 onTextLayout, Object style, Object composer, int changed, int changed1,
            int defaults) {
        Shim.call("androidx.compose.material3.TextKt", "Text", text, Shim.out(modifier), color, fontSize,
                Shim.out(fontStyle), Shim.out(fontWeight), Shim.out(fontFamily), letterSpacing, Shim.out(textDecoration),
                Shim.out(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, Shim.fn(onTextLayout),
                Shim.out(style), Shim.c(composer), changed, changed1, defaults);
    }

    /** Text(AnnotatedString ...) */
    public static void c(u0.d_2 text, androidx.compose.ui.Modifier modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, java.util.Map inlineContent,
            kotlin.jvm.functions.Function1 onTextLayout, Object style, I.k_2 composer, int changed, int changed1,
            int defaults) {
        Shim.call("androidx.compose.material3.TextKt", "Text", text.real(), Shim.out(modifier), color, fontSize,
                Shim.out(fontStyle), Shim.out(fontWeight), Shim.out(fontFamily), letterSpacing, Shim.out(textDecoration),
                Shim.out(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                Shim.fn(onTextLayout), Shim.out(style), composer.c, changed, changed1, defaults);
    }

    /** getLocalTextStyle */
    public static androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.text.TextStyle> d() {
        return TextKt.getLocalTextStyle();
    }
}
