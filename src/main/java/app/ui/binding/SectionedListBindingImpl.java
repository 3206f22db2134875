/*
 * Builds the sectioned_list binding, taking the SectionedListView from slot 1 and the LinearLayout
 * root from slot 0 of a two-slot array and passing both to SectionedListBinding2. No variables are
 * bound. markAllDirty sets one dirty bit and requests a rebind, and executeBindings just clears
 * the bit, so hasPendingBindings is true only between the two.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public class SectionedListBindingImpl extends SectionedListBinding2  {

    /**
     * Only listView is mapped by id; the root fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }

    public SectionedListBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // Two slots: the root and the list view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private SectionedListBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag once mapping is done, then setRootTag records this binding on the
        // root view.
        this.containerLayout.setTag(null);
        setRootTag(root);
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override public void invalidateAll() { markAllDirty(); }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
