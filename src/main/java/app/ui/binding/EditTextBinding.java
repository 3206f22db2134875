/*
 * Holds the edit field and its label from the edit_text layout. It inflates that layout through
 * the data binding library, and the concrete binding the library creates fills both final view
 * fields through the protected constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public abstract class EditTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView labelView;

  protected EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputView = inputView;
    this.labelView = labelView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    androidx.databinding.f_2.d();
    // Delegates with a null component, so no per-call binding component is passed to the library.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.edit_text under root, attaching only when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.edit_text, root, attachToRoot, component);
  }
}
