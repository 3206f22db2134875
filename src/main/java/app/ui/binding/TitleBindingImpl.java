/*
 * Concrete title binding: mapBindings fills a three-slot array, slot 0 for the root LinearLayout
 * and slots 1 and 2 from viewIdMap, and the constructor hands them to TitleBindingBase. With no
 * variables or observed fields, a rebind only clears mDirtyFlags, which starts at -1, so
 * hasPendingBindings reports true until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

public class TitleBindingImpl extends TitleBindingBase {
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  // Maps child view ids to their index in the bindings array.
  static {
    viewIdMap.put(2131362031, 1);
    viewIdMap.put(2131361820, 2);
  }

  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public TitleBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  private TitleBindingImpl(e_2 bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes titleText and slot 1 subtitleText, so the ids mapped to 2 and 1 in viewIdMap
    // must belong to those views respectively.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.rootLayout.setTag(null);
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
