/*
 * Binds a TabLayout and a WeekPager inside a LinearLayout root. inflate inflates week_tabs
 * detached and adds it to parent only when asked. bind then finds both children in order and
 * throws with the resource name of the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.calendar.WeekPager;

public final class WeekTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WeekPager weekPager;

  private WeekTabsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout,
      @NonNull WeekPager weekPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.weekPager = weekPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Parent supplies layout params while attach stays false, so the root is attached at most
    // once, by addView below.
    View root = inflater.inflate(R.layout.week_tabs, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekTabsBinding bind(@NonNull View rootView) {
    // Stops at the first view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.weekPager;
      // Typed as WeekPager, so a view with this id of another class fails at this assignment with
      // ClassCastException.
      WeekPager weekPager = ViewBindings.findChildViewById(rootView, id);
      if (weekPager == null) {
        break missingId;
      }

      return new WeekTabsBinding((LinearLayout) rootView, tabLayout, weekPager);
    }
    // id is R.id.tabLayout or R.id.weekPager, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
