// Stands in for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt under its minified name Z.f_2.
package Z;

import android.graphics.Bitmap;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class f_2 {
    private f_2() {
    }

    /** asImageBitmap */
    public static ImageBitmap c(Bitmap bitmap) {
        return AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
    }
}
