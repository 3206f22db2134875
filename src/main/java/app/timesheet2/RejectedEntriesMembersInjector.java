/*
 * Static setters that each write one collaborator into the matching public field of a
 * RejectedEntriesViewModel. Nothing here checks for null. The view model reads these fields only
 * when a LoadData action is reduced, so a missing or null assignment fails there, with
 * UninitializedPropertyAccessException, and not at injection time. Assignments must finish before
 * the first pair is pushed into the view model's input.
 */
package app.timesheet2;

import dagger.MembersInjector;
import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;

public abstract class RejectedEntriesMembersInjector implements MembersInjector {
    public static void injectReadResourceStringUseCase(
            RejectedEntriesViewModel instance,
            EntityLocalizer readResourceStringUseCase) {
        instance.readResourceStringUseCase = readResourceStringUseCase;
    }

    public static void injectReadTotalUseCase(
            RejectedEntriesViewModel instance,
            FieldValueProvider readTotalUseCase) {
        instance.readTotalUseCase = readTotalUseCase;
    }

    public static void injectTimeCardTitleUseCase(
            RejectedEntriesViewModel instance,
            CardLabelProvider timeCardTitleUseCase) {
        instance.timeCardTitleUseCase = timeCardTitleUseCase;
    }

    public static void injectTimesheetTitlesUseCase(
            RejectedEntriesViewModel instance,
            RangeLabeler timesheetTitlesUseCase) {
        instance.timesheetTitlesUseCase = timesheetTitlesUseCase;
    }

    public static void injectTimesheetUseCase(
            RejectedEntriesViewModel instance,
            TimesheetRepository timesheetUseCase) {
        instance.timesheetUseCase = timesheetUseCase;
    }
}
