// Stands in for androidx.compose.ui.layout.Placeable under its minified name m0.T_2: wraps a real placeable; a_2 is
// its PlacementScope.
package m0;

import androidx.compose.ui.layout.Placeable;

public final class T_2 extends composeshim.Wrapper {
    public T_2(Placeable real) {
        super(real);
    }

    /** getHeight */
    public int U0() {
        return ((Placeable) real).getHeight();
    }

    /** getWidth */
    public int Z0() {
        return ((Placeable) real).getWidth();
    }

    /** Placeable.PlacementScope: wraps the real scope passed to a placement block. */
    public static final class a_2 extends composeshim.Wrapper {
        public a_2(Placeable.PlacementScope real) {
            super(real);
        }

        /** place$default(placeable, x, y, zIndex) */
        public static void n(a_2 scope, T_2 placeable, int x, int y, float zIndex, int mask, Object marker) {
            composeshim.Shim.call("androidx.compose.ui.layout.Placeable$PlacementScope", "place$default", scope.real, placeable.real, x, y,
                    zIndex, mask, marker);
        }
    }
}
