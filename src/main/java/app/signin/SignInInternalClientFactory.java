/*
 * Client builder that SignInApi pairs with the internal key under SignIn.INTERNAL_API; buildClient
 * hands the options to TypeChecks.check before ending in a throw.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import androidx.appcompat.app.TypeChecks;

import apis.Api;
import apis.ApiClient;

import common.ClientSettings;

import signininternal.SignInClientImpl;

final class SignInInternalClientFactory extends Api.ClientBuilder {

    // This builder never produces a client.
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener) {
        TypeChecks.check(options);
        int version = SignInClientImpl.VERSION;
        throw null;
    }
}
