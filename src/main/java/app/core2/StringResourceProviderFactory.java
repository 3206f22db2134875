/*
 * Creates one StringResourceProvider per get() call. The resolved context is passed to its
 * constructor, then the database helper and API-factory fields are filled through
 * DatabaseMembersInjector. The context is needed at construction and the other two only
 * afterwards, so the instance is complete once get() returns.
 */
package app.core2;

import android.content.Context;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

public final class StringResourceProviderFactory implements Provider<StringResourceProvider> {
  private final Provider<Context> contextProvider;

  private final Provider<RecordSource> arg1Provider;

  private final Provider arg2Provider;

  public StringResourceProviderFactory(Provider<Context> contextProvider,
      Provider<RecordSource> arg1Provider, Provider arg2Provider) {
    this.contextProvider = contextProvider;
    this.arg1Provider = arg1Provider;
    this.arg2Provider = arg2Provider;
  }

  @Override
  public StringResourceProvider get() {
    StringResourceProvider instance = newInstance(contextProvider.get());
    DatabaseMembersInjector.injectDbHelper(instance, arg1Provider.get());
    DatabaseMembersInjector.injectApiFactory(instance, arg2Provider);
    return instance;
  }

  public static StringResourceProviderFactory create(Provider<Context> contextProvider,
      Provider<RecordSource> arg1Provider, Provider arg2Provider) {
    return new StringResourceProviderFactory(contextProvider, arg1Provider, arg2Provider);
  }

  public static StringResourceProvider newInstance(Context context) {
    return new StringResourceProvider(context);
  }
}
