/*
 * Declares the data-binding view holder for the drawer screen: six fixed views handed in by a
 * subclass constructor, plus static inflate entry points that build the layout through
 * ViewDataBinding. The final cast relies on the binding that inflateInternal creates for this
 * layout being a subclass of this class, such as one that looks up each view and passes it to the
 * constructor here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public abstract class DrawerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View headerView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks;
   * DrawerActivityBindingImpl passes 0.
   */
  protected DrawerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, View headerView, ConstraintLayout contentLayout, DrawerLayout drawerLayout,
      NavigationView navigationView, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.headerView = headerView;
    this.contentLayout = contentLayout;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static DrawerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    f_2.d();
    return inflate(inflater, null);
  }

  @NonNull
  public static DrawerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must set the root as content or
    // add it to a container itself.
    return (DrawerActivityBinding) ViewDataBinding.inflateInternal(inflater, 2131558626, null, false, component);
  }
}
