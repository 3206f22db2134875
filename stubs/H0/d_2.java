// Stands in for androidx.compose.ui.unit.Density under its minified name H0.d_2: the real interface (a real one
// gets this type through Shim.proxy).
package H0;

import composeshim.Shim;

public interface d_2 extends androidx.compose.ui.unit.Density {
    /** toPx(dp) */
    default float z0(float dp) {
        return (Float) Shim.callOn(Shim.out(this), "toPx-0680j_4", dp);
    }

    /** toPx(dp) under the name the decompiled shapes call */
    default float k0(float dp) {
        return (Float) Shim.callOn(Shim.out(this), "toPx-0680j_4", dp);
    }

    /** roundToPx(dp) */
    default int a0(float dp) {
        return (Integer) Shim.callOn(Shim.out(this), "roundToPx-0680j_4", dp);
    }
}
