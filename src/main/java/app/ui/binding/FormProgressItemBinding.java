/*
 * Binds a ConstraintLayout row: a form item view flanked by leading and trailing icons, with a
 * linear progress indicator and two guidelines. inflate inflates detached and adds the root to
 * parent only when asked. bind looks up the six children in order and either builds the binding or
 * throws with the name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.form.FormItemView;

public final class FormProgressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final FormItemView formItem;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final Guideline endGuideline;

  private FormProgressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leadingIcon, @NonNull FormItemView formItem,
      @NonNull ImageView trailingIcon, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull Guideline startGuideline, @NonNull Guideline endGuideline) {
    this.rootView = rootView;
    this.leadingIcon = leadingIcon;
    this.formItem = formItem;
    this.trailingIcon = trailingIcon;
    this.progressIndicator = progressIndicator;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormProgressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach is false, so the single addView below is the only attach; parent still supplies
    // layout params.
    View root = inflater.inflate(R.layout.form_progress_item, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormProgressItemBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.leadingIcon;
      ImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadingIcon == null) {
        break missingId;
      }

      // The lookup is typed as FormItemView, but findChildViewById matches only by id. A view with
      // this id of another type therefore fails with ClassCastException at this assignment rather
      // than being reported missing.
      id = R.id.formItem;
      FormItemView formItem = ViewBindings.findChildViewById(rootView, id);
      if (formItem == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Guidelines only help with layout but are still required: a layout without them makes bind
      // throw.
      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; it is the same view that getRoot
      // returns.
      return new FormProgressItemBinding((ConstraintLayout) rootView, leadingIcon, formItem,
          trailingIcon, progressIndicator, startGuideline, endGuideline);
    }
    // id equals the value of the lookup that failed, for example R.id.progressIndicator when the
    // first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
