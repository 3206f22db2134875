/*
 * Static setters, one per dependency, that write six values into the public fields of an
 * OpenEnvelopeBuilder; TimeCardEntryFactory.get calls all six right after it creates the builder.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.forms.ProjectDao;
import app.forms.SyncState;

public abstract class TimeCardFieldsInjector implements K5.b_2 {
    public static void setCompanyUseCase(OpenEnvelopeBuilder openEnvelopeBuilder, CurrentCompanyUseCase currentCompanyUseCase) {
        openEnvelopeBuilder.companyUseCase = currentCompanyUseCase;
    }

    /**
     * The DateRangesSelector instance itself is stored in dateRangesUseCaseFactory; no method on
     * it is called here.
     */
    public static void setDateRangesUseCaseFactory(OpenEnvelopeBuilder openEnvelopeBuilder, DateRangesSelector dateRangesSelector) {
        openEnvelopeBuilder.dateRangesUseCaseFactory = dateRangesSelector;
    }

    public static void setEnvelopeUseCase(OpenEnvelopeBuilder openEnvelopeBuilder, FeedRepository feedRepository) {
        openEnvelopeBuilder.envelopeUseCase = feedRepository;
    }

    /**
     * The SyncState goes into the builder field named fieldRepository, not into one named after
     * flags.
     */
    public static void setFlagsRepository(OpenEnvelopeBuilder openEnvelopeBuilder, SyncState syncState) {
        openEnvelopeBuilder.fieldRepository = syncState;
    }

    public static void setFlagsUseCase(OpenEnvelopeBuilder openEnvelopeBuilder, TimesheetStatus timesheetStatus) {
        openEnvelopeBuilder.readFlagsUseCase = timesheetStatus;
    }

    public static void setUserRepository(OpenEnvelopeBuilder openEnvelopeBuilder, ProjectDao projectDao) {
        openEnvelopeBuilder.userRepository = projectDao;
    }
}
