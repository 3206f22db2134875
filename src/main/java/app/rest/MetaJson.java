/*
 * Holds the single optional logout reason from a response's meta block. Two instances are equal
 * when their reasons are equal or both are null.
 */
package app.rest;

import kotlin.jvm.internal.Intrinsics;

public final class MetaJson {
    private final String logoutReason;

    public MetaJson(String str) {
        this.logoutReason = str;
    }

    public final String getLogoutReason() {
        return this.logoutReason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetaJson)) {
            return false;
        }
        if (Intrinsics.areEqual(this.logoutReason, ((MetaJson) obj).logoutReason)) {
            return true;
        }
        return false;
    }

    /**
     * A null reason hashes to 0, so instances that are equal under equals also share a hash code.
     */
    public int hashCode() {
        String str = this.logoutReason;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    public String toString() {
        return "MetaJson(logoutReason=" + this.logoutReason + ")";
    }
}
