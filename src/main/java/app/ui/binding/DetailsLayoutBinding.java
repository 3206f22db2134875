/*
 * Abstract data-binding holder for a details layout that exposes its container, three text views
 * and two ConstraintLayout panels. Both inflate methods end in ViewDataBinding.inflateInternal
 * with a fixed layout resource. DetailsLayoutBindingImpl is a concrete subclass that fills these
 * fields from its view array.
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

public abstract class DetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  /**
   * Stores views already located by the subclass; no lookups or null checks happen here.
   */
  protected DetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleView, TextView subtitleView, TextView valueView,
      ConstraintLayout topPanel, ConstraintLayout bottomPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }

  /**
   * Calls f_2.d() first, then delegates with a null component.
   */
  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    f_2.d();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The result is cast, so a layout bound to another class throws ClassCastException.
   */
  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DetailsLayoutBinding) ViewDataBinding.inflateInternal(inflater, 2131558477, root, attachToRoot, component);
  }
}
