// Stands in for androidx.compose.ui.text.PlatformTextStyle under its minified name u0.w_2: wraps the real style.
package u0;

import androidx.compose.ui.text.PlatformTextStyle;

public final class w_2 extends composeshim.Wrapper {
    /** PlatformTextStyle(includeFontPadding) */
    public w_2(boolean includeFontPadding) {
        super(new PlatformTextStyle(includeFontPadding));
    }
}
