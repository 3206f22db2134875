/*
 * Binds a FrameLayout root that contains a SectionedListView and a MessageCardHolder, with the
 * root also exposed as contentFrame. inflate builds the views and delegates to bind. bind looks up
 * the two children in a fixed order and throws NullPointerException naming the first one missing.
 * The root must be a FrameLayout, or the casts throw ClassCastException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

public final class SectionedListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SectionedListView sectionedList;

  @NonNull
  public final MessageCardHolder messageCard;

  private SectionedListBinding(@NonNull FrameLayout rootView,
      @NonNull SectionedListView sectionedList, @NonNull FrameLayout contentFrame,
      @NonNull MessageCardHolder messageCard) {
    this.rootView = rootView;
    this.sectionedList = sectionedList;
    this.contentFrame = contentFrame;
    this.messageCard = messageCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionedListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the FrameLayout itself; addView attaches it
    // afterwards on request.
    View root = inflater.inflate(2131558480, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is looked up before the message card, so when both are missing the error names
      // the list's ID.
      id = 2131362296;
      SectionedListView sectionedList = ViewBindings.findChildViewById(rootView, id);
      if (sectionedList == null) {
        break missingId;
      }

      // Aliases the root, so no lookup is needed and nothing can be missing at this step.
      FrameLayout contentFrame = (FrameLayout) rootView;

      id = 2131362553;
      MessageCardHolder messageCard = ViewBindings.findChildViewById(rootView, id);
      if (messageCard == null) {
        break missingId;
      }

      return new SectionedListBinding((FrameLayout) rootView, sectionedList, contentFrame,
          messageCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
