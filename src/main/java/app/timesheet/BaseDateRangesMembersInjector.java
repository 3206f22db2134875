/*
 * Sets the four public collaborator fields of a BaseDateRangesUseCase, with one static method per
 * field. Each method assigns its argument as given. Until a method has run, the matching getter in
 * BaseDateRangesUseCase throws, because those getters reject a null field.
 */
package app.timesheet;

import app.core.DateFormatter;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class BaseDateRangesMembersInjector implements MembersInjector<BaseDateRangesUseCase> {
    /**
     * The flags service set here is read by buildRange, but only for bi-weekly periods.
     */
    public static void injectFlagsUseCase(BaseDateRangesUseCase instance, TimesheetStatus flagsUseCase) {
        instance.flagsUseCase = flagsUseCase;
    }

    public static void injectReadDateFormatUseCase(BaseDateRangesUseCase instance, DateFormatter readDateFormatUseCase) {
        instance.readDateFormatUseCase = readDateFormatUseCase;
    }

    public static void injectReadResourceStringUseCase(BaseDateRangesUseCase instance, EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void injectUserUseCase(BaseDateRangesUseCase instance, SelectionProvider userUseCase) {
        instance.userUseCase = userUseCase;
    }
}
