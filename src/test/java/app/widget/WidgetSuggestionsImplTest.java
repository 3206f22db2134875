/*
 * Tests WidgetSuggestionsImpl with hand-written fakes for each of its dependencies. The
 * suggestions helper builds the instance from two flags and a list that the DAO returns as the
 * stored widgets. The first test checks how getTermName groups each EntityKind under a module
 * term. The second checks which widgets getAvailableWidgets offers when isLocked is true and
 * isEditable is false and one widget is already stored.
 */
package app.widget;

import static org.junit.Assert.assertEquals;

import app.model.AttachmentParent;
import app.model.AttachmentThumbnail;
import app.model.EntityKind;
import app.timecard.forms.ApprovalFlags;
import app.timecard.forms.FormRuleSet;
import app.timecard.forms.StatusFlags;
import app.timecard.forms.TemplateResolver;
import app.widget2.Widget;
import app.widget2.WidgetDao;
import com.oracle.openair.mobile.FormName;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The widget chooser's rules over the dashboard widget kinds (EntityKind). */
public class WidgetSuggestionsImplTest {

    /**
     * Only three inputs vary: timeOn is returned by isLocked, editable by isEditable, and stored
     * by the DAO's getAll. Every other fake method returns a fixed value or does nothing, so those
     * dependencies cannot change the results.
     */
    private static WidgetSuggestionsImpl suggestions(boolean timeOn, boolean editable, List<Widget> stored) {
        WidgetDao dao = new WidgetDao() {
            public void createTable() {}
            public void deleteAll() {}
            // getAll hands back the caller's list itself, so the implementation sees exactly the
            // widgets the test put in.
            public List getAll() { return stored; }
            public void insertAll(List list) {}
        };
        StatusFlags settings = new StatusFlags() {
            public boolean isLocked() { return timeOn; }
            public boolean isEditable() { return editable; }
        };
        TemplateResolver strings = new TemplateResolver() {
            // Templates come back unchanged and pairs are joined with no separator, so any text
            // the implementation builds stays predictable.
            public String formatTemplate(String template, List values) { return template; }
            public String formatPair(String first, String second) { return first + second; }
            public String escapeValue(String value) { return value; }
        };
        ApprovalFlags approval = new ApprovalFlags() {
            public boolean isReadOnly() { return false; }
            public boolean canSubmit() { return false; }
        };
        FormRuleSet forms = new FormRuleSet() {
            // No form is supported, there are no entries and no field exists, so nothing
            // form-related can add a widget kind.
            public boolean isFormSupported(FormName formName) { return false; }
            public AttachmentThumbnail getFormField(AttachmentParent parent, int position) { return null; }
            public int countEntries(AttachmentParent parent) { return 0; }
            public void submitForm(AttachmentParent parent) {}
        };
        return new WidgetSuggestionsImpl(dao, settings, strings, approval, forms);
    }

    @Test
    public void termNameGroupsStoredKindsByTheirModule() {
        WidgetSuggestionsImpl impl = suggestions(true, true, new ArrayList<>());
        for (EntityKind kind : Arrays.asList(EntityKind.OpenTimesheets, EntityKind.RecentTimesheet,
                EntityKind.CreateTimesheet, EntityKind.CreateTimeCard, EntityKind.CreateTimeEntryDraft)) {
            // The kind's name is the assertion message, so a failure names the kind that mapped
            // wrongly.
            assertEquals(kind.name(), "openair_timesheets_term", impl.getTermName(kind));
        }
        for (EntityKind kind : Arrays.asList(EntityKind.OpenEnvelopes, EntityKind.RecentEnvelope,
                EntityKind.CreateEnvelope, EntityKind.CreateReceipt, EntityKind.CreateReceiptDraft)) {
            assertEquals(kind.name(), "openair_envelopes_term", impl.getTermName(kind));
        }
        for (EntityKind kind : Arrays.asList(EntityKind.Create, EntityKind.Upload, EntityKind.Timesheet, EntityKind.Receipt)) {
            // These four kinds belong to neither module and must fall through to "other".
            assertEquals(kind.name(), "other", impl.getTermName(kind));
        }
    }

    @Test
    public void timeOnlyReadOnlyUserIsOfferedTimeWidgetsNotYetOnTheDashboard() {
        List<Widget> stored = new ArrayList<>();
        // RecentTimesheet is already stored and does not appear in the expected list below, so a
        // kind already on the dashboard is not offered again.
        stored.add(new Widget(EntityKind.RecentTimesheet, 0, 0));
        // The raw List returned by getAvailableWidgets is cast back to Widget one element at a
        // time to read each kind.
        List available = suggestions(true, false, stored).getAvailableWidgets();
        List<EntityKind> kinds = new ArrayList<>();
        for (Object widget : available) {
            kinds.add(((Widget) widget).getType());
        }
        // The comparison is ordered, so it also fixes the order in which kinds are offered; with
        // these flags, no envelope kind and no RecentTimesheet appear.
        assertEquals(Arrays.asList(EntityKind.Create, EntityKind.OpenTimesheets,
                EntityKind.CreateTimesheet, EntityKind.CreateTimeCard), kinds);
    }
}
