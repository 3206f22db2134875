/*
 * Composes EmptyDraftList inside AppTheme in a Robolectric activity, then checks that the
 * semantics tree holds the text of a string resource. The content lambda nests the composable in
 * the theme. The main looper is idled so composition runs. ComposeSemantics.texts then flattens
 * the rendered tree into plain strings for the assertion.
 */
package app.ui.draft;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import ui.composable.draft.EmptyDraftListKt;

/** Renders the decompiled empty draft list in the app theme (its background comes from theme.AppTheme). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EmptyDraftListComposeTest {
    @Test
    public void emptyDraftListShowsItsImageDescription() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        view.setContent((composer, changed) -> {
            theme.ThemeKt.AppTheme(false, (inner, innerChanged) -> {
                EmptyDraftListKt.EmptyDraftList(new I.k_2(inner), 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 48, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        // Idling runs the pending composition and layout, so the semantics tree is read only after
        // the content has been composed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = ComposeSemantics.texts(view);
        // The expected label is read from resources at run time by its raw id, so the check
        // follows the current resource text instead of a copied literal.
        String label = activity.getString(2131951934);
        // The message lists every text found, so a failure shows what was actually rendered next
        // to the missing label.
        assertTrue(texts + " has " + label, texts.contains(label));
    }
}
