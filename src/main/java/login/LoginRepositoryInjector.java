/*
 * Assigns a DataStatus directly to a holder's public loginRepository field; the factory uses it
 * after building the holder.
 */
package login;

import app.forms.DataStatus;

import dagger.MembersInjector;

public abstract class LoginRepositoryInjector implements MembersInjector {
    public static void injectLoginRepository(LoginRepositoryHolder loginRepositoryHolder, DataStatus dataStatus) {
        loginRepositoryHolder.loginRepository = dataStatus;
    }
}
