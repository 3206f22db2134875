/*
 * Binds a LinearLayout root that holds two nested bindings, a status text and an action row.
 * inflate always inflates without attaching and adds the root to parent itself when asked. bind
 * then looks up each child in a fixed order, wraps the two slot views in their own bindings, and
 * throws naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class ContainerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TitleBindingBase iconSlot;

  @NonNull
  public final LinearTextBinding labelSlot;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final LinearLayout actionRow;

  private ContainerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TitleBindingBase iconSlot, @NonNull LinearTextBinding labelSlot,
      @NonNull TextView statusText, @NonNull LinearLayout actionRow) {
    this.rootView = rootView;
    this.container = container;
    this.iconSlot = iconSlot;
    this.labelSlot = labelSlot;
    this.statusText = statusText;
    this.actionRow = actionRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attach false lets the inflater use parent for layout params while
    // leaving the attaching to the next step.
    View root = inflater.inflate(R.layout.container_layout, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      // The root itself serves as container, so container and getRoot() return the same view.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.iconSlot;
      View iconSlot = ViewBindings.findChildViewById(rootView, id);
      if (iconSlot == null) {
        break missingId;
      }
      // The slot is handed to the nested binding type's bind before statusText and actionRow are
      // looked up.
      TitleBindingBase binding_iconSlot = TitleBindingBase.bind(iconSlot);

      id = R.id.labelSlot;
      View labelSlot = ViewBindings.findChildViewById(rootView, id);
      if (labelSlot == null) {
        break missingId;
      }
      LinearTextBinding binding_labelSlot = LinearTextBinding.bind(labelSlot);

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.actionRow;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      return new ContainerLayoutBinding((LinearLayout) rootView, container, binding_iconSlot,
          binding_labelSlot, statusText, actionRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
