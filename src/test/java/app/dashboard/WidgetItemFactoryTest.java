/*
 * Tests WidgetItemFactory without a database: factory() gives it proxy collaborators, so a
 * timesheet lookup always finds nothing and every localized string is "Timesheet". Each test turns
 * one Widget into an item and checks its kind, its position and its click event, or reads the mode
 * flags on EntityKind directly.
 */
package app.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository;
import app.model.EntityKind;
import app.widget2.Widget;
import java.lang.reflect.Proxy;
import java.util.function.Function;
import org.junit.Test;

public class WidgetItemFactoryTest {

    /** An interface whose methods answer by name; int methods answer 0 unless told otherwise. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Function<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object answer = answers.apply(method.getName());
            // A proxy must not return null from a method with an int return type, because unboxing
            // null throws NullPointerException, so unanswered int methods get 0 instead.
            return answer == null && method.getReturnType() == int.class ? 0 : answer;
        });
    }

    private static WidgetItemFactory factory() {
        WidgetItemFactory factory = new WidgetItemFactory();
        // Every repository call answers null, or 0 for int, so no timesheet ever exists from the
        // factory's point of view.
        factory.readTimesheetUseCase = fake(TimesheetRepository.class, name -> null);
        factory.readResourceStringUseCase = fake(EntityLocalizer.class, name -> "Timesheet");
        return factory;
    }

    @Test
    public void recentTimesheetWithoutOneOffersToCreateOne() throws Exception {
        // With no recent timesheet, the tile at position 3 becomes an empty placeholder whose
        // click creates a new timesheet.
        WidgetItem item = factory().createWidgetItem(new Widget(EntityKind.RecentTimesheet, 0, 0), 3);
        assertTrue(item instanceof WidgetItem.EmptyRecent);
        assertEquals(3, item.getPosition());
        assertEquals(new TimeCardAction.CreateEntity(EntityKind.CreateTimesheet, 0), ((WidgetItem.EmptyRecent) item).getPendingClickEvent());
    }

    @Test
    public void pinnedTimesheetThatIsGoneGivesNoItem() throws Exception {
        // The widget points at a timesheet the repository can't find, so the factory makes no item
        // at all rather than a placeholder.
        assertNull(factory().createWidgetItem(new Widget(EntityKind.Timesheet, 42, 0), 0));
    }

    @Test
    public void createTilesArePlainItems() throws Exception {
        WidgetItem item = factory().createWidgetItem(new Widget(EntityKind.CreateEnvelope, 0, 0), 1);
        // Create tiles need no lookup, so the item carries only its kind and its position.
        assertEquals(new WidgetItem.Generic(EntityKind.CreateEnvelope, 1), item);
    }

    @Test
    public void timeKindsNeedEditModeAndExpenseKindsNeedOnline() {
        assertTrue(EntityKind.CreateTimeCard.requiresEditMode());
        assertFalse(EntityKind.CreateTimeCard.requiresOnline());
        assertTrue(EntityKind.CreateReceipt.requiresOnline());
        assertFalse(EntityKind.CreateReceipt.requiresEditMode());
        // Drafts need neither edit mode nor a connection.
        assertFalse(EntityKind.CreateTimeEntryDraft.requiresEditMode() || EntityKind.CreateTimeEntryDraft.requiresOnline());
    }
}
