/*
 * Adds default-value rules for the hours and minutes fields when time is entered as hours and
 * minutes. queryEntities reads the row type from the injected readSettingsUseCase; in HoursMinutes
 * mode it pairs each of the two fields that the form defines with HoursDefaultState or
 * MinutesDefaultState, and puts these actions ahead of the superclass's.
 */
package app.form.rules;

import app.core.FieldParser;
import app.core.TimeEntryInfo;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.model2.TimeEntryMode2;
import app.timesheet.FormFieldDefinition;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFieldResolver extends TimeEntryFormResolver {

    /**
     * Set through TimeFieldResolverInjector; read only through getReadSettingsUseCase.
     */
    public TimeEntryInfo readSettingsUseCase;

    /**
     * Injection runs only if the registry exists. Otherwise readSettingsUseCase stays unset, and
     * queryEntities throws on its first call.
     */
    public TimeFieldResolver() {
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTimeFieldResolver(this);
        }
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.checkNotNullParameter(formInstance, "formInstance");
        Intrinsics.checkNotNullParameter(resolverUseCase, "resolverUseCase");
        List actions = new ArrayList();
        // Any other row type adds nothing, so the result has the same contents as the superclass's
        // list.
        if (getReadSettingsUseCase().getRowType() == TimeEntryMode2.HoursMinutes) {
            Iterator it = formInstance.getFieldDefinitions().iterator();
            Object obj = null;
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (((FormFieldDefinition) next).getId() == FieldKey.hours.getId()) {
                        obj = next;
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            // The two lookups are independent: a form with only one of the fields still gets that
            // field's rule, and a form with neither gets none.
            FormFieldDefinition formFieldDefinition = (FormFieldDefinition) obj;
            Iterator it2 = formInstance.getFieldDefinitions().iterator();
            Object obj2 = null;
            while (true) {
                if (it2.hasNext()) {
                    Object next2 = it2.next();
                    if (((FormFieldDefinition) next2).getId() == FieldKey.minutes.getId()) {
                        obj2 = next2;
                        break;
                    }
                } else {
                    break;
                }
            }
            FormFieldDefinition formFieldDefinition2 = (FormFieldDefinition) obj2;
            if (formFieldDefinition != null) {
                actions.add(new DirectFieldRestriction(formFieldDefinition, HoursDefaultState.INSTANCE));
            }
            if (formFieldDefinition2 != null) {
                actions.add(new DirectFieldRestriction(formFieldDefinition2, MinutesDefaultState.INSTANCE));
            }
        }
        // Unlike TicketFormRule, the new rules come before the inherited actions.
        return CollectionsKt.plus(actions, super.queryEntities(formInstance, resolverUseCase));
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when injection never happened, so the
     * return null after it is not reached.
     */
    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo timeEntryInfo = this.readSettingsUseCase;
        if (timeEntryInfo != null) {
            return timeEntryInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }
}
