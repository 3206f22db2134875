// Stands in for an RxBinding 4 view entry (com.jakewharton.rxbinding4.view.RxView) under its
// minified name; a = clicks.
package k3;

import android.view.View;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

public final class a_2 {
    private a_2() {
    }

    public static P5.l_2<Unit> a(View view) {
        return P5.l_2.of(RxView.clicks(view));
    }
}
