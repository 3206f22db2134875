/*
 * Binds the ux_details2 screen, whose ScrollView root holds a fragment container, two nested
 * layouts, text, button, progress and container views. inflateDefault and inflate end in bind.
 * bind runs twelve id lookups in field order, binds the toolbar and layout_ext children through
 * SummaryRowBinding and LoginLinksBinding, and casts the root partway through. Any failure throws,
 * so callers get either a full binding or none. root and scrollContent are the same ScrollView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * Generated binding helper mirroring layout/ux_details2.xml
 */
public final class ScrollFormBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final FragmentContainerView fragmentHost;

    /**
     * Holds a nested binding rather than a View, so the toolbar's views are reached through it.
     */
    @NonNull
    public final SummaryRowBinding toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button saveButton;

    @NonNull
    public final LinearLayout actionRow;

    @NonNull
    public final ComposeView composeHost;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final LinearLayout cLogin;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final LinearLayout infoContainer;

    /**
     * Like toolbar, this is a nested binding built from the layout_ext child.
     */
    @NonNull
    public final LoginLinksBinding layoutExt;

    private ScrollFormBinding(
            @NonNull final ScrollView root,
            @NonNull final FragmentContainerView fragmentHost,
            @NonNull final SummaryRowBinding toolbar,
            @NonNull final TextView titleText,
            @NonNull final Button saveButton,
            @NonNull final LinearLayout actionRow,
            @NonNull final ComposeView composeHost,
            @NonNull final ScrollView scrollContent,
            @NonNull final TextView footerText,
            @NonNull final LinearLayout cLogin,
            @NonNull final Button btnLogin,
            @NonNull final ProgressBar pbLoading,
            @NonNull final LinearLayout infoContainer,
            @NonNull final LoginLinksBinding layoutExt
    ) {
        this.root = root;
        this.fragmentHost = fragmentHost;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.saveButton = saveButton;
        this.actionRow = actionRow;
        this.composeHost = composeHost;
        this.scrollContent = scrollContent;
        this.footerText = footerText;
        this.cLogin = cLogin;
        this.btnLogin = btnLogin;
        this.pbLoading = pbLoading;
        this.infoContainer = infoContainer;
        this.layoutExt = layoutExt;
    }

    @NonNull
    public static ScrollFormBinding bind(@NonNull final View view) {
        int id = R.id.formFragmentContainer;
        FragmentContainerView fragmentHost = ViewBindings.findChildViewById(view, id);
        if (fragmentHost == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.toolbar;
        // The toolbar child is taken as a plain View and handed to SummaryRowBinding.bind before
        // form_title is checked, so anything that call throws surfaces first.
        View toolbarView = ViewBindings.findChildViewById(view, id);
        if (toolbarView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        SummaryRowBinding toolbar = SummaryRowBinding.bind(toolbarView);

        id = R.id.form_title;
        TextView titleText = ViewBindings.findChildViewById(view, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.save_button;
        Button saveButton = ViewBindings.findChildViewById(view, id);
        if (saveButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.action_row;
        LinearLayout actionRow = ViewBindings.findChildViewById(view, id);
        if (actionRow == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.compose_host;
        ComposeView composeHost = ViewBindings.findChildViewById(view, id);
        if (composeHost == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        // The root view itself is the scrolling content
        ScrollView scrollContent = (ScrollView) view;

        // The root was cast just above, after six lookups. A root that is not a ScrollView
        // therefore fails with ClassCastException before footer_text and the later ids are
        // checked.
        id = R.id.footer_text;
        TextView footerText = ViewBindings.findChildViewById(view, id);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.c_login;
        LinearLayout cLogin = ViewBindings.findChildViewById(view, id);
        if (cLogin == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.btn_login;
        Button btnLogin = ViewBindings.findChildViewById(view, id);
        if (btnLogin == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.pb_loading;
        ProgressBar pbLoading = ViewBindings.findChildViewById(view, id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.info_container;
        LinearLayout infoContainer = ViewBindings.findChildViewById(view, id);
        if (infoContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }

        id = R.id.layout_ext;
        // The second nested child is fetched as a plain View. LoginLinksBinding.bind then runs
        // last, after every direct child has been found.
        View layoutExtView = ViewBindings.findChildViewById(view, id);
        if (layoutExtView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        LoginLinksBinding layoutExt = LoginLinksBinding.bind(layoutExtView);

        // scrollContent fills both the root and the scrollContent parameters, so getRoot() and
        // scrollContent return the same object.
        return new ScrollFormBinding(
                scrollContent,
                fragmentHost,
                toolbar,
                titleText,
                saveButton,
                actionRow,
                composeHost,
                scrollContent,
                footerText,
                cLogin,
                btnLogin,
                pbLoading,
                infoContainer,
                layoutExt
        );
    }

    @NonNull
    public static ScrollFormBinding inflateDefault(@NonNull final LayoutInflater inflater) {
        // There is no parent, so the view has no container layout params and is not attached. The
        // caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScrollFormBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent
    ) {
        // Attaching is left to attachToParent below, which requires a non-null parent when true.
        View view = inflater.inflate(R.layout.ux_details2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
