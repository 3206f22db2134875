/*
 * Backs the clone-timesheet form with two subscriptions set up in bindStreams. An id that passes
 * PositiveCountPredicate loads that timesheet as the source, builds a clone-settings copy with
 * validateTimesheet, and pushes the copy into the reset-form input. Confirmed fields, combined
 * through d6.c_2.a with that input, are merged into the source and cloned once through runSyncOnce
 * with a chosen copy option. The resulting SubmitResult goes to save-succeeded or save-failed, so
 * the source must be loaded before fields are confirmed.
 */
package app.timesheet.edit;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.FormName;
import app.core.TimesheetRepository;
import app.core.PeriodProvider;
import app.form.FormResultFieldsKt;
import app.form.SubmitResult;
import app.model2.Field2;
import app.model2.FieldKey;
import app.di.ViewModelRegistry;
import app.scheduling.DependencyHolder;
import app.timesheet.CopyTimeEntriesOption;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unused")
public final class CloneTimesheetViewModel extends TimesheetFormScreen {

    /**
     * Public so CloneTimesheetMembersInjector can write it. That write happens only after the
     * constructor has already bound the streams, so no callback may fire before injection.
     */
    public PeriodProvider cloneTimesheetUseCase;
    public Timesheet sourceTimesheet;
    public Timesheet sourceTimesheetWithCloneSettings;

    public CloneTimesheetViewModel() {
        super(FormName.CloneTimesheet);
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
        this.bindStreams();
    }

    /**
     * An unset field is first passed by name to y6.n_2.w; the two getters below follow the same
     * pattern.
     */
    public final PeriodProvider getCloneTimesheetUseCase() {
        PeriodProvider useCase = cloneTimesheetUseCase;
        if (useCase == null) {
            y6.n_2.w("cloneTimesheetUseCase");
        }
        return useCase;
    }

    public final Timesheet getSourceTimesheet() {
        Timesheet timesheet = sourceTimesheet;
        if (timesheet == null) {
            y6.n_2.w("sourceTimesheet");
        }
        return timesheet;
    }

    public final Timesheet getSourceTimesheetWithCloneSettings() {
        Timesheet timesheet = sourceTimesheetWithCloneSettings;
        if (timesheet == null) {
            y6.n_2.w("sourceTimesheetWithCloneSettings");
        }
        return timesheet;
    }

    public final void setSourceTimesheet(Timesheet timesheet) {
        y6.n_2.k(timesheet, "<set-?>");
        sourceTimesheet = timesheet;
    }

    public final void setSourceTimesheetWithCloneSettings(Timesheet timesheet) {
        y6.n_2.k(timesheet, "<set-?>");
        sourceTimesheetWithCloneSettings = timesheet;
    }

    @Override
    public void bindStreams() {
        super.bindStreams();
        // Ids of zero or less fail PositiveCountPredicate and never reach the lookup below.
        P5.l_2 selections = this.getInput().getResetFormWithEntityId().G(PositiveCountPredicate.INSTANCE);
        DependencyHolder.Companion companion = DependencyHolder.Companion;
        Q5.b_2 sources = selections.b0(companion.getInstance().io()).m0(new S5.e_2() {
            @Override
            public void a(Object o) {
                onSelected((Integer) o);
            }

            public final void onSelected(Integer selected) {
                CloneTimesheetViewModel self = CloneTimesheetViewModel.this;
                TimesheetRepository readUseCase = self.getReadTimesheetUseCase();
                y6.n_2.h(selected);
                // The loaded timesheet becomes the source that later merges start from.
                Timesheet timesheet = readUseCase.getTimesheetById(selected);
                y6.n_2.h(timesheet);
                self.setSourceTimesheet(timesheet);
                // Must follow setSourceTimesheet, because validateTimesheet reads the source
                // through getSourceTimesheet.
                self.setSourceTimesheetWithCloneSettings(self.getCloneTimesheetUseCase().validateTimesheet(self.getSourceTimesheet()));
                // The form is reset with the clone-settings copy, not the source, as a one-item
                // list; the second subscription also takes this input.
                self.getInput().getResetForm().h(kotlin.collections.CollectionsKt.listOf(self.getSourceTimesheetWithCloneSettings()));
            }
        });
        y6.n_2.j(sources, "subscribe(...)");
        Z5.Q_2.b(sources, getDisposables());
        P5.l_2 fieldUpdates = getOutput().getConfirmedFields().b0(companion.getInstance().io());
        y6.n_2.j(fieldUpdates, "observeOn(...)");
        // The callback receives a pair whose first element is the confirmed field collection.
        Q5.b_2 disposable = d6.c_2.a(fieldUpdates, this.getInput().getResetForm()).m0(new S5.e_2() {
            @Override
            public void a(Object o) {
                onFieldsWithSource((kotlin.Pair) o);
            }

            public final void onFieldsWithSource(kotlin.Pair pair) {
                y6.n_2.k(pair, "it");
                CloneTimesheetViewModel self = CloneTimesheetViewModel.this;
                Object first = pair.getFirst();
                y6.n_2.j(first, "<get-first>(...)");
                List fields = FormResultFieldsKt.toFieldList((Collection) first);
                // Fields are merged into the source, not the clone-settings copy, and the merged
                // result is what gets cloned.
                Timesheet timesheet = self.getTimesheetFormUseCase().mergeEntries(self.getSourceTimesheet(), fields);

                // Looks up the clone-settings field among the submitted fields
                Iterator iterator = fields.iterator();
                Object candidate;
                // With no match the loop ends with candidate null; if several fields match, the
                // first one wins.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((Field2) candidate).getFieldId() != FieldKey.timesheetCloneSettings.getId());

                Field2 copyModeField = (Field2) candidate;

                // getPeriodOptions is the fallback in three cases: the field is missing, its value
                // is null, or fromValue returns null for the stored integer.
                CopyTimeEntriesOption option;
                if (copyModeField != null) {
                    Number copyMode = (Integer) copyModeField.getUnwrappedValue();
                    if (copyMode != null) {
                        int intValue = copyMode.intValue();
                        option = CopyTimeEntriesOption.Companion.fromValue(intValue);
                        if (option == null) {
                            option = self.getCloneTimesheetUseCase().getPeriodOptions();
                        }
                        if (option == null) {
                            option = self.getCloneTimesheetUseCase().getPeriodOptions();
                        }
                    } else {
                        option = self.getCloneTimesheetUseCase().getPeriodOptions();
                    }
                } else {
                    option = self.getCloneTimesheetUseCase().getPeriodOptions();
                }

                // The supplier wraps the compareTimesheets call; the object runSyncOnce returns is
                // cast to SubmitResult.
                SubmitResult result = (SubmitResult) self.getSyncNotificationUseCase().runSyncOnce(new CloneResultSupplier(self, timesheet, option));

                // Success sends the day-of-week lookup for its web id, Failure is sent whole, and
                // any other result reports nothing.
                if (result instanceof SubmitResult.Success) {
                    self.getInput().getSaveSucceeded().h(self.getReadTimesheetUseCase().getDayOfWeek(((SubmitResult.Success) result).getWebId()));
                } else if (result instanceof SubmitResult.Failure) {
                    self.getInput().getSaveFailed().h(result);
                }
            }
        });
        y6.n_2.j(disposable, "subscribe(...)");
        Z5.Q_2.b(disposable, getDisposables());
    }
}
