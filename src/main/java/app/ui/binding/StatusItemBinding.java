/*
 * Binds the status_item layout, a ConstraintLayout row with two guidelines, three icons, three
 * text labels and a progress bar. inflate creates the tree and hands its root to bind, which
 * resolves nine ids in order. bind stops at the first id it cannot find and throws with that id's
 * resource name. contentLayout is not looked up but is the root itself, so it and getRoot return
 * the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class StatusItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline columnGuide1;

  public final Guideline columnGuide2;

  public final ConstraintLayout contentLayout;

  public final ImageView iconCenter;

  public final ImageView iconEnd;

  public final ImageView iconStart;

  public final ProgressBar progressBar;

  public final TextView labelEnd;

  public final TextView labelStart;

  public final TextView statusLabel;

  private StatusItemBinding(ConstraintLayout rootView, Guideline columnGuide1,
      Guideline columnGuide2, ImageView iconStart, TextView labelStart,
      ImageView iconEnd, TextView labelEnd, ImageView iconCenter,
      ConstraintLayout contentLayout, ProgressBar progressBar, TextView statusLabel) {
    this.rootView = rootView;
    this.columnGuide1 = columnGuide1;
    this.columnGuide2 = columnGuide2;
    this.iconStart = iconStart;
    this.labelStart = labelStart;
    this.iconEnd = iconEnd;
    this.labelEnd = labelEnd;
    this.iconCenter = iconCenter;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.statusLabel = statusLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate here, so callers must always supply parent and the attach flag, and
   * parent must be non-null when the flag is true.
   */
  public static StatusItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Nine id lookups run in the order below; the first null result ends the block and names that id
   * in the exception.
   */
  public static StatusItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.status_column_guide1;
      Guideline columnGuide1 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide1 == null) {
        break missingId;
      }

      id = R.id.status_column_guide2;
      Guideline columnGuide2 = ViewBindings.findChildViewById(rootView, id);
      if (columnGuide2 == null) {
        break missingId;
      }

      id = R.id.icon_start;
      ImageView iconStart = ViewBindings.findChildViewById(rootView, id);
      if (iconStart == null) {
        break missingId;
      }

      id = R.id.label_start;
      TextView labelStart = ViewBindings.findChildViewById(rootView, id);
      if (labelStart == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.label_end;
      TextView labelEnd = ViewBindings.findChildViewById(rootView, id);
      if (labelEnd == null) {
        break missingId;
      }

      id = R.id.icon_center;
      ImageView iconCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconCenter == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so contentLayout and rootView are one
      // object, and a root that is not a ConstraintLayout throws ClassCastException before the
      // progress bar is searched.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      // Arguments follow the constructor's order (icons and labels interleaved), not the field
      // declaration order.
      return new StatusItemBinding((ConstraintLayout) rootView, columnGuide1, columnGuide2,
          iconStart, labelStart, iconEnd, labelEnd, iconCenter, contentLayout, progressBar,
          statusLabel);
    }
    // id still holds the failed lookup's value, so the message names, for example, progress_bar
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
