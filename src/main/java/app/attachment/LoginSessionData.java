/*
 * Immutable value holding a login identity: user id, company id, custom domain, server and login
 * method. equals and hashCode cover the same five fields, so equal instances behave as one key in
 * maps and sets, and toString prints every field.
 */
package app.attachment;

import app.model2.LoginMethod;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoginSessionData {
    private final String userId;
    private final String companyId;
    private final String customDomain;
    private final String server;
    private final LoginMethod loginMethod;

    /**
     * Fills defaults by mask bits: 1, 2, 4 and 8 replace userId, companyId, customDomain and
     * server with null, and 0x10 replaces the method with LOGIN_OAUTH. For example, mask 0x18
     * keeps the first three strings, nulls server and uses LOGIN_OAUTH; the marker is ignored.
     */
    public LoginSessionData(String userId, String companyId, String customDomain, String server, LoginMethod loginMethod, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : userId, (mask & 2) != 0 ? null : companyId, (mask & 4) != 0 ? null : customDomain, (mask & 8) != 0 ? null : server,
                (mask & 0x10) != 0 ? LoginMethod.LOGIN_OAUTH : loginMethod);
    }

    /**
     * Any field may be null; nothing is checked here.
     */
    public LoginSessionData(String userId, String companyId, String customDomain, String server, LoginMethod loginMethod) {
        this.userId = userId;
        this.companyId = companyId;
        this.customDomain = customDomain;
        this.server = server;
        this.loginMethod = loginMethod;
    }

    public final String getCompanyId() {
        return companyId;
    }

    public final LoginMethod getLoginMethod() {
        return loginMethod;
    }

    public final String getServer() {
        return server;
    }

    public final String getUserId() {
        return userId;
    }

    /**
     * Strings are compared with Objects.equals, so two nulls match, and the method is compared by
     * identity; customDomain takes part even though it has no getter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginSessionData)) {
            return false;
        }
        LoginSessionData data = (LoginSessionData) other;
        if (!Objects.equals(userId, data.userId)) {
            return false;
        }
        if (!Objects.equals(companyId, data.companyId)) {
            return false;
        }
        if (!Objects.equals(customDomain, data.customDomain)) {
            return false;
        }
        if (!Objects.equals(server, data.server)) {
            return false;
        }
        return loginMethod == data.loginMethod;
    }

    /**
     * Folds the fields in the same order as equals with multiplier 31, with null counting as 0.
     * With only userId set and hash h, the result is h*31^4, since each later step multiplies by
     * 31 and adds 0; with every field null it is 0.
     */
    @Override
    public int hashCode() {
        String userId = this.userId;
        int result = (userId == null ? 0 : userId.hashCode()) * 31;
        String companyId = this.companyId;
        result = (result + (companyId == null ? 0 : companyId.hashCode())) * 31;
        String customDomain = this.customDomain;
        result = (result + (customDomain == null ? 0 : customDomain.hashCode())) * 31;
        String server = this.server;
        result = (result + (server == null ? 0 : server.hashCode())) * 31;
        LoginMethod loginMethod = this.loginMethod;
        return result + (loginMethod != null ? loginMethod.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginSessionData(userId=" + userId + ", companyId=" + companyId + ", customDomain=" + customDomain + ", server=" + server
                + ", loginMethod=" + loginMethod + ")";
    }
}
