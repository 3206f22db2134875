/*
 * Navigation interface that takes directions and optional options, with a helper that supplies the
 * Kotlin default for options.
 */
package ui.util;

import androidx.navigation.NavDirections;
import p1.y_2;

public interface Navigator {
    void navigateTo(final NavDirections directions, final y_2 options);

    public abstract class NavigatorDefaults {
        /**
         * Bit 2 of mask means options was omitted and becomes null, so mask 2 with any options
         * calls navigateTo(directions, null); a non-null marker throws.
         */
        public static void navigateTo(Navigator navigator, NavDirections directions, y_2 options, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateTo");
            }
            if ((mask & 2) != 0) {
                options = null;
            }
            navigator.navigateTo(directions, options);
        }
    }
}
