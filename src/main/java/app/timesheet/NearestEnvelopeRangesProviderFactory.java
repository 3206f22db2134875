/*
 * Provider that assembles NearestEnvelopeRangesProvider from seven providers, pulling from each
 * provider again on every get call. Three values go to the constructor: the date source, the
 * attachment DAO and the sync coordinator. The other four are assigned afterwards through
 * BaseDateRangesMembersInjector.
 */
package app.timesheet;

import app.core.DateFormatter;
import app.core.DateSource;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.forms.AttachmentDao;
import javax.inject.Provider;

public final class NearestEnvelopeRangesProviderFactory implements Provider {
    private final Provider dateSourceProvider;

    private final Provider attachmentDaoProvider;

    private final Provider syncCoordinatorProvider;

    /**
     * Supplies readResourceStringUseCase, which getEmptyMessage uses to localize
     * "envelope_no_open_periods".
     */
    private final Provider entityLocalizerProvider;

    /**
     * Supplies the base class userUseCase field.
     */
    private final Provider selectionProviderProvider;

    /**
     * Supplies flagsUseCase, read by most of the provider's overrides: period type, label, week
     * start, imported-range switch and hasRanges.
     */
    private final Provider timesheetStatusProvider;

    /**
     * Supplies readDateFormatUseCase on the base class.
     */
    private final Provider dateFormatterProvider;

    public NearestEnvelopeRangesProviderFactory(Provider dateSourceProvider, Provider attachmentDaoProvider, Provider syncCoordinatorProvider, Provider entityLocalizerProvider, Provider selectionProviderProvider, Provider timesheetStatusProvider, Provider dateFormatterProvider) {
        this.dateSourceProvider = dateSourceProvider;
        this.attachmentDaoProvider = attachmentDaoProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.entityLocalizerProvider = entityLocalizerProvider;
        this.selectionProviderProvider = selectionProviderProvider;
        this.timesheetStatusProvider = timesheetStatusProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static NearestEnvelopeRangesProviderFactory create(Provider dateSourceProvider, Provider attachmentDaoProvider, Provider syncCoordinatorProvider, Provider entityLocalizerProvider, Provider selectionProviderProvider, Provider timesheetStatusProvider, Provider dateFormatterProvider) {
        return new NearestEnvelopeRangesProviderFactory(dateSourceProvider, attachmentDaoProvider, syncCoordinatorProvider, entityLocalizerProvider, selectionProviderProvider, timesheetStatusProvider, dateFormatterProvider);
    }

    public static NearestEnvelopeRangesProvider newInstance(DateSource dateTimeUseCase, AttachmentDao envelopeRepository, SyncCoordinator syncNotificationUseCase) {
        return new NearestEnvelopeRangesProvider(dateTimeUseCase, envelopeRepository, syncNotificationUseCase);
    }

    @Override
    public NearestEnvelopeRangesProvider get() {
        // The constructor only receives the three arguments; the flags and localizer are set by
        // the injections that follow. The instance is returned only after all four assignments are
        // done.
        var nearestEnvelopeRangesProvider = newInstance((DateSource) dateSourceProvider.get(), (AttachmentDao) attachmentDaoProvider.get(), (SyncCoordinator) syncCoordinatorProvider.get());
        BaseDateRangesMembersInjector.injectReadResourceStringUseCase(nearestEnvelopeRangesProvider, (EntityLocalizer) entityLocalizerProvider.get());
        BaseDateRangesMembersInjector.injectUserUseCase(nearestEnvelopeRangesProvider, (SelectionProvider) selectionProviderProvider.get());
        BaseDateRangesMembersInjector.injectFlagsUseCase(nearestEnvelopeRangesProvider, (TimesheetStatus) timesheetStatusProvider.get());
        BaseDateRangesMembersInjector.injectReadDateFormatUseCase(nearestEnvelopeRangesProvider, (DateFormatter) dateFormatterProvider.get());
        return nearestEnvelopeRangesProvider;
    }
}
