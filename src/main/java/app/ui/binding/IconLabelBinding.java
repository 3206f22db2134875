/*
 * Binds an icon and a label inside a LinearLayout root. There is no inflate method, so callers
 * pass an already inflated view. bind requires both children and throws naming the first missing
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class IconLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout labelContainer;

  private IconLabelBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label, @NonNull LinearLayout labelContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
    this.labelContainer = labelContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconLabelBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // labelContainer is the root itself, not a child, so it and getRoot() are the same
      // LinearLayout and no lookup can fail for it.
      LinearLayout labelContainer = (LinearLayout) rootView;

      // The casts require a LinearLayout root; any other type throws ClassCastException.
      return new IconLabelBinding((LinearLayout) rootView, icon, label, labelContainer);
    }
    // Reached only by a break, with id set to R.id.icon or R.id.label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
