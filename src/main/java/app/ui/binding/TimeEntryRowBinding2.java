/*
 * Binds the time_entry_row2 layout: a ConstraintLayout with six guidelines and seven TimeEntryView
 * cells. inflate builds the tree and passes its root to bind. bind resolves the six guidelines and
 * then the seven cells in numeric order, throwing at the first id it cannot find. contentLayout is
 * the root cast rather than a looked-up child, so it matches getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

public final class TimeEntryRowBinding2 implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The six guideline fields come from column_guide1 to column_guide6, ids that
   * TimesheetGridBinding also resolves in its own layout.
   */
  public final Guideline columnGuide1;

  public final Guideline columnGuide2;

  public final Guideline columnGuide3;

  public final Guideline columnGuide4;

  public final Guideline columnGuide5;

  public final Guideline columnGuide6;

  public final ConstraintLayout contentLayout;

  public final TimeEntryView timeEntry1;

  public final TimeEntryView timeEntry2;

  public final TimeEntryView timeEntry3;

  public final TimeEntryView timeEntry4;

  public final TimeEntryView timeEntry5;

  public final TimeEntryView timeEntry6;

  public final TimeEntryView timeEntry7;

  /**
   * Private; bind passes all fifteen views positionally, so adding a cell means updating this
   * list, the fields and the call in bind together.
   */
  private TimeEntryRowBinding2(ConstraintLayout rootView,
      Guideline columnGuide1, Guideline columnGuide2,
      Guideline columnGuide3, Guideline columnGuide4,
      Guideline columnGuide5, Guideline columnGuide6,
      ConstraintLayout contentLayout, TimeEntryView timeEntry1,
      TimeEntryView timeEntry2, TimeEntryView timeEntry3,
      TimeEntryView timeEntry4, TimeEntryView timeEntry5,
      TimeEntryView timeEntry6, TimeEntryView timeEntry7) {
    this.rootView = rootView;
    this.columnGuide1 = columnGuide1;
    this.columnGuide2 = columnGuide2;
    this.columnGuide3 = columnGuide3;
    this.columnGuide4 = columnGuide4;
    this.columnGuide5 = columnGuide5;
    this.columnGuide6 = columnGuide6;
    this.contentLayout = contentLayout;
    this.timeEntry1 = timeEntry1;
    this.timeEntry2 = timeEntry2;
    this.timeEntry3 = timeEntry3;
    this.timeEntry4 = timeEntry4;
    this.timeEntry5 = timeEntry5;
    this.timeEntry6 = timeEntry6;
    this.timeEntry7 = timeEntry7;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used when inflating even though the inflater does not attach, so the root's layout_
   * attributes are resolved against it; parent must be non-null if attachToParent is true.
   */
  public static TimeEntryRowBinding2 inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_entry_row2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs thirteen lookups with a cast between the guidelines and the cells, and returns only when
   * all thirteen lookups succeed.
   */
  public static TimeEntryRowBinding2 bind(View rootView) {
    int id;
    missingId: {
      id = R.id.column_guide1;
      Guideline columnGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide1 == null) {
        break missingId;
      }

      id = R.id.column_guide2;
      Guideline columnGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide2 == null) {
        break missingId;
      }

      id = R.id.column_guide3;
      Guideline columnGuide3 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide3 == null) {
        break missingId;
      }

      id = R.id.column_guide4;
      Guideline columnGuide4 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide4 == null) {
        break missingId;
      }

      id = R.id.column_guide5;
      Guideline columnGuide5 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide5 == null) {
        break missingId;
      }

      id = R.id.column_guide6;
      Guideline columnGuide6 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide6 == null) {
        break missingId;
      }

      // Placed after the guideline lookups, so a root that is not a ConstraintLayout still reports
      // a missing guideline first if one is absent, and otherwise throws ClassCastException before
      // any cell is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.time_entry1;
      TimeEntryView timeEntry1 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry1 == null) {
        break missingId;
      }

      id = R.id.time_entry2;
      TimeEntryView timeEntry2 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry2 == null) {
        break missingId;
      }

      id = R.id.time_entry3;
      TimeEntryView timeEntry3 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry3 == null) {
        break missingId;
      }

      id = R.id.time_entry4;
      TimeEntryView timeEntry4 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry4 == null) {
        break missingId;
      }

      id = R.id.time_entry5;
      TimeEntryView timeEntry5 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry5 == null) {
        break missingId;
      }

      id = R.id.time_entry6;
      TimeEntryView timeEntry6 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry6 == null) {
        break missingId;
      }

      id = R.id.time_entry7;
      TimeEntryView timeEntry7 = ViewBindings.findChildViewById(rootView, id);
      if (timeEntry7 == null) {
        break missingId;
      }

      // Guidelines are passed before contentLayout and the cells, matching the constructor's
      // parameter order.
      return new TimeEntryRowBinding2((ConstraintLayout) rootView, columnGuide1, columnGuide2,
          columnGuide3, columnGuide4, columnGuide5, columnGuide6, contentLayout, timeEntry1,
          timeEntry2, timeEntry3, timeEntry4, timeEntry5, timeEntry6, timeEntry7);
    }
    // When, say, time_entry5 through time_entry7 are all absent, id stops at time_entry5, so only
    // that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
