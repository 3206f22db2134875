/*
 * A select-style field for date ranges. It turns read-only at construction when it already holds a
 * value and the date-ranges use case for its definition's module is enabled. The factory behind
 * that use case is a public field set through DateRangeFieldMembersInjector.
 */
package app.form3;

import java.util.List;

import app.di.ViewModelRegistry;
import app.timesheet.DateRangesSelector;
import app.timesheet.FormFieldDefinition;
import app.model2.FormFieldState;
import app.form2.FormFieldRestrictionRequest;

public final class DateRangeField extends SelectField {
    public DateRangesSelector dateRangesUseCaseFactory;

    public final DateRangesSelector getDateRangesUseCaseFactory() {
        DateRangesSelector factory = this.dateRangesUseCaseFactory;
        if (factory == null) {
            y6.n_2.w("dateRangesUseCaseFactory");
        }

        return factory;
    }

    public DateRangeField(FormFieldDefinition fieldDef,
                          FormFieldRestrictionRequest request,
                          List warnings,
                          List errors,
                          List persistentInfo,
                          FormFieldState formFieldState,
                          boolean isEditable,
                          boolean isClickable,
                          boolean isVisible) {
        // Mask 768 sets bits 0x100 and 0x200 of SelectField's default-argument constructor. Both
        // label texts therefore become null, while the warning, error and info lists pass through.
        super(
                fieldDef,
                request,
                warnings,
                errors,
                persistentInfo,
                formFieldState,
                isEditable,
                isClickable,
                null,
                null,
                isVisible,
                768, null);
        y6.n_2.k(fieldDef, "fieldDef");
        y6.n_2.k(warnings, "warnings");
        y6.n_2.k(errors, "errors");
        y6.n_2.k(persistentInfo, "persistentInfo");
        y6.n_2.k(formFieldState, "formFieldState");

        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.registerDateRangeField(this);
        }
        // The factory is read inside the constructor, so it has to be set by this point, or its
        // getter reports the missing name.
        var dateRangesUseCase = getDateRangesUseCaseFactory()
                .getDateRangesUseCase(fieldDef.getModule());
        // Example: a field with a value in a module whose use case is disabled stays writable, and
        // an empty field is never made read-only here.
        this.setReadOnly(hasValue() && dateRangesUseCase.isEnabled());
    }
}
