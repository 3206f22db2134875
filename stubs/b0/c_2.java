// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its minified name b0.c_2: wraps the
// real scope the runtime passes to drawWithContent.
package b0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class c_2 extends composeshim.Wrapper {
    public c_2(ContentDrawScope real) {
        super(real);
    }

    /** drawContent */
    public void O0() {
        ((ContentDrawScope) real).drawContent();
    }
}
