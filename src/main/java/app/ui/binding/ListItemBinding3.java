/*
 * Wraps an inflated list row whose root is a ListItemView, holding a Barrier, a LinearLayout, a
 * ConstraintLayout, five TextViews and two nested bindings. inflate builds the tree and calls
 * bind, which asks F1.b_2.a for ten IDs in a fixed order. The last two results are turned into
 * IconLabelBinding and IconRowBinding. bind either builds the binding or throws, naming the first
 * ID whose result was null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.openair.android.ui.reusable.sectionedlist.ListItemView;

public final class ListItemBinding3 implements F1.a_2 {
    public final Barrier barrier;
    public final LinearLayout content;
    /**
     * A TextView, not an ImageView; bind casts this result to TextView, so the layout must declare
     * one under that ID.
     */
    public final TextView icon;
    /**
     * A nested binding built by IconLabelBinding.bind from one child; the views under it are
     * reached through its own fields.
     */
    public final IconLabelBinding infoPanel;
    public final ConstraintLayout itemLayout;
    public final TextView label;
    public final TextView labelBadge;
    private final ListItemView rootView;
    public final TextView summary;
    public final IconRowBinding summaryPanel;
    public final TextView value;

    /**
     * Parameter order follows the lookup order in bind. The five TextViews become icon, label,
     * summary, value and labelBadge in that order, so swapping two arguments would swap views of
     * the same type without any error.
     */
    private ListItemBinding3(ListItemView rootView, Barrier barrier2, LinearLayout linearLayout, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, IconLabelBinding iconLabelBinding, IconRowBinding iconRowBinding) {
        this.rootView = rootView;
        this.barrier = barrier2;
        this.content = linearLayout;
        this.itemLayout = constraintLayout;
        this.icon = textView;
        this.label = textView2;
        this.summary = textView3;
        this.value = textView4;
        this.labelBadge = textView5;
        this.infoPanel = iconLabelBinding;
        this.summaryPanel = iconRowBinding;
    }

    @Override
    public ListItemView getRoot() {
        return this.rootView;
    }

    /**
     * The view is inflated unattached so that the returned root is the layout's own view; z true
     * then needs a non-null viewGroup for addView.
     */
    public static ListItemBinding3 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558631, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ListItemBinding3 bind(View view) {
        // i is updated before every lookup. If the labelBadge lookup returns null, i is 2131362967
        // and the exception message names that resource.
        int i = 2131361987;
        Barrier barrier2 = (Barrier) F1.b_2.a(view, 2131361987);
        if (barrier2 != null) {
            i = 2131362040;
            LinearLayout linearLayout = (LinearLayout) F1.b_2.a(view, 2131362040);
            if (linearLayout != null) {
                i = 2131362709;
                ConstraintLayout constraintLayout = (ConstraintLayout) F1.b_2.a(view, 2131362709);
                if (constraintLayout != null) {
                    i = 2131362699;
                    TextView textView = (TextView) F1.b_2.a(view, 2131362699);
                    if (textView != null) {
                        i = 2131362700;
                        TextView textView2 = (TextView) F1.b_2.a(view, 2131362700);
                        if (textView2 != null) {
                            i = 2131362701;
                            TextView textView3 = (TextView) F1.b_2.a(view, 2131362701);
                            if (textView3 != null) {
                                i = 2131362706;
                                TextView textView4 = (TextView) F1.b_2.a(view, 2131362706);
                                if (textView4 != null) {
                                    i = 2131362967;
                                    TextView textView5 = (TextView) F1.b_2.a(view, 2131362967);
                                    if (textView5 != null) {
                                        i = 2131362972;
                                        // Kept as a plain View and handed to
                                        // IconLabelBinding.bind; any exception from that call
                                        // propagates before i moves on.
                                        View findChildViewById = F1.b_2.a(view, 2131362972);
                                        if (findChildViewById != null) {
                                            IconLabelBinding bind = IconLabelBinding.bind(findChildViewById);
                                            i = 2131362975;
                                            View findChildViewById2 = F1.b_2.a(view, 2131362975);
                                            if (findChildViewById2 != null) {
                                                IconRowBinding bind2 = IconRowBinding.bind(findChildViewById2);
                                                // The root cast happens here, last, so a wrong root
                                                // type shows up only after all ten lookups succeed.
                                                return new ListItemBinding3((ListItemView) view, barrier2, linearLayout, constraintLayout, textView, textView2, textView3, textView4, textView5, bind, bind2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
