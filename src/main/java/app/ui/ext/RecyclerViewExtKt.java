/*
 * Smoothly scrolls a RecyclerView vertically by i pixels over the given duration, with no
 * horizontal movement and no interpolator.
 */
package app.ui.ext;

import y6.Intrinsics;

public abstract class RecyclerViewExtKt {
  public static final void smoothScrollBy(androidx.recyclerview.widget.RecyclerView recyclerView, int i, int duration) {
    Intrinsics.checkNotNullParameter(recyclerView, "<this>");
    recyclerView.smoothScrollBy(0, i, null, duration);
  }
}
