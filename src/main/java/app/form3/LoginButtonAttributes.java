/*
 * Immutable pair of a login button's label text and its LoginButtonType, with value-based
 * equality, hashing and a readable toString.
 */
package app.form3;

import kotlin.jvm.internal.Intrinsics;

public final class LoginButtonAttributes {

    private final String text;

    private final LoginButtonType type;

    public LoginButtonAttributes(String text, LoginButtonType type) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(type, "type");

        this.text = text;
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginButtonAttributes)) {
            return false;
        }
        LoginButtonAttributes loginButtonAttributes = (LoginButtonAttributes) obj;
        // Text is compared with equals and type by identity, which gives the same result as equals
        // for enum constants.
        return Intrinsics.areEqual(this.text, loginButtonAttributes.text) && this.type == loginButtonAttributes.type;
    }

    @Override
    public int hashCode() {
        String str = this.text;
        // Uses the usual multiply-by-31 combination. The null branches are never taken, because
        // the constructor rejects nulls and the fields are final.
        return ((str != null ? str.hashCode() : 0) * 31) + (this.type != null ? this.type.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginButtonAttributes(text=" + this.text + ", type=" + this.type + ")";
    }

    public final String getText() {
        return this.text;
    }

    public final LoginButtonType getType() {
        return this.type;
    }
}
