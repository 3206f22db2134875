package app.form.rules;

import app.core.RangeLabeler;

import dagger.MembersInjector;

public abstract class CustomFieldInjector implements MembersInjector {
    /**
     * Writes the public approvalPolicy field directly, so it must stay public.
     */
    public static void injectApprovalPolicy(TimesheetFieldRules timesheetFieldRules, RangeLabeler rangeLabeler) {
        timesheetFieldRules.approvalPolicy = rangeLabeler;
    }
}
