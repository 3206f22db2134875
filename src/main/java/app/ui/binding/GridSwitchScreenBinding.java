/*
 * Wraps the grid_switch_screen layout, whose root is a LinearLayout, and exposes its two grids,
 * switch, footer, guideline, container and two included sections as fields. Both inflate methods
 * pass the inflated root to bind. bind looks up each required view in a fixed order and either
 * builds the binding or throws NullPointerException naming the first id it could not find. Each
 * included section is wrapped in its own binding, DialogBinding or PanelBinding, as soon as its
 * root view is found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

public final class GridSwitchScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final DialogBinding headerSection;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final GridView secondaryGrid;

  @NonNull
  public final PanelBinding toggleSection;

  @NonNull
  public final SwitchCompat switchView;

  private GridSwitchScreenBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout containerLayout, @NonNull GridView gridView,
      @NonNull DialogBinding headerSection, @NonNull LinearLayout footerLayout,
      @NonNull GridView secondaryGrid, @NonNull PanelBinding toggleSection,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.containerLayout = containerLayout;
    this.gridView = gridView;
    this.headerSection = headerSection;
    this.footerLayout = footerLayout;
    this.secondaryGrid = secondaryGrid;
    this.toggleSection = toggleSection;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSwitchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridSwitchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so it supplies the root's layout params, but never attaches here;
    // attaching is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_switch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSwitchScreenBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported
    int id;
    // When several required views are missing, only the first in this lookup order is reported,
    // because the first failed check leaves the block.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.headerSection;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // Wraps the included header's root in its own binding; any exception thrown by
      // DialogBinding.bind is not caught here.
      DialogBinding binding_headerSection = DialogBinding.bind(headerSection);

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.secondaryGrid;
      GridView secondaryGrid = ViewBindings.findChildViewById(rootView, id);
      if (secondaryGrid == null) {
        break missingId;
      }

      id = R.id.toggleSection;
      View toggleSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleSection == null) {
        break missingId;
      }
      PanelBinding binding_toggleSection = PanelBinding.bind(toggleSection);

      id = R.id.switchView;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout root is of
      // another type.
      return new GridSwitchScreenBinding((LinearLayout) rootView, guideline, containerLayout,
          gridView, binding_headerSection, footerLayout, secondaryGrid, binding_toggleSection,
          switchView);
    }
    // Reached only through a break; getResourceName gives the full resource name of the missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
