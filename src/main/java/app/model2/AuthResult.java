/*
 * Immutable holder of three optional values: an identity-changed flag, the login session data and
 * an error text. Any field may be null, and equals, hashCode and toString treat a null field as an
 * ordinary value.
 */
package app.model2;

import app.attachment.LoginSessionData;

import kotlin.jvm.internal.Intrinsics;

public final class AuthResult {
    private final String error;
    /**
     * Boxed so that null is a third possible value besides true and false.
     */
    private final Boolean identityChanged;
    private final LoginSessionData session;

    public AuthResult(Boolean identityChanged, LoginSessionData session, String error) {
        this.identityChanged = identityChanged;
        this.session = session;
        this.error = error;
    }

    public final String getError() {
        return this.error;
    }

    public final Boolean getIdentityChanged() {
        return this.identityChanged;
    }

    public final LoginSessionData getSession() {
        return this.session;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthResult)) {
            return false;
        }
        AuthResult authResult = (AuthResult) obj;
        // Intrinsics.areEqual compares null-safely, so two results whose fields are all null are
        // equal.
        if (!Intrinsics.areEqual(this.identityChanged, authResult.identityChanged)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.session, authResult.session)) {
            return false;
        }
        return Intrinsics.areEqual(this.error, authResult.error);
    }

    public int hashCode() {
        Boolean identityChanged = this.identityChanged;
        // Each null field adds 0; example: identityChanged TRUE with the rest null gives 1231 * 31
        // = 38161, then 38161 * 31 = 1182991.
        int identityHash = (identityChanged == null ? 0 : identityChanged.hashCode()) * 31;
        LoginSessionData session = this.session;
        int sessionHash = (identityHash + (session == null ? 0 : session.hashCode())) * 31;
        String error = this.error;
        return sessionHash + (error != null ? error.hashCode() : 0);
    }

    public String toString() {
        Boolean identityChanged = this.identityChanged;
        LoginSessionData session = this.session;
        String error = this.error;
        return "AuthResult(identityChanged=" + identityChanged + ", session=" + session + ", error=" + error + ")";
    }
}
