/*
 * Api.Client contract for sign-in, adding disconnect and delivery of results to SignInCallbacks.
 */
package app.signin;

import apis.Api;

import signininternal.SignInCallbacks;

public interface SignInClient extends Api.Client {

    void disconnect();

    void deliverResult(SignInCallbacks result);
}
