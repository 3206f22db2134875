/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. Value
 * semantics come from equals and hashCode, which both cover all four flags, so two snapshots with
 * the same flags are interchangeable as keys or in comparisons.
 */
package app.network;

public final class NetworkState {
    private final boolean connected;
    private final boolean validated;
    private final boolean metered;
    private final boolean notRoaming;

    /**
     * Argument order is connected, validated, metered, notRoaming; swapping two booleans compiles
     * silently, so callers must keep this order.
     */
    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    /**
     * Compares the flags in declaration order and returns false at the first difference.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState that = (NetworkState)other;
            if (this.connected != that.connected) {
                return false;
            } else if (this.validated != that.validated) {
                return false;
            } else if (this.metered != that.metered) {
                return false;
            } else {
                return this.notRoaming == that.notRoaming;
            }
        }
    }

    /**
     * Each flag adds 0 or 1 to the running total, which is multiplied by 31 between flags; for
     * example, only connected set gives 1·31·31·31 = 29791.
     */
    public int hashCode() {
        int result = this.connected ? 1 : 0;
        result = result * 31 + (this.validated ? 1 : 0);
        result = result * 31 + (this.metered ? 1 : 0);
        result = result * 31 + (this.notRoaming ? 1 : 0);
        return result;
    }

    public String toString() {
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ")";
    }
}
