/*
 * Binds a list row whose root is a ListItemView containing a ConstraintLayout and four TextViews.
 * inflate creates the row detached, optionally adds it to parent, and passes it to bind, which
 * finds the five children in order and only casts the root to ListItemView at the very end. The
 * first missing id aborts with a NullPointerException naming that id.
 */
package app.ui.binding;

import com.oracle.openair.android.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

public final class ListItemBinding2 implements ViewBinding {
  @NonNull
  private final ListItemView rootItem;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView trailingText;

  @NonNull
  public final TextView accessoryText;

  private ListItemBinding2(@NonNull ListItemView rootItem,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull TextView trailingText,
      @NonNull TextView accessoryText) {
    this.rootItem = rootItem;
    this.contentLayout = contentLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.trailingText = trailingText;
    this.accessoryText = accessoryText;
  }

  @Override
  @NonNull
  public ListItemView getRoot() {
    return rootItem;
  }

  @NonNull
  public static ListItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the row;
    // attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(2131558443, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Children are checked in the order contentLayout, primaryText, secondaryText, trailingText,
    // accessoryText; if both primaryText and accessoryText were absent, only primaryText is
    // reported because the block is left at the first null.
    missingId: {
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.trailingText;
      TextView trailingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }

      id = R.id.accessoryText;
      TextView accessoryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accessoryText == null) {
        break missingId;
      }

      // The ListItemView cast runs only after every child was found, so a root of another type
      // that has all five ids fails here with ClassCastException rather than the missing-id error.
      return new ListItemBinding2((ListItemView) rootView, contentLayout, primaryText, secondaryText,
          trailingText, accessoryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
