/*
 * Concrete binding for the drawer layout: mapBindings walks the inflated tree into a six-slot
 * array, index 0 for the root and indexes 1 to 5 from viewIdMap, and the private constructor casts
 * each slot into the base-class fields. It has no variables or observed fields, so executeBindings
 * only clears mDirtyFlags; markDirty, invalidateAll and the constructor all request a rebind that
 * does just that.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;

public class DrawerActivityBindingImpl extends DrawerActivityBinding {
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // Maps child view ids to their index in the bindings array.
  static {
    viewIdMap.put(2131361956, 1);
    viewIdMap.put(2131362204, 2);
    viewIdMap.put(2131361955, 3);
    viewIdMap.put(2131362665, 4);
    viewIdMap.put(2131362604, 5);
  }

  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public DrawerActivityBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private DrawerActivityBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Slot order must match viewIdMap: for example slot 3 is cast to Toolbar, so the id mapped to
    // 3 must be the toolbar's, and changing either side alone gives a ClassCastException or the
    // wrong view.
    super(bindingComponent, root, 0
        , (Toolbar) bindings[3]
        , (View) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (DrawerLayout) bindings[0]
        , (NavigationView) bindings[5]
        , (FragmentContainerView) bindings[4]
        );
    // The root's tag is cleared first, and setRootTag then attaches this binding to root.
    this.drawerLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public void markDirty() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override public void invalidateAll() { markDirty(); }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
