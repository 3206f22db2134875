/*
 * Holds one optional close callback as an immutable value, and equality, hash and text form all
 * depend on that single field. The four-argument constructor applies the omitted-argument mask and
 * forwards to the one-argument constructor, so both paths set the field the same way.
 */
package app.di3;

import app.functions.OneArgFunction;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Callbacks {
    private final OneArgFunction onClose;

    // Default-argument constructor: bit 0 of the mask means onClose was omitted.
    public Callbacks(OneArgFunction onClose, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : onClose);
    }

    public Callbacks(OneArgFunction onClose) {
        super();
        this.onClose = onClose;
    }

    public final OneArgFunction getOnClose() {
        return this.onClose;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Callbacks)) {
            return false;
        }
        Callbacks that = (Callbacks) other;
        // Intrinsics.areEqual treats two nulls as equal, so two Callbacks without a close callback
        // compare equal.
        return Intrinsics.areEqual(this.onClose, that.onClose);
    }

    @Override
    public int hashCode() {
        // A null callback hashes to 0, which matches equals treating nulls as equal.
        return this.onClose == null ? 0 : this.onClose.hashCode();
    }

    @Override
    public String toString() {
        return "Callbacks(onClose=" + this.onClose + ")";
    }
}
