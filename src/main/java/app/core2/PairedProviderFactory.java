/*
 * Creates a new LoginTokenService on every get() call by resolving a Labeler and a PreferenceStore
 * and passing both to its constructor. No field setters run afterwards, so the object is complete
 * as soon as it is constructed.
 */
package app.core2;

import app.forms.Labeler;
import app.forms.PreferenceStore;
import javax.inject.Provider;

public final class PairedProviderFactory implements Provider<LoginTokenService> {
  private final Provider<Labeler> arg0Provider;

  private final Provider<PreferenceStore> arg1Provider;

  public PairedProviderFactory(Provider<Labeler> arg0Provider,
      Provider<PreferenceStore> arg1Provider) {
    this.arg0Provider = arg0Provider;
    this.arg1Provider = arg1Provider;
  }

  @Override
  public LoginTokenService get() {
    return newInstance(arg0Provider.get(), arg1Provider.get());
  }

  public static PairedProviderFactory create(Provider<Labeler> arg0Provider,
      Provider<PreferenceStore> arg1Provider) {
    return new PairedProviderFactory(arg0Provider, arg1Provider);
  }

  public static LoginTokenService newInstance(Labeler arg0, PreferenceStore arg1) {
    return new LoginTokenService(arg0, arg1);
  }
}
