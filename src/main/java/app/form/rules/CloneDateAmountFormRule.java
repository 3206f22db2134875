/*
 * Adds enable rules for the clone date and clone amount fields on top of the rules the parent
 * provider returns. queryEntities scans the form's field definitions twice, once per field key,
 * and stops at the first definition whose id matches. Each definition it finds is paired with its
 * shared resolver in a DirectFieldRestriction. The result is the parent's list followed by zero,
 * one or two new entries, with clone date first.
 */
package app.form.rules;

import app.core.FieldParser;
import app.form2.DirectFieldRestriction;
import app.form2.FormRuleInstance;
import app.model2.FieldKey;
import app.timesheet.FormFieldDefinition;
import kotlin.collections.CollectionsKt;
import y6.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CloneDateAmountFormRule extends EnvelopeRuleProvider {
    @Override
    public List queryEntities(FormRuleInstance formInstance, FieldParser resolverUseCase) {
        Intrinsics.k(formInstance, "formInstance");
        Intrinsics.k(resolverUseCase, "resolverUseCase");
        List rules = new ArrayList();
        Iterable definitions = formInstance.getFieldDefinitions();
        Object match = null;
        Iterator it = definitions.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // Only the first definition with this id is used and later duplicates are ignored;
            // with no match, match stays null and no rule is added.
            if (((FormFieldDefinition) next).getId() == FieldKey.cloneDate.getId()) {
                match = next;
                break;
            }
        }
        FormFieldDefinition cloneDateField = (FormFieldDefinition) match;
        if (cloneDateField != null) {
            rules.add(new DirectFieldRestriction(cloneDateField, CloneDateEnabled.INSTANCE));
        }
        Iterable definitions2 = formInstance.getFieldDefinitions();
        Object amountMatch = null;
        Iterator it2 = definitions2.iterator();
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object element = it2.next();
            if (((FormFieldDefinition) element).getId() == FieldKey.cloneAmount.getId()) {
                amountMatch = element;
                break;
            }
        }
        FormFieldDefinition cloneAmountField = (FormFieldDefinition) amountMatch;
        if (cloneAmountField != null) {
            rules.add(new DirectFieldRestriction(cloneAmountField, CloneAmountEnabled.INSTANCE));
        }
        // plus builds a new list, so neither the parent's list nor rules is changed.
        return CollectionsKt.plus(super.queryEntities(formInstance, resolverUseCase), rules);
    }
}
