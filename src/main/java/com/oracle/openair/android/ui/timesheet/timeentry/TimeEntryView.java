/*
 * Renders one TimeEntryViewModel into a centred TextView. The text, the enabled, selected and
 * strike-through states and the spoken description all come from a single bind call, which may run
 * again on the same view.
 */
package com.oracle.openair.android.ui.timesheet.timeentry;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import app.timesheet2.TimeEntryViewModel;

/**
 * One time entry cell: shows the entry's time as "H:MM", or nothing for a blank entry.
 */
public final class TimeEntryView extends TextView {

    public TimeEntryView(Context context) {
        this(context, null);
    }

    public TimeEntryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * The description, when given, is read out for the cell instead of its text.
     */
    public final void bind(TimeEntryViewModel viewModel, String description) {
        // The hours and minutes strings are joined as they come, so the view model's formatting
        // decides any padding.
        setText(viewModel.isBlank() ? "" : viewModel.formatHoursOrZero() + ":" + viewModel.formatMinutesOrZero());
        setEnabled(viewModel.isEnabled());
        setSelected(viewModel.isSelected() || viewModel.isEditing());
        // Entries marked for deletion are struck through until the change is saved.
        if (viewModel.isMarkedForDeletion()) {
            setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Clearing the bit stops a view bound again from keeping an earlier strike-through;
            // all other paint flags are kept.
            setPaintFlags(getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // A null or empty description sets none, so the shown text is read instead.
        setContentDescription(description == null || description.length() == 0 ? null : description);
    }
}
