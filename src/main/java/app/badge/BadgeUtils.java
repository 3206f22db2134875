/*
 * Static helpers that size a badge drawable to its anchor view, attach it either as the foreground
 * of the badge's custom FrameLayout parent or to the anchor's overlay, and later detach it the
 * same way.
 */
package app.badge;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

public abstract class BadgeUtils {

  public static final boolean STRICT_MODE = false;

  /**
   * Bounds are set before attaching so the badge is placed before it first draws; a custom parent
   * takes precedence over the overlay.
   */
  public static void attachToView(BadgeDrawable badgeDrawable, View anchorView, FrameLayout frameLayout) {
    updateBadgeBounds(badgeDrawable, anchorView, frameLayout);

    if (badgeDrawable.getCustomBadgeParent() != null) {
      badgeDrawable.getCustomBadgeParent().setForeground(badgeDrawable);
    }
    else if(!STRICT_MODE) {
      anchorView.getOverlay().add(badgeDrawable);
    }
    else {
      throw new IllegalArgumentException("Trying to reference null customBadgeParent");
    }
  }

  /**
   * Null is ignored; otherwise this undoes attachToView, clearing the custom parent's foreground
   * or removing the drawable from the overlay.
   */
  public static void detachFromView(BadgeDrawable badgeDrawable, View anchorView) {
    if (badgeDrawable == null) {
      return;
    }

    if (STRICT_MODE || badgeDrawable.getCustomBadgeParent() != null) {
      badgeDrawable.getCustomBadgeParent().setForeground(null);
    }
    else {
      anchorView.getOverlay().remove(badgeDrawable);
    }
  }

  /**
   * Starts from the anchor's drawing rect, in the anchor's own coordinates, then lets the drawable
   * adjust its position against the anchor and the optional parent.
   */
  public static void updateBadgeBounds(
      BadgeDrawable badgeDrawable, View anchorView, @Nullable FrameLayout customBadgeParent) {
    Rect anchorViewRect = new Rect();
    anchorView.getDrawingRect(anchorViewRect);

    badgeDrawable.setBounds(anchorViewRect);
    badgeDrawable.updateBadgeCoordinates(anchorView, customBadgeParent);
  }

  /**
   * The casts truncate toward zero: center 10.6 with half width 3 gives left 7 and right 13.
   */
  public static void setBoundsFromCenter(Rect bounds, float centerX, float centerY, float halfWidth, float halfHeight) {
    bounds.set((int) (centerX - halfWidth),
            (int) (centerY - halfHeight),
            (int) (centerX + halfWidth),
            (int) (centerY + halfHeight));
  }
}
