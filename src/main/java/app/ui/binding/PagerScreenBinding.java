/*
 * Wraps the pager_screen layout, whose root is a LinearLayout, giving typed access to a
 * ComposeView, the toolbar buttons and title, a tab layout and a custom view pager. Both inflate
 * methods end in bind. bind finds each of the nine required children in a fixed order and throws
 * NullPointerException with the resource name of the first one missing. The root is held privately
 * and returned by getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.OAViewPager;

public final class PagerScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A custom pager type; its lookup fails as missing only when no view has the id view_pager,
   * while a view of another type under that id fails at the cast.
   */
  @NonNull
  public final OAViewPager viewPager;

  @NonNull
  public final ImageButton closeButton;

  private PagerScreenBinding(@NonNull LinearLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageButton backButton, @NonNull ImageButton addButton,
      @NonNull MaterialButton actionButton, @NonNull RelativeLayout toolbarLayout,
      @NonNull TextView titleView, @NonNull TabLayout tabLayout, @NonNull OAViewPager viewPager,
      @NonNull ImageButton closeButton) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.backButton = backButton;
    this.addButton = addButton;
    this.actionButton = actionButton;
    this.toolbarLayout = toolbarLayout;
    this.titleView = titleView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no layout params from a parent are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets layout params from it, but never attaches here.
    // When attachToParent is true, addView attaches the root, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // The earliest missing view in this order is the one reported, because the first failed check
    // breaks out of the block.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.add_button;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      OAViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the inflated root is of any
      // other type.
      return new PagerScreenBinding((LinearLayout) rootView, composeView, backButton, addButton,
          actionButton, toolbarLayout, titleView, tabLayout, viewPager, closeButton);
    }
    // The block exits only by break when a view is missing, so this line runs only then;
    // getResourceName gives the full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
