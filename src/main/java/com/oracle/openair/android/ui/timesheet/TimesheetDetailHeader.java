/*
 * Summary header for a timesheet detail screen, showing the title, date range, owner, a day-dots
 * overview and a total-hours progress bar. The constructor inflates the summary layout into this
 * view and sets up lazy references to its child views. bind then copies one
 * TimesheetListItemViewModel's details into those views, and each lazy reference is resolved the
 * first time bind reads it.
 */
package com.oracle.openair.android.ui.timesheet;

import timesheet.TimesheetDetails;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.timesheet.edit.TimesheetInfoMapper;
import app.timesheet.edit.TimesheetListItemViewModel;

import app.ui.binding.TimesheetSummaryBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TimesheetDetailHeader extends ConstraintLayout {
  private final TimesheetSummaryBinding detailBinding;
  private final Lazy dayDotsView;
  private final Lazy totalHoursProgressBar;
  private final Lazy timesheetTitle;
  private final Lazy timesheetRange;
  private final Lazy timesheetOwner;

  public TimesheetDetailHeader(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A lazy value only calls its supplier on the first getValue, so the suppliers run later in
    // bind, after the layout below has been inflated.
    dayDotsView = LazyKt.lazy(new TimesheetDayDotsViewSupplier(this));
    totalHoursProgressBar = LazyKt.lazy(new TotalHoursProgressBarSupplier(
        this));
    timesheetTitle = LazyKt.lazy(new TimesheetTitleSupplier(this));
    timesheetRange = LazyKt.lazy(new TimesheetSubtitleRangeSupplier(
        this));
    timesheetOwner = LazyKt.lazy(new TimesheetSubtitleOwnerSupplier(
        this));
    TimesheetSummaryBinding inflate = TimesheetSummaryBinding.inflate(LayoutInflater.from(
        getContext()), this, true);
    detailBinding = inflate;
  }

  private final DayDotsView getDayDotsView() {
    return (DayDotsView)dayDotsView.getValue();
  }

  private final TextView getTimesheetOwner() {
    return (TextView)timesheetOwner.getValue();
  }

  private final TextView getTimesheetRange() {
    return (TextView)timesheetRange.getValue();
  }

  private final TextView getTimesheetTitle() {
    return (TextView)timesheetTitle.getValue();
  }

  private final TotalHoursProgressBarView getTotalHoursProgressBarView() {
    return (TotalHoursProgressBarView)totalHoursProgressBar.getValue();
  }

  public final TimesheetSummaryBinding getTimesheetDetailBinding() {
    return detailBinding;
  }

  public final void bind(TimesheetListItemViewModel timesheetListItemViewModel) {
    // A null model leaves the views showing whatever they held before.
    if (timesheetListItemViewModel == null) {
      return;
    }
    TimesheetDetails timesheetDetails = timesheetListItemViewModel.getHeaderViewModel()
        .getDetails();
    getTimesheetTitle().setText(timesheetDetails.getTimesheetName());
    getTimesheetRange().setText(timesheetDetails.getRange());
    // An empty range hides the row with GONE, so it takes up no space.
    getTimesheetRange().setVisibility(timesheetDetails.getRange().length() > 0 ? View.VISIBLE : View.GONE);
    getTimesheetOwner().setText(timesheetDetails.getOwnerName());
    // The owner line shows only for expandable items, whether or not the owner name is empty.
    getTimesheetOwner().setVisibility(timesheetListItemViewModel.isExpandable() ? View.VISIBLE : View.GONE);
    // DayDotsView resizes its height to the number of weeks in this overview.
    getDayDotsView().setWeeks(timesheetDetails.getOverview());
    TotalHoursProgressBarView.bindViewModel$default(getTotalHoursProgressBarView(),
        TimesheetInfoMapper.toTimesheetInfo(timesheetDetails), null, 2, null);
  }
}
