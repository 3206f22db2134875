/*
 * Concrete data binding for the fragment-container layout, where the root view is itself the
 * container. It declares no variables and observes no fields. A dirty-flag long under the instance
 * lock tracks whether the one empty binding pass is pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class FragmentHostBinding extends FragmentContainerBinding2 {
  /**
   * Null because no child is looked up by ID, so mapBindings fills only slot 0 with the root.
   */
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set at construction, so a pass counts as pending until executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public FragmentHostBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }
  private FragmentHostBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0
        , (FragmentContainerView) bindings[0]
        );
    // The container is the root, so its tag is cleared and setRootTag then stores this binding on
    // that same view.
    this.fragmentContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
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

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
