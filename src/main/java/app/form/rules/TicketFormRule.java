/*
 * Adds ticket-specific field actions after those TicketFormBuilder produces. queryEntities gives
 * the ticket type field, when present, a fixed restriction request. When the
 * te_no_edit_amex_ticket check returns true and a receipt custom field named
 * amex_transaction_number is on the form, it also attaches FieldRequirement rules to that field
 * and to each TimesheetFields id the form defines. Each of these rules emits a request only while
 * the amex field's state is present but hidden. The custom field is found lazily through
 * customFieldUseCase, which the constructor injects.
 */
package app.form.rules;

import app.core.FieldParser;
import app.core.TimesheetRepository2;
import model2.CustomFieldDefinition;
import app.di.ComponentRegistry;
import app.form2.DirectFieldRestriction;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.forms.TimesheetFields;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.PermissionFlag;
import app.model2.PropertiesHolder;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class TicketFormRule extends TicketFormBuilder {
    /**
     * Kotlin's lazy runs the lookup on first access and caches the result, null included, so a
     * missing field is not searched for again; if the lookup throws, nothing is cached and the
     * next access retries.
     */
    private final Lazy amexTransactionFieldLazy;

    public TimesheetRepository2 customFieldUseCase;

    /**
     * The lazy may be built before injection because it reads customFieldUseCase only on first
     * access; without a ComponentRegistry that field stays unset and the first amex lookup throws.
     */
    public TicketFormRule() {
        this.amexTransactionFieldLazy = LazyKt.lazy(new AmexTransactionFieldLookup());
        ComponentRegistry component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectTicketFormRule(this);
        }
    }

    /**
     * Pairs the first form field definition whose id equals id with a FieldRequirement watching
     * the state with webId, so one field's request depends on another field's visibility. Returns
     * null when the form has no definition with that id.
     */
    private final DirectFieldRestriction buildFieldAction(int webId, int id, FormRuleInstance formRuleService) {
        Iterator it = formRuleService.getFieldDefinitions().iterator();
        Object obj = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((FormFieldDefinition) next).getId() == id) {
                obj = next;
                break;
            }
        }
        FormFieldDefinition formFieldDefinition = (FormFieldDefinition) obj;
        if (formFieldDefinition != null) {
            return new DirectFieldRestriction(formFieldDefinition, new FieldRequirement(webId));
        }
        return null;
    }

    private final DirectFieldRestriction buildFieldActionForId(int id, FormRuleInstance formRuleService) {
        return buildFieldAction(id, id, formRuleService);
    }

    private final CustomFieldDefinition getAmexTransactionField() {
        return (CustomFieldDefinition) this.amexTransactionFieldLazy.getValue();
    }

    public final TimesheetRepository2 getCustomFieldUseCase() {
        TimesheetRepository2 timesheetRepository2 = this.customFieldUseCase;
        if (timesheetRepository2 != null) {
            return timesheetRepository2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customFieldUseCase");
        return null;
    }

    /**
     * Both arguments must be non-null; resolverUseCase is only passed on to the superclass, whose
     * actions come first in the returned list, followed by the ones built here.
     */
    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Object next;
        Intrinsics.checkNotNullParameter(formInstance, "formInstance");
        Intrinsics.checkNotNullParameter(resolverUseCase, "resolverUseCase");
        List actions = new ArrayList();
        Iterator it = formInstance.getFieldDefinitions().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((FormFieldDefinition) next).getId() == FieldKey.ticketType.getId()) {
                break;
            }
        }
        FormFieldDefinition formFieldDefinition = (FormFieldDefinition) next;
        // The ticket type field gets the same request unconditionally that FieldRequirement emits
        // only for hidden fields.
        if (formFieldDefinition != null) {
            FormFieldRestrictionRequest restriction = new FormFieldRestrictionRequest(null, Boolean.TRUE, false, null, null, null, null, null, null, null, null, false, false, null, 16381, null);
            actions.add(new FieldStateEntry(formFieldDefinition, restriction));
        }
        // The null check here also guarantees the later checkNotNull calls pass, because the lazy
        // value cannot change after its first read; the custom field's webid must match a form
        // field id for any amex rule to be added.
        if (getReadFlagsUseCase().isEditable(PermissionFlag.te_no_edit_amex_ticket) && getAmexTransactionField() != null) {
            Iterator it2 = formInstance.getFieldDefinitions().iterator();
            Object next2 = null;
            while (true) {
                if (it2.hasNext()) {
                    Object next3 = it2.next();
                    int id = ((FormFieldDefinition) next3).getId();
                    CustomFieldDefinition amexTransactionField = getAmexTransactionField();
                    Intrinsics.checkNotNull(amexTransactionField);
                    if (id == amexTransactionField.getWebid()) {
                        next2 = next3;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (((FormFieldDefinition) next2) != null) {
                CustomFieldDefinition amexTransactionField2 = getAmexTransactionField();
                Intrinsics.checkNotNull(amexTransactionField2);
                DirectFieldRestriction buildFieldActionForId = buildFieldActionForId(amexTransactionField2.getWebid(), formInstance);
                if (buildFieldActionForId != null) {
                    actions.add(buildFieldActionForId);
                }
                // Each TimesheetFields id the form defines gets a rule keyed on the amex field's
                // visibility; ids absent from the form yield null and are skipped, and a
                // non-Number element would fail the cast.
                for (Object fieldId : TimesheetFields.INSTANCE.getFieldSet()) {
                    int intValue = ((Number) fieldId).intValue();
                    CustomFieldDefinition amexTransactionField3 = getAmexTransactionField();
                    Intrinsics.checkNotNull(amexTransactionField3);
                    DirectFieldRestriction buildFieldAction = buildFieldAction(amexTransactionField3.getWebid(), intValue, formInstance);
                    if (buildFieldAction != null) {
                        actions.add(buildFieldAction);
                    }
                }
            }
        }
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), actions);
    }

    class FieldRequirement extends Lambda implements Function2 {
        final int webId;

        FieldRequirement(int webId) {
            super(2);
            this.webId = webId;
        }

        public final FormFieldRestrictionRequest createRequest(PropertiesHolder PropertiesHolder, List fieldStates) {
            Intrinsics.checkNotNullParameter(fieldStates, "fieldStates");
            FormFieldState formFieldState = TicketFormRule.this.findFieldById(this.webId, fieldStates);
            // Example: amex state missing or visible gives null; present and hidden gives a
            // request with Boolean.TRUE as its second argument.
            if (formFieldState == null || formFieldState.isVisible()) {
                return null;
            }
            return new FormFieldRestrictionRequest(null, Boolean.TRUE, false, null, null, null, null, null, null, null, null, false, false, null, 16381, null);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            return createRequest((PropertiesHolder) obj, (List) obj2);
        }
    }

    class AmexTransactionFieldLookup extends Lambda implements Function0 {
        AmexTransactionFieldLookup() {
            super(0);
        }

        @Override
        public final CustomFieldDefinition invoke() {
            // A null result here turns off the whole amex block in queryEntities.
            return TicketFormRule.this.getCustomFieldUseCase().findByName("amex_transaction_number", EntityType.receipt);
        }
    }
}
