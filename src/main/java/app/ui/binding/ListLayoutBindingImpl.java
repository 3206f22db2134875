/*
 * Concrete list binding with no variables. Views are gathered by id into a six-slot array: five go
 * to ListLayoutBinding, and slot 0 is kept here as rootLayout2. A dirty flag tracks whether a
 * rebind is pending, and a rebind only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.R;

public class ListLayoutBindingImpl extends ListLayoutBinding {

    /**
     * Ids map to slots 1 to 5; for example, listContentLayout maps to 2, which becomes
     * contentLayout. Slot 0 is not mapped.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.rootLayout, 1);
        VIEW_ID_INDEX.put(R.id.listContentLayout, 2);
        VIEW_ID_INDEX.put(R.id.imageView, 3);
        VIEW_ID_INDEX.put(R.id.titleView, 4);
        VIEW_ID_INDEX.put(R.id.recyclerView, 5);
    }

    /**
     * The slot-0 LinearLayout, kept apart from rootLayout, which is the ConstraintLayout in slot
     * 1.
     */
    @NonNull
    private final LinearLayout rootLayout2;
    /**
     * Starts at -1 and stays nonzero until executeBindings clears it; guarded by this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public ListLayoutBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_INDEX));
    }

    private ListLayoutBindingImpl(e_2 bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[1]
        );
        // The slot-0 view's tag is cleared before setRootTag runs on root.
        this.rootLayout2 = (LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        this.init();
    }

    /**
     * Flags a rebind under the lock, then requests it outside the lock.
     */
    public void init() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
    /**
     * Invalidating just repeats init.
     */
    @Override public void invalidateAll() { init(); }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
