/*
 * Concrete data binding over ComposeHostBinding for a layout with a root LinearLayout and a
 * ComposeView. It maps views into a two-slot array and passes them up as container and
 * composeView. It tracks one dirty bit: markDirty sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public class NavigationDrawerMainLayoutBinding extends ComposeHostBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps R.id.composeView to slot 1 of the array that mapBindings fills; slot 0 holds the root,
    // which becomes container.
    sViewsWithIds.put(R.id.composeView, 1);
  }

  /**
   * Starts at -1 so a binding counts as pending even before the constructor's markDirty.
   */
  private long mDirtyFlags = -1L;

  public NavigationDrawerMainLayoutBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private NavigationDrawerMainLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ComposeView) bindings[1], (LinearLayout) bindings[0]);
    this.container.setTag(null);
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

  /**
   * Sets the single dirty bit, then requestRebind() is called to request a rebind.
   */
  public void markDirty() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
    @Override public void invalidateAll() { markDirty(); }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
