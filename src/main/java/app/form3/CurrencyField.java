/*
 * Looks up an exchange rate for the form's currency and writes it back into the form's rate field.
 * fetchExchangeRates gathers the envelope label, the currency code and a date from the current
 * field states, and records that pair in the shared field state. It then hands the two rate
 * lookups to a job run with Schedulers.io(). The state also counts in-flight requests, so only the
 * last one to finish clears the progress flag and the notification. Dependencies are public fields
 * filled by CurrencyFieldMembersInjector, and the constructor registers the instance with
 * ViewModelRegistry when one exists.
 */
package app.form3;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.timesheet.FormFieldDefinition;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.SelectableDecimal;
import app.forms.RateLookup;
import app.form2.FormFieldRestrictionRequest;
import app.restriction.RestrictionState;
import app.core.Formatter;
import app.core.ShareUrlManager;
import app.core.TimesheetStatus;
import app.util.StringUtilsKt;

public final class CurrencyField extends NumericField {
    public RateLookup currencyRepository;

    public Formatter rateUseCase;
    public FeedRepository envelopeUseCase;
    public ShareUrlManager oAuthUseCase;
    public PositionLookup readEnvelopeUseCase;
    /**
     * Like the other getters here, this passes the field name to y6.n_2.w when injection has not
     * filled the field, then returns the field as it is.
     */
    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup useCase = this.readEnvelopeUseCase;
        if (useCase == null) {
            y6.n_2.w("readEnvelopeUseCase");
        }

        return useCase;
    }
    public TimesheetStatus readFlagsUseCase;
    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus useCase = this.readFlagsUseCase;
        if (useCase == null) {
            y6.n_2.w("readFlagsUseCase");
        }

        return useCase;
    }

    public CurrencyField(
            FormFieldDefinition fieldDef,
            FormFieldRestrictionRequest request,
            List warnings,
            List errors,
            List persistentInfo,
            FormFieldState formFieldState,
            boolean editable,
            boolean isTextVisible) {
        // Passes false as the clickable flag to NumericField, whatever the caller wants.
        super(fieldDef, request, warnings, errors, persistentInfo, formFieldState, editable, false, isTextVisible);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");

        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.registerCurrencyField(this);
        }
    }

    /**
     * Callbacks: notificationMessages receives the progress notice, setFormFieldValue receives a
     * (field id, value) pair, toast receives a user message, and authenticate receives false when
     * nobody is signed in. currentEnvelopeNo picks the envelope whose label keys the lookup.
     */
    public final void fetchExchangeRates(int currentEnvelopeNo, List fieldStates, j6.a_2 notificationMessages, j6.b_2 setFormFieldValue, j6.b_2 toast, j6.b_2 authenticate, boolean isOnline) {
        Date date;
        y6.n_2.k(fieldStates, "fieldStates");
        y6.n_2.k(notificationMessages, "notificationMessages");
        y6.n_2.k(setFormFieldValue, "setFormFieldValue");
        y6.n_2.k(toast, "toast");
        y6.n_2.k(authenticate, "authenticate");
        // When offline, the method only shows the combined no_exact_rate and no_internet message,
        // and leaves the requested pair in state untouched.
        if (!isOnline) {
            toast.h(StringUtilsKt.readResourceString("no_exact_rate", this.getResources()) + " " + StringUtilsKt.readResourceString("no_internet", this.getResources()));
            return;
        }

        final String notCurrencyGroup;
        // If there is no envelope at this index, the label stays null, and the fetch later stops
        // without any message.
        Envelope group = this.getReadEnvelopeUseCase().getEntryAt(currentEnvelopeNo);
        if (group != null) {
            notCurrencyGroup = this.getEnvelopeUseCase()
                    .getEntryLabel(group);
        } else {
            notCurrencyGroup = null;
        }

        // Takes the first state whose field id equals the currencySymbol id and ignores any later
        // duplicates. Its unwrapped value must be a String, or the cast below fails.
        FormFieldState field = (FormFieldState) fieldStates.stream()
                .filter(new Predicate() {
                    public final boolean check(FormFieldState state) {
                        return state.getField().getFieldId() == FieldKey.currencySymbol.getId();
                    }

                    @Override
                    public boolean test(Object obj) {
                        return check((FormFieldState) obj);
                    }
                })
                .findFirst()
                .orElse(null);
        String code2 = (field != null && field.getField() != null) ? (String) field.getField().getUnwrappedValue() : null;

        // If readFlagsUseCase reports no changes, the date comes from the form's date field and
        // must be a Date. If it reports changes, the current date is used and the date field is
        // never read.
        if (!getReadFlagsUseCase().hasChanges()) {
            FormFieldState dateField = (FormFieldState) fieldStates.stream()
                    .filter(new Predicate() {
                        public final boolean check(FormFieldState state) {
                            return state.getField().getFieldId() == FieldKey.date.getId();
                        }

                        @Override
                        public boolean test(Object obj) {
                            return check((FormFieldState) obj);
                        }
                    })
                    .findFirst()
                    .orElse(null);
            date = (dateField != null && dateField.getField() != null) ? (Date) dateField.getField().getUnwrappedValue() : null;
        } else {
            date = new Date();
        }

        // If the label, the code or the date is null, the method returns without touching state or
        // calling any callback.
        if (notCurrencyGroup != null && code2 != null && date != null) {
            // Nothing to fetch when the same currency and date were already requested
            boolean skipUpdate = y6.n_2.f(this.getState().getRequestedCurrencyShortName(), code2)
                    && y6.n_2.f(this.getState().getRequestedCurrencyDate(), date);

            // The old pair is saved so it can be restored on the not-signed-in path. When the call
            // is skipped, the new pair equals the old one, so writing it first changes nothing.
            var previousShortName = this.getState().getRequestedCurrencyShortName();
            var previousDate = this.getState().getRequestedCurrencyDate();
            this.getState().setRequestedCurrencyShortName(code2);
            this.getState().setRequestedCurrencyDate(date);

            if (skipUpdate) {
                return;
            }

            P5.a_2 observable = P5.a_2.b((emitter) -> {
                y6.n_2.k(this, "this$0");
                y6.n_2.k(toast, "$toast");
                y6.n_2.k(setFormFieldValue, "$setFormFieldValue");
                y6.n_2.k(notificationMessages, "$notificationMessages");
                y6.n_2.k(emitter, "it");

                try {
                    // The average rate is written whenever it is found, however many requests are
                    // pending.
                    Number averageRate = this.getCurrencyRepository()
                            .findAverageRate(notCurrencyGroup, code2, date);

                    if (averageRate != null) {
                        kotlin.Pair fieldValue = new kotlin.Pair(
                                FieldKey.currencyRate.getId(),
                                new SelectableDecimal(averageRate.doubleValue(), null, null, null, 14, null));
                        setFormFieldValue.h(fieldValue);
                    }

                    Number rate = this.getCurrencyRepository()
                            .findRate(notCurrencyGroup, code2, date);

                    // The exact rate overwrites the average only when this is the sole pending
                    // request and a currency is set. Example: two quick calls raise the counter to
                    // 2. The first to finish sees 2, keeps only its average, and drops the counter
                    // to 1. The second sees 1 and writes its exact rate.
                    if (this.getState().getAsyncCallCounter() <= 1 && this.getState().getRequestedCurrencyShortName().length() > 0 && rate != null) {
                        kotlin.Pair fieldValue = new kotlin.Pair(
                                FieldKey.currencyRate.getId(),
                                new SelectableDecimal(rate.doubleValue(), null, null, null, 14, null));
                        setFormFieldValue.h(fieldValue);
                    }
                } catch (Exception exception) {
                    toast.h(StringUtilsKt.readResourceString("no_exact_rate", this.getResources()));
                    exception.printStackTrace();
                }

                {
                    // The decrement sits after the try/catch, so a lookup that threw an Exception
                    // still releases its slot.
                    var it = this.getState();
                    var counter = it.getAsyncCallCounter();
                    it.setAsyncCallCounter(counter - 1);
                }

                // The last pending request ends the update and clears the notification
                if (this.getState().getAsyncCallCounter() <= 0) {
                    // setFormFieldValue above is called directly from the job, while this
                    // notification update is posted to the main looper.
                    this.getState().setAsyncUpdateInProgress(false);

                    (new Handler(Looper.getMainLooper())).post(() -> {
                        y6.n_2.k(notificationMessages, "$notificationMessages");
                        notificationMessages.h(l6.s_2.m());
                    });
                }
            });
            y6.n_2.j(observable, "create(...)");

            // Only signed-in users fetch. Otherwise authenticate receives false and the
            // previously requested pair is restored so a later attempt is not skipped.
            if (this.getOAuthUseCase().isSignedIn()) {
                // A negative count is reset first, so this request counts as 1 and the job's "at
                // most 1" check treats it as the only pending request.
                if (this.getState().getAsyncCallCounter() < 0) {
                    this.getState().setAsyncCallCounter(0);
                }
                {
                    var it = this.getState();
                    var counter = it.getAsyncCallCounter();
                    // Incremented only when the observable is subscribed, so its decrement
                    // always matches.
                    it.setAsyncCallCounter(counter + 1);
                }
                // The flag and the ExchangeRateUpdate notice are set before the job starts, so the
                // notice is posted to the main looper ahead of the one posted when the count
                // reaches zero.
                this.getState().setAsyncUpdateInProgress(true);

                (new Handler(Looper.getMainLooper())).post(() -> {
                    y6.n_2.k(notificationMessages, "$notificationMessages");
                    notificationMessages.h(l6.s_2.e(RestrictionState.ExchangeRateUpdate.INSTANCE));
                });

                // The handle returned here is passed, together with getDisposables(), to Z5.Q_2.b.
                Q5.b_2 d = observable
                        .i(Schedulers.io())
                        .f();
                y6.n_2.j(d, "subscribe(...)");
                Z5.Q_2.b(d, this.getDisposables());
            } else {
                this.getState().setRequestedCurrencyShortName(previousShortName);
                this.getState().setRequestedCurrencyDate(previousDate);
                // On this path no other callback fires, and the counter and in-progress flag keep
                // their values.
                authenticate.h(Boolean.FALSE);
            }
        }
    }

    @Override
    public int getRowCount() {
        // Currency fields take fixed row and column counts from the constants source instead of
        // NumericField's per-field digit limits, and the inherited getLabel formats with these
        // counts.
        return this.getConstantsUseCase().getCurrencyRows();
    }

    @Override
    public int getColumnCount() {
        return this.getConstantsUseCase().getCurrencyColumns();
    }

    public final ShareUrlManager getOAuthUseCase() {
        ShareUrlManager useCase = this.oAuthUseCase;
        if (useCase == null) {
            y6.n_2.w("oAuthUseCase");
        }

        return useCase;
    }

    public final RateLookup getCurrencyRepository() {
        RateLookup repository = this.currencyRepository;
        if (repository == null) {
            y6.n_2.w("currencyRepository");
        }

        return repository;
    }

    public final FeedRepository getEnvelopeUseCase() {
        FeedRepository useCase = this.envelopeUseCase;
        if (useCase == null) {
            y6.n_2.w("envelopeUseCase");
        }

        return useCase;
    }
}
