/*
 * Wraps the timesheet_summary layout, whose root is a ConstraintLayout holding a barrier, day
 * dots, a guideline, date, hours and total texts, a toolbar and a total-hours progress bar.
 * inflate inflates against the parent without attaching, attaches by addView when asked, and hands
 * the root to bind. bind checks each required child in a fixed order and throws
 * NullPointerException naming the first one missing. The root itself is stored twice, as the
 * private root and as contentLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.timesheet.DayDotsView;
import com.oracle.openair.android.ui.timesheet.TotalHoursProgressBarView;

public final class TimesheetSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final DayDotsView dayDotsView;

  /**
   * Looked up under the id summaryGuideline.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView hoursView;

  @NonNull
  public final TextView totalView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TotalHoursProgressBarView progressBar;

  private TimesheetSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull DayDotsView dayDotsView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView dateView,
      @NonNull TextView hoursView, @NonNull TextView totalView, @NonNull Toolbar toolbar,
      @NonNull TotalHoursProgressBarView progressBar) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dayDotsView = dayDotsView;
    this.guideline = guideline;
    this.contentLayout = contentLayout;
    this.dateView = dateView;
    this.hoursView = hoursView;
    this.totalView = totalView;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimesheetSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timesheet_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimesheetSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // When several views are missing, the first in this order is the one named, since the first
    // failed check leaves the block.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dayDotsView;
      DayDotsView dayDotsView = ViewBindings.findChildViewById(rootView, id);
      if (dayDotsView == null) {
        break missingId;
      }

      id = R.id.summaryGuideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it can never be the reported id; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.hoursView;
      TextView hoursView = ViewBindings.findChildViewById(rootView, id);
      if (hoursView == null) {
        break missingId;
      }

      id = R.id.totalView;
      TextView totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      TotalHoursProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TimesheetSummaryBinding((ConstraintLayout) rootView, barrier, dayDotsView,
          guideline, contentLayout, dateView, hoursView, totalView, toolbar, progressBar);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
