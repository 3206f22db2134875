/*
 * Wraps one Android Bitmap, which may be null, in a value object. Its equality, hash and text form
 * all follow the wrapped bitmap.
 */
package picker;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapHolder {
  private final  Bitmap bitmap;
    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final  Bitmap getBitmap() {
        return this.bitmap;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitmapHolder)) {
            return false;
        }
        BitmapHolder bitmapHolder = (BitmapHolder) other;
        // Intrinsics.areEqual accepts null on either side, so two holders that both wrap null are
        // equal.
        if (!Intrinsics.areEqual(this.bitmap, bitmapHolder.bitmap)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        Bitmap bitmap = this.bitmap;
        // A null bitmap hashes to 0, which keeps hashCode consistent with the null-tolerant
        // equals.
        int integer = bitmap != null ?bitmap.hashCode(): 0;
        return integer;
    }

    public String toString() {
        return "BitmapWrapper(bitmap=" + this.bitmap + ")";
    }
}
