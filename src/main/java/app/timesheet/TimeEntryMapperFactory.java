/*
 * Provider that builds a new TimeCardBuilder on each get and fills seven dependency fields through
 * TimeEntryMapperInjector. The providers' names do not match the builder's fields. The settings
 * provider fills defaultPerRowUseCase, read flags fill gridUseCase, static data fills
 * projectUseCase, the read-card provider fills timeEntryUseCase, and defaults fill
 * createTimeCardItemUseCase. Every get calls each of the seven providers once.
 */
package app.timesheet;

import app.core.ApprovalHandler;
import app.core.ItemListProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.core.TimesheetTextFormatter;
import javax.inject.Provider;

public final class TimeEntryMapperFactory implements Provider {
    private final Provider<TimesheetRepository2> customFieldsUseCaseProvider;
    private final Provider<ApprovalHandler> defaultsUseCaseProvider;
    private final Provider<TimeEntryCreator> readCardUseCaseProvider;
    private final Provider<TimesheetStatus> readFlagsUseCaseProvider;
    private final Provider<TimesheetTextFormatter> settingsUseCaseProvider;
    private final Provider<TimesheetService> staticDataUseCaseProvider;
    private final Provider<ItemListProvider> timeCardGroupingFieldUseCaseProvider;

    /**
     * The parameter order is custom fields, settings, read card, grouping fields, read flags,
     * static data, defaults. This differs from the order the fields are declared in, and create
     * must keep this order.
     */
    public TimeEntryMapperFactory(Provider<TimesheetRepository2> customFieldsUseCaseProvider2, Provider<TimesheetTextFormatter> settingsUseCaseProvider2, Provider<TimeEntryCreator> readCardUseCaseProvider2, Provider<ItemListProvider> timeCardGroupingFieldUseCaseProvider2, Provider<TimesheetStatus> readFlagsUseCaseProvider2, Provider<TimesheetService> staticDataUseCaseProvider2, Provider<ApprovalHandler> defaultsUseCaseProvider2) {
        this.customFieldsUseCaseProvider = customFieldsUseCaseProvider2;
        this.settingsUseCaseProvider = settingsUseCaseProvider2;
        this.readCardUseCaseProvider = readCardUseCaseProvider2;
        this.timeCardGroupingFieldUseCaseProvider = timeCardGroupingFieldUseCaseProvider2;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider2;
        this.staticDataUseCaseProvider = staticDataUseCaseProvider2;
        this.defaultsUseCaseProvider = defaultsUseCaseProvider2;
    }

    public static TimeEntryMapperFactory create(Provider<TimesheetRepository2> customFieldsUseCaseProvider2, Provider<TimesheetTextFormatter> settingsUseCaseProvider2, Provider<TimeEntryCreator> readCardUseCaseProvider2, Provider<ItemListProvider> timeCardGroupingFieldUseCaseProvider2, Provider<TimesheetStatus> readFlagsUseCaseProvider2, Provider<TimesheetService> staticDataUseCaseProvider2, Provider<ApprovalHandler> defaultsUseCaseProvider2) {
        return new TimeEntryMapperFactory(customFieldsUseCaseProvider2, settingsUseCaseProvider2, readCardUseCaseProvider2, timeCardGroupingFieldUseCaseProvider2, readFlagsUseCaseProvider2, staticDataUseCaseProvider2, defaultsUseCaseProvider2);
    }

    /**
     * TimeCardBuilder is created with no arguments. All of its dependencies are set afterwards by
     * get.
     */
    public static TimeCardBuilder newInstance() {
        return new TimeCardBuilder();
    }

    @Override
    public TimeCardBuilder get() {
        // Each injector call writes a separate field, so the seven calls could run in any order
        // with the same result.
        TimeCardBuilder instance = newInstance();
        TimeEntryMapperInjector.injectCustomFieldsUseCase(instance, (TimesheetRepository2) this.customFieldsUseCaseProvider.get());
        TimeEntryMapperInjector.injectSettingsUseCase(instance, (TimesheetTextFormatter) this.settingsUseCaseProvider.get());
        // The TimeEntryCreator given here is the same kind of object that TimeEntryBuilder
        // implements. It ends up in the builder's timeEntryUseCase field.
        TimeEntryMapperInjector.injectReadCardUseCase(instance, (TimeEntryCreator) this.readCardUseCaseProvider.get());
        TimeEntryMapperInjector.injectTimeCardGroupingFieldUseCase(instance, (ItemListProvider) this.timeCardGroupingFieldUseCaseProvider.get());
        TimeEntryMapperInjector.injectReadFlagsUseCase(instance, (TimesheetStatus) this.readFlagsUseCaseProvider.get());
        TimeEntryMapperInjector.injectStaticDataUseCase(instance, (TimesheetService) this.staticDataUseCaseProvider.get());
        TimeEntryMapperInjector.injectDefaultsUseCase(instance, (ApprovalHandler) this.defaultsUseCaseProvider.get());
        return instance;
    }
}
