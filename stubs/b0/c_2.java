// Stands in for androidx.compose.ui.graphics.drawscope.ContentDrawScope under its minified name b0.c_2: the real
// interface, extending the DrawScope stand-in as the real one extends DrawScope (the real scope the runtime passes
// to drawWithContent or drawBehind gets this type through a proxy).
package b0;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface c_2 extends ContentDrawScope, e_2 {
    /** drawContent */
    default void O0() {
        drawContent();
    }
}
