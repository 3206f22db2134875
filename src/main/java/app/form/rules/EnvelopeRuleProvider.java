/*
 * Builds the envelope-specific field rules for a form. For the currency, date range, date and Name
 * fields, each found in the form's field definitions, it registers a callback that the form later
 * calls with the current field states to get a restriction request or null. The callbacks share
 * the injected use cases and the envelopeSpec range provider, which the constructor gets from the
 * date-range factory right after injection. Date values read from the field states are resolved to
 * an envelope interval by the feed repository, then checked against flags and ranges to produce
 * messages, a suggested date or a formatted name. When queryEntities returns, these rules are
 * combined with the rules from the superclass resolver.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.core.DateRangeProvider;
import app.core.FieldParser;
import app.data.contracts.FeedRepository;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model.EntityCode;
import app.model2.DateInterval;
import app.model2.FieldKey;
import app.model2.Field2;
import app.model2.FormFieldState;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PermissionFlag;
import app.model2.PropertiesHolder;
import app.timesheet.DateRangesSelector;
import app.timesheet.FormFieldDefinition;
import app.util.StringUtilsKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EnvelopeRuleProvider extends CustomFieldsFormResolver {
    /**
     * The use-case fields are public so the members injector can assign them directly. Each has a
     * getter that throws UninitializedPropertyAccessException while the field is still null.
     */
    public TimesheetStatus readFlagsUseCase;
    public FeedRepository envelopeUseCase;
    public RecordSource companyUseCase;
    public Formatter formatterUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public DateRangesSelector dateRangesUseCaseFactory;
    /**
     * Date-range provider for the envelope entity. It is resolved once in the constructor, and
     * every rule callback reads it through getEnvelopeSpec.
     */
    private DateRangeProvider envelopeSpec;
    
    public EnvelopeRuleProvider() {
        super();
        // Injection must happen before the envelopeSpec lookup below, because
        // getDateRangesUseCaseFactory throws while its field is null. If no registry instance
        // exists, construction therefore fails at that lookup.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        
        envelopeSpec = getDateRangesUseCaseFactory().getDateRangesUseCase(EntityCode.envelope);
    }

    public final FeedRepository getEnvelopeUseCase() {
        if (this.envelopeUseCase != null) {
            return this.envelopeUseCase;
        }
        // Kotlin's intrinsic throws here, so the null return after it is never reached. Each
        // getter below guards its field the same way.
        Intrinsics.throwUninitializedPropertyAccessException("envelopeUseCase");
        return null;
    }

    public final RecordSource getCompanyUseCase() {
        if (this.companyUseCase != null) {
            return this.companyUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("companyUseCase");
        return null;
    }

    public final Formatter getFormatterUseCase() {
        if (this.formatterUseCase != null) {
            return this.formatterUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatterUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        if (this.readResourceStringUseCase != null) {
            return this.readResourceStringUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        if (this.readFlagsUseCase != null) {
            return this.readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final DateRangesSelector getDateRangesUseCaseFactory() {
        if (this.dateRangesUseCaseFactory != null) {
            return this.dateRangesUseCaseFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dateRangesUseCaseFactory");
        return null;
    }

    /**
     * Builds this provider's rule list and returns it combined with the superclass's rules. A
     * field rule is added only when a definition with the matching key id exists, and the
     * callbacks are not run here; the form calls them later.
     */
    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.checkNotNullParameter(formInstance, "formInstance");
        Intrinsics.checkNotNullParameter(resolverUseCase, "resolverUseCase");
        ArrayList results = new ArrayList();
        FormFieldDefinition currencyField = null;
        FormFieldDefinition dateRangeField = null;
        FormFieldDefinition dateField = null;
        FormFieldDefinition nameField = null;

        // Each of the four lookups stops at the first definition whose id matches the key, so a
        // later definition with a duplicate id is ignored.
        for (FormFieldDefinition field : formInstance.getFieldDefinitions()) {
            if (field.getId() == FieldKey.currency.getId()) {
                currencyField = field;
                break;
            }
        }
        // The currency field is hidden unless the company record enables it
        if (!this.getCompanyUseCase().getRecord().isMultiCurrency() && currencyField != null) {
            // The company record is read when the rules are queried, not inside a callback, so an
            // already built rule list does not follow later changes to the multi-currency setting.
            results.add(new DirectFieldRestriction(
                    currencyField,
                    HiddenResultFactory.INSTANCE));
        }

        for (FormFieldDefinition field : formInstance.getFieldDefinitions()) {
            if (field.getId() == FieldKey.dateRange.getId()) {
                dateRangeField = field;
                break;
            }
        }

        if (dateRangeField != null) {
            results.add(new DirectFieldRestriction(
                    dateRangeField,
                    new Function2<PropertiesHolder, List<? extends FormFieldState>, FormFieldRestrictionRequest>() {
                        // Runs with the current field states. When envelopeSpec is disabled it
                        // validates the chosen range; otherwise it reports that no options are
                        // available.
                        @Override
                        public FormFieldRestrictionRequest invoke(PropertiesHolder properties, List fields) {
                            Intrinsics.checkNotNullParameter(fields, "fields");
                            if (!getEnvelopeSpec(EnvelopeRuleProvider.this).isEnabled()) {
                                ArrayList messages = new ArrayList<>();
                                Object dateValue = null;

                                FormFieldState dateRangeState = null;
                                // Only the first state with the dateRange id is used. A missing
                                // state, field or value leaves the interval null, and the checks
                                // below still run with null bounds.
                                for (Object fieldState : (List) fields) {
                                    if (((FormFieldState) fieldState).getId() == FieldKey.dateRange.getId()) {
                                        dateRangeState = (FormFieldState) fieldState;
                                        break;
                                    }
                                }

                                Field2 field = dateRangeState != null ? dateRangeState.getField() : null;
                                // The unwrapped value is cast to Date, so a field holding any
                                // other type throws ClassCastException here.
                                Date dateRangeValue = field != null ? (Date) field.getUnwrappedValue() : null;
                                DateInterval interval = null;
                                if (dateRangeValue != null) {
                                    // Resolves the chosen date to a DateInterval through the feed
                                    // repository. Only the interval's start and end are used
                                    // afterwards.
                                    interval = EnvelopeRuleProvider.this.getEnvelopeUseCase().getEntryByDate(dateRangeValue);
                                }

                                // Checks run even without a selected range, using a null interval
                                if (EnvelopeRuleProvider.this.getReadFlagsUseCase().isEditable(PermissionFlag.te_enable_open_periods)
                                        && !getEnvelopeSpec(EnvelopeRuleProvider.this).isOverlapping(
                                                interval != null ? interval.getStart() : null,
                                                interval != null ? interval.getEnd() : null)) {
                                    // Closed-period message: the resource template gets one
                                    // argument, the help text from the flags use case.
                                    // Arrays.copyOf just supplies a one-element copy as the
                                    // varargs array.
                                    String template = EnvelopeRuleProvider.this.getReadResourceStringUseCase().getTitleById(com.oracle.openair.android.R.string.envelope_period_closed);
                                    String message = String.format(template,
                                            Arrays.copyOf(new Object[]{EnvelopeRuleProvider.this.getReadFlagsUseCase().getHelpText()}, 1));
                                    Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
                                    messages.add(message);
                                } else if (EnvelopeRuleProvider.this.getEnvelopeUseCase().isInRange(
                                                interval != null ? interval.getStart() : null,
                                                interval != null ? interval.getEnd() : null)
                                        && getEnvelopeSpec(EnvelopeRuleProvider.this).hasRanges()
                                        && EnvelopeRuleProvider.this.getReadFlagsUseCase().isEditable(PermissionFlag.te_suppress_name)
                                        && EnvelopeRuleProvider.this.getReadFlagsUseCase().isEnabled()) {
                                    // Reached only when the closed-period check did not fire, and
                                    // its four conditions short-circuit from left to right. The
                                    // template takes the formatted start and end. The start must
                                    // be non-null, because Intrinsics.checkNotNull throws on null,
                                    // while a missing end just leaves the second argument null.
                                    String template = EnvelopeRuleProvider.this.getReadResourceStringUseCase().getTitleById(com.oracle.openair.android.R.string.envelope_already_exists);
                                    Object[] args = new Object[2];
                                    Formatter formatter = EnvelopeRuleProvider.this.getFormatterUseCase();
                                    Date start = interval != null ? interval.getStart() : null;
                                    Intrinsics.checkNotNull(start);
                                    args[0] = formatter.formatDate(start);
                                    Date end = interval != null ? interval.getEnd() : null;
                                    if (end != null) {
                                        dateValue = EnvelopeRuleProvider.this.getFormatterUseCase().formatDate(end);
                                    }
                                    args[1] = dateValue;
                                    String message = String.format(template, Arrays.copyOf(args, 2));
                                    Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
                                    messages.add(message);
                                }

                                // At most one message is added per call, and the list stays empty
                                // when neither check matches. The request is returned either way,
                                // with this list as its seventh argument.
                                return new FormFieldRestrictionRequest(
                                        Boolean.TRUE,
                                        null,
                                        false,
                                        Boolean.FALSE,
                                        null,
                                        null,
                                        messages,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        null,
                                        16310,
                                        null);
                            }

                            // With envelopeSpec enabled, the single no_options_available resource
                            // string goes in the eighth argument instead of the seventh, and the
                            // second argument is also set to TRUE.
                            List messages = l6.s_2.r(new String[] {
                                    StringUtilsKt.readResourceString("no_options_available", EnvelopeRuleProvider.this.getReadResourceStringUseCase())
                            });
                            return new FormFieldRestrictionRequest(
                                    Boolean.TRUE,
                                    Boolean.TRUE,
                                    false,
                                    Boolean.FALSE,
                                    null,
                                    null,
                                    null,
                                    messages,
                                    null,
                                    null,
                                    null,
                                    false,
                                    false,
                                    null,
                                    16244,
                                    null);
                        }
                    }));
        }

        for (FormFieldDefinition field : formInstance.getFieldDefinitions()) {
            if (field.getId() == FieldKey.date.getId()) {
                dateField = field;
                break;
            }
        }

        if (dateField != null) {
            // Kept as a final local so the callback can read the field's title when it builds its
            // warning.
            final FormFieldDefinition dateFieldCopy = dateField;
            results.add(new DirectFieldRestriction(
                    dateFieldCopy,
                    new Function2<PropertiesHolder, List<? extends FormFieldState>, FormFieldRestrictionRequest>() {
                        // Returns null unless the date lies in the envelope range, envelopeSpec
                        // has ranges, the suppress flag is editable and the pay period is Daily.
                        // When all of these hold, it proposes the start of the nearest range as
                        // the date.
                        @Override
                        public FormFieldRestrictionRequest invoke(PropertiesHolder properties, List fields) {
                            Intrinsics.checkNotNullParameter(fields, "fields");
                            FormFieldRestrictionRequest restriction = null;
                            // The loop breaks at the first date state whether or not a restriction
                            // was built, so later states with the same id are never examined.
                            for (Object fieldState : (List) fields) {
                                if (((FormFieldState) fieldState).getId() == FieldKey.date.getId()) {
                                    Field2 field = ((FormFieldState) fieldState).getField();
                                    Date value = field != null ? (Date) field.getUnwrappedValue() : null;
                                    // isInRange receives the chosen date as both its start and its
                                    // end.
                                    if (value != null
                                            && EnvelopeRuleProvider.this.getEnvelopeUseCase().isInRange(value, value)
                                            && getEnvelopeSpec(EnvelopeRuleProvider.this).hasRanges()
                                            && EnvelopeRuleProvider.this.getReadFlagsUseCase().isEditable(PermissionFlag.te_suppress_name)
                                            && EnvelopeRuleProvider.this.getReadFlagsUseCase().getPeriod() == PayFrequency.Daily) {
                                        // The true flag is passed through to nearestDateRange. A
                                        // null range, or an interval without a start, leaves the
                                        // restriction null.
                                        PeriodRange range = getEnvelopeSpec(EnvelopeRuleProvider.this).nearestDateRange(value, true);
                                        if (range != null) {
                                            DateInterval interval = range.getInterval();
                                            Date start = interval != null ? interval.getStart() : null;
                                            if (start != null) {
                                                // The warning names the date the user picked and the
                                                // field's title, not the suggested start.
                                                String formatted = EnvelopeRuleProvider.this.getFormatterUseCase().formatDate(value);
                                                String[] args = new String[1];
                                                String template = EnvelopeRuleProvider.this.getReadResourceStringUseCase().getTitleById(com.oracle.openair.android.R.string.envelope_auto_date_warning);
                                                Object[] templateArgs = new Object[2];
                                                templateArgs[0] = formatted;
                                                templateArgs[1] = dateFieldCopy.getTitle();
                                                String message = String.format(template, Arrays.copyOf(templateArgs, 2));
                                                Intrinsics.checkNotNullExpressionValue(message, "format(this, *args)");
                                                // The suggested value uses the yyyy-MM-dd pattern in
                                                // the default locale: a four-digit year, a two-digit
                                                // month and a two-digit day joined by hyphens. The
                                                // args array holding the warning is passed in
                                                // through the ninth argument.
                                                args[0] = message;
                                                // Suggests the start of the nearest range as the date value
                                                restriction = new FormFieldRestrictionRequest(
                                                        Boolean.TRUE,
                                                        null,
                                                        false,
                                                        Boolean.FALSE,
                                                        new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(start),
                                                        null,
                                                        null,
                                                        null,
                                                        l6.s_2.r(args),
                                                        null,
                                                        null,
                                                        false,
                                                        false,
                                                        null,
                                                        16102,
                                                        null);
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                            // Null when no date state exists or any condition above fails.
                            return restriction;
                        }
                    }));
        }

        for (FormFieldDefinition field : formInstance.getFieldDefinitions()) {
            if (field.getId() == FieldKey.Name.getId()) {
                nameField = field;
                break;
            }
        }

        if (nameField != null) {
            results.add(new DirectFieldRestriction(
                    nameField,
                    new Function2<PropertiesHolder, List<? extends FormFieldState>, FormFieldRestrictionRequest>() {
                        // Acts only while the flags use case reports isDirty; otherwise it returns
                        // null.
                        @Override
                        public FormFieldRestrictionRequest invoke(PropertiesHolder properties, List fields) {
                            Intrinsics.checkNotNullParameter(fields, "fields");
                            FormFieldRestrictionRequest restriction = null;
                            if (getReadFlagsUseCase().isDirty()) {
                                // Prefers the date range field and falls back to the single date field
                                FormFieldState dateRangeState = FieldStateLookup.findFieldState(fields, FieldKey.dateRange);
                                if (dateRangeState == null) {
                                    dateRangeState = FieldStateLookup.findFieldState(fields, FieldKey.date);
                                }
                                // The value is cast to Date whichever field supplied it. A missing
                                // state, field or value leads to a null interval.
                                Date value = dateRangeState != null
                                        ? (dateRangeState.getField() != null
                                        ? (Date) dateRangeState.getField().getUnwrappedValue()
                                        : null)
                                        : null;
                                DateInterval interval = value != null ? getEnvelopeUseCase().getEntryByDate(value) : null;
                                // formatRange receives nulls when no interval was found. Its
                                // output fills the fifth argument, the same slot the date rule
                                // uses for its suggested value.
                                restriction = new FormFieldRestrictionRequest(
                                        null,
                                        null,
                                        false,
                                        null,
                                        getEnvelopeUseCase().formatRange(
                                                interval != null ? interval.getStart() : null,
                                                interval != null ? interval.getEnd() : null),
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        false,
                                        false,
                                        null,
                                        16367,
                                        null);
                            }
                            return restriction;
                        }
                    }));
        }

        // The superclass rules are queried with the same inputs, after this class's own rules are
        // built.
        List baseResults = super.queryEntities(formInstance, resolverUseCase);
        return l6.s_2.p0(baseResults, results);
    }

    /**
     * Static accessor that the rule callbacks use to read the private envelopeSpec of the given
     * provider.
     */
    public static final DateRangeProvider getEnvelopeSpec(EnvelopeRuleProvider provider) {
        return provider.envelopeSpec;
    }
}
