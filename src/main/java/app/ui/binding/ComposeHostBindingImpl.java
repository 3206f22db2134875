/*
 * Binds the compose_host layout, a LinearLayout holding one ComposeView, through the data binding
 * runtime. The public constructor maps the root's views into a two-slot array, and the private one
 * hands slots 0 and 1 to the superclass and marks the binding dirty. executeBindings has nothing
 * to set, so it only clears the flag that markDirty, invalidateAll and the constructor raise.
 * hasPendingBindings reads that same flag under the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.oracle.openair.android.R;

/**
 * Generated binding for compose_host with no bound expressions; its one dirty bit only marks that
 * a rebind is pending.
 */
public class ComposeHostBindingImpl extends ComposeHostBinding {
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // Index 0 is the root LinearLayout; the ComposeView takes index 1.
  static {
    viewIdMap.put(R.id.composeView, 1);
  }

  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public ComposeHostBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
  }

  private ComposeHostBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ComposeView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    // This requests the first pass at once, so hasPendingBindings answers true until
    // executeBindings has run once.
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
  /**
   * No observable fields are bound, so no field change ever triggers a rebind.
   */
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
