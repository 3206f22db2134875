/*
 * Binds a LinearLayout section header with one TextView title. Both inflate overloads create the
 * tree and pass it to bind, which looks up titleText first and only then casts the root, exposing
 * it as both containerLayout and getRoot.
 */
package app.ui.binding;

import com.oracle.openair.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout containerLayout;

  private SectionHeaderBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
      @NonNull LinearLayout containerLayout) {
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the header has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the explicit addView attaches the header, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(2131558627, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The title lookup comes before the root cast, so a root lacking titleText reports the missing
    // id even when it is not a LinearLayout.
    missingId: {
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      LinearLayout containerLayout = (LinearLayout) rootView;

      return new SectionHeaderBinding((LinearLayout) rootView, titleText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
