/*
 * Abstract data-binding base exposing three RadioButtons and their RadioGroup. Subclasses pass the
 * views in through the protected constructor. The inflate overloads create the layout through the
 * data-binding runtime, attaching it to root only when attachToRoot is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton optionA;

  @NonNull
  public final RadioButton optionB;

  @NonNull
  public final RadioButton optionC;

  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Views arrive as optionA, optionB, optionC and then the group; which layout view fills each
   * position is decided by the subclass.
   */
  protected RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton optionA, RadioButton optionB, RadioButton optionC, RadioGroup optionGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionA = optionA;
    this.optionB = optionB;
    this.optionC = optionC;
    this.optionGroup = optionGroup;
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is not used, and the call continues with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static RadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558683, root, attachToRoot, component);
  }
}
