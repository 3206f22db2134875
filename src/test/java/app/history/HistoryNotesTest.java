package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.ui.timesheet.TimesheetDirections;
import com.oracle.openair.mobile.HistoryNoteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 19: a timesheet's history notes stored in the local database are listed on its history
 * screen, opened through the time cards menu's "history" action.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryNotesTest {

    @Test
    public void theHistoryScreenListsTheStoredNotes() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        var db = DbHelper.getInstance().getWritableDatabase();
        db.execSQL("INSERT INTO user (webid, name) VALUES (?, ?)", new Object[] {7, "Pat Doe"});
        db.execSQL("INSERT INTO Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus, created)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {501, "Week of Dec 7", "2026-12-07 00:00:00", "2026-12-13 00:00:00", "S", 7, 0, 0, "2026-12-07 09:00:00"});
        db.execSQL("INSERT INTO HistoryNotes (webid, parentid, notes, date, type, action) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[] {31, 501, "Please split the review hours", "2026-12-09 10:30:00", HistoryNoteType.timesheet.getValue(), "Rejected"});
        int timesheetId;
        try (var cursor = db.rawQuery("SELECT id FROM Timesheet WHERE webid = ?", new String[] {"501"})) {
            cursor.moveToFirst();
            timesheetId = cursor.getInt(0);
        }

        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
        navController.navigate(TimesheetDirections.openHistory(timesheetId, HistoryNoteType.timesheet));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id(activity, "historyFragment"), navController.getCurrentDestination().getId());

        // The notes are read on a background thread and shown on the main one.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 50 && !texts.toString().contains("Please split the review hours"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            texts.clear();
            collect(activity.getWindow().getDecorView(), texts);
        }
        assertTrue(texts.toString(), texts.contains("Please split the review hours"));
        assertTrue(texts.toString(), texts.contains("Rejected"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.isShown()) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
