/*
 * Follows one dashboard tap from the UI to the company server and then out of the local queue. The
 * test signs in, finds the tile by its Compose test tag, climbs to the node that owns the click
 * action and invokes it. It then polls the server's recorded pings until both the tap metric and
 * the settings metric arrive, and after that polls the queue until the tap's entry is gone.
 * tagged() and find() search every Compose root in the view tree, and pings() filters the server's
 * record by metric name.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callbacks.EntityListener;
import app.model.Tracking;
import app.model.TrackingValue;
import app.model.UiEvent;
import app.start.StartRunner;
import kotlin.jvm.functions.Function0;
import server.CompanyServer;

/**
 * Usage tracking: signed in through the form, the user taps the dashboard's new-receipt tile; the
 * tap is queued, the tracking work the app enqueues pings it to the company server (the stand-in)
 * and it leaves the queue. The first sync had the settings report sent, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class UsageTrackingTest {

    @Test
    public void aTrackedTapReachesTheServerAndLeavesTheQueue() throws Exception {
        try (AutoCloseable server = StartRunner.startServer()) {
            Activity activity = StartRunner.launch();
            StartRunner.signInThroughForm(activity);

            SemanticsNode tile = tagged(activity.getWindow().getDecorView(), "CreateReceipt on dashboard");
            // The test tag can sit on a child of the clickable element, so the search climbs
            // through parents until one carries an OnClick action.
            while (!tile.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                tile = tile.getParent();
            }
            ((Function0<?>) tile.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();

            // Only the metric names are used; the values passed here just let the events be built.
            String metric = UiEvent.createReceiptWidgetTap.toEvent(new TrackingValue.IntValue(1)).getMetricName();
            String settings = UiEvent.settingsTheme.toEvent(new TrackingValue.IntValue(0)).getMetricName();
            // Each pass advances Robolectric's paused main looper by 50 ms and also sleeps 50 ms
            // of real time, so both main-thread tasks and background work make progress. After 20
            // s the assertion fails and lists every ping the server recorded.
            for (long until = System.currentTimeMillis() + 20_000; pings(metric).isEmpty() || pings(settings).isEmpty(); ) {
                assertTrue("no pings: " + CompanyServer.pings(), System.currentTimeMillis() < until);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
            }
            Map<String, String> ping = pings(metric).get(0);
            assertEquals(CompanyServer.COMPANY, ping.get("account"));
            // The tap is reported with the value 1.
            assertEquals("1", ping.get("value"));
            // Exactly one settings ping is expected, even though the loop only waited for at least
            // one.
            assertEquals(1, pings(settings).size());

            // The worker takes the sent ping off the queue once the server has answered it.
            ExecutorService background = Executors.newSingleThreadExecutor();
            // The loop's update step sleeps 50 ms between passes. It ends by break once no queued
            // Tracking item carries the tap's metric, or it fails after 10 s.
            for (long until = System.currentTimeMillis() + 10_000; ; Thread.sleep(50)) {
                // The queue is read on the single background thread rather than on the test
                // thread, which Robolectric runs as the main thread, and the listener is looked up
                // again on each pass.
                List<?> queued = background.submit(StartRunner.koin(EntityListener.class)::getItems).get();
                if (queued.stream().noneMatch(item -> metric.equals(((Tracking) item).getMetricName()))) {
                    break;
                }
                assertTrue("still queued: " + metric, System.currentTimeMillis() < until);
                // The main looper is idled on each pass so that any main-thread part of the
                // removal can run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            background.shutdown();
        }
    }

    private static List<Map<String, String>> pings(String metric) {
        List<Map<String, String>> found = new ArrayList<>();
        // Pings keep the server's order, so the first match is the first one recorded.
        for (Map<String, String> ping : CompanyServer.pings()) {
            if (metric.equals(ping.get("metric"))) {
                found.add(ping);
            }
        }
        return found;
    }

    /** The node with this test tag in the screen's Compose semantics. */
    private static SemanticsNode tagged(View view, String tag) {
        // Compose roots are measured and laid out first so their semantics match the current
        // screen. They are then searched in the unmerged tree, where nodes merged into a clickable
        // parent still keep their own test tags.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            SemanticsNode node = find(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (node != null) {
                return node;
            }
        }
        // Otherwise the children are searched depth first in view order. The first match wins, and
        // null means no view holds the tag.
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                SemanticsNode node = tagged(((android.view.ViewGroup) view).getChildAt(i), tag);
                if (node != null) {
                    return node;
                }
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        // The node itself is checked before its children, so the first match in pre-order is
        // returned.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getTestTag())
                && tag.equals(node.getConfig().get(SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
