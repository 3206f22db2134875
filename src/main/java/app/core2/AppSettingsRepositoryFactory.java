/*
 * Builds one AppSettingsRepository per get() call. The no-argument constructor runs first. Then
 * the TimesheetSettings resolved from the provider is written into the instance, replacing
 * anything the application component set during construction.
 */
package app.core2;

import javax.inject.Provider;

public final class AppSettingsRepositoryFactory implements Provider<AppSettingsRepository> {
  private final Provider<TimesheetSettings> readFlagsRepositoryProvider;

  public AppSettingsRepositoryFactory(
      Provider<TimesheetSettings> readFlagsRepositoryProvider) {
    this.readFlagsRepositoryProvider = readFlagsRepositoryProvider;
  }

  @Override
  public AppSettingsRepository get() {
    AppSettingsRepository instance = newInstance();
    AppSettingsRepositoryInjector.injectReadFlagsRepository(instance, readFlagsRepositoryProvider.get());
    return instance;
  }

  public static AppSettingsRepositoryFactory create(
      Provider<TimesheetSettings> readFlagsRepositoryProvider) {
    return new AppSettingsRepositoryFactory(readFlagsRepositoryProvider);
  }

  public static AppSettingsRepository newInstance() {
    return new AppSettingsRepository();
  }
}
