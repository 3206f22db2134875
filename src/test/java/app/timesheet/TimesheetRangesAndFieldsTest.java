/*
 * Drives NearestTimesheetRangesPresenter and DefaultBaseUseCase with proxies in place of their
 * collaborators. The answer helper turns a function of method name and arguments into an interface
 * implementation. The ranges builder uses it to supply a weekly pay frequency, a clock fixed on a
 * Wednesday, and one existing timesheet covering that week from Monday to Sunday. The builder's
 * flag becomes the answer to isOffline. The range tests read the nearest free period, the current
 * period and the full list. The last test checks which field class is created for several form
 * definitions.
 */
package app.timesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.core.DateSource;
import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository;
import app.core.TimesheetStatus;
import app.model.EntityCode;
import app.model2.DateInterval;
import app.model2.FieldKey;
import app.model2.FieldType2;
import app.model2.IntItem;
import app.model2.PayFrequency;
import app.model2.PeriodRange;
import app.model2.PickerType;
import app.model2.ProjectIdNode;
import app.model2.ProjectRestrictedNode;
import app.model2.TextSelection;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Timesheet period ranges (create timesheet) and the form's field classes per definition. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // rules only: no storage or server is reached
public class TimesheetRangesAndFieldsTest {
    private static final Date WEDNESDAY = new GregorianCalendar(2026, 2, 11).getTime();
    private static final Date MONDAY = new GregorianCalendar(2026, 2, 9).getTime();
    private static final Date NEXT_MONDAY = new GregorianCalendar(2026, 2, 16).getTime();

    /**
     * When the function returns null and the method's return type is primitive, the proxy returns
     * false for boolean and an Integer 0 otherwise. A dynamic proxy that returns null for a
     * primitive result throws, which is why null is replaced. Every other method gets exactly what
     * the function returned.
     */
    @SuppressWarnings("unchecked")
    private static <T> T answer(Class<T> type, java.util.function.BiFunction<String, Object[], Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    Object value = answers.apply(method.getName(), args);
                    if (value != null || !method.getReturnType().isPrimitive()) {
                        return value;
                    }
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : 0;
                });
    }

    private static SyncCoordinator syncCoordinator() {
        // Builds one SyncOutput from ten j6 values and returns it for every getOutput call. Other
        // coordinator methods get null or a primitive default.
        SyncCoordinator.SyncOutput output = new SyncCoordinator.SyncOutput(j6.a_2.D0(), j6.b_2.D0(), j6.b_2.D0(),
                j6.b_2.D0(), j6.a_2.D0(), j6.a_2.D0(), j6.b_2.D0(), j6.b_2.D0(), j6.b_2.D0(), j6.b_2.D0());
        return answer(SyncCoordinator.class, (name, args) -> name.equals("getOutput") ? output : null);
    }

    /** Weekly periods from Monday; the week of 9 March already has a timesheet. */
    private static NearestTimesheetRangesPresenter ranges(boolean overlapsDisabled) {
        // getAllTimesheets answers this single interval, from the Monday to the following Sunday,
        // and getPeriodType answers Weekly. Periods are therefore expected to start on Mondays
        // around the Wednesday that the DateSource reports.
        List<DateInterval> used = new ArrayList<>(Collections.singletonList(new DateInterval(MONDAY, new GregorianCalendar(2026, 2, 15).getTime())));
        TimesheetRepository timesheets = answer(TimesheetRepository.class, (name, args) ->
                name.equals("getPeriodType") ? PayFrequency.Weekly : name.equals("getAllTimesheets") ? used : null);
        NearestTimesheetRangesPresenter presenter = new NearestTimesheetRangesPresenter(
                answer(DateSource.class, (name, args) -> WEDNESDAY), syncCoordinator(), timesheets);
        // Every other status method gets null, or false where it returns boolean.
        presenter.flagsUseCase = answer(TimesheetStatus.class, (name, args) ->
                name.equals("isOffline") ? Boolean.valueOf(overlapsDisabled) : null);
        presenter.userUseCase = answer(SelectionProvider.class, (name, args) -> null);
        return presenter;
    }

    @Test
    public void usedPeriodIsSkippedOnlyWhenOverlappingTimesheetsAreDisabled() {
        // With the flag true, the week starting Monday is already used. The nearest range from
        // Wednesday therefore moves on to the next Monday.
        PeriodRange free = ranges(true).nearestDateRange(WEDNESDAY, true);
        assertEquals(NEXT_MONDAY, free.getInterval().getStart());

        // With the flag false, the current range stays on the used week and reports itself as
        // already used.
        PeriodRange current = ranges(false).getCurrentRange(false);
        assertEquals(MONDAY, current.getInterval().getStart());
        assertTrue(current.isAlreadyUsed());
    }

    @Test
    public void periodsRunInOrderOnceEachAroundToday() {
        List<?> all = ranges(false).getAllRanges();
        // current stays -1 until the Monday period is found. A second match fails the assertion
        // inside the loop, so each period must appear exactly once.
        int current = -1;
        for (int i = 0; i < all.size(); i++) {
            if (((PeriodRange) all.get(i)).getInterval().getStart().equals(MONDAY)) {
                assertEquals(-1, current);
                current = i;
            }
        }
        // The neighbours must start one week earlier and one week later, so the list runs in date
        // order in weekly steps.
        assertEquals(new GregorianCalendar(2026, 2, 2).getTime(), ((PeriodRange) all.get(current - 1)).getInterval().getStart());
        assertEquals(NEXT_MONDAY, ((PeriodRange) all.get(current + 1)).getInterval().getStart());
        // The following week has no timesheet, so it is not marked used.
        assertFalse(((PeriodRange) all.get(current + 1)).isAlreadyUsed());
    }

    @Test
    public void pickerFieldsGetTheClassesTheirFormFieldsAreChosenBy() {
        // Each assertion pairs a definition's field key, field type and picker type with the node
        // class expected. The last definition uses the long constructor, which also passes an
        // entity code.
        DefaultBaseUseCase mapper = new DefaultBaseUseCase();
        assertTrue(mapper.createFieldForDefinition(new FormFieldDefinition(FieldKey.itemid, "Item", FieldType2.picker, PickerType.pickerItem, "item")) instanceof ProjectRestrictedNode);
        assertTrue(mapper.createFieldForDefinition(new FormFieldDefinition(FieldKey.targetEnvelope, FieldType2.picker, PickerType.PickerEnvelopeEditable)) instanceof ProjectIdNode);
        assertTrue(mapper.createFieldForDefinition(new FormFieldDefinition(FieldKey.attachments, "Attachments", FieldType2.attachments)) instanceof IntItem);
        assertTrue(mapper.createFieldForDefinition(new FormFieldDefinition(FieldKey.server.getId(), "Server", FieldType2.valueKeyPicker, "", PickerType.PickerPairValue, "", "", Collections.emptyList(), null, false, EntityCode.timesheet)) instanceof TextSelection);
    }
}
