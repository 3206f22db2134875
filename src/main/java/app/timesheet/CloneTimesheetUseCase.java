/*
 * Clones a timesheet from the clone form. getRows and getPeriodOptions supply the copy options and
 * the default choice. validateTimesheet gives the form a copy of the source that carries the clone
 * settings field. compareTimesheets stores the form result as a new open timesheet, then saves the
 * source's time entries into it in one batch, shifted to the new period. It stops after the store
 * when that fails or when the chosen option skips entries.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.EntryProvider;
import app.core.PeriodProvider;
import app.core.TimesheetMapper;
import app.core.TimesheetRepository;
import app.core.TimesheetSyncPlanner;
import app.di.ComponentRegistry;
import app.form.SubmitResult;
import app.forms.Labeler;
import app.forms.SyncApi;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.MessageKey;
import app.model2.PayFrequency;
import app.model2.SelectableId;
import app.model2.StatusFlag;
import app.model2.TimesheetClone;
import app.util.DateUtils;
import app.util.StringUtilsKt;
import com.oracle.openair.android.model.timesheet.Timesheet;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import timeentry.TimeEntry;

/**
 * Clones a timesheet: the copy options offered by the clone form, the source with the clone
 * settings field, and the store of the new timesheet with its time entries copied (or their hours
 * set to one or eight) into the new period.
 */
public final class CloneTimesheetUseCase implements PeriodProvider {
    /**
     * The collaborators are public so the registry can inject them. When no registry exists they
     * stay null.
     */
    public TimesheetMapper storeTimesheetUseCase;
    public TimesheetRepository readTimesheetUseCase;
    public EntryProvider readTimeEntryUseCase;
    public TimesheetSyncPlanner timeEntryUseCase;
    public EntityLocalizer entityLocalizer;
    public Labeler stringRepository;

    public CloneTimesheetUseCase() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
    }

    /** One row per copy option; the row id is the option's value, its label a string resource named as the option. */
    @Override
    public List getRows() {
        // Rows follow the declaration order of CopyTimeEntriesOption, because values() returns the
        // constants in that order.
        List rows = new ArrayList();
        for (CopyTimeEntriesOption option : CopyTimeEntriesOption.values()) {
            rows.add(new SelectableId(option.getValue(), StringUtilsKt.readResourceString(option.name(), entityLocalizer), null, null, null, null));
        }
        return rows;
    }

    /** Monthly and semi-monthly periods don't copy entries (as the clone form's rule forces); others copy them. */
    @Override
    public CopyTimeEntriesOption getPeriodOptions() {
        PayFrequency period = readTimesheetUseCase.getPeriodType();
        // Example: a Monthly period gives doNotCopyTimeEntries, and any period type other than
        // Monthly or SemiMonthly gives copyTimeEntries.
        return period == PayFrequency.Monthly || period == PayFrequency.SemiMonthly
                ? CopyTimeEntriesOption.doNotCopyTimeEntries : CopyTimeEntriesOption.copyTimeEntries;
    }

    /** A copy of the source carrying the clone settings field set to the default option. */
    @Override
    public Timesheet validateTimesheet(Timesheet timesheet) {
        Intrinsics.checkNotNullParameter(timesheet, "timesheet");
        Timesheet copy = timesheet.clone();
        // Copies of the fields: the form changes them in place, and the source must stay as stored.
        List fields = new ArrayList();
        for (Object field : timesheet.getProperties().getFields()) {
            fields.add(((Field2) field).copy());
        }
        // The added field starts at the value of the option getPeriodOptions picks, so the form
        // opens with that choice.
        fields.add(new TimesheetClone(FieldKey.timesheetCloneSettings.getId(), getPeriodOptions().getValue()));
        copy.setProperties(new FieldContainer(fields));
        return copy;
    }

    /**
     * Stores target (the form's values on the source) as a new open timesheet, then copies the
     * source's time entries into it at the same day offset from its start, per the option. Entries
     * that fall after the new end are left out.
     */
    @Override
    public SubmitResult compareTimesheets(Timesheet source, Timesheet target, CopyTimeEntriesOption options) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(target, "target");
        // The form's values come from target. The resets that follow clear the ids, links and time
        // cards, so the store creates a new open record instead of updating the source.
        Timesheet clone = target.clone();
        clone.setProperties(target.getProperties());
        clone.setTimesheetid(0);
        clone.setWebId(0);
        clone.setStatus(StatusFlag.Open.getCode());
        clone.setCreated(new Date());
        clone.setTimeCards(new ArrayList());
        clone.setP_associated_tm_cntr(0);
        clone.setAssociated_tmid(0);
        clone.setStart_end_month_ts("");
        SubmitResult result = storeTimesheetUseCase.buildTimesheetSummary(clone);
        // Example: if the store fails, its failure is returned as is. With doNotCopyTimeEntries
        // the stored success is returned and no entries are read.
        if (!(result instanceof SubmitResult.Success) || options == CopyTimeEntriesOption.doNotCopyTimeEntries) {
            return result;
        }
        // The timesheet id given to the copied entries is read from the repository by the web id
        // the store returned.
        int timesheetId = readTimesheetUseCase.getDayOfWeek(((SubmitResult.Success) result).getWebId());
        List<TimeEntry> copies = new ArrayList<>();
        // Entries are read by the source's local timesheet id, not by its web id.
        for (Object item : readTimeEntryUseCase.getEntries(source.getTimesheetid())) {
            // A new entry (no ids, in the new timesheet) holding the source entry's values.
            TimeEntry entry = new TimeEntry(0, timesheetId);
            // The values must be applied before the date is read below, because entry.getDate()
            // then holds the source entry's date.
            entry.applyProperties(((TimeEntry) item).getProperties().getFields());
            // The new date is the clone's start plus the day count between the source entry's date
            // and the source start, less one.
            Date date = DateUtils.addDays(clone.getStarts(), DateUtils.getDaysBetween(entry.getDate(), source.getStarts()) - 1);
            // An end time at or before the epoch counts as no end, so no entry is skipped in that
            // case.
            if (clone.getEnds().getTime() > 0L && date.after(clone.getEnds())) {
                continue;
            }
            entry.setDate(date);
            // With copyTimeEntries neither branch runs, and the hours applied from the source
            // entry stay.
            if (options == CopyTimeEntriesOption.copyTimeEntriesAndSetOneHour) {
                entry.setDuration(1.0, 0, "00:00:00", "00:00:00");
            } else if (options == CopyTimeEntriesOption.copyTimeEntriesAndSetEightHours) {
                entry.setDuration(8.0, 0, "00:00:00", "00:00:00");
            }
            copies.add(entry);
        }
        // All copies are handed over in one call. An empty list, where every entry was skipped or
        // the source had none, is still passed.
        SyncApi.XmlApiResult saved = timeEntryUseCase.planSync(copies, null);
        // The new timesheet stays stored either way. Only the result changes to a failure when
        // saving the entries fails.
        return saved.isSuccess() ? result : new SubmitResult.Failure(null, stringRepository.getLabel(MessageKey.M), null, false, 13, null);
    }
}
