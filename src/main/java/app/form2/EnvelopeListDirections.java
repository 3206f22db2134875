/*
 * Adds no fields or methods. The constructor hands its six arguments to FormRule in the same
 * order, so an instance differs from such a FormRule only in its runtime type.
 */
package app.form2;

import app.forms.RuleAction;
import app.timesheet.FormFieldDefinition;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

/**
 * A form rule on a receipt field; the form rule list resolver builds one for each receipt rule
 * target. It evaluates like any other form rule.
 */
public final class EnvelopeListDirections extends FormRule {
    public EnvelopeListDirections(FormFieldDefinition targetField, EntityType entityType, RuleAction action, boolean matchAll, List<FormRule.RuleCondition> conditions, List<String> limitValues) {
        super(targetField, entityType, action, matchAll, conditions, limitValues);
    }
}
