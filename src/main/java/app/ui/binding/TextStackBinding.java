/*
 * Abstract data-binding base for a layout with a ConstraintLayout, a LinearLayout and four
 * TextViews, all public and fixed at construction. Subclasses pass the views in through the
 * protected constructor. The inflate overloads create the layout through the data-binding runtime,
 * with an optional parent and component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TextStackBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Callers must follow this argument order, which differs from the field order; swapping two
   * TextView arguments would still compile but bind the wrong views.
   */
  protected TextStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, LinearLayout contentLayout, TextView subtitleView, TextView valueView,
      TextView labelView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
    this.labelView = labelView;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static TextStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Continues with a null component rather than the default fetched above.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TextStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, 2131558479, root, attachToRoot, component);
  }
}
