/*
 * Checks, with no server and no screen, that storing a server time in the synchronization
 * repository changes the state Koin hands out. Before the call, EntityHolder is disabled and
 * SyncStateProvider has no last sync date. After it, EntityHolder is enabled and the last sync
 * date equals the stored time.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import app.core.EntityHolder;
import app.core.SyncStateProvider;
import com.oracle.openair.android.OpenAirApplication;
import kotlin.jvm.JvmClassMappingKt;

/**
 * The signed-in state the sign-in form and the launcher shortcuts read: none before a sync, and
 * once a sync has stored the server time it ended at, the login holder is enabled and the session
 * state reports that time as the last sync.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInStateTest {

    @Test
    public void aCompletedSyncEnablesTheLoginHolder() throws Exception {
        Koin koin = GlobalContext.INSTANCE.get();
        // Koin's Java access takes a Kotlin class; the two nulls are the qualifier and the
        // parameters.
        EntityHolder login = koin.get(JvmClassMappingKt.getKotlinClass(EntityHolder.class), null, null);
        SyncStateProvider session = koin.get(JvmClassMappingKt.getKotlinClass(SyncStateProvider.class), null, null);
        // Both start out empty because each Robolectric test gets a new application with nothing
        // synced.
        assertFalse(login.isEnabled());
        assertNull(session.getLastSyncDate());

        // What the sync delegate stores when a full sync ends.
        OpenAirApplication.getInstance().getSynchronizationRepository().updateValue("2026-12-14 10:00:00", "GMT");

        assertTrue(login.isEnabled());
        // The expected Date is parsed with the same pattern and zone passed to updateValue; a zone
        // mismatch would shift it by that zone's offset.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        assertEquals(format.parse("2026-12-14 10:00:00"), session.getLastSyncDate());
    }
}
