/*
 * Tests TimeEntryEditTimeViewModel's keyboard arithmetic directly. It sets the minuteStep field
 * and sends SetHours, SetMinutes and OffsetTime events. The time helper reads the state stream
 * with blockingFirst, which waits for the first value the stream gives. It joins hours and minutes
 * without zero padding, so midnight at the end of the day reads "24:0".
 */
package app.timesheet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;

import org.junit.Test;

import app.timesheet.MinuteKeyboardMode;
import timeentry.TimeEntryTime;

/**
 * The time keyboard's arithmetic: minutes highlight the nearest key of the configured step, and
 * the plus/minus keys move by hours or minute steps without leaving 0:00 to 24:00.
 */
public class TimeKeyboardStepTest {

    @Test
    public void minutesRoundToTheNearestKey() {
        TimeEntryEditTimeViewModel keyboard = new TimeEntryEditTimeViewModel(false);
        keyboard.minuteStep = MinuteKeyboardMode.MinuteKeyboardMode15;
        assertEquals(Arrays.asList(0, 15, 30, 45), keyboard.getKeyboardValues());
        // 22 is 7 from 15 and 8 from 30, so it goes to 15. 23 goes to 30 and 52 goes to 45. 59
        // also gives 45 rather than rolling over to the next hour.
        assertEquals(Arrays.asList(15, 30, 45, 45), Arrays.asList(keyboard.roundToStep(22), keyboard.roundToStep(23), keyboard.roundToStep(52), keyboard.roundToStep(59)));
        assertNull(keyboard.roundToStep(null));
        // One-minute steps get a key every five minutes.
        keyboard.minuteStep = MinuteKeyboardMode.MinuteKeyboardMode1;
        // With keys every five minutes, 7 rounds down to 5.
        assertEquals(Integer.valueOf(5), keyboard.roundToStep(7));
    }

    @Test
    public void offsetsMoveByTheStepWithinADay() {
        TimeEntryEditTimeViewModel keyboard = new TimeEntryEditTimeViewModel(false);
        keyboard.minuteStep = MinuteKeyboardMode.MinuteKeyboardMode15;
        keyboard.sendEvent(new TimeEntryEditTimeViewModel.Event.SetHours(23));
        keyboard.sendEvent(new TimeEntryEditTimeViewModel.Event.SetMinutes(30));
        // OffsetTime(0, 1) moves by one minute step, 15 minutes here: 23:30 becomes 23:45, and the
        // next press gives 24:00.
        keyboard.sendEvent(new TimeEntryEditTimeViewModel.Event.OffsetTime(0, 1));
        assertEquals("23:45", time(keyboard));
        keyboard.sendEvent(new TimeEntryEditTimeViewModel.Event.OffsetTime(0, 1));
        assertEquals("24:0", time(keyboard));
        // Subtracting 25 hours from 24:00 would go below zero, so the time is expected to stop at
        // 0:00.
        keyboard.sendEvent(new TimeEntryEditTimeViewModel.Event.OffsetTime(-25, 0));
        assertEquals("0:0", time(keyboard));
    }

    private static String time(TimeEntryEditTimeViewModel keyboard) {
        TimeEntryTime time = ((TimeEntryEditTimeViewModel.TimeEntryEditState) keyboard.getState().blockingFirst()).getTime();
        return time.getHours() + ":" + time.getMinutes();
    }
}
