/*
 * Binds a layout whose root is a ListItemView containing a TicketDetailHeader. inflate builds the
 * tree and defers to bind. bind casts the root, looks up the header by ID, and throws
 * NullPointerException with the header's resource name if it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.ui.expense.ticket.TicketDetailHeader;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

public final class TicketHeaderBinding implements ViewBinding {
  @NonNull
  private final ListItemView rootView;

  @NonNull
  public final TicketDetailHeader header;

  @NonNull
  public final ListItemView listItem;

  private TicketHeaderBinding(@NonNull ListItemView rootView, @NonNull ListItemView listItem,
      @NonNull TicketDetailHeader header) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.header = header;
  }

  @Override
  @NonNull
  public ListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static TicketHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the ListItemView root that bind
    // casts.
    View root = inflater.inflate(2131558684, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and throws ClassCastException for a root of another type; listItem
      // and rootView are then the same object.
      ListItemView listItem = (ListItemView) rootView;

      id = 2131362907;
      TicketDetailHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      return new TicketHeaderBinding((ListItemView) rootView, listItem, header);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
