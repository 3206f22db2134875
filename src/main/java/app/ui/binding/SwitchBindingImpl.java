/*
 * Concrete binding for the switch layout with no variables and no observed fields, so its only
 * state is a dirty flag guarded by the instance lock. The constructor maps the root and the switch
 * into a two-slot array, then marks itself dirty and requests a rebind. executeBindings clears the
 * flag, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.oracle.openair.android.R;

public class SwitchBindingImpl extends SwitchBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The value 1 is the slot in the bindings array where the switch is placed; the
        // constructor reads slot 0 as the root layout.
        viewIdMap.put(R.id.switchView, 1);
    }
    @NonNull
    private final LinearLayout rootLayout;

    // Nonzero while a rebind is pending.
    private long dirtyFlags = -1;

    public SwitchBindingImpl(@Nullable androidx.databinding.e_2 bindingComponent, @NonNull View root) {
        // The count 2 sizes the array that the private constructor reads at indexes 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private SwitchBindingImpl(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking dirty in the constructor means a fresh binding reports pending bindings until
        // executeBindings runs.
        markDirty();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override public void invalidateAll() { markDirty(); }
    /**
     * Accepts any variable ID and ignores the value, returning true in every case.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
