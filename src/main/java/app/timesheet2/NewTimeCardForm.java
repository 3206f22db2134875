/*
 * Saves a new time card each time the form confirms its fields. The constructor subscribes to the
 * confirmed-fields stream on the IO scheduler, and each emitted list runs saveTimeCard.
 * saveTimeCard first asks the inherited createTimeCard for a card built from the fields, and if
 * one comes back it reports success at once. Otherwise it creates, fills and stores a card inside
 * one runSyncOnce call, then reports the outcome through the result view model and the
 * saveSucceeded or saveFailed subjects.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.FormName;

import app.scheduling.DependencyHolder;
import app.form.FormResultFieldsKt;
import app.form.SubmitResult;
import app.form3.FormResult;
import app.forms.SyncApi;
import app.oauth.TextResources;
import app.model2.ApiError;
import app.model2.PropertiesHolder;
import app.rx.DisposableExtensions;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import picker.PickerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NewTimeCardForm extends TimeCardFormViewModel2 {

    public NewTimeCardForm() {
        super(FormName.newTimeCard);
        bindStreams();
    }

    /**
     * Static entry point for the subscription; it passes the list unchanged to the private
     * saveTimeCard.
     */
    public static final void onFieldsSubmitted(NewTimeCardForm form, List fieldList) {
        form.saveTimeCard(fieldList);
    }

    private final void saveTimeCard(final List fieldList) {
        // A non-null card here skips the sync entirely; the raw list is converted with toFieldList
        // before the lookup.
        TimeCard timeCar = findExistingTimeCard(FormResultFieldsKt.toFieldList(fieldList));
        if (timeCar == null) {
            // The timesheet is read again here; a missing timesheet falls through to the
            // unknown-error failure below.
            final Timesheet timesheet = getReadTimesheetUseCase().getTimesheet(getTimesheetId());
            if (timesheet != null) {
                // The card creation, field update and store call are wrapped in this Function0 and
                // handed to runSyncOnce, whose returned Pair of card and XmlApiResult drives the
                // branches below.
                class LoadTimeCard extends Lambda implements Function0 {
                    LoadTimeCard() {
                        super(0);
                    }

                    @Override
                    public final Pair invoke() {
                        TimeCard timeCard = getCreateTimeCardUseCase().createTimeCard(timesheet);
                        // Without fields there is nothing to store, the new card counts as a success
                        if (fieldList.isEmpty()) {
                            return new Pair(timeCard, new SyncApi.XmlApiResult(true, null, null, false, 14, null));
                        }
                        TimeCard newTimeCard = (TimeCard) getTimeCardFormUseCase().updateEntity(timeCard, FormResultFieldsKt.toFieldList(fieldList));
                        // The Pair returned by observeState becomes the sync result read after
                        // runSyncOnce.
                        return getStoreTimeCardUseCase().observeState(timesheet, newTimeCard);
                    }
                }
                Pair result = (Pair) getSyncNotificationUseCase().runSyncOnce(new LoadTimeCard());
                if (((SyncApi.XmlApiResult) result.getSecond()).isSuccess()) {
                    PickerView pickerView = getResultViewModel();
                    if (pickerView != null) {
                        // The false flag marks a card that went through the sync, unlike the true
                        // passed for a card returned by findExistingTimeCard.
                        pickerView.attach(getEntityId(), new FormResult(getFormName(), (PropertiesHolder) result.getFirst(), false));
                    }
                    getInput().getSaveSucceeded().onNext(Integer.valueOf(0));
                    return;
                } else {
                    Iterable $this$map$iv = ((SyncApi.XmlApiResult) result.getSecond()).getErrors();
                    // Each API error message is localized; the list is presized to the error
                    // count, or 10 when that count is unknown.
                    Collection destination$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                    for (Object item$iv : $this$map$iv) {
                        ApiError it = (ApiError) item$iv;
                        destination$iv.add(getReadResourceStringUseCase().localize(it.getErrorMessage()));
                    }
                    // Duplicates are dropped and the rest joined with <br/> and no limit, so
                    // messages A, A, B become "A<br/>B".
                    String joinedMessage = CollectionsKt.joinToString(CollectionsKt.distinct(destination$iv), "<br/>", "", "", -1, "...", null);
                    // An empty join, as when the result carries no errors, falls back to the
                    // noErrorMessage text.
                    if (joinedMessage.length() == 0) {
                        joinedMessage = getReadResourceStringUseCase().getTitleById(TextResources.noErrorMessage);
                    }
                    // The fourth Failure argument is the inverse of stopProcessingFurtherErrors,
                    // so a result that stops further errors passes false here.
                    getInput().getSaveFailed().onNext(new SubmitResult.Failure(null, joinedMessage, null, !((SyncApi.XmlApiResult) result.getSecond()).getStopProcessingFurtherErrors(), 5, null));
                    return;
                }
            }
            // Reached only when the timesheet is missing; it reports the unknownError text with
            // true in the same position.
            getInput().getSaveFailed().onNext(new SubmitResult.Failure(null, getReadResourceStringUseCase().getTitleById(TextResources.unknownError), null, true, 5, null));
        } else {
            PickerView pickerView2 = getResultViewModel();
            if (pickerView2 != null) {
                pickerView2.attach(getEntityId(), new FormResult(getFormName(), timeCar, true));
            }
            getInput().getSaveSucceeded().onNext(Integer.valueOf(0));
        }
    }

    /**
     * Applies the fields to a freshly created card for the current timesheet and passes it with
     * the timesheet to the inherited createTimeCard; without a timesheet it returns null.
     */
    private final TimeCard findExistingTimeCard(List fieldList) {
        TimeCard timeCard2$iv;
        Timesheet timesheet = getReadTimesheetUseCase().getTimesheet(getTimesheetId());
        if (timesheet == null) {
            timeCard2$iv = null;
        } else {
            TimeCard base = getCreateTimeCardUseCase().createTimeCard(timesheet);
            timeCard2$iv = createTimeCard(timesheet, (TimeCard) getTimeCardFormUseCase().updateEntity(base, fieldList));
        }
        return timeCard2$iv;
    }

    @Override public void bindStreams() {
        super.bindStreams();
        // Confirmed field lists are handled on the IO scheduler because saveTimeCard runs its
        // use-case calls and the sync synchronously.
        Disposable then = getOutput().getConfirmedFields().observeOn(DependencyHolder.Companion.getInstance().getIoScheduler()).subscribe(new Consumer<List>() {
            public final void handle(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NewTimeCardForm.onFieldsSubmitted(NewTimeCardForm.this, it);
            }

            @Override 
            public void accept(List list) {
                handle(list);
            }
        });
        Intrinsics.checkNotNullExpressionValue(then, "subscribe(...)");
        // The subscription joins the form's disposables so it ends with them.
        DisposableExtensions.addTo(then, getDisposables());
    }
}
