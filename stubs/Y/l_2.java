// Stands in for androidx.compose.ui.geometry.Size under its minified name Y.l_2: the static members of the value
// class (a size is its packed long).
package Y;

import composeshim.Shim;

public final class l_2 {
    private l_2() {
    }

    /** getWidth-impl */
    public static float i(long size) {
        return (Float) Shim.call("androidx.compose.ui.geometry.Size", "getWidth-impl", size);
    }

    /** getHeight-impl */
    public static float g(long size) {
        return (Float) Shim.call("androidx.compose.ui.geometry.Size", "getHeight-impl", size);
    }
}
