/*
 * Concrete data binding for the three-option radio layout, with no variables and no observed
 * fields. The public constructor maps the root and three buttons into a four-slot array. The
 * private constructor hands those slots to the abstract base. A dirty-flag long under the instance
 * lock tracks whether the empty binding pass is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RadioOptionsBinding extends RadioGroupBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    // The three IDs fill slots 1 to 3, and slot 0 is the RadioGroup root.
    sparseIntArray.put(2131362912, 1);
    sparseIntArray.put(2131362910, 2);
    sparseIntArray.put(2131362911, 3);
    sViewsWithIds = sparseIntArray;
  }

  private long mDirtyFlags = -1L;

  public RadioOptionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private RadioOptionsBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Slots are not in button order: slot 2 becomes optionA, slot 3 optionB, and slot 1, the first
    // ID listed above, optionC.
    super(bindingComponent, root, 0
        , (RadioButton) bindings[2]
        , (RadioButton) bindings[3]
        , (RadioButton) bindings[1]
        , (RadioGroup) bindings[0]
        );
    // optionGroup is the root view, so its tag is cleared before setRootTag stores this binding on
    // it.
    this.optionGroup.setTag(null);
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
