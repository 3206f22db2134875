/*
 * Creates, in a static initializer, the public sign-in Api descriptor and an internal one, each
 * pairing a name with its own ClientBuilder and ClientKey, plus the profile and email Scopes. The
 * public Api uses SignInClientFactory, and the internal one uses SignInInternalClientFactory.
 */
package app.signin;

import apis.Api;

import com.google.android.gms.common.api.Scope;

public abstract class SignInApi {

    /**
     * The sign-in API.
     */
    public static final Api api;

    public static final Scope profileScope;

    public static final Scope emailScope;

    /**
     * Client key of {@link #api}.
     */
    public static final Api.ClientKey clientKey;

    public static final Api.ClientBuilder clientBuilder;

    /**
     * Client key of {@link #internalApi}.
     */
    public static final Api.ClientKey internalClientKey;

    static final Api.ClientBuilder internalClientBuilder;

    /**
     * The internal sign-in API.
     */
    public static final Api internalApi;

    static {
        clientKey = new Api.ClientKey();
        internalClientKey = new Api.ClientKey();
        clientBuilder = new SignInClientFactory();
        internalClientBuilder = new SignInInternalClientFactory();
        profileScope = new Scope("profile");
        emailScope = new Scope("email");
        // Built after the keys and builders so that it receives assigned, non-null values.
        api = new Api("SignIn.API", clientBuilder, clientKey);
        internalApi = new Api("SignIn.INTERNAL_API", internalClientBuilder, internalClientKey);
    }
}
