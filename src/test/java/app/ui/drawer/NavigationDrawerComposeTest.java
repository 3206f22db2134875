/*
 * Renders NavigationDrawer inside AppTheme with inspection mode on, then asserts on the texts read
 * from its semantics tree. render builds a fresh activity for each call and fixes the user and the
 * header. It wraps the given items in a single Timesheet section, composes the drawer open or
 * closed, idles the main looper and returns the texts. The two tests vary only the open flag and
 * the item list, so a difference between their outputs comes from those two inputs.
 */
package app.ui.drawer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.InspectionModeKt;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.drawer.state.DrawerHeaderState;
import app.drawer.state.DrawerItemState;
import app.drawer.state.DrawerSectionState;
import app.model.HomeTab;
import app.model.NavigationScreen;
import app.ui.draft.ComposeSemantics;
import kotlin.Unit;
import picker.MainState;

/**
 * Renders the Kotlin NavigationDrawer screen in the app theme and reads its texts from the semantics tree.
 * Inspection mode makes the terminology lookups read plain string resources, as in a preview.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationDrawerComposeTest {
    /**
     * Every call creates its own activity and ComposeView, so the tests share no composition
     * state; the return value is every text in the drawer's semantics tree after one idle of the
     * main looper.
     */
    private List<String> render(boolean open, List<DrawerItemState> timesheetItems) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        MainState user = new MainState(null, null, true, "Pat Doe", "", "PD", false, "", 3, null);
        DrawerHeaderState header = new DrawerHeaderState(null, "Synced at noon", true, false);
        // There is exactly one section, marked for HomeTab.Timesheet, and it holds whatever items
        // the caller passes, including none.
        List<DrawerSectionState> sections = Collections.singletonList(
                new DrawerSectionState(true, timesheetItems, HomeTab.Timesheet));
        view.setContent((composer, changed) -> {
            // The inspection-mode local is provided outside AppTheme, so it reaches every lookup
            // made inside the theme and the drawer.
            CompositionLocalKt.CompositionLocalProvider(InspectionModeKt.getLocalInspectionMode().provides(true),
                    (outer, outerChanged) -> {
                        theme.ThemeKt.AppTheme(false, (inner, innerChanged) -> {
                            // The action callback drops every action and returns Unit, so nothing
                            // a click could trigger can change what is rendered.
                            NavigationDrawerKt.NavigationDrawer(open, user, header, sections, action -> Unit.INSTANCE, inner, 0);
                            return Unit.INSTANCE;
                        }, outer, 48, 0);
                        return Unit.INSTANCE;
                    }, composer, 0);
            return Unit.INSTANCE;
        });
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The texts are read once, after the single idle above; content that appears later in the
        // same frame is not captured.
        return ComposeSemantics.texts(view);
    }

    @Test
    public void openDrawerShowsTheUserAndTheSectionItems() {
        List<String> texts = render(true, Collections.singletonList(
                new DrawerItemState(NavigationScreen.Dashboard, "Dashboard", null, false)));
        // The name given to MainState must appear when the drawer is open.
        assertTrue(texts.toString(), texts.contains("Pat Doe"));
        assertTrue(texts.toString(), texts.contains("timesheet list"));
        // The item was labelled "Dashboard", yet the expected text is "timesheet dashboard", so
        // the row's text does not come verbatim from the item's label.
        assertTrue(texts.toString(), texts.contains("timesheet dashboard"));
    }

    @Test
    public void closedDrawerShowsTheSyncTextAndLeavesOutAnEmptySection() {
        // The drawer is closed and the section gets an empty item list, so both the closed layout
        // and the empty-section case are exercised here.
        List<String> texts = render(false, Collections.emptyList());
        // The header's sync text is expected behind a "Last sync: " prefix, not on its own.
        assertTrue(texts.toString(), texts.contains("Last sync: Synced at noon"));
        // With no items, the section's heading must not be rendered at all.
        assertFalse(texts.toString(), texts.contains("timesheet list"));
    }
}
