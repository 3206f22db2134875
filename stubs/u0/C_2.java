// Stands in for androidx.compose.ui.text.TextLayoutResult under its minified name u0.C_2: wraps the real result
// the runtime passes to onTextLayout.
package u0;

import androidx.compose.ui.text.TextLayoutResult;

public final class C_2 extends composeshim.Wrapper {
    public C_2(TextLayoutResult real) {
        super(real);
    }

    /** getHasVisualOverflow */
    public boolean c() {
        return ((TextLayoutResult) real).getHasVisualOverflow();
    }

    /** getDidOverflowWidth */
    public boolean d() {
        return ((TextLayoutResult) real).getDidOverflowWidth();
    }

    /** isLineEllipsized */
    public boolean u(int line) {
        return ((TextLayoutResult) real).isLineEllipsized(line);
    }
}
