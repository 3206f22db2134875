/*
 * An immutable wrapper around one y coordinate. Equality goes through Float.compare, so NaN equals
 * NaN and 0.0 differs from -0.0.
 */
package app.timesheet2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LayoutState {
    private final float lastYCoordinate;

    public LayoutState(float lastYCoordinate) {
        this.lastYCoordinate = lastYCoordinate;
    }

    public final LayoutState copy(float value) {
        return new LayoutState(value);
    }

    public final float getLastYCoordinate() {
        return this.lastYCoordinate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutState)) {
            return false;
        }
        return Float.compare(this.lastYCoordinate, ((LayoutState) obj).lastYCoordinate) == 0;
    }

    public int hashCode() {
        return Float.hashCode(this.lastYCoordinate);
    }

    public String toString() {
        return "LayoutState(lastYCoordinate=" + this.lastYCoordinate + ")";
    }

    /**
     * When mask bit 1 is set, the coordinate defaults to 0.0f and the passed value is ignored.
     */
    public LayoutState(float lastYCoordinate, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? 0.0f : lastYCoordinate);
    }
}
