/*
 * Binds a ListItemView root that holds a nested header binding and three text views. inflate
 * inflates detached and attaches to parent only on request. bind finds the header first and wraps
 * it in ProgressBinding, then finds the three texts, and throws with the resource name of the
 * first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

public final class ListItemViewBinding implements ViewBinding {
  @NonNull
  private final ListItemView rootView;

  @NonNull
  public final ProgressBinding header;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final ListItemView itemView;

  private ListItemViewBinding(@NonNull ListItemView rootView, @NonNull ProgressBinding header,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull ListItemView itemView) {
    this.rootView = rootView;
    this.header = header;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent supplies layout params while attach stays false, so the explicit addView below does
    // the only attach.
    View root = inflater.inflate(R.layout.list_item_view, parent, false);
    if (attachToRoot) {
      // attachToRoot true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemViewBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is passed to ProgressBinding.bind before any text view is looked up, so
      // header handling comes first in the order.
      ProgressBinding binding_header = ProgressBinding.bind(header);

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      // itemView is the root itself, cast to ListItemView, so itemView and getRoot() refer to the
      // same view.
      ListItemView itemView = (ListItemView) rootView;

      return new ListItemViewBinding((ListItemView) rootView, binding_header, primaryText,
          secondaryText, tertiaryText, itemView);
    }
    // id holds R.id.header, R.id.primaryText, R.id.secondaryText or R.id.tertiaryText, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
