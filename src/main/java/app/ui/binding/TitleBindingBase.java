/*
 * Declares the data-binding holder for a LinearLayout with title and subtitle texts; bind attaches
 * it to an already inflated view through ViewDataBinding.bind with this layout's resource, and the
 * subclass it returns fills these fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public abstract class TitleBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout rootLayout;

  protected TitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TitleBindingBase bind(@NonNull View view) {
    f_2.d();
    return bind(view, null);
  }

  @NonNull
  public static TitleBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding returned for this layout to extend TitleBindingBase.
    return (TitleBindingBase)bind(component, view, 2131558464);
  }
}
