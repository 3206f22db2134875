/*
 * View binding for a layout whose root is itself a FlexboxLayout, so getRoot and flexContainer
 * return the same view and bind does no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexboxLayoutBinding implements F1.a_2 {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexContainer;

  private FlexboxLayoutBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexContainer) {
    this.rootView = rootView;
    this.flexContainer = flexContainer;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlexboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand when asked; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(2131558664, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlexboxLayoutBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name; a root that is not a FlexboxLayout throws
    // ClassCastException in the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FlexboxLayoutBinding((FlexboxLayout) rootView, (FlexboxLayout) rootView);
  }
}
