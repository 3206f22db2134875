/*
 * Shows a one-off highlighted tap target with a title, over a bottom bar menu item or over any
 * view, using the TapTargetView library with one shared look. The toolbar variant also guards
 * against touches for a short time after it appears.
 */
package app.ui.support;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.oracle.openair.android.R;

import java.time.Duration;
import java.time.LocalTime;

import kotlin.jvm.internal.Intrinsics;

public final class TapTargetHelper {

    /**
     * Single shared instance; the private constructor stops others from being made.
     */
    public static final TapTargetHelper instance = new TapTargetHelper();
    private static final Duration tapDelay = Duration.ofSeconds(1);
    public static final int defaultGravity = 8;

    private TapTargetHelper() {
    }

    /**
     * Applies the common styling chain to a target and returns the result; colors are given as
     * resource ids, and the target circle radius is 35.
     */
    public final TapTarget styleTarget(TapTarget target) {
        Intrinsics.checkNotNullParameter(target, "<this>");
        TapTarget styledTarget = target.cancelable(true).drawShadow(true).dimColor(R.color.tapTarget_background).outerCircleColor(R.color.tapTarget_text).outerCircleAlpha(0.96f).targetCircleColor(R.color.tapTarget_outer).textTypeface(Typeface.SANS_SERIF).textColor(R.color.tapTarget_title).titleTextSize(18).transparentTarget(true).targetRadius(35);
        Intrinsics.checkNotNullExpressionValue(styledTarget, "targetRadius(...)");
        return styledTarget;
    }

    public final void showForToolbarItem(Activity activity, BottomAppBar toolbar, int itemId, String title) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(toolbar, "toolbar");
        Intrinsics.checkNotNullParameter(title, "title");
        // Captured before the view is shown, so the touch window is measured from that moment.
        final LocalTime timeNow = LocalTime.now();
        TapTarget target = TapTarget.forToolbarMenuItem(toolbar, itemId, title);
        Intrinsics.checkNotNullExpressionValue(target, "forToolbarMenuItem(...)");
        // Consumes touches during the first second after the target is shown.
        TapTargetView.showFor(activity, styleTarget(target)).setOnTouchListener((view, motionEvent) -> isWithinTapWindow(timeNow, view, motionEvent));
    }

    private static boolean isWithinTapWindow(LocalTime shownAt, View view, MotionEvent motionEvent) {
        // Returns true for elapsed times up to and including one second, which tells Android the
        // touch was consumed; for example, 0.4 s gives true, while 1.2 s gives false and the touch
        // goes on to the view's own handling.
        return Duration.between(shownAt, LocalTime.now()).compareTo(tapDelay) <= 0;
    }

    public final void showForView(Activity activity, View view, String title) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(title, "title");
        // A null view shows nothing; otherwise the styling of styleTarget is repeated inline, but
        // with a larger target radius of 55.
        if (view != null) {
            TapTargetView.showFor(activity, TapTarget.forView(view, title).cancelable(true).drawShadow(true).dimColor(R.color.tapTarget_background).outerCircleColor(R.color.tapTarget_text).outerCircleAlpha(0.96f).targetCircleColor(R.color.tapTarget_outer).textTypeface(Typeface.SANS_SERIF).textColor(R.color.tapTarget_title).titleTextSize(18).transparentTarget(true).targetRadius(55));
        }
    }
}
