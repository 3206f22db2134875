/*
 * Wraps the web_view2 layout, whose root must be a LinearLayout, and holds its one required
 * WebView. Both inflate overloads go through bind, which looks the WebView up and either builds
 * the instance or throws NullPointerException naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oracle.openair.android.R;

public final class WebViewBinding2 implements F1.a_2 {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView webView;

    private WebViewBinding2(@NonNull LinearLayout rootView,@NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from the given parent, but attaching is done by addView here;
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.web_view2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {
        // The required child is looked up; if missing, it is reported by its resource name.
        int id;
        missingId: {
            id = R.id.webView;
            WebView webView = (WebView) F1.b_2.a(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if web_view2 has a root of another type.
            return new WebViewBinding2((LinearLayout) rootView, webView);
        }
        // The single null check above is the only way here, so the message always names the
        // webView ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
