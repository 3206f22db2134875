/*
 * Wraps an inflated tree whose root is a LinearLayout holding two Buttons and a WebView. inflate
 * builds it with or without a parent, and bind asks F1.b_2.a for the three child IDs in turn,
 * throwing for the first null result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

public final class WebDialogBinding implements F1.a_2 {
    /**
     * Field order differs from constructor order: the first Button looked up in bind becomes
     * eulaAgreeButton and the second becomes eulaDisagreeButton.
     */
    public final Button eulaDisagreeButton;
    public final Button eulaAgreeButton;
    private final LinearLayout rootView;
    public final WebView eulaText;

    private WebDialogBinding(LinearLayout linearLayout, Button button, Button button2, WebView webView2) {
        this.rootView = linearLayout;
        this.eulaAgreeButton = button;
        this.eulaDisagreeButton = button2;
        this.eulaText = webView2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the caller adds the returned root to a container itself.
     */
    public static WebDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static WebDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558472, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WebDialogBinding bind(View view) {
        // i follows each lookup; if the WebView result is null, i is 2131362256 and its resource
        // name goes into the exception.
        int i = 2131362253;
        Button button = (Button) F1.b_2.a(view, 2131362253);
        if (button != null) {
            i = 2131362254;
            Button button2 = (Button) F1.b_2.a(view, 2131362254);
            if (button2 != null) {
                i = 2131362256;
                WebView webView2 = (WebView) F1.b_2.a(view, 2131362256);
                if (webView2 != null) {
                    return new WebDialogBinding((LinearLayout) view, button, button2, webView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
