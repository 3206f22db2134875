/*
 * Adds a rule for the timesheet clone settings field to the parent's rules. Its resolver reads the
 * date range field from the current states. Once a date is present, it asks the parent's timesheet
 * use case for the pay period type, and for monthly and semi-monthly periods it forces the
 * settings to the do-not-copy time entries option. The constructor requests field injection from
 * the component registry when one exists.
 */
package app.form.rules;

import app.core.FieldParser;
import app.form2.DirectFieldRestriction;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.di.ComponentRegistry;
import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PayFrequency;
import app.model2.PropertiesHolder;
import app.timesheet.CopyTimeEntriesOption;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimesheetCloneRules extends TimesheetFormResolver {
    /**
     * If the registry has no instance, nothing is injected here.
     */
    public TimesheetCloneRules() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimesheetCloneRules(this);
        }
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List restrictions = new ArrayList();
        Iterable definitions = formInstance.getFieldDefinitions();
        Iterator it = definitions.iterator();
        // The first definition with the clone settings id wins; without one, no rule is added and
        // only the parent's list is returned.
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((FormFieldDefinition) next).getId() == FieldKey.timesheetCloneSettings.getId()) {
                match = next;
                break;
            }
        }
        FormFieldDefinition settingsField = (FormFieldDefinition) match;
        if (settingsField != null) {
            final class CopyTimeEntriesResolver extends Lambda implements Function2 {
                CopyTimeEntriesResolver() {
                    super(2);
                }

                public final FormFieldRestrictionRequest resolve(PropertiesHolder properties, List<FormFieldState> list) {
                    Intrinsics.k(list, "fields");
                    Iterator it = list.iterator();
                    Object match = null;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        if (((FormFieldState) next).getField().getFieldId() == FieldKey.dateRange.getId()) {
                            match = next;
                            break;
                        }
                    }
                    FormFieldState dateRangeState = (FormFieldState) match;
                    Field2 dateRangeField;
                    Date value = (dateRangeState != null && (dateRangeField = dateRangeState.getField()) != null) ? (Date) dateRangeField.getUnwrappedValue() : null;
                    // The date is only checked for presence: without a date range state or value
                    // the rule returns null and does not query the period type.
                    if (dateRangeState == null || value == null) {
                        return null;
                    }
                    PayFrequency frequency = TimesheetCloneRules.this.getReadTimesheetUseCase().getPeriodType();
                    // For Monthly or SemiMonthly, the request sets the value to String.valueOf of
                    // the do-not-copy option value and also passes a one-item list holding that
                    // same string.
                    if (frequency == PayFrequency.Monthly || frequency == PayFrequency.SemiMonthly) {
                        return new FormFieldRestrictionRequest(null, null, false, null, String.valueOf(CopyTimeEntriesOption.doNotCopyTimeEntries.getValue()), null, null, null, null, CollectionsKt.listOf(String.valueOf(CopyTimeEntriesOption.doNotCopyTimeEntries.getValue())), null, false, false, null, 15855, null);
                    }
                    // Every other period type, including a null one, returns null and leaves the
                    // settings field untouched.
                    return null;
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    return resolve((PropertiesHolder) obj, (List<FormFieldState>) obj2);
                }
            }
            restrictions.add(new DirectFieldRestriction(settingsField, new CopyTimeEntriesResolver()));
        }
        // restrictions is appended after the parent's rules in a new list.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), restrictions);
    }
}
