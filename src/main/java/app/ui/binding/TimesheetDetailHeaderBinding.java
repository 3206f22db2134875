/*
 * Wraps the timesheet_detail_header layout, whose root is a ListItemView containing a
 * TimesheetDetailHeader. inflate inflates against the parent without attaching, attaches with
 * addView when asked, and passes the root to bind. bind requires only the header child and throws
 * NullPointerException naming its id when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;
import com.oracle.openair.android.ui.timesheet.TimesheetDetailHeader;

public final class TimesheetDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ListItemView rootView;

  @NonNull
  public final TimesheetDetailHeader headerView;

  /**
   * Refers to the same ListItemView as the private root.
   */
  @NonNull
  public final ListItemView itemView;

  private TimesheetDetailHeaderBinding(@NonNull ListItemView rootView,
      @NonNull TimesheetDetailHeader headerView, @NonNull ListItemView itemView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public ListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_detail_header, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetDetailHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    missingId: {
      id = R.id.headerView;
      TimesheetDetailHeader headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is taken by cast, so a root that is not a ListItemView throws ClassCastException
      // rather than being reported missing.
      ListItemView itemView = (ListItemView) rootView;

      return new TimesheetDetailHeaderBinding((ListItemView) rootView, headerView, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
