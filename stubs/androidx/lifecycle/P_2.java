// Stands in for androidx.lifecycle.ViewTreeLifecycleOwner under its minified name; a = get.
package androidx.lifecycle;

import android.view.View;

public final class P_2 {
    private P_2() {
    }

    public static p_2 a(View view) {
        return p_2.of(ViewTreeLifecycleOwner.get(view));
    }
}
