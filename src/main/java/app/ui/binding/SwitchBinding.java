/*
 * Abstract data-binding class for the switch_view layout that exposes its SwitchCompat and leaves
 * the binding logic to a subclass such as SwitchBindingImpl. Both inflate overloads end in
 * ViewDataBinding.inflateInternal.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public abstract class SwitchBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat switchView;

    protected SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchCompat switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The value of androidx.databinding.f_2.d() is discarded, and the component passed on is
        // always null.
        androidx.databinding.f_2.d();
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static SwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object component) {
        // The result is cast to SwitchBinding, so switch_view must produce a binding of this type
        // or a ClassCastException follows.
        return (SwitchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.switch_view, parent, attachToParent, component);
    }
}
