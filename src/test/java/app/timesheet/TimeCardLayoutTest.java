/*
 * Calls the companion's hasSameLayout on pairs of IdField lists to pin down which fields it
 * compares. Fields with an empty, zero or negative value must not count. The timesheet id is
 * ignored, and field order does not matter. Two lists whose kept values differ must not match.
 */
package app.timesheet;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model2.FieldKey;
import app.model2.IdField;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Job 8: two time cards share a row when their grouping fields match.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // rules only: no storage is reached
public class TimeCardLayoutTest {
    /**
     * Only the companion's function is under test, so no DprFormatter instance is constructed.
     */
    private final DprFormatter.Companion layouts = DprFormatter.companion;

    @Test
    public void emptyZeroAndNegativeProjectValuesDoNotCount() {
        int project = FieldKey.projectid.getId();
        int customer = FieldKey.customerid.getId();
        // Field 7 with "" and customer with "0" must drop out, leaving project 12 on both sides.
        assertTrue(layouts.hasSameLayout(
                Arrays.asList(new IdField(project, "12"), new IdField(7, ""), new IdField(customer, "0")),
                Collections.singletonList(new IdField(project, "12"))));
        // A project of -1 counts as absent, so it matches an empty list.
        assertTrue(layouts.hasSameLayout(
                Collections.singletonList(new IdField(project, "-1")), Collections.emptyList()));
    }

    @Test
    public void timesheetIdIsLeftOutAndOrderDoesNotMatter() {
        int project = FieldKey.projectid.getId();
        // Field 9 with "a" is kept and compared like any other key. The timesheet id 5 is present
        // on one side only and does not stop the match.
        assertTrue(layouts.hasSameLayout(
                Arrays.asList(new IdField(9, "a"), new IdField(FieldKey.timesheetid.getId(), "5"), new IdField(project, "3")),
                Arrays.asList(new IdField(project, "3"), new IdField(9, "a"))));
    }

    @Test
    public void differentValuesDiffer() {
        int project = FieldKey.projectid.getId();
        assertFalse(layouts.hasSameLayout(
                Collections.singletonList(new IdField(project, "12")),
                Collections.singletonList(new IdField(project, "13"))));
    }
}
