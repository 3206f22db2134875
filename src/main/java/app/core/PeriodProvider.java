/*
 * Declares period rows, timesheet validation, period options, and comparing a source and target
 * timesheet under a CopyTimeEntriesOption to give a SubmitResult.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;

import app.form.SubmitResult;

import app.timesheet.CopyTimeEntriesOption;

import java.util.List;

public interface PeriodProvider {
    List getRows();
    SubmitResult compareTimesheets(Timesheet source, Timesheet target, CopyTimeEntriesOption options);
    Timesheet validateTimesheet(Timesheet timesheet);
    CopyTimeEntriesOption getPeriodOptions();
}
