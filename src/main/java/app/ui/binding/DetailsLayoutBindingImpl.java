/*
 * Concrete details binding with no variables. Views are collected by id into an array and handed
 * to DetailsLayoutBinding, and a single dirty flag tells the binding framework whether a rebind is
 * pending. A rebind only clears the flag, so no view contents change.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.oracle.openair.android.R;

public class DetailsLayoutBindingImpl extends DetailsLayoutBinding {

    /**
     * Maps view ids to array slots; slot 0 is absent from the map, and the constructor takes it as
     * bottomPanel.
     */
    private static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(R.id.topPanel, 1);
        VIEW_ID_INDEX.put(R.id.subtitleView, 2);
        VIEW_ID_INDEX.put(R.id.valueView, 3);
        VIEW_ID_INDEX.put(R.id.container, 4);
        VIEW_ID_INDEX.put(R.id.detailsTitleView, 5);
    }

    /**
     * Nonzero means a rebind is pending; every read and write happens under this object's lock.
     */
    private long dirtyFlags = -1L;

    public DetailsLayoutBindingImpl(@Nullable e_2 bindingComponent, @NonNull View root) {
        // The array has 6 slots: five mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_ID_INDEX));
    }

    private DetailsLayoutBindingImpl(e_2 bindingComponent, View root,
            Object[] bindings) {
        // Slot numbers must match the map; for example, the detailsTitleView id maps to slot 5,
        // which becomes titleView.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[0]
        );
        this.bottomPanel.setTag(null);
        setRootTag(root);
        this.init();
    }

    /**
     * Sets the flag under the lock but calls requestRebind outside it.
     */
    public void init() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }
    /**
     * Invalidating just repeats init: mark dirty, then request a rebind.
     */
    @Override public void invalidateAll() { init(); }
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
