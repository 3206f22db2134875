/*
 * Checks that saving one role flag also grants the view permission it implies: with
 * role_issue_edit stored for the role owner, TimesheetSettings reports that role_issue_view can be
 * used while role_budget_view can't.
 */
package app.core2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model2.OwnerType;
import app.model2.PermissionFlag;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.FlagDb;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionFlagImplicationTest {
    @Test
    public void anEditRoleFlagTurnsOnTheViewFlagThatListsIt() {
        // The implications table lists role_issue_edit under role_issue_view, not the other way.
        FlagDb.saveFlags(Collections.singletonMap("role_issue_edit", "1"), "role");
        TimesheetSettings settings = new TimesheetSettings();
        settings.clearState();

        // Robolectric runs the test on the main thread, where the helper refuses queries unless
        // they are allowed for the operation.
        DbHelper helper = DbHelper.getInstance();
        // allowMainThreadQueries returns what the lambda returns, so the assertion sees
        // canTransition's answer.
        assertTrue(helper.allowMainThreadQueries(() -> settings.canTransition(PermissionFlag.role_issue_view, OwnerType.role)));
        // No saved flag implies role_budget_view, so this check must answer no.
        assertFalse(helper.allowMainThreadQueries(() -> settings.canTransition(PermissionFlag.role_budget_view, OwnerType.role)));
    }
}
