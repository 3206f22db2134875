/*
 * Holds one form rule: a labelled RuleAction on a FormName, the field references it targets, a
 * list of conditions, a matchAll flag and limit values. The lists are stored as passed, not
 * copied, so later changes the caller makes to them show through the getters. Only conditions can
 * be reassigned. Because equals and hashCode include it, replacing it changes the rule's hash, so
 * it must not be replaced while the rule sits in a hash-based set or serves as a map key.
 */
package app.forms;

import com.oracle.openair.mobile.FormName;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FormRule {
    private final RuleAction action;
    private final List actionFieldReferences;
    /**
     * The only non-final field; its getter returns whatever list was set last.
     */
    private List conditions;
    private final FormName formName;
    private final int id;
    private final List limitValues;
    private final String label;
    private final boolean matchAll;

    public final RuleAction getAction() {
        return this.action;
    }

    public final List getActionFieldReferences() {
        return this.actionFieldReferences;
    }

    public final List getConditions() {
        return this.conditions;
    }

    public final FormName getFormName() {
        return this.formName;
    }

    public final List getLimitValues() {
        return this.limitValues;
    }

    /**
     * Every reference argument must be non-null; any of the three lists may be empty.
     */
    public FormRule(int id, FormName formName, String label, RuleAction action, List actionFieldReferences, boolean matchAll, List conditions, List limitValues) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(actionFieldReferences, "actionFieldReferences");
        Intrinsics.checkNotNullParameter(conditions, "conditions");
        Intrinsics.checkNotNullParameter(limitValues, "limitValues");
        this.id = id;
        this.formName = formName;
        this.label = label;
        this.action = action;
        this.actionFieldReferences = actionFieldReferences;
        this.matchAll = matchAll;
        this.conditions = conditions;
        this.limitValues = limitValues;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getMatchAll() {
        return this.matchAll;
    }

    public final void setConditions(List conditions) {
        // Rejects null, keeping the non-null guarantee that equals and hashCode depend on.
        Intrinsics.checkNotNullParameter(conditions, "<set-?>");
        this.conditions = conditions;
    }

    public String toString() {
        int i = this.id;
        FormName formName = this.formName;
        String str = this.label;
        RuleAction action = this.action;
        List actionFieldReferences = this.actionFieldReferences;
        boolean matchAll = this.matchAll;
        List conditions = this.conditions;
        List limitValues = this.limitValues;
        return "FormRuleDefinition(id=" + i + ", formName=" + formName + ", label=" + str + ", action=" + action + ", actionFieldReferences=" + actionFieldReferences + ", matchAll=" + matchAll + ", conditions=" + conditions + ", limitValues=" + limitValues + ")";
    }

    public int hashCode() {
        // Folds the eight fields in constructor order with multiplier 31, and matchAll adds 1 or
        // 0. For id 5 the seed is 5, and the formName hash is added after multiplying that by 31.
        int result = Integer.hashCode(this.id);
        result = (((result * 31) + this.formName.hashCode()) * 31) + this.label.hashCode();
        result = (result * 31) + this.action.hashCode();
        result = (result * 31) + this.actionFieldReferences.hashCode();
        result = result * 31 + (this.matchAll ? 1 : 0);
        result = result * 31 + this.conditions.hashCode();
        return result * 31 + this.limitValues.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FormRule)) {
            return false;
        } else {
            FormRule rule = (FormRule) other;
            // Fields are checked in constructor order. formName and action are compared by
            // reference, while label and the lists are compared by content, so two rules with
            // equal but distinct condition lists are equal.
            if (this.id != rule.id) {
                return false;
            } else if (this.formName != rule.formName) {
                return false;
            } else if (!Intrinsics.areEqual(this.label, rule.label)) {
                return false;
            } else if (this.action != rule.action) {
                return false;
            } else if (!Intrinsics.areEqual(this.actionFieldReferences, rule.actionFieldReferences)) {
                return false;
            } else if (this.matchAll != rule.matchAll) {
                return false;
            } else if (!Intrinsics.areEqual(this.conditions, rule.conditions)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.limitValues, rule.limitValues);
            }
        }
    }
}
