/*
 * Wraps an inflated view tree whose root is a CoordinatorLayout in one object whose public fields
 * hold typed references to its parts, so callers need no lookups of their own. The inflate
 * overloads build the tree from a layout resource and hand it to bind. bind asks F1.b_2.a for
 * fourteen IDs in a fixed order and builds the binding once every result is non-null; otherwise it
 * throws for the first null. The root is stored twice, as the private root and as
 * scrollViewParent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oracle.openair.android.ui.expense.envelope.EnvelopeDetailHeader;
import com.oracle.openair.android.ui.reusable.OABottomBar;
import com.oracle.openair.android.ui.reusable.OATabLayout;
import com.oracle.openair.android.ui.reusable.messagecard.MessageCardHolder;

public final class EnvelopeDetailBinding implements F1.a_2 {
    public final AppBarLayout appBar;
    public final ImageView background;
    public final OABottomBar bottomBar;
    public final FloatingActionButton button;
    public final ComposeView composeView;
    public final ImageView cover;
    public final LinearLayout linearLayout;
    /**
     * Same instance as scrollViewParent, because bind passes the cast root for both constructor
     * arguments; it is reached from outside only through getRoot.
     */
    private final CoordinatorLayout rootView;
    public final EnvelopeDetailHeader scrollViewContent;
    public final RelativeLayout scrollViewContentParent;
    public final RelativeLayout scrollViewFooterContent;
    /**
     * Not a view but a nested binding that SimpleRootBinding.bind builds from one child, so the
     * views under it are reached through its own fields.
     */
    public final SimpleRootBinding scrollViewHeaderContent;
    public final CoordinatorLayout scrollViewParent;
    public final MessageCardHolder scrollViewSummary;
    public final OATabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Argument order differs from field order, and each field is assigned by name below. A
     * reordered call in bind would silently swap views of the same type, such as the two
     * ImageViews (cover and background) or the two RelativeLayouts.
     */
    private EnvelopeDetailBinding(CoordinatorLayout coordinatorLayout, ComposeView composeView, OABottomBar oABottomBar, CoordinatorLayout coordinatorLayout2, EnvelopeDetailHeader envelopeDetailHeader, OATabLayout oATabLayout, ViewPager2 viewPager2, AppBarLayout appBarLayout, RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, FloatingActionButton floatingActionButton, LinearLayout linearLayout, MessageCardHolder messageCardHolder, SimpleRootBinding simpleRootBinding, RelativeLayout relativeLayout2) {
        this.rootView = coordinatorLayout;
        this.composeView = composeView;
        this.bottomBar = oABottomBar;
        this.scrollViewParent = coordinatorLayout2;
        this.scrollViewContent = envelopeDetailHeader;
        this.tabLayout = oATabLayout;
        this.viewPager = viewPager2;
        this.appBar = appBarLayout;
        this.scrollViewContentParent = relativeLayout;
        this.cover = imageView;
        this.background = imageView2;
        this.button = floatingActionButton;
        this.linearLayout = linearLayout;
        this.scrollViewSummary = messageCardHolder;
        this.scrollViewHeaderContent = simpleRootBinding;
        this.scrollViewFooterContent = relativeLayout2;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching. The inflater then has no parent to create the
     * root's layout params from, so the caller sets them or adds the view itself.
     */
    public static EnvelopeDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates with attachToRoot false so the inflater returns the layout's own root rather than
     * the parent, while a non-null viewGroup still supplies the root's layout params. The view is
     * then added by hand when z is true. With z true, viewGroup must not be null, or addView
     * throws NullPointerException.
     */
    public static EnvelopeDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558470, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Each F1.b_2.a result is cast and null-checked. The nesting means a null at any step skips
     * every later lookup and falls through to the throw. The root must be a CoordinatorLayout or
     * its cast throws ClassCastException, but that cast runs only after the first two results are
     * non-null.
     */
    public static EnvelopeDetailBinding bind(View view) {
        // i always holds the ID of the lookup in progress, so the exception names the first
        // missing child. For example, if the ViewPager2 lookup returns null, i is 2131362240 and
        // that resource name goes into the message.
        int i = 2131362086;
        ComposeView composeView = (ComposeView) F1.b_2.a(view, 2131362086);
        if (composeView != null) {
            i = 2131362243;
            OABottomBar oABottomBar = (OABottomBar) F1.b_2.a(view, 2131362243);
            if (oABottomBar != null) {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                i = 2131362245;
                EnvelopeDetailHeader envelopeDetailHeader = (EnvelopeDetailHeader) F1.b_2.a(view, 2131362245);
                if (envelopeDetailHeader != null) {
                    i = 2131362239;
                    OATabLayout oATabLayout = (OATabLayout) F1.b_2.a(view, 2131362239);
                    if (oATabLayout != null) {
                        i = 2131362240;
                        ViewPager2 viewPager2 = (ViewPager2) F1.b_2.a(view, 2131362240);
                        if (viewPager2 != null) {
                            i = 2131362246;
                            AppBarLayout appBarLayout = (AppBarLayout) F1.b_2.a(view, 2131362246);
                            if (appBarLayout != null) {
                                i = 2131362247;
                                RelativeLayout relativeLayout = (RelativeLayout) F1.b_2.a(view, 2131362247);
                                if (relativeLayout != null) {
                                    i = 2131362248;
                                    ImageView imageView = (ImageView) F1.b_2.a(view, 2131362248);
                                    if (imageView != null) {
                                        i = 2131362249;
                                        ImageView imageView2 = (ImageView) F1.b_2.a(view, 2131362249);
                                        if (imageView2 != null) {
                                            i = 2131362250;
                                            FloatingActionButton floatingActionButton = (FloatingActionButton) F1.b_2.a(view, 2131362250);
                                            if (floatingActionButton != null) {
                                                i = 2131362251;
                                                LinearLayout linearLayout = (LinearLayout) F1.b_2.a(view, 2131362251);
                                                if (linearLayout != null) {
                                                    i = 2131362553;
                                                    MessageCardHolder messageCardHolder = (MessageCardHolder) F1.b_2.a(view, 2131362553);
                                                    if (messageCardHolder != null) {
                                                        i = 2131362566;
                                                        // This result is not cast but passed whole to
                                                        // SimpleRootBinding.bind. i moves on only after that
                                                        // call, and any exception from it propagates
                                                        // unchanged.
                                                        View findChildViewById = F1.b_2.a(view, 2131362566);
                                                        if (findChildViewById != null) {
                                                            SimpleRootBinding bind = SimpleRootBinding.bind(findChildViewById);
                                                            i = 2131362763;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) F1.b_2.a(view, 2131362763);
                                                            if (relativeLayout2 != null) {
                                                                // coordinatorLayout goes in twice, filling both
                                                                // rootView and scrollViewParent.
                                                                return new EnvelopeDetailBinding(coordinatorLayout, composeView, oABottomBar, coordinatorLayout, envelopeDetailHeader, oATabLayout, viewPager2, appBarLayout, relativeLayout, imageView, imageView2, floatingActionButton, linearLayout, messageCardHolder, bind, relativeLayout2);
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
                    }
                }
            }
        }
        // Reached only when a lookup returns null; getResourceName turns the numeric ID left in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
