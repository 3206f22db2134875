/*
 * An immutable value for the scaffold's button placement. It compares by value, so two placements
 * with the same four numbers are equal and hash alike.
 */
package app.ui.autosize;

/**
 * Where the scaffold placed its floating action button, in pixels: the default button size, the button's left
 * edge, the left edge a default-size button would have, and the button's height. The scaffold hands it to the
 * bottom bar (through its composition local), which cuts its shape around the button.
 */
public final class FabPlacement {
    private final int defaultSize;
    private final int left;
    private final int defaultLeft;
    private final int height;

    /**
     * No checks are made: zero, negative or mismatched sizes are stored as given.
     */
    public FabPlacement(int defaultSize, int left, int defaultLeft, int height) {
        this.defaultSize = defaultSize;
        this.left = left;
        this.defaultLeft = defaultLeft;
        this.height = height;
    }

    public final int getDefaultSize() {
        return defaultSize;
    }

    public final int getLeft() {
        return left;
    }

    public final int getHeight() {
        return height;
    }

    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false rather than throwing.
        if (!(other instanceof FabPlacement)) {
            return false;
        }
        FabPlacement that = (FabPlacement) other;
        // All four fields must match, defaultLeft included, even though it has no getter.
        return defaultSize == that.defaultSize && left == that.left && defaultLeft == that.defaultLeft && height == that.height;
    }

    @Override
    public int hashCode() {
        // For example, sizes 56, 10, 20, 56 give ((56*31+10)*31+20)*31+56 = 1678582. Large values
        // wrap around silently in int arithmetic.
        return ((defaultSize * 31 + left) * 31 + defaultLeft) * 31 + height;
    }

    @Override
    public String toString() {
        return "FabPlacement(defaultSize=" + defaultSize + ", left=" + left + ", defaultLeft=" + defaultLeft + ", height=" + height + ")";
    }
}
