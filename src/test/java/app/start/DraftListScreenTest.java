package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import com.oracle.openair.android.ActionDirections;

import app.draft2.DraftStore;
import app.draft2.TicketDraftItem;
import app.ui.draft.ComposeSemantics;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.datetime.LocalDateTime;

/**
 * Job 16: the drawer's Inbox entry opens the drafts list (DraftListFragment), whose Compose list
 * shows a draft kept in the local database.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftListScreenTest {

    @Test
    public void theInboxListsAStoredDraft() throws Exception {
        Activity activity = StartRunner.launch(StartRunner.launcherClass());
        DraftStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DraftStore.class), null, null);
        LocalDateTime may2 = new LocalDateTime(2024, 5, 2, 9, 0, 0, 0);
        // The app keeps database work off the main thread.
        Thread writer = new Thread(() -> store.insert(new TicketDraftItem(0, may2, "Taxi to the airport", "", 0, "USD", 42.5, may2)));
        writer.start();
        writer.join();

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        NavController navController = host.getNavController();
        // What the drawer's Inbox entry does.
        navController.navigate(ActionDirections.newPlainActionThree());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id(activity, "draftListFragment"), navController.getCurrentDestination().getId());

        // The list is loaded off the main thread; the screen shows it once that is done.
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        for (int i = 0; i < 100 && !ComposeSemantics.texts(screen).contains("Taxi to the airport"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Compose measures the rows it has added when its view is drawn, which Robolectric does not do.
            ((ViewRootForTest) ((ViewGroup) screen).getChildAt(0)).measureAndLayoutForTest();
        }
        assertTrue(ComposeSemantics.texts(screen).toString(), ComposeSemantics.texts(screen).contains("Taxi to the airport"));
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
