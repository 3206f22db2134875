// Stands in for com.jakewharton.rxbinding4.view.RxView (RxBinding 4) under its minified name;
// b = clicks.
package h3;

import android.view.View;
import com.jakewharton.rxbinding4.view.RxView;
import kotlin.Unit;

public final class c_2 {
    private c_2() {
    }

    public static P5.l_2<Unit> b(View view) {
        return P5.l_2.of(RxView.clicks(view));
    }
}
