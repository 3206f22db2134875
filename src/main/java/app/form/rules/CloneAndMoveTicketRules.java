/*
 * Builds the clone-and-move ticket form's rules by appending to those of TicketFormRule.
 * queryEntities scans the field definitions once per key and adds up to five rules: an envelope
 * rule for targetEnvelope, a fixed request for referenceNumber, factory rules for customer_project
 * and projecttaskid, and a date range rule for date tied to targetEnvelope. The two project rules
 * are added only while the submitted flag is set. The envelope factory behind three of these rules
 * arrives in the commons field through the component registry during construction.
 */
package app.form.rules;

import app.core.FieldParser;
import app.di.ComponentRegistry;
import app.form2.FieldStateEntry;
import app.form2.FormFieldRestrictionRequest;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CloneAndMoveTicketRules extends TicketFormRule {
    /**
     * Written by CloneAndMoveTicketRulesInjector.injectCommons; read through
     * getCloneAndMoveCommons.
     */
    public EnvelopeFieldFactory commons;

    public CloneAndMoveTicketRules() {
        // Injection happens only when a registry instance exists; otherwise commons stays null and
        // getCloneAndMoveCommons takes its null branch.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.injectCloneAndMoveTicketRules(this);
        }
    }

    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List extraRules = new ArrayList();
        FormFieldDefinition targetEnvelopeDef = null;
        // Each of these scans stops at the first definition whose id matches the key's id, so a
        // repeated id uses only its first definition.
        Iterator it = formInstance.getFieldDefinitions().iterator();
        while (it.hasNext()) {
            FormFieldDefinition candidate = (FormFieldDefinition) it.next();
            if (candidate.getId() == FieldKey.targetEnvelope.getId()) {
                targetEnvelopeDef = candidate;
                break;
            }
        }
        if (targetEnvelopeDef != null) {
            extraRules.add(getCloneAndMoveCommons().createTargetEnvelopeField(targetEnvelopeDef));
        }
        FormFieldDefinition refNumberFieldDef = null;
        Iterator it2 = formInstance.getFieldDefinitions().iterator();
        while (it2.hasNext()) {
            FormFieldDefinition candidate2 = (FormFieldDefinition) it2.next();
            if (candidate2.getId() == FieldKey.referenceNumber.getId()) {
                refNumberFieldDef = candidate2;
                break;
            }
        }
        if (refNumberFieldDef != null) {
            // Unlike the other additions, this one pairs the definition with a ready-built request
            // rather than a builder, so the result never depends on field states. Only the fourth
            // argument is true.
            extraRules.add(new FieldStateEntry(refNumberFieldDef, new FormFieldRestrictionRequest(null, null, false, true, null, null, null, null, null, null, null, false, false, null, 16375, null)));
        }
        // The project and task rules are added only when getReadFlagsUseCase reports the form as
        // submitted, and each also needs its own definition to exist.
        if (getReadFlagsUseCase().isSubmitted()) {
            FormFieldDefinition customerProjectField = null;
            Iterator it3 = formInstance.getFieldDefinitions().iterator();
            while (it3.hasNext()) {
                FormFieldDefinition candidate3 = (FormFieldDefinition) it3.next();
                if (candidate3.getId() == FieldKey.customer_project.getId()) {
                    customerProjectField = candidate3;
                    break;
                }
            }
            if (customerProjectField != null) {
                extraRules.add(getCloneAndMoveCommons().createCustomerProjectField(customerProjectField));
            }
            FormFieldDefinition projectTaskField = null;
            Iterator it4 = formInstance.getFieldDefinitions().iterator();
            while (it4.hasNext()) {
                FormFieldDefinition candidate4 = (FormFieldDefinition) it4.next();
                if (candidate4.getId() == FieldKey.projecttaskid.getId()) {
                    projectTaskField = candidate4;
                    break;
                }
            }
            if (projectTaskField != null) {
                extraRules.add(getCloneAndMoveCommons().createProjectTaskField(projectTaskField));
            }
        }
        FormFieldDefinition workDateField = null;
        Iterator it5 = formInstance.getFieldDefinitions().iterator();
        while (it5.hasNext()) {
            FormFieldDefinition candidate5 = (FormFieldDefinition) it5.next();
            if (candidate5.getId() == FieldKey.date.getId()) {
                workDateField = candidate5;
                break;
            }
        }
        if (workDateField != null) {
            // The inherited dateRangeRule gets the date definition together with the
            // targetEnvelope key.
            extraRules.add(dateRangeRule(workDateField, FieldKey.targetEnvelope));
        }
        // Inherited rules come first, then the additions in the order envelope, reference number,
        // project, task, date.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), extraRules);
    }

    /**
     * Returns the injected factory; if none was injected, it calls Intrinsics.w with the field's
     * lookup name and then returns null.
     */
    public final EnvelopeFieldFactory getCloneAndMoveCommons() {
        EnvelopeFieldFactory envelopeFieldFactory = this.commons;
        if (envelopeFieldFactory != null) {
            return envelopeFieldFactory;
        }
        Intrinsics.w("cloneAndMoveTicketStaticRuleCommons");
        return null;
    }
}
