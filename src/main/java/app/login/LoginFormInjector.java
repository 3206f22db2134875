/*
 * Static setters that assign a LoginFormPresenter's public loginUseCase and sessionStore fields;
 * LoginFormPresenterFactory.get calls both after the presenter and its base dependencies are
 * built.
 */
package app.login;

import app.core.EntityHolder;
import app.forms.ProjectDao;

import dagger.MembersInjector;

public abstract class LoginFormInjector implements MembersInjector<LoginFormPresenter> {
    public static void setLoginUseCase(LoginFormPresenter loginFormPresenter, EntityHolder entityHolder) {
        loginFormPresenter.loginUseCase = entityHolder;
    }

    public static void setSessionStore(LoginFormPresenter loginFormPresenter, ProjectDao projectDao) {
        loginFormPresenter.sessionStore = projectDao;
    }
}
