/*
 * Small helpers for text and resources. They join strings with HTML line breaks, color a whole
 * SpannableString, convert dp to pixels using the system display density, and read a color from a
 * theme attribute.
 */
package app.ui.ext;

import kotlin.collections.CollectionsKt;

import y6.Intrinsics;

public abstract class ResourceUtilsKt {
  public static final java.lang.String joinWithBreaks(java.util.List<java.lang.String> list) {
    Intrinsics.checkNotNullParameter(list, "<this>");
    // A limit of -1 means nothing is cut, so the "..." marker never appears. For example, ["a",
    // "b"] gives "a<br/>b" and an empty list gives an empty string.
    return CollectionsKt.joinToString(list, "<br/>", "", "", -1, "...", null);
  }

  public static final void setColorSpan(android.text.SpannableString spannableString, int color) {
    Intrinsics.checkNotNullParameter(spannableString, "<this>");
    spannableString.setSpan(new android.text.style.ForegroundColorSpan(color), 0, spannableString.length(), 33);
  }

  public static final float dpToPx(int dp) {
    // Uses the system Resources rather than a Context's, so the density is the device default. For
    // example, 8 dp at density 2.0 gives 16.0.
    return ((float) dp) * android.content.res.Resources.getSystem().getDisplayMetrics().density;
  }

  public static final int getThemeColor(int i, android.content.Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    // The TypedArray is recycled in finally, even if getColor throws. When the attribute resolves
    // to no color, the fallback -65281 is returned.
    android.content.res.TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(null, new int[]{i});
    Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "obtainStyledAttributes(...)");
    try {
      return typedArrayObtainStyledAttributes.getColor(0, -65281);
    } finally {
      typedArrayObtainStyledAttributes.recycle();
    }
  }
}
