// Stands in for com.google.android.material.theme.overlay.MaterialThemeOverlay under its minified
// name H2.a_2; c = wrap.
package H2;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

public final class a_2 {
    private a_2() {
    }

    public static Context c(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attributeSet, defStyleAttr, defStyleRes);
    }
}
