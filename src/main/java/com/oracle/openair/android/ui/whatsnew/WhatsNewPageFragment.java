/*
 * Shows a single page as a card with an icon, a label, detail text and an action button, taking
 * its content from a WhatsNewPage that Companion.newInstance puts in the arguments. Resuming any
 * page turns off the show-whats-new preference and saves it. The action button leaves the screen
 * by popping the navigation back stack.
 */
package com.oracle.openair.android.ui.whatsnew;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.oracle.openair.android.R;

import app.ui.binding.CardBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pages.WhatsNewPage;

import app.attachment.AppPreferences;

public final class WhatsNewPageFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private CardBinding binding;

    public static final WhatsNewPageFragment.Companion Companion = new WhatsNewPageFragment.Companion((DefaultConstructorMarker)null);

    /**
     * Leaves by popping the current navigation destination; findNavController throws
     * IllegalStateException if no NavController is found.
     */
    private final void navigateBack() {
        NavController controller = FragmentKt.findNavController((Fragment)this);
        controller.popBackStack();
        NavDestination destination = controller.getCurrentDestination();
        // Pop once more when the OAuth screen is now current.
        if (destination != null && destination.getId() == R.id.oauthFragment) {
            controller.popBackStack();
        }

    }

    private static final void onCloseClicked(WhatsNewPageFragment fragment, View it)  {
        fragment.navigateBack();
    }

    /**
     * Runs on every resume of any page, so showing only the first page already records the screen
     * as seen and persists that.
     */
    private final void markWhatsNewSeen() {
        AppPreferences pref = AppPreferences.INSTANCE;
        pref.setShowWhatsNew(false);
        pref.savePreferences();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The key must match the one Companion.newInstance writes; a missing page fails
        // checkNotNull with NullPointerException.
        Parcelable parcelable = this.requireArguments().getParcelable("whats-new-arg");
        Intrinsics.checkNotNull(parcelable);
        WhatsNewPage contentPage = (WhatsNewPage)parcelable;
        this.binding = null;
        CardBinding inflated = CardBinding.inflateDefault(inflater);
        this.binding = inflated;
        Intrinsics.checkNotNull(inflated);
        View view = inflated.getRoot();
        CardBinding current = this.binding;
        Intrinsics.checkNotNull(current);
        // The detail, label and button texts each come from a string resource id held in the page.
        TextView detail = current.detail;
        Context context = view.getContext();
        String text;
        // A null context leaves text null, which setText shows as empty.
        if (context != null) {
            text = context.getString(contentPage.getDetailRes());
        } else {
            text = null;
        }

        detail.setText((CharSequence)text);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        TextView label = current.label;
        context = view.getContext();
        if (context != null) {
            text = context.getString(contentPage.getLabelRes());
        } else {
            text = null;
        }

        label.setText((CharSequence)text);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        TextView actionButton = current.actionButton;
        context = view.getContext();
        if (context != null) {
            text = context.getString(contentPage.getActionRes());
        } else {
            text = null;
        }

        actionButton.setText((CharSequence)text);
        current = this.binding;
        Intrinsics.checkNotNull(current);
        current.icon.setImageResource(contentPage.getIconRes());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the card views are not held after the view is destroyed.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.markWhatsNewSeen();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CardBinding binding = this.binding;
        View btn;
        // The guard skips wiring when the binding is gone; a click closes the screen through
        // navigateBack.
        if (binding != null && (btn = binding.actionButton) != null) {
            WhatsNewPageFragment fragment = this;
            btn.setOnClickListener(clicked -> onCloseClicked(fragment, clicked));
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public final WhatsNewPageFragment newInstance(WhatsNewPage contentPage) {
            WhatsNewPageFragment fragment = new WhatsNewPageFragment();
            // A capacity of 1 fits the single page argument; the page must be Parcelable to go
            // into the Bundle.
            Bundle args = new Bundle(1);
            args.putParcelable("whats-new-arg", contentPage);
            fragment.setArguments(args);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
