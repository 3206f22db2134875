/*
 * Host hooks for shadow state: whether the shadow is shown, plus setting the background drawable
 * and padding.
 */
package app.shadow;

import android.graphics.drawable.Drawable;

public interface ShadowHost {
    boolean isShadowVisible();

    void setBackgroundDrawable(Drawable drawable);

    void setPadding(int left, int top, int right, int bottom);

}
