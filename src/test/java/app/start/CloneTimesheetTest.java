package app.start;

import static app.start.StartRunner.post;
import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.core.PeriodProvider;
import app.core.TimesheetRepository;
import app.form.SubmitResult;
import app.timesheet.CopyTimeEntriesOption;
import app.util.DateUtils;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.model.timesheet.Timesheet;
import server.CompanyServer;

/**
 * Job 7: cloning a stored week with "copy time entries and set eight hours" through the clone use
 * case the app binds makes a new open timesheet a week on, whose copied entry sits on the same
 * weekday with eight hours.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTimesheetTest {

    @Test
    public void cloneCopiesTheEntriesIntoTheNewPeriod() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            Matcher id = Pattern.compile("<id>([^<]*)</id>").matcher(post(baseUrl, token,
                    "<Add type=\"Timesheet\"><Timesheet><name>Week 49</name><userid>1</userid><status>O</status></Timesheet></Add>"));
            assertTrue(id.find());
            int webId = Integer.parseInt(id.group(1));
            DbHelper helper = DbHelper.Companion.getInstance();
            long localId = helper.allowMainThreadQueries(() -> {
                // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
                helper.getWritableDatabase().execSQL("update user set current_user = 0");
                helper.getWritableDatabase().execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", new Object[]{1, "Pat Doe"});
                helper.getWritableDatabase().execSQL("insert into Timesheet (webid, name, starts, ends, status, userid) values (?, ?, ?, ?, ?, ?)",
                        new Object[]{webId, "Week 49", "2026-12-07 00:00:00", "2026-12-13 00:00:00", "O", 1});
                Cursor row = helper.getWritableDatabase().rawQuery("select max(id) from Timesheet where webid = ?", new String[]{String.valueOf(webId)});
                row.moveToFirst();
                long rowId = row.getLong(0);
                row.close();
                helper.getWritableDatabase().execSQL("insert into Task (timesheetid_c, date, hours, minutes, description, notes, userid, syncstatus, webid) values (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{rowId, "2026-12-08 00:00:00", 7, 45, "Design review", "", 1, 0, 9001});
                return rowId;
            });

            // The clone form calls the use case off the main thread, as here.
            PeriodProvider clone = koin(PeriodProvider.class);
            ExecutorService io = Executors.newSingleThreadExecutor();
            SubmitResult result = io.submit(() -> {
                Timesheet source = koin(TimesheetRepository.class).getTimesheetById((int) localId);
                Timesheet withSettings = clone.validateTimesheet(source);
                // The form's values, changed in place on the shown copy: the source moved one week on.
                withSettings.setStarts(DateUtils.addDays(source.getStarts(), 7));
                withSettings.setEnds(DateUtils.addDays(source.getEnds(), 7));
                Timesheet target = withSettings.clone();
                return clone.compareTimesheets(source, target, CopyTimeEntriesOption.copyTimeEntriesAndSetEightHours);
            }).get();
            io.shutdown();
            assertTrue(result.toString(), result instanceof SubmitResult.Success);

            String copied = helper.allowMainThreadQueries(() -> {
                try (Cursor c = helper.getReadableDatabase().rawQuery("select substr(t.starts, 1, 10), t.status, substr(e.date, 1, 10), e.hours, e.minutes from Timesheet t"
                        + " join Task e on e.timesheetid_c = t.id where t.webid = ?", new String[]{String.valueOf(((SubmitResult.Success) result).getWebId())})) {
                    return c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) + ":" + c.getInt(4) : null;
                }
            });
            assertEquals("2026-12-14|O|2026-12-15|8:0", copied);
        } finally {
            server.close();
        }
    }

}
