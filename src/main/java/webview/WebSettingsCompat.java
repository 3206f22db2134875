/*
 * Sets WebView dark-mode options on a WebSettings, using the framework API or the WebView
 * provider's compat adapter, whichever supports the feature. When neither does,
 * UnsupportedOperationException is thrown.
 */
package webview;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.ApiHelperForQ;
import androidx.webkit.internal.WebSettingsAdapter;
import androidx.webkit.internal.WebViewFeatureInternal;
import androidx.webkit.internal.WebViewGlueCommunicator;

import android.webkit.WebSettings;

public abstract class WebSettingsCompat {
    private static WebSettingsAdapter provideImpl(WebSettings webSettings) {
        return WebViewGlueCommunicator.getCompatConverter().convertSettings(webSettings);
    }

    /**
     * The strategy is set only through the WebView provider; no framework call is tried.
     */
    public static void setForceDarkStrategy(WebSettings webSettings, int i) {
        if (WebViewFeatureInternal.FORCE_DARK_STRATEGY.isSupportedByWebView()) {
            provideImpl(webSettings).setForceDarkStrategy(i);
        } else {
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }

    public static void setForceDark(WebSettings webSettings, int i) {
        ApiFeature.Q feature = WebViewFeatureInternal.FORCE_DARK;
        // The framework call is used when the platform supports it, and the provider adapter only
        // otherwise.
        if (feature.isSupportedByFramework()) {
            ApiHelperForQ.setForceDark(webSettings, i);
        } else {
            if (feature.isSupportedByWebView()) {
                provideImpl(webSettings).setForceDark(i);
                return;
            }
            throw WebViewFeatureInternal.getUnsupportedOperationException();
        }
    }
}
