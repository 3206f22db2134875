/*
 * Wraps the views of the attachment_sheet layout so callers reach the camera, gallery and file
 * icons as typed fields instead of looking them up by id. inflate builds the layout and hands it
 * to bind, and bind is also the entry point for a view tree that was inflated elsewhere. bind
 * checks the three children in a fixed order and either returns a binding that holds all of them
 * or throws, so a binding never holds a null view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * Holds the three choices of attachment_sheet (camera, gallery, files) under a ConstraintLayout root.
 */
public final class AttachmentSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cameraImage;

  @NonNull
  public final ImageView galleryImage;

  @NonNull
  public final ImageView fileImage;

  private AttachmentSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cameraImage,
      @NonNull ImageView galleryImage, @NonNull ImageView fileImage) {
    this.rootView = rootView;
    this.cameraImage = cameraImage;
    this.galleryImage = galleryImage;
    this.fileImage = fileImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false and then adding the view by hand still takes LayoutParams
    // from parent, but the sheet's own root is what gets bound rather than the parent. When
    // attachToRoot is true, parent is dereferenced, so it must be given.
    View root = inflater.inflate(R.layout.attachment_sheet, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentSheetBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    // Each break leaves the labelled block with id still set to the lookup that failed. A layout
    // lacking galleryImage reports that resource name even though cameraImage was found.
    missingId: {
      id = R.id.cameraImage;
      ImageView cameraImage = ViewBindings.findChildViewById(rootView, id);
      if (cameraImage == null) {
        break missingId;
      }

      id = R.id.galleryImage;
      ImageView galleryImage = ViewBindings.findChildViewById(rootView, id);
      if (galleryImage == null) {
        break missingId;
      }

      id = R.id.fileImage;
      ImageView fileImage = ViewBindings.findChildViewById(rootView, id);
      if (fileImage == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new AttachmentSheetBinding((ConstraintLayout) rootView, cameraImage, galleryImage, fileImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
