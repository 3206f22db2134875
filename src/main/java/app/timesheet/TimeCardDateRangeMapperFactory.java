/*
 * Builds a new TimeCardDateRangeMapper on each get call. The mapper's constructor may already
 * inject from the application component; get then sets the TimesheetService again from the
 * provider, so the provider's value is the one kept. newinstance skips that second step.
 */
package app.timesheet;

import app.core.TimesheetService;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class TimeCardDateRangeMapperFactory implements Provider<TimeCardDateRangeMapper> {
  private final Provider<TimesheetService> staticDataUseCaseProvider;

  public TimeCardDateRangeMapperFactory(Provider<TimesheetService> staticDataUseCaseProvider) {
    this.staticDataUseCaseProvider = staticDataUseCaseProvider;
  }

  @Override
  public TimeCardDateRangeMapper get() {
    TimeCardDateRangeMapper instance = newinstance();
    CustomFieldInjector.injectStaticDataUseCase(instance, staticDataUseCaseProvider.get());
    return instance;
  }

  public static TimeCardDateRangeMapperFactory create(
      Provider<TimesheetService> staticDataUseCaseProvider) {
    return new TimeCardDateRangeMapperFactory(staticDataUseCaseProvider);
  }

  public static TimeCardDateRangeMapper newinstance() {
    return new TimeCardDateRangeMapper();
  }
}
