/*
 * Builds DprFormatter objects through the javax.inject.Provider interface. The factory holds one
 * provider for each of five dependencies. Every get() call makes a fresh formatter with
 * createInstance. It then asks each provider for one value and hands that value to
 * ActionUseCaseInjector, which writes it into the formatter's fields. A formatter made by calling
 * createInstance alone has none of these fields set. The static create method builds the factory
 * from the same five providers, in the same order as the constructor.
 */
package app.timesheet;

import app.core.TimesheetStatus;
import app.forms.EntityRepository2;
import app.core.ItemListProvider;
import app.core.TimeEntryCreator;
import app.core.TimesheetService;

import javax.inject.Provider;

public final class ActionUseCaseFactory implements Provider<DprFormatter> {
  private final Provider<TimesheetStatus> readFlagsUseCaseProvider;

  private final Provider<EntityRepository2> customFieldsRepositoryProvider;

  private final Provider<ItemListProvider> timeEntryValidationUseCaseProvider;

  private final Provider<TimeEntryCreator> timeCardPolicyUseCaseProvider;

  private final Provider<TimesheetService> staticDataUseCaseProvider;

  /**
   * The providers are only stored here. None of them is asked for a value until get() runs, so
   * building the factory performs no dependency lookups.
   */
  public ActionUseCaseFactory(Provider<TimesheetStatus> readFlagsUseCaseProvider,
      Provider<EntityRepository2> customFieldsRepositoryProvider,
      Provider<ItemListProvider> timeEntryValidationUseCaseProvider,
      Provider<TimeEntryCreator> timeCardPolicyUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider) {
    this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
    this.customFieldsRepositoryProvider = customFieldsRepositoryProvider;
    this.timeEntryValidationUseCaseProvider = timeEntryValidationUseCaseProvider;
    this.timeCardPolicyUseCaseProvider = timeCardPolicyUseCaseProvider;
    this.staticDataUseCaseProvider = staticDataUseCaseProvider;
  }

  @Override
  public DprFormatter get() {
    DprFormatter instance = createInstance();
    // Each provider is queried once per get(), so a provider that returns new objects gives every
    // formatter its own set. The order of these calls does not change the result, because each
    // setter writes a different field.
    ActionUseCaseInjector.setReadFlagsUseCase(instance, readFlagsUseCaseProvider.get());
    ActionUseCaseInjector.setCustomFieldsRepository(instance, customFieldsRepositoryProvider.get());
    ActionUseCaseInjector.setTimeEntryValidationUseCase(instance, timeEntryValidationUseCaseProvider.get());
    ActionUseCaseInjector.setTimeCardPolicyUseCase(instance, timeCardPolicyUseCaseProvider.get());
    ActionUseCaseInjector.setStaticDataUseCase(instance, staticDataUseCaseProvider.get());
    return instance;
  }

  public static ActionUseCaseFactory create(Provider<TimesheetStatus> readFlagsUseCaseProvider,
      Provider<EntityRepository2> customFieldsRepositoryProvider,
      Provider<ItemListProvider> timeEntryValidationUseCaseProvider,
      Provider<TimeEntryCreator> timeCardPolicyUseCaseProvider,
      Provider<TimesheetService> staticDataUseCaseProvider) {
    return new ActionUseCaseFactory(readFlagsUseCaseProvider, customFieldsRepositoryProvider, timeEntryValidationUseCaseProvider, timeCardPolicyUseCaseProvider, staticDataUseCaseProvider);
  }

  public static DprFormatter createInstance() {
    return new DprFormatter();
  }
}
