/*
 * Events arrive through sendEvent or through the one subject that the event getters hand out, and
 * reduce folds each event into the single current state while holding the object's lock. The
 * picking events (SetHours, SetMinutes, OffsetTime, SetNegative and SetStartEndTime) build a new
 * time. That time is applied, and reported as a UserValueSelected effect, only while the state is
 * not read-only. The other events change the read-only flag, the picker, the selections or the
 * loggedIn flag, or only emit an effect. The keyboard helpers derive their keys from minuteStep,
 * which starts at one minute and is replaced once the background settings read ends.
 */
package app.timesheet2;

import java.util.ArrayList;
import java.util.List;

import app.core.CardLabelProvider;
import app.core.SettingsView;
import app.core.TimeEntryInfo;
import app.core.TimesheetStatus;
import app.core.TimestampProvider;
import app.di.ComponentRegistry;
import app.scheduling.DependencyHolder;
import app.timesheet.MinuteKeyboardMode;
import app.tracking.ScreenModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalTime;
import timeentry.DisplayMode;
import timeentry.TimeEntryTime;

/**
 * Screen model of the time input (keyboard, start/end picker, input method choice). Events are
 * reduced one at a time into a TimeEntryEditState; a time the user picks is also sent out as a
 * UserValueSelected effect.
 */
public final class TimeEntryEditTimeViewModel {
    /**
     * registry.inject fills these fields in the constructor. When ComponentRegistry.get returns
     * null they stay null, which is why the settings read and the picker lookup in reduce check
     * for null before use.
     */
    SettingsView editSettingsUseCase;
    TimesheetStatus readFlagsUseCase;
    /** Public so the graph sets it; the minute step of the keyboard comes from it. */
    public TimeEntryInfo readSettingsUseCase;
    CardLabelProvider timeFormatUseCase;
    TimestampProvider timeEntryDurationSettingsUseCase;
    PickerTypeResolver inputViewStateFactory;
    ScreenModel trackingUseCase;

    /** Whether the time belongs to a draft rather than a saved time entry. */
    private final boolean forDraft;
    /**
     * All three event getters return this same object, so anything pushed through them or through
     * sendEvent ends up in reduce.
     */
    private final j6.b_2 eventsSubject = j6.b_2.D0();
    /**
     * Receives UserValueSelected for applied picks and for Confirm, and Nothing for Noop.
     * getEffects hands out this same object.
     */
    private final j6.b_2 effects = j6.b_2.D0();
    /**
     * Built once in the constructor; getState always returns this one instance.
     */
    private final P5.l_2 state;
    /** The minute step from the settings, read off the main thread; one minute until it is known. */
    volatile MinuteKeyboardMode minuteStep = MinuteKeyboardMode.MinuteKeyboardMode1;
    /**
     * Read at the start and replaced at the end of every reduce, and used as the first item of the
     * state stream. Mask 511 sets all nine defaults bits, so the nulls and falses passed here are
     * all replaced: an empty time, HoursMinutesPicker, no selections, and readOnly and loggedIn
     * false.
     */
    private TimeEntryEditState current = new TimeEntryEditState(null, false, false, null, null, null, false, null, false, 511, null);

    public TimeEntryEditTimeViewModel(boolean forDraft) {
        this.forDraft = forDraft;
        // Injection must run before the readSettingsUseCase check below, because that field is
        // only set by inject. With no registry the minute step stays at one minute for the life of
        // the object.
        ComponentRegistry registry = ComponentRegistry.get();
        if (registry != null) {
            registry.inject(this);
        }
        if (this.readSettingsUseCase != null) {
            // The settings are read from the database.
            DependencyHolder.INSTANCE.background().scheduleDirect(() -> this.minuteStep = this.readSettingsUseCase.getValueType());
        }
        // Each event is reduced on the thread that sends it; the latest state is replayed to new
        // subscribers.
        this.state = P5.l_2.of(this.eventsSubject.map(event -> reduce((Event) event)).startWithItem(this.current).replay(1).autoConnect(0));
    }

    /**
     * Mask bit 1 leaves forDraft false.
     */
    public TimeEntryEditTimeViewModel(boolean forDraft, int mask, DefaultConstructorMarker marker) {
        // Only bit 1 of the mask is read. Mask 1 gives false whatever forDraft is, and mask 0
        // keeps the argument.
        this((mask & 1) != 0 ? false : forDraft);
    }

    /**
     * getEvents, getEventInput and getEventsSubject all return eventsSubject, so there is one
     * input whichever getter a caller uses.
     */
    public final j6.c_2 getEvents() {
        return this.eventsSubject;
    }

    public final j6.c_2 getEventInput() {
        return this.eventsSubject;
    }

    public final j6.c_2 getEventsSubject() {
        return this.eventsSubject;
    }

    public final P5.l_2 getEffects() {
        return this.effects;
    }

    public final P5.l_2 getState() {
        return this.state;
    }

    public final boolean isForDraft() {
        return this.forDraft;
    }

    /** The minute step from the settings (ta_round_time). */
    public final MinuteKeyboardMode getTimeConfig() {
        // A caller that asks before the background read finishes gets the one-minute default.
        // Because the field is volatile, the value written by the background thread is visible to
        // other threads once it is set.
        return this.minuteStep;
    }

    /** The ten hour keys, two rows of five; more hours are reached with the plus key. */
    public final List<Integer> getKeyboardMode5Values() {
        // IntRange includes both ends, so this yields 0 through 9.
        return CollectionsKt.toList(new kotlin.ranges.IntRange(0, 9));
    }

    /** The minute keys: every key step below an hour. */
    public final List<Integer> getKeyboardValues() {
        ArrayList<Integer> values = new ArrayList<>();
        // Worked example: a step of 15 gives 0, 15, 30 and 45. A step of 1 is turned into 5 by
        // keyStep and gives twelve keys, 0 to 55. A step of 7 gives 0, 7 and so on up to 56.
        for (int minutes = 0; minutes < 60; minutes += keyStep()) {
            values.add(minutes);
        }
        return values;
    }

    /**
     * The minute key nearest to the minutes (an exact half rounds down), at most the last key;
     * null for no minutes.
     */
    public final Integer roundToStep(Integer minutes) {
        if (minutes == null) {
            return null;
        }
        int step = keyStep();
        // Adds just under half a step before the integer division, then caps the result at the
        // last key. With step 15, 22 gives (22 + 7) / 15 * 15 = 15, 23 gives 30, and 58 gives 60,
        // which is capped to 45. With step 10, 5 gives (5 + 4) / 10 = 0, so the exact half goes
        // down.
        return Math.min((minutes + (step - 1) / 2) / step * step, 60 - step);
    }

    /** One-minute steps get a key every five minutes; the minute plus and minus keys do the rest. */
    private int keyStep() {
        int step = getTimeConfig().getMinuteStep();
        // Any other step is used as it is, so a step of 6 gives minute keys 0, 6, 12 and so on up
        // to 54.
        return step == 1 ? 5 : step;
    }

    public final void sendEvent(Event event) {
        // A null event is rejected here, before it can reach the subject and reduce.
        Intrinsics.checkNotNullParameter(event, "event");
        this.eventsSubject.onNext(event);
    }

    /**
     * Synchronized because each event is reduced on the thread that sends it. Without the lock,
     * two events sent at once could both start from the same current and one change would be lost.
     */
    private synchronized TimeEntryEditState reduce(Event event) {
        TimeEntryEditState state = this.current;
        // Every branch works from this time, the one held before the event. A pick replaces it
        // only at the end, after the read-only test.
        TimeEntryTime time = state.getTime();
        TimeEntryTime picked = null;
        if (event instanceof Event.SetHours) {
            // Missing minutes become 0, so SetHours(3) on an empty time gives 3:00. The sign and
            // the start and end times are kept.
            picked = time.copy(((Event.SetHours) event).getHours(), time.getMinutes() != null ? time.getMinutes() : 0, time.isNegative(), time.getStartTime(), time.getEndTime());
        } else if (event instanceof Event.SetMinutes) {
            // Missing hours become 0, so SetMinutes(45) on an empty time gives 0:45.
            picked = time.copy(time.getHours() != null ? time.getHours() : 0, ((Event.SetMinutes) event).getMinutes(), time.isNegative(), time.getStartTime(), time.getEndTime());
        } else if (event instanceof Event.OffsetTime) {
            Event.OffsetTime offset = (Event.OffsetTime) event;
            // The minute keys move by the minute step.
            int total = (time.getHours() != null ? time.getHours() : 0) * 60 + (time.getMinutes() != null ? time.getMinutes() : 0) + offset.getHours() * 60 + offset.getMinutes() * getTimeConfig().getMinuteStep();
            // The time stays between 0:00 and 24:00.
            total = Math.max(0, Math.min(24 * 60, total));
            // Worked example with step 15: 1:10 and OffsetTime(0, -1) give 70 - 15 = 55, which is
            // 0:55. 23:50 and OffsetTime(1, 0) give 1490, which is clamped to 1440, so the result
            // is 24 hours and 0 minutes. A result below zero becomes 0:00.
            picked = time.copy(total / 60, total % 60, time.isNegative(), time.getStartTime(), time.getEndTime());
        } else if (event instanceof Event.SetNegative) {
            // Only the sign changes. Hours and minutes stay as they are, null included.
            picked = time.copy(time.getHours(), time.getMinutes(), ((Event.SetNegative) event).isNegative(), time.getStartTime(), time.getEndTime());
        } else if (event instanceof Event.SetStartEndTime) {
            Event.SetStartEndTime startEnd = (Event.SetStartEndTime) event;
            LocalTime start = startEnd.getStart() != null ? startEnd.getStart() : time.getStartTime();
            LocalTime end = startEnd.getEnd() != null ? startEnd.getEnd() : time.getEndTime();
            // An end before the start runs over midnight.
            int minutes = ((end.toSecondOfDay() - start.toSecondOfDay()) / 60 + 24 * 60) % (24 * 60);
            // Worked example: start 22:00 and end 02:00 give (7200 - 79200) / 60 = -1200. Adding
            // 1440 gives 240, so the time is 4:00. Equal start and end give 0:00. The negative
            // flag is always cleared for a start/end time.
            picked = time.copy(minutes / 60, minutes % 60, false, start, end);
        } else if (event instanceof Event.SetReadOnly) {
            // Only the read-only flag changes. While it is true, later picks are dropped at the
            // end of reduce.
            state = state.copy(time, ((Event.SetReadOnly) event).isReadOnly(), state.getLoggedIn(), state.getTimeInputViewState(), state.getSelections());
        } else if (event instanceof Event.ApplyWaitingValues) {
            Event.ApplyWaitingValues waiting = (Event.ApplyWaitingValues) event;
            // This branch sets the time directly rather than through picked, so it applies even
            // while read-only and sends no UserValueSelected. A null time in the event is rejected
            // by the state constructor here.
            state = state.copy(waiting.getTime(), state.isReadOnly(), state.getLoggedIn(), pickerFor(waiting.getTime()), state.getSelections());
        } else if (event instanceof Event.ResetSelection) {
            Event.ResetSelection reset = (Event.ResetSelection) event;
            // Works like ApplyWaitingValues, but the selections are replaced too. A null time or
            // null selections are rejected by the state constructor.
            state = state.copy(reset.getTime(), state.isReadOnly(), state.getLoggedIn(), pickerFor(reset.getTime()), reset.getSelections());
        } else if (event instanceof Event.PickerTimeInputMethodChanged) {
            // This is the only place loggedIn becomes true; no branch here sets it back to false.
            state = state.copy(time, state.isReadOnly(), true, ((Event.PickerTimeInputMethodChanged) event).getPickerType(), state.getSelections());
        } else if (event instanceof Event.NavigateToInputMethodPickerClicked) {
            // The picker switches to the input-method chooser. The time, the selections and
            // loggedIn are kept.
            state = state.copy(time, state.isReadOnly(), state.getLoggedIn(), PickerType.InputMethodPicker, state.getSelections());
        } else if (event instanceof Event.Confirm) {
            // The current time is sent as it is, even while read-only, and the state stays
            // unchanged.
            this.effects.onNext(new Effect.UserValueSelected(time));
        } else if (event instanceof Event.Noop) {
            // The input method picker's button: the screen opens the time entry settings.
            this.effects.onNext(Effect.Nothing.INSTANCE);
        } else if (event instanceof Event.ReloadTimeEntrySettings) {
            // The settings may name another input method, so the picker is chosen again from them.
            PickerType picker = this.inputViewStateFactory != null && !state.getSelections().isEmpty()
                    ? this.inputViewStateFactory.resolvePickerType(state.getSelections()) : pickerFor(time);
            // Without a factory, or with no selections, pickerFor decides from the time alone.
            state = state.copy(time, state.isReadOnly(), state.getLoggedIn(), picker, state.getSelections());
        }
        // Refresh keeps the state as it is.
        if (picked != null && !state.isReadOnly()) {
            // The read-only test uses the state as it stands after the branch, which for the pick
            // events is the incoming state.
            state = state.copy(picked, state.isReadOnly(), state.getLoggedIn(), state.getTimeInputViewState(), state.getSelections());
            this.current = state;
            // A pick that was dropped because the state is read-only sends no effect.
            this.effects.onNext(new Effect.UserValueSelected(picked));
        }
        // current is replaced for every event, including the ones that leave the state as it was.
        this.current = state;
        return state;
    }

    private static PickerType pickerFor(TimeEntryTime time) {
        // Only the StartEnd display mode gets the start/end picker; every other mode falls back to
        // hours and minutes.
        return DisplayMode.companion.resolveFromTimeEntryType(time) == DisplayMode.StartEnd ? PickerType.StartEndPicker : PickerType.HoursMinutesPicker;
    }

    /**
     * What the time input shows.
     */
    public static final class TimeEntryEditState {
        private final TimeEntryTime time;
        private final boolean readOnly;
        private final boolean loggedIn;
        private final PickerType timeInputViewState;
        private final List selections;

        public TimeEntryEditState(TimeEntryTime time, boolean readOnly, boolean loggedIn, PickerType timeInputViewState, List selections) {
            // time, timeInputViewState and selections must be non-null. Every copy and every
            // reduce step that builds a state goes through these checks.
            Intrinsics.checkNotNullParameter(time, "time");
            Intrinsics.checkNotNullParameter(timeInputViewState, "timeInputViewState");
            Intrinsics.checkNotNullParameter(selections, "selections");
            this.time = time;
            this.readOnly = readOnly;
            this.loggedIn = loggedIn;
            this.timeInputViewState = timeInputViewState;
            this.selections = selections;
        }

        /**
         * The defaults constructor: each set mask bit takes the default of one of the nine
         * arguments (an empty time, hours and minutes input, no selections); the arguments
         * for the keyboard and start/end picker are worked out from the time.
         */
        public TimeEntryEditState(TimeEntryTime time, boolean readOnly, boolean loggedIn, PickerType timeInputViewState, KeyboardSettings keyboardSettings, StartEndPickerState startEndPickerState, boolean unused1, List selections, boolean unused2, int mask, DefaultConstructorMarker marker) {
            // For example, mask 9 (bits 1 and 8) gives an empty time and HoursMinutesPicker, while
            // readOnly, loggedIn and selections come from the arguments. Bits 16, 32, 64 and 256
            // change nothing.
            this((mask & 1) != 0 ? new TimeEntryTime(null, null, false, null, null, 24, null) : time, (mask & 2) != 0 ? false : readOnly, (mask & 4) != 0 ? false : loggedIn,
                    (mask & 8) != 0 ? PickerType.HoursMinutesPicker : timeInputViewState, (mask & 128) != 0 ? CollectionsKt.emptyList() : selections);
        }

        public final TimeEntryEditState copy(TimeEntryTime time, boolean readOnly, boolean loggedIn, PickerType timeInputViewState, List selections) {
            // Always builds a new state through the checked constructor, so a copy cannot carry a
            // null time, picker or selections.
            return new TimeEntryEditState(time, readOnly, loggedIn, timeInputViewState, selections);
        }

        public final TimeEntryTime getTime() {
            return this.time;
        }

        public final boolean isReadOnly() {
            return this.readOnly;
        }

        /**
         * Whether the user has chosen the input method in this session.
         */
        public final boolean getLoggedIn() {
            return this.loggedIn;
        }

        public final PickerType getTimeInputViewState() {
            return this.timeInputViewState;
        }

        public final List getSelections() {
            return this.selections;
        }

        public final KeyboardSettings getKeyboardSettings() {
            // Worked out on each call and not stored, so it takes no part in equals. A read-only
            // time of 1:30 gives enabled false and hasTime true. An editable empty time gives
            // enabled true and hasTime false.
            return new KeyboardSettings(!this.readOnly, !this.time.isEmpty());
        }

        public final StartEndPickerState getStartEndPickerState() {
            // Also derived on each call. The times come straight from the time, and the edit mode
            // follows readOnly.
            return new StartEndPickerState(this.time.getStartTime(), this.time.getEndTime(), this.readOnly ? StartEndPickerState.EditMode.ReadOnly : StartEndPickerState.EditMode.Editable, MinuteKeyboardMode.MinuteKeyboardMode1);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryEditState)) {
                return false;
            }
            TimeEntryEditState that = (TimeEntryEditState) other;
            // Compares the five stored fields. The picker is an enum, so == is enough, and the
            // derived keyboard and picker settings are not compared.
            return Intrinsics.areEqual(this.time, that.time) && this.readOnly == that.readOnly && this.loggedIn == that.loggedIn && this.timeInputViewState == that.timeInputViewState && Intrinsics.areEqual(this.selections, that.selections);
        }

        @Override
        public int hashCode() {
            // Combines the same five fields as equals, with each boolean counting as 1 or 0, so
            // equal states hash alike.
            int result = this.time.hashCode();
            result = result * 31 + (this.readOnly ? 1 : 0);
            result = result * 31 + (this.loggedIn ? 1 : 0);
            result = result * 31 + this.timeInputViewState.hashCode();
            return result * 31 + this.selections.hashCode();
        }

        @Override
        public String toString() {
            return "TimeEntryEditState(time=" + this.time + ", readOnly=" + this.readOnly + ", loggedIn=" + this.loggedIn + ", timeInputViewState=" + this.timeInputViewState + ", selections=" + this.selections + ')';
        }
    }

    /**
     * Which keys of the time keyboard can be used: all of them only while the time can be edited,
     * the subtracting ones only while there is time to take away.
     */
    public static final class KeyboardSettings {
        private final boolean enabled;
        private final boolean hasTime;

        public KeyboardSettings(boolean enabled, boolean hasTime) {
            this.enabled = enabled;
            this.hasTime = hasTime;
        }

        public final boolean isEnabled() {
            return this.enabled;
        }

        /**
         * The zero keys, the sign toggle and the minute plus/minus keys depend on enabled alone;
         * only the subtract keys also need a time.
         */
        public final boolean isZeroHourKeyEnabled() {
            return this.enabled;
        }

        public final boolean isZeroMinuteKeyEnabled() {
            return this.enabled;
        }

        public final boolean isHourSubtractKeyEnabled() {
            // An editable but empty time disables both subtract keys while the other keys stay on.
            return this.enabled && this.hasTime;
        }

        public final boolean isMinuteSubtractKeyEnabled() {
            return this.enabled && this.hasTime;
        }

        public final boolean isPlusMinusToggleEnabled() {
            return this.enabled;
        }

        public final boolean areMinutePlusMinusKeysVisible() {
            return this.enabled;
        }
    }

    /**
     * What the start/end picker shows.
     */
    public static final class StartEndPickerState {
        private final LocalTime startTime;
        private final LocalTime endTime;
        private final EditMode editMode;
        private final MinuteKeyboardMode minuteKeyboardMode;

        public StartEndPickerState(LocalTime startTime, LocalTime endTime, EditMode editMode, MinuteKeyboardMode minuteKeyboardMode) {
            this.startTime = startTime;
            this.endTime = endTime;
            this.editMode = editMode;
            this.minuteKeyboardMode = minuteKeyboardMode;
        }

        public final LocalTime getStartTime() {
            return this.startTime;
        }

        public final LocalTime getEndTime() {
            return this.endTime;
        }

        /**
         * Reads the same field as getStartTime; the picker keeps no separate selection.
         */
        public final LocalTime getSelectedStart() {
            return this.startTime;
        }

        public final LocalTime getSelectedEnd() {
            return this.endTime;
        }

        /** Minutes from midnight of the start. */
        public final int getStartPosition() {
            // Worked example: 13:45 is 49500 seconds, which gives 825.
            return this.startTime.toSecondOfDay() / 60;
        }

        public final int getEndPosition() {
            return this.endTime.toSecondOfDay() / 60;
        }

        public final EditMode getEditMode() {
            return this.editMode;
        }

        public final MinuteKeyboardMode getMinuteKeyboardMode() {
            return this.minuteKeyboardMode;
        }

        public enum EditMode {
            Editable, ReadOnly
        }

        /**
         * One row of the picker's timeline.
         */
        public static final class Item {
        }
    }

    public interface Effect {
        /**
         * A time the user picked.
         */
        final class UserValueSelected implements Effect {
            private final TimeEntryTime value;

            public UserValueSelected(TimeEntryTime value) {
                // value is checked here, so a UserValueSelected never holds null.
                Intrinsics.checkNotNullParameter(value, "value");
                this.value = value;
            }

            public final TimeEntryTime getValue() {
                return this.value;
            }
        }

        /**
         * Asks the screen to open the time entry settings; a settings change comes back as
         * ReloadTimeEntrySettings.
         */
        final class Nothing implements Effect {
            public static final Nothing INSTANCE = new Nothing();

            private Nothing() {
            }
        }
    }

    public interface Event {
        final class SetHours implements Event {
            private final int hours;

            public SetHours(int hours) {
                this.hours = hours;
            }

            public final int getHours() {
                return this.hours;
            }
        }

        final class SetMinutes implements Event {
            private final int minutes;

            public SetMinutes(int minutes) {
                this.minutes = minutes;
            }

            public final int getMinutes() {
                return this.minutes;
            }
        }

        final class OffsetTime implements Event {
            private final int hours;
            /**
             * minutes counts key steps, not minutes. reduce multiplies it by the settings' minute
             * step, so OffsetTime(0, 1) adds 15 minutes when the step is 15.
             */
            private final int minutes;

            public OffsetTime(int hours, int minutes) {
                this.hours = hours;
                this.minutes = minutes;
            }

            public final int getHours() {
                return this.hours;
            }

            public final int getMinutes() {
                return this.minutes;
            }
        }

        final class SetNegative implements Event {
            private final boolean negative;

            public SetNegative(boolean negative) {
                this.negative = negative;
            }

            public final boolean isNegative() {
                return this.negative;
            }
        }

        final class SetReadOnly implements Event {
            private final boolean readOnly;

            public SetReadOnly(boolean readOnly) {
                this.readOnly = readOnly;
            }

            public final boolean isReadOnly() {
                return this.readOnly;
            }
        }

        /**
         * The time of the form together with the entries it is for.
         */
        final class ApplyWaitingValues implements Event {
            private final TimeEntryTime time;
            private final List timeEntries;

            /**
             * Nothing is checked here. A null time fails only when reduce builds the new state
             * from it.
             */
            public ApplyWaitingValues(TimeEntryTime time, List timeEntries) {
                this.time = time;
                this.timeEntries = timeEntries;
            }

            public final TimeEntryTime getTime() {
                return this.time;
            }

            public final List getTimeEntries() {
                return this.timeEntries;
            }
        }

        final class ResetSelection implements Event {
            private final TimeEntryTime time;
            private final List selections;

            public ResetSelection(TimeEntryTime time, List selections) {
                this.time = time;
                this.selections = selections;
            }

            public final TimeEntryTime getTime() {
                return this.time;
            }

            public final List getSelections() {
                return this.selections;
            }
        }

        /**
         * A null start or end keeps the current one.
         */
        final class SetStartEndTime implements Event {
            private final LocalTime start;
            private final LocalTime end;

            public SetStartEndTime(LocalTime start, LocalTime end) {
                this.start = start;
                this.end = end;
            }

            public SetStartEndTime(LocalTime start, LocalTime end, int mask, DefaultConstructorMarker marker) {
                // Bit 1 drops start and bit 2 drops end, so mask 3 gives an event that keeps both
                // current times.
                this((mask & 1) != 0 ? null : start, (mask & 2) != 0 ? null : end);
            }

            public final LocalTime getStart() {
                return this.start;
            }

            public final LocalTime getEnd() {
                return this.end;
            }
        }

        final class PickerTimeInputMethodChanged implements Event {
            private final PickerType pickerType;

            /**
             * A null picker type fails when reduce copies it into the state.
             */
            public PickerTimeInputMethodChanged(PickerType pickerType) {
                this.pickerType = pickerType;
            }

            public final PickerType getPickerType() {
                return this.pickerType;
            }
        }

        final class Refresh implements Event {
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
            }
        }

        final class Noop implements Event {
            public static final Noop INSTANCE = new Noop();

            private Noop() {
            }
        }

        final class Confirm implements Event {
            public static final Confirm INSTANCE = new Confirm();

            private Confirm() {
            }
        }

        final class NavigateToInputMethodPickerClicked implements Event {
            public static final NavigateToInputMethodPickerClicked INSTANCE = new NavigateToInputMethodPickerClicked();

            private NavigateToInputMethodPickerClicked() {
            }
        }

        /** The time entry settings changed: they are read again. */
        final class ReloadTimeEntrySettings implements Event {
            public static final ReloadTimeEntrySettings INSTANCE = new ReloadTimeEntrySettings();

            private ReloadTimeEntrySettings() {
            }
        }
    }
}
