/*
 * Holds typed references to the count text and icon inside a frame layout, found once by bind so
 * callers avoid repeated id lookups. bind checks both children in order and throws, naming the
 * first one absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class BadgeFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView iconView;

  private BadgeFrameBinding(@NonNull FrameLayout rootView, @NonNull TextView countText,
      @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.countText = countText;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeFrameBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, so any other root type fails with ClassCastException
      // even when both children exist.
      return new BadgeFrameBinding((FrameLayout) rootView, countText, iconView);
    }
    // id still holds the value set just before the failed lookup, for example R.id.iconView when
    // only the count text was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
