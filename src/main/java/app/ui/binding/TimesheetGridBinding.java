/*
 * Binds the timesheet_grid layout, a ConstraintLayout with seven TextView labels, six guidelines
 * and seven TimeEntryView cells. inflate builds the tree and passes its root to bind. bind
 * resolves the labels first, then the guidelines, then the cells, and stops with an exception at
 * the first missing id. contentLayout is the root itself rather than a child, so it and getRoot
 * return one object. The guideline and cell ids are the same ones TimeEntryRowBinding2 uses, so
 * both layouts must define them.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.timesheet.timeentry.TimeEntryView;

public final class TimesheetGridBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline columnGuide1;

  public final Guideline columnGuide2;

  public final Guideline columnGuide3;

  public final Guideline columnGuide4;

  public final Guideline columnGuide5;

  public final Guideline columnGuide6;

  public final ConstraintLayout contentLayout;

  /**
   * Day labels are numbered one to seven, like the timeEntry fields, and bind resolves them before
   * anything else.
   */
  public final TextView dayLabel1;

  public final TextView dayLabel2;

  public final TextView dayLabel3;

  public final TextView dayLabel4;

  public final TextView dayLabel5;

  public final TextView dayLabel6;

  public final TextView dayLabel7;

  public final TimeEntryView timeEntry1;

  public final TimeEntryView timeEntry2;

  public final TimeEntryView timeEntry3;

  public final TimeEntryView timeEntry4;

  public final TimeEntryView timeEntry5;

  public final TimeEntryView timeEntry6;

  public final TimeEntryView timeEntry7;

  /**
   * Twenty-two views are passed positionally; guidelines come first and then contentLayout, labels
   * and cells, which differs from the lookup order in bind.
   */
  private TimesheetGridBinding(ConstraintLayout rootView,
      Guideline columnGuide1, Guideline columnGuide2,
      Guideline columnGuide3, Guideline columnGuide4,
      Guideline columnGuide5, Guideline columnGuide6,
      ConstraintLayout contentLayout, TextView dayLabel1,
      TextView dayLabel2, TextView dayLabel3, TextView dayLabel4,
      TextView dayLabel5, TextView dayLabel6, TextView dayLabel7,
      TimeEntryView timeEntry1, TimeEntryView timeEntry2,
      TimeEntryView timeEntry3, TimeEntryView timeEntry4,
      TimeEntryView timeEntry5, TimeEntryView timeEntry6,
      TimeEntryView timeEntry7) {
    this.rootView = rootView;
    this.columnGuide1 = columnGuide1;
    this.columnGuide2 = columnGuide2;
    this.columnGuide3 = columnGuide3;
    this.columnGuide4 = columnGuide4;
    this.columnGuide5 = columnGuide5;
    this.columnGuide6 = columnGuide6;
    this.contentLayout = contentLayout;
    this.dayLabel1 = dayLabel1;
    this.dayLabel2 = dayLabel2;
    this.dayLabel3 = dayLabel3;
    this.dayLabel4 = dayLabel4;
    this.dayLabel5 = dayLabel5;
    this.dayLabel6 = dayLabel6;
    this.dayLabel7 = dayLabel7;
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
   * parent must be non-null if attachToParent is true; the inflater itself never attaches, so
   * inflate always returns the grid's own root for bind.
   */
  public static TimesheetGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.timesheet_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order here is labels, guidelines, cast, cells, so with both day_label3 and
   * column_guide2 missing, the message names day_label3.
   */
  public static TimesheetGridBinding bind(View rootView) {
    int id;
    missingId: {
      // The shared id variable is updated before each search so the throw below can report
      // whichever of the twenty-one ids failed.
      id = R.id.day_label1;
      TextView dayLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel1 == null) {
        break missingId;
      }

      id = R.id.day_label2;
      TextView dayLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel2 == null) {
        break missingId;
      }

      id = R.id.day_label3;
      TextView dayLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel3 == null) {
        break missingId;
      }

      id = R.id.day_label4;
      TextView dayLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel4 == null) {
        break missingId;
      }

      id = R.id.day_label5;
      TextView dayLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel5 == null) {
        break missingId;
      }

      id = R.id.day_label6;
      TextView dayLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel6 == null) {
        break missingId;
      }

      id = R.id.day_label7;
      TextView dayLabel7 = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel7 == null) {
        break missingId;
      }

      // These guideline ids match the ones in TimeEntryRowBinding2, so renaming one in a layout
      // affects both bindings.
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

      // The root is cast rather than searched; a root that is not a ConstraintLayout throws
      // ClassCastException here, after all labels and guidelines were found.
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

      // Only reached after all twenty-one lookups return non-null, so every field of the result is
      // set.
      return new TimesheetGridBinding((ConstraintLayout) rootView, columnGuide1, columnGuide2,
          columnGuide3, columnGuide4, columnGuide5, columnGuide6, contentLayout, dayLabel1,
          dayLabel2, dayLabel3, dayLabel4, dayLabel5, dayLabel6, dayLabel7, timeEntry1, timeEntry2,
          timeEntry3, timeEntry4, timeEntry5, timeEntry6, timeEntry7);
    }
    // getResourceName on the failed id yields the full resource name, which is then added to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
