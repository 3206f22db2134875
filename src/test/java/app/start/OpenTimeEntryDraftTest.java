/*
 * Stores a time entry draft in the app's draft store and opens it through the app's draft
 * navigation, then checks that the time entry form shows its name. The store is resolved from Koin
 * after launch, and the insert runs on a separate thread that is joined before its id is used. The
 * screen reads the draft in the background, so the check polls the window's texts while idling the
 * main looper before it asserts.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import com.oracle.openair.android.ui.draft.DraftNavigation;
import com.oracle.openair.mobile.DraftType;

import app.draft2.DraftStore;
import app.draft2.TimeEntryDraftItem;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;

/**
 * Job 16: a time entry draft kept in the local database opens, through the app's draft
 * navigation, in the time entry draft form, which shows the stored name.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenTimeEntryDraftTest {

    @Test
    public void aStoredTimeEntryDraftOpensInItsForm() throws Exception {
        Activity activity = StartRunner.launch(StartRunner.launcherClass());
        // Resolves DraftStore from Koin's global context by its Kotlin class, with no qualifier or
        // parameters.
        DraftStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DraftStore.class), null, null);
        LocalDateTime may2 = new LocalDateTime(2024, 5, 2, 9, 0, 0, 0);
        // The app keeps database work off the main thread.
        int[] stored = new int[1];
        // Design review is the text the form must show later; the remaining arguments just fill
        // out the record.
        Thread writer = new Thread(() -> stored[0] = store.insert(
                new TimeEntryDraftItem(0, may2, "Design review", "", may2, 1, 30, new LocalTime(0, 0, 0, 0), new LocalTime(0, 0, 0, 0))));
        writer.start();
        // Joining makes sure the row exists, and stored[0] is visible, before navigation needs the
        // id.
        writer.join();
        int id = stored[0];

        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
        // What the draft list does when a time entry draft is tapped.
        navController.navigate(DraftNavigation.toEditDraft(id, DraftType.TimeEntry));
        // Lets the navigation's fragment transaction complete so the current destination is the
        // new one.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(id(activity, "timeEntryDraftEditFragment"), navController.getCurrentDestination().getId());
        // The draft is read on the app's background scheduler; the form shows it once that is done.
        for (int i = 0; i < 100 && !StartRunner.texts(activity.getWindow().getDecorView()).contains("Design review"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message lists all on-screen texts.
        assertTrue(StartRunner.texts(activity.getWindow().getDecorView()).toString(),
                StartRunner.texts(activity.getWindow().getDecorView()).contains("Design review"));
    }

    /**
     * Returns 0 when the name has no id resource, which would fail the destination check above.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
