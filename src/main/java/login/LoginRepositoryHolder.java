/*
 * Exposes a login DataStatus as an EntityHolder: getEntity returns its status info and isEnabled
 * returns its readiness. The repository arrives by injection, either from the registry in the
 * constructor or afterwards through the factory.
 */
package login;

import app.forms.DataStatus;

import app.core.EntityHolder;

import app.model2.PropertiesHolder;

import app.di.ComponentRegistry;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRepositoryHolder implements EntityHolder {
    public DataStatus loginRepository;

    /**
     * When no ComponentRegistry instance exists, the field stays null and each later call through
     * getLoginRepository throws.
     */
    public LoginRepositoryHolder() {
        ComponentRegistry componentRegistry = ComponentRegistry.Companion.getInstance();
        if (componentRegistry != null) {
            componentRegistry.inject(this);
        }
    }

    public final DataStatus getLoginRepository() {
        DataStatus dataStatus = this.loginRepository;
        if (dataStatus != null) {
            return dataStatus;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loginRepository");
        return null;
    }

    @Override
    public PropertiesHolder getEntity() {
        return getLoginRepository().getStatusInfo();
    }

    @Override
    public boolean isEnabled() {
        return getLoginRepository().isStatusReady();
    }
}
