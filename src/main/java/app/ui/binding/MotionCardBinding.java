/*
 * Binds a MotionLayout root that holds a card, title, content layout, subtitle, thumbnail and
 * footer. inflate inflates detached and attaches to parent only when asked. bind then looks up the
 * six children in order, throwing with the resource name of the first id not found. Otherwise it
 * exposes the root twice, as getRoot() and as motionContainer.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class MotionCardBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final MotionLayout motionContainer;

  private MotionCardBinding(@NonNull MotionLayout rootView, @NonNull CardView card,
      @NonNull TextView titleView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView subtitleView, @NonNull ImageView thumbnail, @NonNull TextView footerView,
      @NonNull MotionLayout motionContainer) {
    this.rootView = rootView;
    this.card = card;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.subtitleView = subtitleView;
    this.thumbnail = thumbnail;
    this.footerView = footerView;
    this.motionContainer = motionContainer;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false, so the root is added at most once, by addView below, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.motion_card, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionCardBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The resource id is content_layout while the field is contentLayout, so the layout must use
      // the underscored id.
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.footerView;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // motionContainer is the root itself cast to MotionLayout, so it and getRoot() are one view;
      // a different root type throws ClassCastException here.
      MotionLayout motionContainer = (MotionLayout) rootView;

      return new MotionCardBinding((MotionLayout) rootView, card, titleView, contentLayout,
          subtitleView, thumbnail, footerView, motionContainer);
    }
    // For example, if card and titleView are found but content_layout is not, id is
    // R.id.content_layout and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
