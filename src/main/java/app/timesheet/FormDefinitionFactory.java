/*
 * Wraps a FormRuleInstance in a new FormRestrictionResolver; every call builds a fresh resolver,
 * and nothing is cached.
 */
package app.timesheet;

import androidx.annotation.NonNull;
import app.form2.FormRestrictionResolver;
import app.form2.FormRuleInstance;

public final class FormDefinitionFactory {
    public final @NonNull FormRestrictionResolver createForm(FormRuleInstance form) {
        return new FormRestrictionResolver(form);
    }
}
