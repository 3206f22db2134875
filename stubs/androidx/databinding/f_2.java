// Stands in for androidx.databinding.DataBindingUtil under its minified name; d = getDefaultComponent.
package androidx.databinding;

public final class f_2 {
    private f_2() {
    }

    public static DataBindingComponent d() {
        return DataBindingUtil.getDefaultComponent();
    }
}
