/*
 * Returns a new a_2 built from R.id.action_to_loadingIndicatorFragment on every call.
 */
package app.injection2;

import com.oracle.openair.android.R;

import p1.a_2;

public abstract class LoadingViewFactory {
    public static p1.s_2 createLoadingIndicator() {
        return new a_2(R.id.action_to_loadingIndicatorFragment);
    }
}
