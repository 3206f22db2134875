/*
 * Builds a typed holder for the image_crop layout, so callers reach its nineteen child views
 * through public fields. The two inflate overloads create the view tree and then pass its root to
 * bind. bind looks up each child by resource id in a fixed order and stops at the first lookup
 * that returns null. It then throws with that view's resource name instead of building a
 * half-filled object. The holder shares no state beyond the references it was given, and getRoot
 * returns the root CoordinatorLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.slider.Slider;
import com.oracle.openair.android.R;

/**
 * Instances come only from bind, so each one describes a view tree whose required children were
 * all found.
 */
public final class ImageCropBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * Like every public field below, this is final and non-null once bind returns, because bind
   * throws before the constructor runs if any lookup yields null.
   */
  public final BottomAppBar bottomAppBar;

  public final Button confirmButton;

  public final ConstraintLayout controlsLayout;

  public final FrameLayout frameContainer;

  public final ComposeView composeView;

  public final CropImageView cropImageView;

  public final ConstraintLayout cropPanel;

  public final ImageButton flipHorizontalButton;

  public final ImageButton flipVerticalButton;

  public final View divider1;

  public final View divider2;

  public final LinearLayout buttonRowStart;

  public final LinearLayout buttonRowEnd;

  public final ImageButton rotateLeftButton;

  public final ImageButton rotateRightButton;

  public final LinearLayout topPanel;

  public final Barrier barrier;

  public final Slider sliderPrimary;

  public final Slider sliderSecondary;

  /**
   * Private, so bind is the only way in; the parameter order differs from the field order, so any
   * new view must be added in the same place here and in bind's constructor call.
   */
  private ImageCropBinding(CoordinatorLayout rootView, BottomAppBar bottomAppBar,
      Button confirmButton, ConstraintLayout controlsLayout,
      FrameLayout frameContainer, ComposeView composeView,
      CropImageView cropImageView, ConstraintLayout cropPanel,
      ImageButton flipHorizontalButton, ImageButton flipVerticalButton,
      View divider1, View divider2, LinearLayout buttonRowStart,
      LinearLayout buttonRowEnd, ImageButton rotateLeftButton,
      ImageButton rotateRightButton, LinearLayout topPanel,
      Barrier barrier, Slider sliderPrimary, Slider sliderSecondary) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.confirmButton = confirmButton;
    this.controlsLayout = controlsLayout;
    this.frameContainer = frameContainer;
    this.composeView = composeView;
    this.cropImageView = cropImageView;
    this.cropPanel = cropPanel;
    this.flipHorizontalButton = flipHorizontalButton;
    this.flipVerticalButton = flipVerticalButton;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.buttonRowStart = buttonRowStart;
    this.buttonRowEnd = buttonRowEnd;
    this.rotateLeftButton = rotateLeftButton;
    this.rotateRightButton = rotateRightButton;
    this.topPanel = topPanel;
    this.barrier = barrier;
    this.sliderPrimary = sliderPrimary;
    this.sliderSecondary = sliderSecondary;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent to resolve the root's
   * layout_ attributes against.
   */
  public static ImageCropBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageCropBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root; with true it would return
    // parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.image_crop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a CoordinatorLayout holding all nineteen ids, whether
   * inflate built it or not.
   */
  public static ImageCropBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    // A break from inside this labeled block skips the return and lands on the throw below, which
    // avoids a separate error branch per view.
    missingId: {
      // The lookup order decides which id is reported when several are absent: if top_panel and
      // barrier are both missing, the second lookup breaks first and the message names top_panel.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.bottom_app_bar;
      BottomAppBar bottomAppBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppBar == null) {
        break missingId;
      }

      id = R.id.slider_primary;
      Slider sliderPrimary = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrimary == null) {
        break missingId;
      }

      id = R.id.slider_secondary;
      Slider sliderSecondary = ViewBindings.findChildViewById(rootView, id);
      if (sliderSecondary == null) {
        break missingId;
      }

      id = R.id.button_row_start;
      LinearLayout buttonRowStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowStart == null) {
        break missingId;
      }

      id = R.id.button_row_end;
      LinearLayout buttonRowEnd = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowEnd == null) {
        break missingId;
      }

      id = R.id.crop_image_view;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.crop_panel;
      ConstraintLayout cropPanel = ViewBindings.findChildViewById(rootView, id);
      if (cropPanel == null) {
        break missingId;
      }

      id = R.id.flip_horizontal_button;
      ImageButton flipHorizontalButton = ViewBindings.findChildViewById(rootView, id);
      if (flipHorizontalButton == null) {
        break missingId;
      }

      id = R.id.flip_vertical_button;
      ImageButton flipVerticalButton = ViewBindings.findChildViewById(rootView, id);
      if (flipVerticalButton == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.controls_layout;
      ConstraintLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rotate_left_button;
      ImageButton rotateLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateLeftButton == null) {
        break missingId;
      }

      id = R.id.rotate_right_button;
      ImageButton rotateRightButton = ViewBindings.findChildViewById(rootView, id);
      if (rotateRightButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, but only after
      // all nineteen lookups have succeeded.
      return new ImageCropBinding((CoordinatorLayout) rootView, bottomAppBar, confirmButton,
          controlsLayout, frameContainer, composeView, cropImageView, cropPanel,
          flipHorizontalButton, flipVerticalButton, divider1, divider2, buttonRowStart,
          buttonRowEnd, rotateLeftButton, rotateRightButton, topPanel, barrier, sliderPrimary,
          sliderSecondary);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name attached, so a layout without one of
    // these ids fails at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
