/*
 * Binds a ConstraintLayout panel with a title, two dividers, a value, a details row and six
 * further text views. There is no inflate method, so callers pass a view that is already inflated.
 * bind checks the eleven children in a fixed order and throws with the resource name of the first
 * one missing. Otherwise it builds the binding, with the root also serving as content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class SummaryPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout detailsRow;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView rejectedText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView from;

  private SummaryPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull TextView titleText, @NonNull View dividerTop,
      @NonNull View dividerBottom, @NonNull TextView valueText, @NonNull LinearLayout detailsRow,
      @NonNull TextView captionText, @NonNull TextView footerText, @NonNull TextView countText,
      @NonNull TextView rejectedText, @NonNull TextView durationText, @NonNull TextView from) {
    this.rootView = rootView;
    this.content = content;
    this.titleText = titleText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.valueText = valueText;
    this.detailsRow = detailsRow;
    this.captionText = captionText;
    this.footerText = footerText;
    this.countText = countText;
    this.rejectedText = rejectedText;
    this.durationText = durationText;
    this.from = from;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryPanelBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      // content is the root cast to ConstraintLayout before any lookup, so a root of another type
      // throws ClassCastException before any child is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.titleText;
      // Searches the children of rootView, not rootView itself, which is already bound as content.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      // Dividers are looked up as plain View, so any view type with these ids is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.detailsRow;
      // The details row must be a LinearLayout; a view of another type under this id fails at this
      // assignment with ClassCastException rather than being reported missing.
      LinearLayout detailsRow = ViewBindings.findChildViewById(rootView, id);
      if (detailsRow == null) {
        break missingId;
      }

      id = R.id.captionText;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.countText;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.rejectedText;
      TextView rejectedText = ViewBindings.findChildViewById(rootView, id);
      if (rejectedText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.from;
      // Last required child; reaching the return means all eleven were found.
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so content and getRoot() refer to
      // the same ConstraintLayout.
      return new SummaryPanelBinding((ConstraintLayout) rootView, content, titleText, dividerTop,
          dividerBottom, valueText, detailsRow, captionText, footerText, countText, rejectedText,
          durationText, from);
    }
    // Names the first absent child in the order above, from titleText to from.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with titleText and dividerTop present but dividerBottom absent, id is
    // R.id.dividerBottom and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
