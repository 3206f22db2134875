/*
 * Dagger member-injection helpers for FormFieldRules. Each static method assigns one service to
 * the matching public field, and each rule builder reaches that service through the accessor of
 * the same name.
 */
package app.form.rules;

import app.core.EntityLocalizer;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class FormFieldRulesInjector implements MembersInjector {

    public static void injectReadFlagsUseCase(FormFieldRules formFieldRules, TimesheetStatus statusUseCase) {
        formFieldRules.readFlagsUseCase = statusUseCase;
    }

    public static void injectReadResourceStringUseCase(FormFieldRules formFieldRules, EntityLocalizer localizerUseCase) {
        formFieldRules.readResourceStringUseCase = localizerUseCase;
    }

    public static void injectStaticDataUseCase(FormFieldRules formFieldRules, TimesheetService timesheetService) {
        formFieldRules.staticDataUseCase = timesheetService;
    }

}
