/*
 * Injection provider that returns a new OAuthManager on every get call, so each injection point
 * receives separate session state.
 */
package app.core3;

import javax.inject.Provider;

public final class OAuthManagerProvider implements Provider {

  @Override
  public OAuthManager get() {
    return createAuthManager();
  }

  public static OAuthManager createAuthManager() {
    return new OAuthManager();
  }

  /**
   * The holder defers creating the singleton provider until getInstance first runs; class
   * initialization creates it once.
   */
  private static abstract class InstanceHolder {
    static OAuthManagerProvider getInstance() {
      return InstanceHolder.INSTANCE;
    }
    private static final OAuthManagerProvider INSTANCE = new OAuthManagerProvider();
  }

  public static OAuthManagerProvider getInstance() {
    return InstanceHolder.getInstance();
  }
}
