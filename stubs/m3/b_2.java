// Stands in for com.jakewharton.rxbinding4.widget.RxCompoundButton (RxBinding 4) under its minified
// name; a = checkedChanges.
package m3;

import android.widget.CompoundButton;
import com.jakewharton.rxbinding4.widget.RxCompoundButton;

public final class b_2 {
    private b_2() {
    }

    public static g3.a_2<Boolean> a(CompoundButton view) {
        return g3.a_2.of(RxCompoundButton.checkedChanges(view));
    }
}
