/*
 * Static member-injection helper that stores the given TimesheetStatus in a TimesheetFieldRules
 * instance's approvalPolicy field.
 */
package app.form.rules;

import app.core.TimesheetStatus;

import dagger.MembersInjector;

public abstract class CustomFieldInjector implements MembersInjector {
    public static void injectApprovalPolicy(TimesheetFieldRules timesheetFieldRules, TimesheetStatus rangeLabeler) {
        timesheetFieldRules.approvalPolicy = rangeLabeler;
    }
}
