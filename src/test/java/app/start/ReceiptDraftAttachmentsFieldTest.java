/*
 * Launches the app under Robolectric, stores a receipt draft through the DraftStore taken from the
 * Koin container, and navigates the app's NavController to that draft's edit form. It then polls
 * the main looper until the form's RecyclerView has rows. Each round it scrolls to the last row
 * and lays the list out at a fixed size so that row gets built, then looks for the attachments
 * field. The test passes when that field is found and its form_field_container frame holds at
 * least one child.
 */
package app.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import com.oracle.openair.android.ui.draft.DraftNavigation;
import com.oracle.openair.android.ui.form.formfield.AttachmentsFormField;
import com.oracle.openair.mobile.DraftType;

import app.draft2.DraftStore;
import app.draft2.TicketDraftItem;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.datetime.LocalDateTime;

/**
 * Job 15: the receipt draft form's last row is its attachments field, a form field without a title
 * whose frame comes from the data-binding layout form_field_no_title; scrolled to, it shows its
 * add button inside that frame.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceiptDraftAttachmentsFieldTest {

    @Test
    public void theReceiptDraftFormShowsItsAttachmentsField() throws Exception {
        Activity activity = StartRunner.launch(StartRunner.launcherClass());
        // A Koin lookup by class with no qualifier and no parameters; the draft inserted through
        // this store is the one the edit form is opened on.
        DraftStore store = GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(DraftStore.class), null, null);
        LocalDateTime may2 = new LocalDateTime(2024, 5, 2, 9, 0, 0, 0);
        // A one-element array lets the lambda hand the inserted id back, and join() below finishes
        // the write before stored[0] is read.
        int[] stored = new int[1];
        // The int that insert returns is the id passed to toEditTicketDraft below.
        Thread writer = new Thread(() -> stored[0] = store.insert(new TicketDraftItem(0, may2, "Parking at the office", "", 0, "USD", 12.0, may2)));
        writer.start();
        writer.join();

        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
        navController.navigate(DraftNavigation.toEditTicketDraft(stored[0], DraftType.Receipt));
        AttachmentsFormField field = null;
        // Up to 100 rounds of 50 ms, about 5 s, each running the main looper's queued work before
        // it looks for the form again.
        for (int i = 0; i < 100 && field == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView form = find(activity.getWindow().getDecorView(), RecyclerView.class);
            if (form != null && form.getAdapter() != null && form.getAdapter().getItemCount() > 0) {
                // scrollToPosition only records the target row; the exact 480 by 800 measure and
                // layout that follow make the list build the rows at that position, so the last
                // row can be found in the view tree.
                form.scrollToPosition(form.getAdapter().getItemCount() - 1);
                form.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
                form.layout(0, 0, 480, 800);
                field = find(form, AttachmentsFormField.class);
            }
        }
        System.out.println("== receipt draft form: " + StartRunner.texts(activity.getWindow().getDecorView()));
        // The screen's texts are the failure message, so a missing field shows what the form did
        // list.
        assertNotNull(StartRunner.texts(activity.getWindow().getDecorView()).toString(), field);
        View frame = field.findViewById(id(activity, "form_field_container"));
        assertNotNull(frame);
        // The frame must hold at least one child, the content the field put into it.
        assertTrue(((ViewGroup) frame).getChildCount() > 0);
    }

    /**
     * Depth-first, parent before children: it returns the view itself if it matches, otherwise the
     * first match in child order, and null when the tree has none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * getIdentifier returns 0 for a name with no id resource, and a lookup by 0 finds nothing.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
