/*
 * Immutable holder for the seven outputs of a login flow, one P5.l_2 each for button attributes,
 * identity-provider login use, logged-in user, authentication, OAuth session URI, exiting and
 * navigating up. Every field is checked non-null in the constructor and is final. Equality and
 * hashing cover all seven fields in declaration order, the same way as LoginInput.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;

public final class LoginOutput {

    private final P5.l_2 loginButtonAttributes;

    private final P5.l_2 idpLoginMethodUsed;

    private final P5.l_2 userLoggedIn;

    private final P5.l_2 authenticate;

    private final P5.l_2 oauthSessionUri;

    private final P5.l_2 exitApplication;

    private final P5.l_2 navigateUp;

    /**
     * A null argument fails its parameter check. Because the fields are final, each getter returns
     * the instance given here.
     */
    public LoginOutput(P5.l_2 loginButtonAttributes, P5.l_2 idpLoginMethodUsed, P5.l_2 userLoggedIn, P5.l_2 authenticate, P5.l_2 oauthSessionUri, P5.l_2 exitApplication, P5.l_2 navigateUp) {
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

    public final P5.l_2 getAuthenticate() {
        return this.authenticate;
    }

    public final P5.l_2 getExitApplication() {
        return this.exitApplication;
    }

    public final P5.l_2 getIdpLoginMethodUsed() {
        return this.idpLoginMethodUsed;
    }

    public final P5.l_2 getLoginButtonAttributes() {
        return this.loginButtonAttributes;
    }

    public final P5.l_2 getNavigateUp() {
        return this.navigateUp;
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 combination over the seven fields in declaration order. It calls hashCode
        // directly because the constructor guarantees non-null fields.
        return (((((((((((this.loginButtonAttributes.hashCode() * 31) + this.idpLoginMethodUsed.hashCode()) * 31) + this.userLoggedIn.hashCode()) * 31) + this.authenticate.hashCode()) * 31) + this.oauthSessionUri.hashCode()) * 31) + this.exitApplication.hashCode()) * 31) + this.navigateUp.hashCode();
    }

    public final P5.l_2 getUserLoggedIn() {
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
        // Requires all seven fields to be equal pair by pair.
        return Intrinsics.areEqual(this.loginButtonAttributes, loginOutput.loginButtonAttributes) && Intrinsics.areEqual(this.idpLoginMethodUsed, loginOutput.idpLoginMethodUsed) && Intrinsics.areEqual(this.userLoggedIn, loginOutput.userLoggedIn) && Intrinsics.areEqual(this.authenticate, loginOutput.authenticate) && Intrinsics.areEqual(this.oauthSessionUri, loginOutput.oauthSessionUri) && Intrinsics.areEqual(this.exitApplication, loginOutput.exitApplication) && Intrinsics.areEqual(this.navigateUp, loginOutput.navigateUp);
    }

    @Override
    public String toString() {
        // Labels itself "Output" rather than LoginOutput.
        return "Output(loginButtonAttributes=" + this.loginButtonAttributes + ", idpLoginMethodUsed=" + this.idpLoginMethodUsed + ", userLoggedIn=" + this.userLoggedIn + ", authenticate=" + this.authenticate + ", oauthSessionUri=" + this.oauthSessionUri + ", exitApplication=" + this.exitApplication + ", navigateUp=" + this.navigateUp + ")";
    }
}
