/*
 * Shows the open-source license page bundled with the app in a WebView. The view binding exists
 * from onCreateView until onDestroyView. onViewCreated then sets the title and configures and
 * loads the page. requireBinding throws once the binding has been cleared, so it must only be
 * reached while the view exists.
 */
package com.oracle.openair.android.ui.settings;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.OpenAirBaseFragment;

import app.ui.binding.WebViewBinding;

import app.ui.ext.WebViewExtKt;

import java.util.Objects;

public final class OpenSourceFragment extends OpenAirBaseFragment {
  private WebViewBinding binding;

  public OpenSourceFragment() {
    setHomeEnabled(false);
  }

  private final void loadLicenses() {
    WebView webView = requireBinding().webView;
    WebViewExtKt.enableForceDark(webView);
    webView.getSettings().setJavaScriptEnabled(false);
    webView.getSettings().setBuiltInZoomControls(true);
    // JavaScript is off and text is drawn at 75% of normal size; the built-in zoom controls let
    // the user enlarge it.
    webView.getSettings().setTextZoom(75);
    webView.loadUrl(Uri.parse("file:android_asset/open_source_libs.html").toString());
  }

  private WebViewBinding requireBinding() {
    WebViewBinding current = binding;
    Objects.requireNonNull(current);
    return current;
  }

  @Override
  protected void refreshContent() {
  }

  public final void showLicenses() {
    setTitle(getString(R.string.oss_licenses), null);
    loadLicenses();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    super.onCreate(bundle);
    setHasOptionsMenu(true);
    binding = WebViewBinding.inflate(inflater, group, false);
    return requireBinding().getRoot();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Dropping the reference releases the destroyed view hierarchy while the fragment itself may
    // stay alive.
    binding = null;
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    super.onViewCreated(view, bundle);
    showLicenses();
  }
}
