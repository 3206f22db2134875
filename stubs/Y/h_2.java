// Stands in for androidx.compose.ui.geometry.Rect under its minified name Y.h_2: wraps the real rect.
package Y;

import androidx.compose.ui.geometry.Rect;

public final class h_2 extends composeshim.Wrapper {
    public h_2(float left, float top, float right, float bottom) {
        super(new Rect(left, top, right, bottom));
    }
}
