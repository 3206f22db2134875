/*
 * Declares typed fields for a layout holding a SectionedListView, a filter input, a
 * SwipeRefreshLayout, a progress bar and empty, loading and error panels, plus static inflate
 * helpers that go through ViewDataBinding. Subclasses supply the views to the protected
 * constructor, which only stores them. FragmentSectionedListBindingImpl does so from an array of
 * mapped views.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;

public abstract class FragmentSectionedListBinding extends ViewDataBinding {
    public final RelativeLayout content;
    public final LinearLayout emptyPanel;
    public final TextView emptyText;
    public final TextView errorText;
    public final TextInputEditText filter;
    public final TextInputLayout filterParent;
    public final LinearLayout loadingPanel;
    public final SectionedListView recyclerView;
    public final ProgressBar refreshIndicator;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * obj, view and i go straight to ViewDataBinding; the other arguments are stored as given, so
     * subclasses must pass views in exactly this parameter order.
     */
    protected FragmentSectionedListBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextInputLayout textInputLayout, TextInputEditText textInputEditText, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, SectionedListView sectionedListView, ProgressBar progressBar, SwipeRefreshLayout swipeRefreshLayout) {
        super(obj, view, i);
        this.content = relativeLayout;
        this.filterParent = textInputLayout;
        this.filter = textInputEditText;
        this.emptyPanel = linearLayout;
        this.emptyText = textView;
        this.loadingPanel = linearLayout2;
        this.errorText = textView2;
        this.recyclerView = sectionedListView;
        this.refreshIndicator = progressBar;
        this.swipeRefresh = swipeRefreshLayout;
    }

    /**
     * Calls androidx.databinding.f_2.d() before delegating, and passes a null component object.
     */
    public static FragmentSectionedListBinding inflate(LayoutInflater layoutInflater) {
        androidx.databinding.f_2.d();
        return inflate(layoutInflater, null);
    }

    /**
     * Inflates with no parent and no attaching and passes obj as the binding component. The cast
     * throws ClassCastException if the binding created for that layout is not a
     * FragmentSectionedListBinding.
     */
    public static FragmentSectionedListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (FragmentSectionedListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558632, null, false, obj);
    }
}
