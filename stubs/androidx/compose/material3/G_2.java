// Stands in for androidx.compose.material3.IconButtonDefaults under its minified name androidx.compose.material3.G_2:
// a is the object, b its $stable flags.
package androidx.compose.material3;

import composeshim.Shim;

public final class G_2 {
    /** IconButtonDefaults (the object) */
    public static final G_2 a = new G_2();
    /** $stable */
    public static final int b = 0;

    private G_2() {
    }

    /** iconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor) */
    public F_2 c(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
            Object composer, int changed, int defaults) {
        return new F_2((IconButtonColors) Shim.callOn(IconButtonDefaults.INSTANCE, "iconButtonColors", containerColor,
                contentColor, disabledContainerColor, disabledContentColor, Shim.c(composer), changed, defaults));
    }
}
