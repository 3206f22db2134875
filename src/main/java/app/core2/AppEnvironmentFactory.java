/*
 * Produces AppEnvironment objects. Each get() runs the no-argument constructor, then writes a
 * freshly resolved context and settings repository through AppEnvironmentInjector. These writes
 * happen after the constructor's own component injection, so the factory's values are the ones
 * that remain.
 */
package app.core2;

import android.content.Context;

import javax.inject.Provider;

import app.forms.EntryRecord;

public final class AppEnvironmentFactory implements Provider<AppEnvironment> {
  private final Provider<Context> contextProvider;

  private final Provider<EntryRecord> settingsRepositoryProvider;

  public AppEnvironmentFactory(Provider<Context> contextProvider,
      Provider<EntryRecord> settingsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public AppEnvironment get() {
    // A new instance per call; nothing is cached here.
    AppEnvironment instance = newInstance();
    AppEnvironmentInjector.injectContext(instance, contextProvider.get());
    AppEnvironmentInjector.injectSettingsRepository(instance, settingsRepositoryProvider.get());
    return instance;
  }

  public static AppEnvironmentFactory create(Provider<Context> contextProvider,
      Provider<EntryRecord> settingsRepositoryProvider) {
    return new AppEnvironmentFactory(contextProvider, settingsRepositoryProvider);
  }

  public static AppEnvironment newInstance() {
    return new AppEnvironment();
  }
}
