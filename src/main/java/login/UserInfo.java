/*
 * Serializable user record that keeps its fields in one FieldContainer keyed by FieldKey. Getters
 * read a string field and turn a missing value into an empty string. Setters store the container
 * that withField returns for the new StringField.
 */
package login;

import java.io.Serializable;

import kotlin.collections.CollectionsKt;

import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.PropertiesHolder;
import app.model2.StringField;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfo implements PropertiesHolder, Serializable {
    /**
     * Starts with no fields, so each getter returns an empty string until a value is set.
     */
    private FieldContainer properties = new FieldContainer(CollectionsKt.emptyList());

    public final String getCompany() {
        String string = getProperties().getString(FieldKey.company);
        return string == null ? "" : string;
    }

    public final String getServer() {
        String string = getProperties().getString(FieldKey.server);
        return string == null ? "" : string;
    }

    public final String getUserName() {
        String string = getProperties().getString(FieldKey.userName);
        return string == null ? "" : string;
    }

    public final String getUserRole() {
        String string = getProperties().getString(FieldKey.userRole);
        return string == null ? "" : string;
    }

    /**
     * Only company and server have setters here; userName and userRole change only when the whole
     * container is replaced through setProperties. A null value is rejected with an exception
     * before the container is touched.
     */
    public final void setCompany(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.company.getId(), str)));
    }

    public final void setServer(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.server.getId(), str)));
    }

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    @Override
    public void setProperties(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "<set-?>");
        this.properties = fieldContainer;
    }
}
