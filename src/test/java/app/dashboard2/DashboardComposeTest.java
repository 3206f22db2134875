/*
 * Shows the Dashboard composable for a given DashboardState inside a real activity and asserts on
 * what it displays. render() builds the activity, places a ComposeView holding the themed screen,
 * lets the main looper run and then collects the texts. It keeps the activity in a field so that
 * each test can look up its expected strings from the activity's resources afterwards.
 */
package app.dashboard2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.dashboard.DashboardState;
import app.ui.draft.ComposeSemantics;

/** Renders the Kotlin Dashboard screen in the app theme and reads its texts from the semantics tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DashboardComposeTest {
    /**
     * Set by render() and read by the tests, so render() must run before any getString call.
     */
    private ComponentActivity activity;

    private List<String> render(DashboardState state) {
        activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // Called from Java, the composable content is a function of the composer and the change
        // flags, and it must return Unit.
        view.setContent((composer, changed) -> {
            theme.ThemeKt.AppTheme(false, (inner, innerChanged) -> {
                // Every action the screen emits is ignored.
                DashboardScreenKt.Dashboard(state, action -> kotlin.Unit.INSTANCE, inner, 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 48, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Robolectric's main looper is paused, so idling it runs the queued composition and layout
        // before the semantics tree is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return ComposeSemantics.texts(view);
    }

    @Test
    public void emptyOfflineDashboardShowsTheEmptyMessageAndTheOfflineBanner() {
        List<String> texts = render(new DashboardState(false, "", Collections.emptyList(), false,
                DashboardState.FeatureDiscoveryState.Hidden.INSTANCE, false));
        // The whole list of texts is the failure message, so a miss shows what was actually
        // rendered.
        assertTrue(texts.toString(), texts.contains(activity.getString(2131952211)));
        assertTrue(texts.toString(), texts.contains(activity.getString(com.oracle.openair.android.R.string.phr_internetConnectionErrorMessage)));
    }

    @Test
    public void editModeHidesTheOfflineBanner() {
        // Only the first argument differs from the offline test above, and with it set to true the
        // offline banner must not appear.
        List<String> texts = render(new DashboardState(true, "", Collections.emptyList(), false,
                DashboardState.FeatureDiscoveryState.Hidden.INSTANCE, false));
        assertFalse(texts.toString(), texts.contains(activity.getString(com.oracle.openair.android.R.string.phr_internetConnectionErrorMessage)));
    }
}
