/*
 * Builds a ComposeView in a Robolectric ComponentActivity whose content runs two composable
 * lambdas, a text button body and an icon button body, each passed through P.c_2.c. After idling
 * the main looper, it reads the semantics tree through ComposeSemantics. The tree must hold the
 * upper-cased string resource and the "Clear time" description.
 */
package app.ui.draft;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.platform.ComposeView;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** Renders decompiled Java composables of the time-entry draft screen through the Compose stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DraftButtonsComposeTest {
    @Test
    public void upperCaseButtonTextAndClearIconReachTheSemanticsTree() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        // the decompiled lambdas as the TextButton/IconButton content the runtime would call
        P.a_2 text = P.c_2.c(1448228099, true, UpperCaseTextButton.INSTANCE);
        P.a_2 icon = P.c_2.c(585398594, true, ClearTimeIconButton.INSTANCE);
        // The content lambda receives the composer and the changed flags and must return Unit.
        // Both bodies run in the same composition: the text body gets RowScopeInstance as its
        // scope, and both get 0 for changed.
        view.setContent((composer, changed) -> {
            text.invoke(RowScopeInstance.INSTANCE, composer, 0);
            icon.invoke(composer, 0);
            return kotlin.Unit.INSTANCE;
        });
        activity.setContentView(view);
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        List<String> texts = ComposeSemantics.texts(view);
        // Upper-casing with Locale.ROOT keeps the expected label the same under any default
        // locale; for example, it avoids Turkish's dotted capital I.
        String label = activity.getString(2131951652).toUpperCase(Locale.ROOT);
        // The message lists everything found, so a miss shows what the tree held.
        assertTrue(texts + " has " + label, texts.contains(label));
        assertTrue(texts + " has the icon", texts.contains("Clear time"));
    }
}
