/*
 * An immutable pair of a refresh result and a never-null message, equal when both match.
 */
package app.common;

import app.model2.TokenRefreshResult;

import java.util.Objects;

/**
 * Where the access token stands before a call: refreshed (or still valid), not refreshed, or the
 * refresh failed, with the server's message for a failure.
 */
public final class TokenState {
    private final TokenRefreshResult result;
    private final String message;

    public TokenState(TokenRefreshResult result, String message) {
        this.result = result;
        // Null becomes "", so equals can call message.equals without a null check and new
        // TokenState(r, null) equals new TokenState(r, "").
        this.message = message == null ? "" : message;
    }

    public TokenRefreshResult getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TokenState)) {
            return false;
        }
        TokenState other = (TokenState) o;
        // result is compared with ==, by reference, while message is compared by content.
        return result == other.result && message.equals(other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(result, message);
    }

    @Override
    public String toString() {
        return "TokenState(result=" + result + ", message=" + message + ")";
    }
}
