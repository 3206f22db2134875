// Stands in for androidx.compose.ui.graphics.AndroidPath_androidKt under its minified name Z.o_2.
package Z;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public final class o_2 {
    private o_2() {
    }

    /** Path() */
    public static U_2 a() {
        return new U_2(AndroidPath_androidKt.Path());
    }
}
