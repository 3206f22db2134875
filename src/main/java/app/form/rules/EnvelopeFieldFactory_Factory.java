/*
 * Creates EnvelopeFieldFactory instances for dependency injection. Each get call constructs a new
 * factory with its no-argument constructor, which itself asks the component registry for
 * injection. It then writes all four use cases from the stored providers through
 * EnvelopeFieldFactory_MembersInjector, so the provider values are what the fields hold when get
 * returns.
 */
package app.form.rules;

import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;

import javax.inject.Provider;

public final class EnvelopeFieldFactory_Factory implements Provider<EnvelopeFieldFactory> {
  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PositionLookup> positionLookupProvider;

  private final Provider<TimesheetStatus> timesheetStatusProvider;

  private final Provider<TimesheetService> staticDataUseCaseProvider;

  public EnvelopeFieldFactory_Factory(Provider<FeedRepository> feedRepositoryProvider,
      Provider<PositionLookup> positionLookupProvider,
      Provider<TimesheetStatus> timesheetStatusProvider,
      Provider<TimesheetService> staticDataUseCaseProvider) {
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.positionLookupProvider = positionLookupProvider;
    this.timesheetStatusProvider = timesheetStatusProvider;
    this.staticDataUseCaseProvider = staticDataUseCaseProvider;
  }

  @Override
  public EnvelopeFieldFactory get() {
    // Each provider is asked once per get, in the order envelope, position lookup, timesheet
    // status, static data.
    EnvelopeFieldFactory instance = newInstance();
    EnvelopeFieldFactory_MembersInjector.injectEnvelopeUseCase(instance, feedRepositoryProvider.get());
    EnvelopeFieldFactory_MembersInjector.injectReadEnvelopeUseCase(instance, positionLookupProvider.get());
    EnvelopeFieldFactory_MembersInjector.injectFieldUseCase(instance, timesheetStatusProvider.get());
    EnvelopeFieldFactory_MembersInjector.injectStaticDataUseCase(instance, staticDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor; the providers are stored, not called, until
   * get runs.
   */
  public static EnvelopeFieldFactory_Factory create(Provider<FeedRepository> feedRepositoryProvider,
      Provider<PositionLookup> positionLookupProvider,
      Provider<TimesheetStatus> timesheetStatusProvider,
      Provider<TimesheetService> staticDataUseCaseProvider) {
    return new EnvelopeFieldFactory_Factory(feedRepositoryProvider, positionLookupProvider, timesheetStatusProvider, staticDataUseCaseProvider);
  }

  public static EnvelopeFieldFactory newInstance() {
    return new EnvelopeFieldFactory();
  }
}
