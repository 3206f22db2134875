/*
 * Binds a layout rooted in a ConstraintLayout, with a LinearLayout and a TextView, for the
 * data-binding runtime. It declares no variables and observes no fields. The public constructor
 * maps views into a three-slot array, and the private constructor hands those slots to the
 * superclass. A dirty-flag long, guarded by the instance lock, records whether the single empty
 * binding pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintHostBinding extends CardLayoutBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Each entry maps a view ID to a slot in the array that mapBindings fills, and slot 0 is kept
    // for the root view.
    sparseIntArray.put(2131362286, 1);
    sparseIntArray.put(2131362288, 2);
    sViewsWithIds = sparseIntArray;
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ConstraintHostBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ConstraintHostBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slot order differs from argument order: slot 1 becomes the LinearLayout, slot 2 the TextView
    // and slot 0, the root, the ConstraintLayout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // Clears the tag on contentLayout once mapping is done, then tags the root with this binding
    // and schedules the first pass.
    this.contentLayout.setTag(null);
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
  /**
   * Accepts any variable ID and ignores the value, and onFieldChange reports no change for any
   * field.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return true; }
  @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
