/*
 * Client builder behind SignInApi.api: buildClient returns a SignInClientImpl built from the given
 * context, looper, client settings and callbacks.
 */
package app.signin;

import android.content.Context;
import android.os.Looper;

import apis.Api;
import apis.ApiClient;

import common.ClientSettings;

import signininternal.SignInClientImpl;

final class SignInClientFactory extends Api.ClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener) {
        // A non-null options object of any other type fails this cast with ClassCastException.
        SignInOptions signInOptions = (SignInOptions) options;
        return new SignInClientImpl(
                context,
                looper,
                true,
                clientSettings,
                SignInClientImpl.optionsFor(clientSettings),
                callbacks,
                listener
        );
    }
}
