/*
 * Models the shrink limit as a closed hierarchy. The constructor is private, so only the nested
 * Fixed and Range can extend it, and both share the stored minimum font size.
 */
package app.ui.autosize;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How AutoSizeText shrinks its font: the smallest font size it may reach (a TextUnit), and which overflow makes it
 * shrink (Fixed: any visual overflow; Range: overflowing the height or an ellipsized first line).
 */
public abstract class Constraint {
    /**
     * Holds the TextUnit in its packed long form rather than as an object.
     */
    private final long minFontSize;

    private Constraint(long minFontSize) {
        this.minFontSize = minFontSize;
    }

    public final long getMinFontSize() {
        return minFontSize;
    }

    public static final class Fixed extends Constraint {
        /**
         * The marker argument is never read; only the size is passed on.
         */
        public Fixed(long minFontSize, DefaultConstructorMarker marker) {
            super(minFontSize);
        }
    }

    public static final class Range extends Constraint {
        public Range(long minFontSize, DefaultConstructorMarker marker) {
            super(minFontSize);
        }
    }
}
