/*
 * Binds a LinearLayout row holding four text labels, given an already inflated view. No inflate
 * method is offered, so callers must build the tree themselves and pass its root to bind. bind
 * checks the four ids in order and throws on the first that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class SummaryRowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final TextView summaryLabel1;

  public final TextView summaryLabel2;

  public final TextView summaryLabel3;

  public final TextView summaryLabel4;

  private SummaryRowBinding(LinearLayout rootView, LinearLayout container,
      TextView summaryLabel1, TextView summaryLabel2,
      TextView summaryLabel3, TextView summaryLabel4) {
    this.rootView = rootView;
    this.container = container;
    this.summaryLabel1 = summaryLabel1;
    this.summaryLabel2 = summaryLabel2;
    this.summaryLabel3 = summaryLabel3;
    this.summaryLabel4 = summaryLabel4;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SummaryRowBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself serves as container, so container and getRoot return one object; the cast
      // runs before any lookup, so a root of the wrong type throws ClassCastException first.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.summary_label1;
      TextView summaryLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel1 == null) {
        break missingId;
      }

      id = R.id.summary_label2;
      TextView summaryLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel2 == null) {
        break missingId;
      }

      id = R.id.summary_label3;
      TextView summaryLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel3 == null) {
        break missingId;
      }

      id = R.id.summary_label4;
      TextView summaryLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLabel4 == null) {
        break missingId;
      }

      return new SummaryRowBinding((LinearLayout) rootView, container, summaryLabel1,
          summaryLabel2, summaryLabel3, summaryLabel4);
    }
    // Reached only through a break, with id set to the first label id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
