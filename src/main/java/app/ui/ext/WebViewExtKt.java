/*
 * Turns on dark rendering of web content in a WebView, but only when its configuration passes the
 * uiMode check. On API 33 and above it uses the platform setting; below that it uses the AndroidX
 * WebKit force-dark settings, each only when the WebView reports the feature as supported.
 */
package app.ui.ext;

import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import y6.Intrinsics;

public abstract class WebViewExtKt {
  public static final void enableForceDark(android.webkit.WebView webView) {
    Intrinsics.checkNotNullParameter(webView, "<this>");
    android.content.res.Configuration currentConfig = webView.getResources().getConfiguration();
    // Returns without changes unless uiMode masked with 48 equals 32.
    if ((currentConfig.uiMode & 48) != 32) {
      return;
    }
    if (android.os.Build.VERSION.SDK_INT >= 33) {
      webView.getSettings().setAlgorithmicDarkeningAllowed(true);
    } else {
      // Below API 33, nothing is set when FORCE_DARK is unsupported, and the strategy is set only
      // when FORCE_DARK_STRATEGY is supported too.
      if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
        WebSettingsCompat.setForceDark(webView.getSettings(), 2);
        if (WebViewFeature.isFeatureSupported("FORCE_DARK_STRATEGY")) {
          WebSettingsCompat.setForceDarkStrategy(webView.getSettings(), 2);
        }
      }
    }
  }
}
