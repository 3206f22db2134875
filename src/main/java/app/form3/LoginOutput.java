package app.form3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the seven event streams a login screen reads from. Every stream must be non-null, because
 * hashCode calls each one without a null check.
 */
public final class LoginOutput {

    private final streams.EventStream loginButtonAttributes;

    private final streams.EventStream idpLoginMethodUsed;

    private final streams.EventStream userLoggedIn;

    private final streams.EventStream authenticate;

    private final streams.EventStream oauthSessionUri;

    private final streams.EventStream exitApplication;

    private final streams.EventStream navigateUp;

    public LoginOutput(streams.EventStream loginButtonAttributes, streams.EventStream idpLoginMethodUsed, streams.EventStream userLoggedIn, streams.EventStream authenticate, streams.EventStream oauthSessionUri, streams.EventStream exitApplication, streams.EventStream navigateUp) {
        Intrinsics.checkNotNullParameter(loginButtonAttributes, "loginButtonAttributes");
        Intrinsics.checkNotNullParameter(idpLoginMethodUsed, "idpLoginMethodUsed");
        Intrinsics.checkNotNullParameter(userLoggedIn, "userLoggedIn");
        Intrinsics.checkNotNullParameter(authenticate, "authenticate");
        Intrinsics.checkNotNullParameter(oauthSessionUri, "oauthSessionUri");
        Intrinsics.checkNotNullParameter(exitApplication, "exitApplication");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        this.loginButtonAttributes = loginButtonAttributes;
        this.idpLoginMethodUsed = idpLoginMethodUsed;
        this.userLoggedIn = userLoggedIn;
        this.authenticate = authenticate;
        this.oauthSessionUri = oauthSessionUri;
        this.exitApplication = exitApplication;
        this.navigateUp = navigateUp;
    }

    public final streams.EventStream getAuthenticate() {
        return this.authenticate;
    }

    public final streams.EventStream getExitApplication() {
        return this.exitApplication;
    }

    public final streams.EventStream getIdpLoginMethodUsed() {
        return this.idpLoginMethodUsed;
    }

    public final streams.EventStream getLoginButtonAttributes() {
        return this.loginButtonAttributes;
    }

    public final streams.EventStream getNavigateUp() {
        return this.navigateUp;
    }

    @Override
    public int hashCode() {
        // Folds all seven streams with the factor 31 in field order, matching the fields that
        // equals compares.
        return (((((((((((this.loginButtonAttributes.hashCode() * 31) + this.idpLoginMethodUsed.hashCode()) * 31) + this.userLoggedIn.hashCode()) * 31) + this.authenticate.hashCode()) * 31) + this.oauthSessionUri.hashCode()) * 31) + this.exitApplication.hashCode()) * 31) + this.navigateUp.hashCode();
    }

    public final streams.EventStream getUserLoggedIn() {
        return this.userLoggedIn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginOutput)) {
            return false;
        }
        LoginOutput loginOutput = (LoginOutput) obj;
        // Equal only when all seven streams are equal pairwise.
        return Intrinsics.areEqual(this.loginButtonAttributes, loginOutput.loginButtonAttributes) && Intrinsics.areEqual(this.idpLoginMethodUsed, loginOutput.idpLoginMethodUsed) && Intrinsics.areEqual(this.userLoggedIn, loginOutput.userLoggedIn) && Intrinsics.areEqual(this.authenticate, loginOutput.authenticate) && Intrinsics.areEqual(this.oauthSessionUri, loginOutput.oauthSessionUri) && Intrinsics.areEqual(this.exitApplication, loginOutput.exitApplication) && Intrinsics.areEqual(this.navigateUp, loginOutput.navigateUp);
    }

    @Override
    public String toString() {
        // The printed name is "Output" rather than the class name.
        return "Output(loginButtonAttributes=" + this.loginButtonAttributes + ", idpLoginMethodUsed=" + this.idpLoginMethodUsed + ", userLoggedIn=" + this.userLoggedIn + ", authenticate=" + this.authenticate + ", oauthSessionUri=" + this.oauthSessionUri + ", exitApplication=" + this.exitApplication + ", navigateUp=" + this.navigateUp + ")";
    }
}
