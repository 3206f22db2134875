/*
 * Abstract data-binding holder for a card layout that exposes three of its views as final fields.
 * Instances come only from the static inflate methods, which go through
 * ViewDataBinding.inflateInternal with a fixed layout resource and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

public abstract class CardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Subclasses pass in views they have already located; the constructor only stores them.
   */
  protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
  }

  /**
   * Calls f_2.d() and then inflates with a null binding component.
   */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    f_2.d();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The cast throws ClassCastException if the layout's binding is not a CardLayoutBinding.
   */
  @NonNull
  public static CardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558478, root, attachToRoot, component);
  }
}
