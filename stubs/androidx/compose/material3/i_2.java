// Stands in for androidx.compose.material3.ButtonDefaults under its minified name androidx.compose.material3.i_2:
// a is the object, o its $stable flags.
package androidx.compose.material3;

import composeshim.Shim;

public final class i_2 {
    /** ButtonDefaults (the object) */
    public static final i_2 a = new i_2();
    /** $stable */
    public static final int o = 0;

    private i_2() {
    }

    /** buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public h_2 a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Object composer, int changed, int defaults) {
        return new h_2((ButtonColors) Shim.callOn(ButtonDefaults.INSTANCE, "buttonColors", containerColor,
                contentColor, disabledContainerColor, disabledContentColor, Shim.c(composer), changed, defaults));
    }
}
