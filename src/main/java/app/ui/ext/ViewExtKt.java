/*
 * Extension helpers for views: fading, screen position, lifecycle lookup, a timed ripple state,
 * link styling and margin updates. fadeOutAndHide ends with the view GONE, at alpha 0 and
 * elevation 0. fadeInAndShow ends with the view shown at alpha 1 and the requested elevation. Each
 * returns at once when the view already matches its end state. Both take their duration from the
 * same integer resource and share the view's animator. fadeOutAndHide leaves a hiding listener on
 * that animator, so fadeInAndShow clears it before starting.
 */
package app.ui.ext;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import y6.Intrinsics;

public abstract class ViewExtKt {
  public static final void fadeOutAndHide(final android.view.View $this$fadeOutAndHide) {
    Intrinsics.checkNotNullParameter($this$fadeOutAndHide, "<this>");
    // The view is already fully hidden, so no new animation is started.
    if ($this$fadeOutAndHide.getVisibility() == View.GONE && $this$fadeOutAndHide.getAlpha() == 0.0f && $this$fadeOutAndHide.getElevation() == 0.0f) {
      return;
    }
    // Starting from alpha 1 makes the fade cover the full range, even when the view was partly
    // faded.
    $this$fadeOutAndHide.setAlpha(1.0f);
    $this$fadeOutAndHide.animate().alpha(0.0f).setDuration($this$fadeOutAndHide.getResources().getInteger(2131427433)).setListener(new android.animation.AnimatorListenerAdapter() {
      public void onAnimationEnd (android.animation.Animator animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        $this$fadeOutAndHide.setVisibility(View.GONE);
        $this$fadeOutAndHide.setElevation(0.0f);
        // Removes itself so that later animations on this animator do not hide the view again.
        $this$fadeOutAndHide.animate().setListener(null);
      }
    }).start();
  }

  public static final void fadeInAndShow(android.view.View $this$fadeInAndShow, float targetElevation) {
    Intrinsics.checkNotNullParameter($this$fadeInAndShow, "<this>");
    // Returns early when the visibility already equals the value set below, alpha is 1 and
    // elevation equals targetElevation.
    if ($this$fadeInAndShow.getVisibility() == 0 && $this$fadeInAndShow.getAlpha() == 1.0f && $this$fadeInAndShow.getElevation() == targetElevation) {
      return;
    }
    $this$fadeInAndShow.setVisibility(0);
    $this$fadeInAndShow.setElevation(targetElevation);
    // Resetting alpha to 0 makes the fade-in always start fully transparent.
    $this$fadeInAndShow.setAlpha(0.0f);
    // Clearing the listener stops the end of this fade-in from running a hiding listener left by
    // fadeOutAndHide.
    $this$fadeInAndShow.animate().setListener(null).alpha(1.0f).setDuration($this$fadeInAndShow.getResources().getInteger(2131427433)).start();
  }

  public static final void animateAlpha(android.view.View $this$animateAlpha, float targetAlpha, int duration, Runnable endAction) {
    Intrinsics.checkNotNullParameter($this$animateAlpha, "<this>");
    // endAction is passed straight through; the $default variant sets it to null when bit 4 is
    // set.
    $this$animateAlpha.animate().alpha(targetAlpha).setDuration(duration).withEndAction(endAction).start();
  }

  public static /* synthetic */ void animateAlpha$default(android.view.View view, float f, int i, Runnable runnable, int i2, java.lang.Object obj) {
    if ((i2 & 4) != 0) {
      runnable = null;
    }
    animateAlpha(view, f, i, runnable);
  }

  public static final int[] getScreenLocation(android.view.View $this$screenLocation) {
    Intrinsics.checkNotNullParameter($this$screenLocation, "<this>");
    int[] array = {0, 0};
    // getLocationOnScreen writes x into index 0 and y into index 1.
    $this$screenLocation.getLocationOnScreen(array);
    return array;
  }

  public static final androidx.lifecycle.Lifecycle getLifecycleOwner(android.view.View $this$lifecycleOwner) {
    Intrinsics.checkNotNullParameter($this$lifecycleOwner, "<this>");
    LifecycleOwner lifecycleOwnerFromTree = ViewTreeLifecycleOwner.get($this$lifecycleOwner);
    // A view with no lifecycle owner in its tree yields null here, and that null goes to
    // Intrinsics.checkNotNull rather than being returned.
    androidx.lifecycle.Lifecycle lifecycleValue = lifecycleOwnerFromTree != null ? lifecycleOwnerFromTree.getLifecycle() : null;
    Intrinsics.checkNotNull(lifecycleValue);
    return lifecycleValue;
  }

  public static final void triggerRipple(final android.view.View $this$triggerRipple, long duration, final Runnable onFinished) {
    Intrinsics.checkNotNullParameter($this$triggerRipple, "<this>");
    // A view without a background gets no state change, and onFinished is not run either.
    if ($this$triggerRipple.getBackground() == null) {
      return;
    }
    // Applies a two-entry drawable state now; after duration milliseconds the lambda resets it and
    // then runs onFinished.
    $this$triggerRipple.getBackground().setState(new int[]{16842919, 16842910});
    $this$triggerRipple.postDelayed(() -> triggerRipple$lambda$0($this$triggerRipple, onFinished), duration);
  }

  public static /* synthetic */ void triggerRipple$default(android.view.View view, long j, Runnable runnable, int i, java.lang.Object obj) {
    if ((i & 1) != 0) {
      // Bit 1 sets a delay of 300 ms and bit 2 sets onFinished to null.
      j = 300;
    }
    if ((i & 2) != 0) {
      runnable = null;
    }
    triggerRipple(view, j, runnable);
  }

  public static final void removeLinkUnderline(android.widget.TextView $this$removeLinkUnderline) {
    Intrinsics.checkNotNullParameter($this$removeLinkUnderline, "<this>");
    // Copies the text into a SpannableString. Over the range of each URLSpan it adds a new URLSpan
    // with the same URL whose paint turns underlining off, then sets the text back.
    android.text.SpannableString spannable = new android.text.SpannableString($this$removeLinkUnderline.getText());
    Object obj = spannable.getSpans(0, spannable.length(), android.text.style.URLSpan.class);
    Intrinsics.checkNotNullExpressionValue(obj, "getSpans(...)");
    android.text.style.URLSpan[] urlSpans = (android.text.style.URLSpan[]) obj;
    for (android.text.style.URLSpan urlSpan : urlSpans) {
      spannable.setSpan(new android.text.style.URLSpan(urlSpan.getURL()) {
        @Override
        public void updateDrawState(android.text.TextPaint ds) {
          Intrinsics.checkNotNullParameter(ds, "ds");
          super.updateDrawState(ds);
          ds.setUnderlineText(false);
        }
      }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0);
    }
    $this$removeLinkUnderline.setText(spannable);
    // LinkMovementMethod makes the link spans respond to taps.
    $this$removeLinkUnderline.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
  }

  public static final void setMargins(android.view.View $this$setMargins, java.lang.Integer l, java.lang.Integer t, java.lang.Integer r, java.lang.Integer b) {
    Intrinsics.checkNotNullParameter($this$setMargins, "<this>");
    android.view.ViewGroup.LayoutParams layoutParams = $this$setMargins.getLayoutParams();
    // Layout params that are not MarginLayoutParams leave the view unchanged, and no layout is
    // requested.
    android.view.ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof android.view.ViewGroup.MarginLayoutParams ? (android.view.ViewGroup.MarginLayoutParams) layoutParams : null;
    if (marginLayoutParams != null) {
      // Each null argument keeps that side's current margin. For example, setMargins(view, null,
      // 8, null, null) changes only the top margin, to 8.
      marginLayoutParams.setMargins(l != null ? l.intValue() : marginLayoutParams.leftMargin, t != null ? t.intValue() : marginLayoutParams.topMargin, r != null ? r.intValue() : marginLayoutParams.rightMargin, b != null ? b.intValue() : marginLayoutParams.bottomMargin);
      $this$setMargins.requestLayout();
    }
  }

  /**
   * Bits 1, 2, 4 and 8 set the left, top, right and bottom arguments to null, which keeps those
   * margins.
   */
  public static /* synthetic */ void setMargins$default(android.view.View view, java.lang.Integer num, java.lang.Integer num2, java.lang.Integer num3, java.lang.Integer num4, int i, java.lang.Object obj) {
    if ((i & 1) != 0) {
      num = null;
    }
    if ((i & 2) != 0) {
      num2 = null;
    }
    if ((i & 4) != 0) {
      num3 = null;
    }
    if ((i & 8) != 0) {
      num4 = null;
    }
    setMargins(view, num, num2, num3, num4);
  }

  private static final void triggerRipple$lambda$0(android.view.View view, Runnable runnable) {
    // An empty state array clears the state set when the ripple was triggered.
    view.getBackground().setState(new int[0]);
    if (runnable != null) {
      runnable.run();
    }
  }
}
