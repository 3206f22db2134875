/*
 * Immutable holder for the seven action relays that a login screen feeds events into, such as
 * storing credentials, pressing the login button or cancelling. The main constructor rejects null
 * for every relay. The masked constructor lets a caller leave out any subset and creates a fresh
 * relay for each one left out. The getters return the same relay instances, so the code that
 * builds the input and the code that consumes it share them.
 */
package app.form3;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInput {

    /**
     * Like every relay field, this is final and non-null for the object's whole life, fixed at
     * construction.
     */
    private final relays.ActionRelay storeCurrentCredentials;

    private final relays.ActionRelay loginButtonPressed;

    private final relays.ActionRelay refreshState;

    private final relays.ActionRelay authSessionOpened;

    private final relays.ActionRelay cancelled;

    private final relays.ActionRelay updateServer;

    private final relays.ActionRelay updateCompany;

    /**
     * Every argument is required. A null fails its parameter check before any field is set.
     */
    public LoginInput(relays.ActionRelay storeCurrentCredentials, relays.ActionRelay loginButtonPressed, relays.ActionRelay refreshState, relays.ActionRelay authSessionOpened, relays.ActionRelay cancelled, relays.ActionRelay updateServer, relays.ActionRelay updateCompany) {
        Intrinsics.checkNotNullParameter(storeCurrentCredentials, "storeCurrentCredentials");
        Intrinsics.checkNotNullParameter(loginButtonPressed, "loginButtonPressed");
        Intrinsics.checkNotNullParameter(refreshState, "refreshState");
        Intrinsics.checkNotNullParameter(authSessionOpened, "authSessionOpened");
        Intrinsics.checkNotNullParameter(cancelled, "cancelled");
        Intrinsics.checkNotNullParameter(updateServer, "updateServer");
        Intrinsics.checkNotNullParameter(updateCompany, "updateCompany");

        this.storeCurrentCredentials = storeCurrentCredentials;
        this.loginButtonPressed = loginButtonPressed;
        this.refreshState = refreshState;
        this.authSessionOpened = authSessionOpened;
        this.cancelled = cancelled;
        this.updateServer = updateServer;
        this.updateCompany = updateCompany;
    }

    // Each bit set in mask replaces the matching argument with a freshly created relay.
    public LoginInput(relays.ActionRelay storeCurrentCredentials, relays.ActionRelay loginButtonPressed, relays.ActionRelay refreshState, relays.ActionRelay authSessionOpened, relays.ActionRelay cancelled, relays.ActionRelay updateServer, relays.ActionRelay updateCompany, int mask, DefaultConstructorMarker marker) {
        // Example: mask 5 is bits 1 and 4, so new relays are created for storeCurrentCredentials
        // and refreshState and the other five arguments are kept. Arguments in replaced slots are
        // ignored and may be null.
        this((mask & 1) != 0 ? relays.ActionRelay.create() : storeCurrentCredentials, (mask & 2) != 0 ? relays.ActionRelay.create() : loginButtonPressed, (mask & 4) != 0 ? relays.ActionRelay.create() : refreshState, (mask & 8) != 0 ? relays.ActionRelay.create() : authSessionOpened, (mask & 16) != 0 ? relays.ActionRelay.create() : cancelled, (mask & 32) != 0 ? relays.ActionRelay.create() : updateServer, (mask & 64) != 0 ? relays.ActionRelay.create() : updateCompany);
    }

    public final relays.ActionRelay getAuthSessionOpened() {
        return this.authSessionOpened;
    }

    public final relays.ActionRelay getCancelled() {
        return this.cancelled;
    }

    public final relays.ActionRelay getLoginButtonPressed() {
        return this.loginButtonPressed;
    }

    public final relays.ActionRelay getRefreshState() {
        return this.refreshState;
    }

    public final relays.ActionRelay getStoreCurrentCredentials() {
        return this.storeCurrentCredentials;
    }

    /**
     * Combines the seven relay hashes in declaration order with the multiply-by-31 step. It calls
     * hashCode directly because the fields are never null.
     */
    @Override
    public int hashCode() {
        return (((((((((((this.storeCurrentCredentials.hashCode() * 31) + this.loginButtonPressed.hashCode()) * 31) + this.refreshState.hashCode()) * 31) + this.authSessionOpened.hashCode()) * 31) + this.cancelled.hashCode()) * 31) + this.updateServer.hashCode()) * 31) + this.updateCompany.hashCode();
    }

    public final relays.ActionRelay getUpdateCompany() {
        return this.updateCompany;
    }

    public final relays.ActionRelay getUpdateServer() {
        return this.updateServer;
    }

    /**
     * Equal only to another LoginInput whose seven relays are equal pair by pair.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginInput)) {
            return false;
        }
        LoginInput loginInput = (LoginInput) obj;
        return Intrinsics.areEqual(this.storeCurrentCredentials, loginInput.storeCurrentCredentials)
                && Intrinsics.areEqual(this.loginButtonPressed, loginInput.loginButtonPressed)
                && Intrinsics.areEqual(this.refreshState, loginInput.refreshState)
                && Intrinsics.areEqual(this.authSessionOpened, loginInput.authSessionOpened)
                && Intrinsics.areEqual(this.cancelled, loginInput.cancelled)
                && Intrinsics.areEqual(this.updateServer, loginInput.updateServer)
                && Intrinsics.areEqual(this.updateCompany, loginInput.updateCompany);
    }

    /**
     * Labels itself "Input" rather than LoginInput.
     */
    @Override
    public String toString() {
        return "Input(storeCurrentCredentials=" + this.storeCurrentCredentials + ", loginButtonPressed=" + this.loginButtonPressed + ", refreshState=" + this.refreshState + ", authSessionOpened=" + this.authSessionOpened + ", " + "cancelled=" + this.cancelled + ", updateServer=" + this.updateServer + ", updateCompany=" + this.updateCompany + ")";
    }
}
