/*
 * Gives typed access to the LinearLayout root of a row and nine child views. Four are TextViews
 * found by numeric ID, one is a TimeEntryView, and four are TextViews found through R.id
 * constants. bind is the only factory and needs an already inflated root. It checks each child in
 * a fixed order and stops at the first missing one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

public final class TimeEntryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView durationView;

  @NonNull
  public final TextView endTimeView;

  @NonNull
  public final TextView startTimeView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final TimeEntryView timeEntryView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView forEntity;

  @NonNull
  public final TextView onDate;

  @NonNull
  public final TextView notes;

  /**
   * Parameters follow field order, with the root passed twice: once as rootView and once as
   * rootLayout.
   */
  private TimeEntryRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout,
      @NonNull TextView durationView, @NonNull TextView endTimeView,
      @NonNull TextView startTimeView, @NonNull TextView totalView,
      @NonNull TimeEntryView timeEntryView, @NonNull TextView title, @NonNull TextView forEntity,
      @NonNull TextView onDate, @NonNull TextView notes) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.durationView = durationView;
    this.endTimeView = endTimeView;
    this.startTimeView = startTimeView;
    this.totalView = totalView;
    this.timeEntryView = timeEntryView;
    this.title = title;
    this.forEntity = forEntity;
    this.onDate = onDate;
    this.notes = notes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeEntryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root first means a non-LinearLayout root fails with ClassCastException before
      // any lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // Each step assigns id before searching, so a break leaves id holding the missing view's ID;
      // if both the duration and end-time views are absent, only the duration ID is reported.
      id = 2131362283;
      TextView durationView = ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = 2131362624;
      TextView endTimeView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeView == null) {
        break missingId;
      }

      id = 2131362633;
      TextView startTimeView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeView == null) {
        break missingId;
      }

      id = 2131362872;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = 2131362919;
      TimeEntryView timeEntryView = ViewBindings.findChildViewById(rootView, id);
      if (timeEntryView == null) {
        break missingId;
      }

      // From here the IDs come from the R class instead of numeric literals, and the lookup and
      // failure handling work the same way.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.forEntity;
      TextView forEntity = ViewBindings.findChildViewById(rootView, id);
      if (forEntity == null) {
        break missingId;
      }

      id = R.id.onDate;
      TextView onDate = ViewBindings.findChildViewById(rootView, id);
      if (onDate == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as rootLayout, matching the constructor's
      // parameter order.
      return new TimeEntryRowBinding((LinearLayout) rootView, rootLayout, durationView, endTimeView,
          startTimeView, totalView, timeEntryView, title, forEntity, onDate, notes);
    }
    // Turns the stored ID into its resource name for the message; getResourceName itself throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
