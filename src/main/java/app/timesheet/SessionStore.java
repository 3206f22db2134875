/*
 * Exposes the stored session as a model2.Session and lets callers delete it. getContent copies the
 * avatar, name parts, display name, role and admin flag from the repository's SessionData, and
 * returns null when the repository holds no item. The repository must be injected after
 * construction, because getSessionRepository throws while it is null.
 */
package app.timesheet;

import app.di.ComponentRegistry;
import app.core.ReleasableSource;
import app.forms.ItemHolder;
import app.model2.SessionData;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore implements ReleasableSource {
    public ItemHolder sessionRepository;

    public SessionStore() {
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if(registry != null) {
            registry.register(this);
        }
    }

    @Override
    public model2.Session getContent() {
        SessionData data = this.getSessionRepository().getItem();
        return data == null ? null : new model2.Session(data.getAvatarUrl(), data.getFirstName(), data.getLastName(), data.getMiddleName(), data.getDisplayName(), data.getRoleName(), data.getRoleId(), data.isAdmin());
    }

    public final ItemHolder getSessionRepository() {
        ItemHolder repository = this.sessionRepository;
        if(repository != null) {
            return repository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("sessionRepository");
            return null;
        }
    }

    @Override
    public void delete() {
        this.getSessionRepository().delete();
    }
}
