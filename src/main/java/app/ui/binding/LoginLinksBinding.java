/*
 * Gives typed access to the two link TextViews inside the included layout's LinearLayout root.
 * bind looks the links up in a fixed order and throws a NullPointerException naming the resource
 * of the first one it cannot find, so a returned binding always holds both views. getRoot returns
 * the same root that was passed in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.openair.android.R;

/**
 * Binding for layout/include_login_links.xml, the terms-of-use and privacy-policy links under the
 * sign-in form. Only bind: the layout comes in through an include.
 */
public final class LoginLinksBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView gdprTermsOfUseLink;

    @NonNull
    public final TextView gdprPrivacyPolicyLink;

    private LoginLinksBinding(@NonNull LinearLayout rootView, @NonNull TextView gdprTermsOfUseLink,
            @NonNull TextView gdprPrivacyPolicyLink) {
        this.rootView = rootView;
        this.gdprTermsOfUseLink = gdprTermsOfUseLink;
        this.gdprPrivacyPolicyLink = gdprPrivacyPolicyLink;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginLinksBinding bind(@NonNull View rootView) {
        int id = R.id.gdpr_terms_of_use_link;
        TextView gdprTermsOfUseLink = ViewBindings.findChildViewById(rootView, id);
        if (gdprTermsOfUseLink == null) {
            // getResourceName turns the numeric id into its full resource name, so the message
            // names the missing view rather than a number.
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.gdpr_privacy_policy_link;
        TextView gdprPrivacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
        if (gdprPrivacyPolicyLink == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root must itself be a LinearLayout; any other view type makes this cast throw
        // ClassCastException.
        return new LoginLinksBinding((LinearLayout) rootView, gdprTermsOfUseLink, gdprPrivacyPolicyLink);
    }
}
