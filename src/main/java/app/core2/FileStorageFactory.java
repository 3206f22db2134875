/*
 * Creates one FileStorage per get() call. It first fills the database helper and API-factory
 * fields through DatabaseMembersInjector, then the context through FileStorageInjector. The
 * database helper and context are resolved on each call, while the API-factory provider is passed
 * on unresolved.
 */
package app.core2;

import android.content.Context;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class FileStorageFactory implements Provider<FileStorage> {
  private final Provider<RecordSource> arg0Provider;

  private final Provider arg1Provider;

  private final Provider<Context> contextProvider;

  public FileStorageFactory(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<Context> contextProvider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileStorage get() {
    FileStorage instance = newInstance();
    DatabaseMembersInjector.injectDbHelper(instance, arg0Provider.get());
    DatabaseMembersInjector.injectApiFactory(instance, arg1Provider);
    FileStorageInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static FileStorageFactory create(Provider<RecordSource> arg0Provider,
      Provider arg1Provider, Provider<Context> contextProvider) {
    return new FileStorageFactory(arg0Provider, arg1Provider, contextProvider);
  }

  public static FileStorage newInstance() {
    return new FileStorage();
  }
}
