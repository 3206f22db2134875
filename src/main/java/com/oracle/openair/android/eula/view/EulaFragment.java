/*
 * Shows the bundled EULA page in a web view and, when the navigation arguments or saved state ask
 * for an answer, shows agree and disagree buttons. Agree hands the click to the hosting
 * OpenAirActivity, while disagree opens a non-cancelable confirmation dialog. The askForAnswer
 * flag, set in onViewCreated, drives updateButtons, which also tells the view model whether the up
 * arrow is shown. While the EULA is not yet accepted, back navigation finishes the activity.
 */
package com.oracle.openair.android.eula.view;

import dialogs.AlertDialogs;
import dialogs.ConfirmationDialog;

import app.attachment.AppPreferences;
import app.model2.Action;
import app.model2.ValueHolder;
import app.ui.binding.WebDialogBinding;
import app.ui.ext.WebViewExtKt;
import app.oauth.OAuthViewModel;

import args.EulaFragmentArgs;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirActivity;
import com.oracle.openair.android.ui.OpenAirBaseFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EulaFragment extends OpenAirBaseFragment implements ConfirmationDialog.ConfirmationDialogListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding throws NullPointerException
     * outside that window.
     */
    private WebDialogBinding binding;
    /**
     * Once true in onViewCreated it stays true, because the arguments can turn it on but never
     * off.
     */
    private boolean askForAnswer;

    public EulaFragment() {
        setHomeEnabled(false);
    }

    private WebDialogBinding getBinding() {
        return Objects.requireNonNull(binding);
    }

    @Override
    public void onDialogResult(int resultStatus, int actionId, ValueHolder valueHolder) {

    }

    /**
     * this method is invoked when the user selects the disagree button
     */
    Function1<View, Unit> showDisagreeDialog = v -> {
        // Without a live activity instance the click shows nothing.
        if (OpenAirActivity.Companion.getInstance() != null) {
            ConfirmationDialog confirmationDialog = AlertDialogs.Companion.create(
                requireActivity(),
                this,
                Action.ACTION_EULA_DISAGREE,
                getString(R.string.eula_disagree_dialog_title),
                getString(R.string.eula_disagree_dialog_ok_button)
            );
            // The user must press the dialog button, and its result arrives in onDialogResult,
            // which does nothing here.
            confirmationDialog.setCancelable(false);

            String message = getString(R.string.eula_disagree_dialog_message);
            confirmationDialog.setMessage(message);
            confirmationDialog.configure();
            confirmationDialog.show();
        }

        return Unit.INSTANCE;
    };

    /**
     * this method is invoked when the user selects the agree  button
     */
    Function1<View, Unit> onAgreeClicked = v -> {
        FragmentActivity fragmentActivity = getActivity();
        // A missing or differently typed host activity makes the click a no-op.
        OpenAirActivity openAirActivity = (fragmentActivity instanceof OpenAirActivity) ? (OpenAirActivity) fragmentActivity : null;
        if (openAirActivity != null) {
            openAirActivity.eulaAccepted(v);
        }

        return Unit.INSTANCE;
    };

    private void setupEulaText() {
        WebView eulaTextView = getBinding().eulaText;
        WebViewExtKt.enableForceDark(eulaTextView);
        eulaTextView.getSettings().setJavaScriptEnabled(false);

        eulaTextView.getSettings().setBuiltInZoomControls(true);

        // Renders text at 75 percent of the default size, and the zoom controls let the user
        // enlarge it.
        eulaTextView.getSettings().setTextZoom(75);

        String eulaURL = Uri.parse("file:android_asset/eula.html").toString();
        eulaTextView.loadUrl(eulaURL);

        View eulaAgreeButton = getBinding().eulaAgreeButton;
        eulaAgreeButton.requestFocus();
    }

    public final void updateButtons() {
        // Both buttons share one visibility, and listeners are attached only when the buttons are
        // shown.
        getBinding().eulaDisagreeButton.setVisibility(askForAnswer ? View.VISIBLE : View.GONE);
        getBinding().eulaAgreeButton.setVisibility(askForAnswer ? View.VISIBLE : View.GONE);
        if (askForAnswer) {
            getBinding().eulaDisagreeButton.setOnClickListener(v -> showDisagreeDialog.invoke(v));
            getBinding().eulaAgreeButton.setOnClickListener(v -> onAgreeClicked.invoke(v));
        }

        // The up arrow is offered exactly when no answer is required.
        getViewModel().sendEvent(new OAuthViewModel.Event.DisplayHomeAsUpEnabled(!askForAnswer));
    }

    @Override
    protected void refreshContent() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setTitle(getString(R.string.eula_text_title), null);

        binding = WebDialogBinding.inflate(inflater);
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        setupEulaText();

        // Example: a saved true with an askForAnswer argument of 0 stays true, and a saved false
        // with an argument of 1 becomes true. Any argument other than 1 leaves the restored value
        // as it is.
        if (savedInstanceState != null) {
            askForAnswer = savedInstanceState.getBoolean("askForAnswer");
        }
        if (getContext() != null) {
            EulaFragmentArgs eulaArgs = EulaFragmentArgs.fromBundle(requireArguments());
            if (eulaArgs.getAskForAnswer() == 1) {
                askForAnswer = true;
            }
        }
        // Runs after both sources have set askForAnswer, so the visibility reflects the final
        // value.
        updateButtons();
    }

    @Override
    public boolean handleBack() {
        // Finishes the host activity and returns false when the EULA is not accepted; an accepted
        // EULA returns true without touching the activity.
        if (!AppPreferences.INSTANCE.isEulaAccepted()) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }

            return false;
        }

        return true;
    }

}
