/*
 * Concrete data binding for a card with a ConstraintLayout root, a LinearLayout and four
 * TextViews, declaring no variables. The public constructor maps the root and five IDs into a
 * six-slot array. The private constructor passes the slots to the abstract base in the base's
 * argument order. A dirty-flag long under the instance lock records whether the empty binding pass
 * is pending.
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

public class SummaryCardBinding extends TextStackBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // Five IDs fill slots 1 to 5, and slot 0 is the root.
    sparseIntArray.put(2131362291, 1);
    sparseIntArray.put(2131362294, 2);
    sparseIntArray.put(2131362263, 3);
    sparseIntArray.put(2131362286, 4);
    sparseIntArray.put(2131362288, 5);
    sViewsWithIds = sparseIntArray;
  }

  private long mDirtyFlags = -1L;

  public SummaryCardBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private SummaryCardBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The base takes title, content, subtitle, value, label, root, so slot 3 becomes titleView, 4
    // contentLayout, 5 subtitleView, 1 valueView, 2 labelView and 0 rootLayout.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[0]
        );
    // rootLayout is slot 0, the root view, so clearing its tag comes before setRootTag stores this
    // binding there.
    this.rootLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so every one counts as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
