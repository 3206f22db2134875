/*
 * Answers whether a named WebView feature is supported, using the androidx webkit internal check.
 */
package webview;

import androidx.webkit.internal.WebViewFeatureInternal;

public abstract class FeatureCheck {
    public static boolean isFeatureSupported(String str) {
        return WebViewFeatureInternal.isSupported(str);
    }
}
