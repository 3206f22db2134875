/*
 * Acts as a javax.inject Provider of UseCaseComponent, built from eight dependency providers given
 * at construction. Each get call creates a new, empty component with newInstance, then pulls one
 * object from every provider in a fixed order. It hands each object to the matching
 * UseCaseComponent_MembersInjector method before returning the filled component. Whether two
 * components share a dependency depends on what each provider returns. create and the constructor
 * take the same arguments in the same order.
 */
package app.model;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.ItemListView;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.DownloadSource;
import app.timecard.forms.ContextSource;

import javax.inject.Provider;

public final class UseCaseComponentFactory implements Provider<UseCaseComponent> {
    /**
     * Kept as providers rather than resolved objects, so nothing is fetched until get runs.
     */
    private final Provider<EntityLocalizer> readResourceStringUseCaseProvider;

    private final Provider<TimeEntryInfo> readSettingsUseCaseProvider;

    private final Provider<TimesheetStatus> readFlagsUseCaseProvider;

    private final Provider<TimesheetService> staticDataUseCaseProvider;

    private final Provider<ItemListView> attachmentUseCaseProvider;

    private final Provider<Formatter> formatterUseCaseProvider;

    private final Provider<DownloadSource> extraUseCaseProvider;

    private final Provider<ContextSource> dateTimeUseCaseProvider;

    /**
     * Arguments are stored as given without null checks; a null provider fails only when get calls
     * it.
     */
    public UseCaseComponentFactory(Provider<EntityLocalizer> readResourceStringUseCaseProvider,
                                   Provider<TimeEntryInfo> readSettingsUseCaseProvider,
                                   Provider<TimesheetStatus> readFlagsUseCaseProvider,
                                   Provider<TimesheetService> staticDataUseCaseProvider,
                                   Provider<ItemListView> attachmentUseCaseProvider,
                                   Provider<Formatter> formatterUseCaseProvider,
                                   Provider<DownloadSource> extraUseCaseProvider,
                                   Provider<ContextSource> dateTimeUseCaseProvider) {
        this.readResourceStringUseCaseProvider = readResourceStringUseCaseProvider;
        this.readSettingsUseCaseProvider = readSettingsUseCaseProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
        this.staticDataUseCaseProvider = staticDataUseCaseProvider;
        this.attachmentUseCaseProvider = attachmentUseCaseProvider;
        this.formatterUseCaseProvider = formatterUseCaseProvider;
        this.extraUseCaseProvider = extraUseCaseProvider;
        this.dateTimeUseCaseProvider = dateTimeUseCaseProvider;
    }

    @Override
    public UseCaseComponent get() {
        // The instance has null fields until the inject calls below run, and any getter called in
        // between would throw.
        UseCaseComponent instance = newInstance();
        // Each provider is called once per get, so a provider that returns new objects gives each
        // component its own.
        UseCaseComponent_MembersInjector.injectReadResourceStringUseCase(instance, readResourceStringUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectReadSettingsUseCase(instance, readSettingsUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectReadFlagsUseCase(instance, readFlagsUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectStaticDataUseCase(instance, staticDataUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectAttachmentUseCase(instance, attachmentUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectFormatterUseCase(instance, formatterUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectExtraUseCase(instance, extraUseCaseProvider.get());
        UseCaseComponent_MembersInjector.injectDateTimeUseCaseShared(instance, dateTimeUseCaseProvider.get());
        // All eight fields, including extraUseCase, are set by this point.
        return instance;
    }

    /**
     * Static alternative to the constructor; the eight providers pass through unchanged.
     */
    public static UseCaseComponentFactory create(
            Provider<EntityLocalizer> readResourceStringUseCaseProvider,
            Provider<TimeEntryInfo> readSettingsUseCaseProvider,
            Provider<TimesheetStatus> readFlagsUseCaseProvider,
            Provider<TimesheetService> staticDataUseCaseProvider,
            Provider<ItemListView> attachmentUseCaseProvider,
            Provider<Formatter> formatterUseCaseProvider,
            Provider<DownloadSource> extraUseCaseProvider,
            Provider<ContextSource> dateTimeUseCaseProvider) {
        return new UseCaseComponentFactory(readResourceStringUseCaseProvider, readSettingsUseCaseProvider, readFlagsUseCaseProvider, staticDataUseCaseProvider, attachmentUseCaseProvider, formatterUseCaseProvider, extraUseCaseProvider, dateTimeUseCaseProvider);
    }

    /**
     * Returns a component with every field unset; a caller using it directly must inject the
     * fields before any getter runs.
     */
    public static UseCaseComponent newInstance() {
        return new UseCaseComponent();
    }
}
