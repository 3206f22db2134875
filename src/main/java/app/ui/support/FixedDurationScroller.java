/*
 * A Scroller that runs every scroll for a fixed 750 milliseconds.
 */
package app.ui.support;

import android.content.Context;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

// Ignores the requested duration and always scrolls for durationMs.
public final class FixedDurationScroller extends Scroller {

    private final int durationMs;

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The passed duration is discarded, so a caller asking for 200 ms still gets 750.
        super.startScroll(startX, startY, dx, dy, this.durationMs);
    }

    @Override // android.widget.Scroller
    public void startScroll(int startX, int startY, int dx, int dy) {
        // The four-argument form, which would otherwise use the scroller's default duration, is
        // routed to the same fixed value.
        super.startScroll(startX, startY, dx, dy, this.durationMs);
    }

    public FixedDurationScroller(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.durationMs = 750;
    }
}
