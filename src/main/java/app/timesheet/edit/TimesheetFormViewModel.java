/*
 * Drives a timesheet form screen by binding reactive streams on top of TimesheetFormScreen; the
 * constructor calls bindStreams once formName is checked. It loads the timesheet for the first
 * positive id from getResetFormWithEntityId on the io scheduler, then sets read-only mode from its
 * lock state and the form name. Only editTimesheet forms also bind a save path. That path pairs
 * confirmed fields with the latest reset-form entity and applies them to a clone to detect a
 * change. When something differs, it applies them to the real timesheet, runs one sync and reports
 * success or failure through the input streams.
 */
package app.timesheet.edit;

import app.core.TimesheetRepository;
import app.scheduling.DependencyHolder;
import app.form.FormResultFieldsKt;
import app.form.SubmitResult;
import app.form3.EntityWithFormFields;
import app.form3.FormResult;
import app.model2.PropertiesHolder;
import picker.PickerView;
import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class TimesheetFormViewModel extends TimesheetFormScreen {

    public TimesheetFormViewModel(FormName formName) {
        super(formName);
        Intrinsics.checkNotNullParameter(formName, "formName");
        // Streams are bound as the last step of construction, so the subscriptions exist as soon
        // as the object does.
        bindStreams();
    }

    /**
     * Allows a save only when the first entry of fieldsState carries a Timesheet entity whose id
     * the repository still resolves. An empty list, a non-Timesheet entity or an id with no stored
     * timesheet each give false.
     */
    @Override
    protected boolean isSaveAllowed(List fieldsState) {
        Intrinsics.checkNotNullParameter(fieldsState, "fieldsState");
        EntityWithFormFields entityWithFormFields = (EntityWithFormFields) CollectionsKt.firstOrNull(fieldsState);
        PropertiesHolder entity = entityWithFormFields != null ? entityWithFormFields.getEntity() : null;
        Timesheet timesheet = entity instanceof Timesheet ? (Timesheet) entity : null;
        return timesheet != null && getReadTimesheetUseCase().getTimesheetById(timesheet.getTimesheetid()) != null;
    }

    @Override
    public void bindStreams() {
        super.bindStreams();
        // The form use case is switched to read-only before either subscription is made. This is
        // separate from the read-only mode input set further on.
        getTimesheetFormUseCase().setReadOnly(true);
        DependencyHolder.Companion companion = DependencyHolder.Companion;
        // Loads the timesheet once a positive id arrives
        Disposable disposableSubscribe = getInput().getResetFormWithEntityId().filter(PositiveIdPredicate.INSTANCE).firstElement().observeOn(companion.getSchedulers().getIo()).subscribe(new Consumer() {
            // Runs on the io scheduler, and because of firstElement only the first positive id is
            // ever handled, so later ids do not reload the form.
            @Override
            public void accept(Object obj) {
                onTimesheetIdSelected((Integer) obj);
            }

            public final void onTimesheetIdSelected(Integer num) {
                TimesheetRepository timesheetRepository = TimesheetFormViewModel.this.getReadTimesheetUseCase();
                Intrinsics.checkNotNull(num);
                Timesheet timesheet = timesheetRepository.getTimesheetById(num);
                // The subscriber fails here when the repository has no timesheet for the id,
                // instead of carrying null on as the form entity.
                Intrinsics.checkNotNull(timesheet);
                // The save path below takes its entity from the latest value of getResetForm
                // through withLatestFrom, and this one-element list is what it then reads.
                TimesheetFormViewModel.this.getInput().getResetForm().h(CollectionsKt.listOf(timesheet));
                // Form-ready is pushed here: read-only for locked timesheets, editable for
                // editTimesheet forms on unlocked timesheets.
                if (TimesheetFormViewModel.this.getReadTimesheetUseCase().isLocked(timesheet.getTimesheetid())) {
                    TimesheetFormViewModel.this.getInput().getReadOnlyMode().h(Boolean.TRUE);
                } else if (TimesheetFormViewModel.this.getFormName() == FormName.editTimesheet) {
                    TimesheetFormViewModel.this.getInput().getReadOnlyMode().h(Boolean.FALSE);
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        Z5.Q_2.b(disposableSubscribe, getDisposables());
        // Any form other than editTimesheet is forced read-only and returns before the save stream
        // is bound, so only editTimesheet forms can store changes.
        if (getFormName() != FormName.editTimesheet) {
            getInput().getReadOnlyMode().h(Boolean.TRUE);
            return;
        }
        // withLatestFrom drops confirmed fields that arrive before getResetForm holds a value.
        // TimesheetFieldsCombiner pairs each field list with the id of the latest reset entity,
        // for example (42, fields).
        Disposable disposableSubscribe2 = getOutput().getConfirmedFields().observeOn(companion.getSchedulers().getIo()).withLatestFrom(getInput().getResetForm(), TimesheetFieldsCombiner.INSTANCE).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                onFieldsChanged((Pair) obj);
            }

            // An id of 0, from a non-Timesheet entity, or any unknown id falls back to the
            // timesheet held by getCreateTimesheetUseCase. When that is also null, the
            // confirmation ends with no result pushed.
            public final void onFieldsChanged(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final TimesheetFormViewModel timesheetFormViewModel = TimesheetFormViewModel.this;
                final List fieldList = FormResultFieldsKt.toFieldList((Collection) it.getSecond());
                Timesheet timesheet = timesheetFormViewModel.getReadTimesheetUseCase().getTimesheetById(((Number) it.getFirst()).intValue());
                if (timesheet == null) {
                    timesheet = timesheetFormViewModel.getCreateTimesheetUseCase().getTimesheet();
                }
                if (timesheet != null) {
                    final Timesheet timesheet2 = timesheet;
                    // Entries go to a clone first so the stored timesheet stays untouched when
                    // they change nothing. Comparing the clone's properties with the original's
                    // then chooses between the no-change and store paths.
                    final Timesheet timesheetCopy = timesheet2.clone();
                    timesheetFormViewModel.getTimesheetFormUseCase().applyEntries(timesheetCopy, fieldList);
                    if (timesheet2.getProperties().hasSameFields(timesheetCopy.getProperties())) {
                        // Nothing changed, so nothing is stored
                        timesheetFormViewModel.getInput().getSaveSucceeded().h(0);
                    } else {
                        // Only on a real change are the same entries applied to the original,
                        // which buildTimesheetSummary then receives inside runSyncOnce.
                        timesheetFormViewModel.getTimesheetFormUseCase().applyEntries(timesheet2, fieldList);
                        // runSyncOnce is given a Function0 that builds the summary, and its return
                        // value is cast to SubmitResult.
                        SubmitResult submitResult = (SubmitResult) timesheetFormViewModel.getSyncNotificationUseCase().runSyncOnce(new Function0() {
                            @Override
                            public final SubmitResult invoke() {
                                return timesheetFormViewModel.getStoreTimesheetUseCase().buildTimesheetSummary(timesheet2);
                            }
                        });
                        if (submitResult instanceof SubmitResult.Success) {
                            // The int getDayOfWeek returns for the success web id serves both as
                            // the id to reload and as the saveSucceeded value, while the no-change
                            // path uses 0.
                            int dayOfWeek = timesheetFormViewModel.getReadTimesheetUseCase().getDayOfWeek(((SubmitResult.Success) submitResult).getWebId());
                            Timesheet timesheetById = timesheetFormViewModel.getReadTimesheetUseCase().getTimesheetById(dayOfWeek);
                            // The result view model is attached only when that lookup finds a
                            // timesheet and getResultViewModel is non-null. The FormResult carries
                            // the form name, the reloaded timesheet and false.
                            if (timesheetById != null) {
                                PickerView resultViewModel = timesheetFormViewModel.getResultViewModel();
                                if (resultViewModel != null) {
                                    resultViewModel.attach(timesheetFormViewModel.getEntityId(), new FormResult(timesheetFormViewModel.getFormName(), timesheetById, false));
                                }
                            }
                            timesheetFormViewModel.getInput().getSaveSucceeded().h(Integer.valueOf(dayOfWeek));
                        } else if (submitResult instanceof SubmitResult.Failure) {
                            timesheetFormViewModel.getInput().getSaveFailed().h(submitResult);
                        }
                    }
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe2, "subscribe(...)");
        Z5.Q_2.b(disposableSubscribe2, getDisposables());
    }

    /**
     * Lets through only ids above zero, so 0 and negative ids are dropped; a null Integer fails
     * the checkNotNull.
     */
    static final class PositiveIdPredicate implements Predicate {
        public static final PositiveIdPredicate INSTANCE = new PositiveIdPredicate();

        @Override
        public boolean test(Object obj) {
            return isPositive((Integer) obj);
        }

        public final boolean isPositive(Integer num) {
            Intrinsics.checkNotNull(num);
            return num.intValue() > 0;
        }
    }

    static final class TimesheetFieldsCombiner implements BiFunction {
        public static final TimesheetFieldsCombiner INSTANCE = new TimesheetFieldsCombiner();

        @Override
        public Object apply(Object obj, Object obj2) {
            return combineFields((List) obj, (PropertiesHolder) CollectionsKt.first((List) obj2));
        }

        /**
         * Reads the id from the first element of the reset-form list, or 0 when that element is
         * not a Timesheet; an empty list throws in CollectionsKt.first before this runs.
         */
        public final Pair combineFields(List fields, PropertiesHolder propertiesHolder) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            Timesheet timesheet = propertiesHolder instanceof Timesheet ? (Timesheet) propertiesHolder : null;
            return new Pair(Integer.valueOf(timesheet != null ? timesheet.getTimesheetid() : 0), fields);
        }
    }
}
