/*
 * Static setters, ten in all, each writing one given use case into the matching public field of a
 * TimesheetEditViewModel. Nothing is validated; the value is stored exactly as passed.
 */
package app.timesheet.edit;

import K5.b_2;
import app.core.EntityApi;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.LifecycleBinding;
import app.core.PreferenceStore;
import app.core.RangeLabeler;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;

public abstract class FormMembersInjector implements b_2 {

    /**
     * A repeated call overwrites the field, so the last value set wins; no order between setters
     * is required.
     */
    public static void injectTimesheetUseCase(final TimesheetEditViewModel instance, final TimesheetRepository useCase) {
        instance.timesheetUseCase = useCase;
    }

    public static void injectReadFlagsUseCase(final TimesheetEditViewModel instance, final TimesheetStatus useCase) {
        instance.readFlagsUseCase = useCase;
    }

    public static void injectApprovalUseCase(final TimesheetEditViewModel instance, final SyncCoordinator useCase) {
        instance.approvalUseCase = useCase;
    }

    public static void injectTimesheetTitlesUseCase(final TimesheetEditViewModel instance, final RangeLabeler useCase) {
        instance.timesheetTitlesUseCase = useCase;
    }

    public static void injectSharedPreferencesUseCase(final TimesheetEditViewModel instance, final PreferenceStore useCase) {
        instance.sharedPreferencesUseCase = useCase;
    }

    /**
     * Setter and field names differ here: this one fills entityApi.
     */
    public static void injectTimeEntryUseCase(final TimesheetEditViewModel instance, final EntityApi useCase) {
        instance.entityApi = useCase;
    }

    /**
     * resourceStringUseCase takes an EntityLocalizer, the same type ActivityMembersInjector stores
     * in stringUseCase.
     */
    public static void injectResourceStringUseCase(final TimesheetEditViewModel instance, final EntityLocalizer useCase) {
        instance.resourceStringUseCase = useCase;
    }

    public static void injectStaticDataUseCase(final TimesheetEditViewModel instance, final TimesheetService useCase) {
        instance.staticDataUseCase = useCase;
    }

    public static void injectNetworkUseCase(final TimesheetEditViewModel instance, final LifecycleBinding useCase) {
        instance.networkUseCase = useCase;
    }

    public static void injectTotalUseCase(final TimesheetEditViewModel instance, final FieldValueProvider useCase) {
        instance.totalUseCase = useCase;
    }
}
