/*
 * Concrete FragmentSectionedListBinding with no bound variables or expressions. The public
 * constructor maps the view tree into eleven slots keyed by view ID; the private one passes those
 * slots to the parent constructor, tags the root and marks the binding dirty. executeBindings then
 * only clears the single dirty flag, which hasPendingBindings reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

public class FragmentSectionedListBindingImpl extends FragmentSectionedListBinding {
    /**
     * Nonzero means a rebind is pending. It starts at -1 in the constructor, invalidateAll sets it
     * to 1 and executeBindings clears it to 0; every access holds the lock on this.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    /**
     * Slots run from 1 to 10 because slot 0 is read as the root LinearLayout in the private
     * constructor.
     */
    private static final SparseIntArray idToIndex = new SparseIntArray();

    // view id -> index in the mapped views array
    static {
        idToIndex.put(2131362695, 1);
        idToIndex.put(2131362697, 2);
        idToIndex.put(2131362766, 3);
        idToIndex.put(2131362689, 4);
        idToIndex.put(2131362690, 5);
        idToIndex.put(2131362845, 6);
        idToIndex.put(2131362471, 7);
        idToIndex.put(2131362707, 8);
        idToIndex.put(2131362691, 9);
        idToIndex.put(2131362692, 10);
    }

    public FragmentSectionedListBindingImpl(e_2 component, View view) {
        // Requests 11 slots from ViewDataBinding.mapBindings, one for each entry in idToIndex plus
        // slot 0, with no include data.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, idToIndex));
    }

    private FragmentSectionedListBindingImpl(e_2 component, View view, Object[] objArr) {
        // Slots are unpacked by index into the parent's parameter order. For example, the view
        // with ID 2131362471 lands in slot 7 and becomes content, and slot 1 becomes loadingPanel.
        // Any change to idToIndex must be mirrored here.
        super(component, view, 0, (RelativeLayout) objArr[7], (TextInputLayout) objArr[4], (TextInputEditText) objArr[5], (LinearLayout) objArr[9], (TextView) objArr[10], (LinearLayout) objArr[1], (TextView) objArr[2], (SectionedListView) objArr[8], (ProgressBar) objArr[3], (SwipeRefreshLayout) objArr[6]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) objArr[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag((Object) null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so executeBindings will run and clear it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
    /**
     * Returns true for every variable ID and stores nothing; onFieldChange likewise reports no
     * change for any field.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return true; }
    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
}
