/*
 * Renders the start/end picker composable on its own inside a ComposeView hosted by the launched
 * activity, then reads the semantics texts to find the start label and the duration. The state is
 * built directly from two fixed times, so no view model or database takes part, and both change
 * callbacks do nothing.
 */
package app.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;

import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewRootForTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.timepicker.TimeEntryStartEndPicker;
import app.timesheet.MinuteKeyboardMode;
import app.timesheet2.TimeEntryEditTimeViewModel.StartEndPickerState;
import app.ui.draft.ComposeSemantics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.datetime.LocalTime;

/**
 * Job 8: the time entry's start/end picker (the time screen's StartEndPicker input) shows the start and end
 * labels and the duration between the two times.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeEntryStartEndPickerTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void showsTheDurationBetweenStartAndEnd() throws Exception {
        Activity activity = StartRunner.launch(StartRunner.launcherClass());
        // 9:00 to 10:30 is a 90-minute span, which the assertion below expects to see rendered as
        // 01:30.
        StartEndPickerState state = new StartEndPickerState(new LocalTime(9, 0, 0, 0), new LocalTime(10, 30, 0, 0),
                StartEndPickerState.EditMode.Editable, MinuteKeyboardMode.MinuteKeyboardMode15);
        ComposeView view = new ComposeView(activity);
        Function2 content = (composer, changed) -> {
            TimeEntryStartEndPicker.TimeEntryStartEndPicker(state, time -> Unit.INSTANCE, time -> Unit.INSTANCE, (I.k_2) composer, 0);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) P.c_2.c(1, true, content));
        activity.setContentView(view);
        // Idling the main looper lets composition run, and the explicit measure and layout pass
        // then sizes the compose root before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewRootForTest) view.getChildAt(0)).measureAndLayoutForTest();

        List<String> texts = ComposeSemantics.texts(view);
        // The whole text list is the failure message, so a miss shows everything the picker
        // rendered.
        assertTrue(texts.toString(), texts.contains("Start") && texts.contains("01:30"));
    }
}
