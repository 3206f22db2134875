/*
 * Turns five input streams into calendar-day and week-count outputs, plus two one-shot signals.
 * Inputs are mapped to UiEvent values and merged, then folded by reduce into TransformResult
 * values on the io scheduler, starting from a default State. Results are delivered on the main
 * thread and shared, then split. State is replayed so late subscribers get the latest days and
 * weeks, while one-time commands reach only current subscribers. The calendar and total providers
 * sit in public fields set after construction and are read inside reduce.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.core.Observable;

import app.scheduling.DependencyHolder;

import app.di.ViewModelRegistry;

import app.core.CalendarSource;
import app.core.FieldValueProvider;

import app.history2.BaseViewModel;

import app.util.CalendarFields;
import app.util.DateUtils;
import app.util.NumberFormatting;

import dates.DateFormats;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import timesheet.TimesheetTotal;

import timeentry.TimeEntry;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

public final class TimesheetWeekViewModel extends BaseViewModel {

	private final Input input;

	private final Output output;

	/**
	 * Set after construction. reduce calls it for working-day counts, week-day names, range dates
	 * and weekend checks, so it must be set before any time-entry or date-range event is reduced,
	 * even when the day list is empty.
	 */
	public CalendarSource calendarUseCase;

	/**
	 * Set after construction; reduce calls it once per calendar day to total that day's entries.
	 */
	public FieldValueProvider totalUseCase;

	public static final class Input {

		private final j6.b_2<Unit> weekClickTrigger;

		private final j6.a_2<List<TimeEntry>> timeEntries;

		private final j6.a_2<Pair<Date, Date>> dateRange;

		private final j6.a_2<Pair<Date, Date>> timesheetRange;

		private final j6.a_2<Unit> navigationStarted;

		public Input(
				j6.b_2<Unit> weekClickTrigger,
				j6.a_2<List<TimeEntry>> timeEntries,
				j6.a_2<Pair<Date, Date>> dateRange,
				j6.a_2<Pair<Date, Date>> timesheetRange,
				j6.a_2<Unit> navigationStarted) {
			this.weekClickTrigger = weekClickTrigger;
			this.timeEntries = timeEntries;
			this.dateRange = dateRange;
			this.timesheetRange = timesheetRange;
			this.navigationStarted = navigationStarted;
		}

		/**
		 * Default inputs: the time-entry stream is built from an empty list, the other four with
		 * no argument.
		 */
		public Input() {
			this(
					j6.b_2.D0(),
					j6.a_2.E0(Collections.emptyList()),
					j6.a_2.D0(),
					j6.a_2.D0(),
					j6.a_2.D0());
		}

		public j6.b_2<Unit> getWeekClickTrigger() {
			return weekClickTrigger;
		}

		public j6.a_2<List<TimeEntry>> getTimeEntries() {
			return timeEntries;
		}

		public j6.a_2<Pair<Date, Date>> getDateRange() {
			return dateRange;
		}

		public j6.a_2<Pair<Date, Date>> getTimesheetRange() {
			return timesheetRange;
		}

		public j6.a_2<Unit> getNavigationStarted() {
			return navigationStarted;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (!(o instanceof Input)) {
				return false;
			}

			Input target = (Input) o;

			if (!weekClickTrigger.equals(target.weekClickTrigger)) {
				return false;
			}

			if (!timeEntries.equals(target.timeEntries)) {
				return false;
			}

			if (!dateRange.equals(target.dateRange)) {
				return false;
			}

			if (!timesheetRange.equals(target.timesheetRange)) {
				return false;
			}

			if (!navigationStarted.equals(target.navigationStarted)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result = weekClickTrigger.hashCode();

			result = 31 * result + timeEntries.hashCode();

			result = 31 * result + dateRange.hashCode();

			result = 31 * result + timesheetRange.hashCode();

			result = 31 * result + navigationStarted.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "Input("
					+ "weekClickTrigger=" + weekClickTrigger + ", "
					+ "timeEntries=" + timeEntries + ", "
					+ "dateRange=" + dateRange + ", "
					+ "timesheetRange=" + timesheetRange + ", "
					+ "navigationStarted=" + navigationStarted + ')';
		}
	}

	public static final class Output {

		private final Observable<CalendarDaysViewModel> days;

		private final Observable<Integer> weeks;

		private final Observable<Unit> navigationStarted;

		private final Observable<Unit> weekClicked;

		public Output(
				Observable<CalendarDaysViewModel> days,
				Observable<Integer> weeks,
				Observable<Unit> navigationStarted,
				Observable<Unit> weekClicked) {
			this.days = days;
			this.weeks = weeks;
			this.navigationStarted = navigationStarted;
			this.weekClicked = weekClicked;
		}

		public Observable<CalendarDaysViewModel> getDays() {
			return days;
		}

		public Observable<Integer> getWeeks() {
			return weeks;
		}

		public Observable<Unit> getNavigationStarted() {
			return navigationStarted;
		}

		public Observable<Unit> getWeekClicked() {
			return weekClicked;
		}

		@Override
		public boolean equals(Object o) {
			if (this == o) {
				return true;
			}

			if (!(o instanceof Output)) {
				return false;
			}

			Output target = (Output) o;

			if (!days.equals(target.days)) {
				return false;
			}

			if (!weeks.equals(target.weeks)) {
				return false;
			}

			if (!navigationStarted.equals(target.navigationStarted)) {
				return false;
			}

			if (!weekClicked.equals(target.weekClicked)) {
				return false;
			}

			return true;
		}

		@Override
		public int hashCode() {
			int result = days.hashCode();

			result = 31 * result + weeks.hashCode();

			result = 31 * result + navigationStarted.hashCode();

			result = 31 * result + weekClicked.hashCode();

			return result;
		}

		@Override
		public String toString() {
			return "Output("
					+ "days=" + days + ", "
					+ "weeks=" + weeks + ", "
					+ "navigationStarted=" + navigationStarted + ", "
					+ "weekClicked=" + weekClicked + ')';
		}
	}

	{
		final ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();

		// A null registry simply skips registration.
		if (registry != null) {
			registry.register(this);
		}
	}

	{
		// Instance initializers run in textual order, so this block runs after registration. It
		// builds the whole pipeline at construction time, before the providers are injected.
		input = new Input();

		// Seed of the scan: default State and no commands. scan emits it before any event is
		// reduced.
		final TransformResult initial = new TransformResult(new State(), Collections.emptyList());

		final Observable<UiEvent> commands = mergeInputs(input);

		// share() gives the command and state branches one reduction per event instead of one per
		// subscriber.
		final Observable<TransformResult> result = commands.observeOn(DependencyHolder.Companion.getSchedulers().getIo())
				.scan(initial, this::reduce)
				.observeOn(DependencyHolder.Companion.getSchedulers().getMainThread())
				.share();

		final Observable<List<OneTimeCommand>> oneTimeCommands = result.map(CommandsSelector.INSTANCE);

		// replay(1) hands the latest State to new subscribers; autoConnect subscribes upstream at
		// the first subscriber.
		final Observable<State> states = result
				.map(StateSelector.INSTANCE)
				.replay(1).autoConnect();

		// Emits one Unit per reducer result that carries a NavigationStarted command.
		final Observable<Unit> navigationStarted = oneTimeCommands
				.map(NavigationStartedFilter.INSTANCE)
				.filter(NotEmptyPredicate.INSTANCE)
				.map(FirstItemSelector.INSTANCE)
				.map(IgnoreConsumer.INSTANCE);

		// Emits one Unit per reducer result that carries a WeekClickTrigger command.
		final Observable<Unit> weekClicked = oneTimeCommands
				.map(WeekClickTriggerFilter.INSTANCE)
				.filter(WeekClickNotEmptyPredicate.INSTANCE)
				.map(FirstWeekClickSelector.INSTANCE)
				.map(IgnoreWeekClickConsumer.INSTANCE);

		final Observable<CalendarDaysViewModel> days = states.map(DaysSelector.INSTANCE);

		final Observable<Integer> weeks = states.map(WeeksSelector.INSTANCE);

		output = new Output(days, weeks, navigationStarted, weekClicked);
	}

	/**
	 * Each input maps to one event type: the timesheet range becomes WeekClick, navigation becomes
	 * First, and the week click becomes Second.
	 */
	private Observable<UiEvent> mergeInputs(Input data) {
		return Observable.mergeArray(
				data.getTimeEntries().map(TimeEntriesWrapper.INSTANCE),
				data.getDateRange().map(DateRangeActionMapper.INSTANCE),
				data.getTimesheetRange().map(WeekClickActionMapper.INSTANCE),
				data.getNavigationStarted().map(ToFirstActionMapper.INSTANCE),
				data.getWeekClickTrigger().map(ToSecondActionMapper.INSTANCE));
	}

	/**
	 * Chooses a branch by event type and builds the next result from the previous state. An event
	 * of any other type throws NoWhenBranchMatchedException.
	 */
	private TransformResult reduce(TransformResult prev, UiEvent command) {
		final State state = prev.getState();

		if (command instanceof UiEvent.TimeEntries) {
			final List<TimeEntry> entries = ((UiEvent.TimeEntries) command).getTimeEntries().stream()
					.filter(entry -> !entry.isBlank())
					.collect(Collectors.toList());

			// Only days already in state get totals, so entries reduced before any date range
			// leave the day list empty.
			final CalendarDaysViewModel days = new CalendarDaysViewModel(
					((List<CalendarDayViewModel>) state.getDays().getItems()).stream()
							.map(day -> {
								// Entries match a day by Objects.equals on their Date values, so
								// the full timestamp must match, not just the calendar day.
								final List<TimeEntry> perDay = entries.stream()
										.filter(e -> Objects.equals(e.getDate(), day.getDate()))
										.collect(Collectors.toList());

								final TimesheetTotal total = totalUseCase.findFieldValue(perDay);

								// The sign comes only from isNegative, because hours and minutes
								// pass through Math.abs. For example, isNegative true with hours
								// -3 and minutes -5 gives "-" plus intToString(3), and
								// padTwoDigits(5).
								return day.copy(
										day.getDay(),
										day.getDate(),
										day.getDateString(),
										day.isToday(),
										day.isDayDisabled(),
										day.isDayOutsideTimesheet(),
										(total.isNegative() ? "-" : "") + NumberFormatting.intToString(Math.abs(total.getHours())),
										NumberFormatting.padTwoDigits(Math.abs(total.getMinutes())),
										perDay.size());
							})
							.collect(Collectors.toList()));

			// weeks takes whatever countWorkingDays returns for the new days, and the command list
			// stays empty.
			return new TransformResult(state.copy(calendarUseCase.countWorkingDays(days.getItems()), days), Collections.emptyList());
		}

		if (command instanceof UiEvent.DateRange) {
			final List<String> dayNames = ((List<CalendarSource.WeekDay>) calendarUseCase.getWeekDays()).stream()
					.map(CalendarSource.WeekDay::getName).collect(Collectors.toList());

			final List<Date> dates = calendarUseCase.getDaysBetween(
					((UiEvent.DateRange) command).getDate().getFirst(),
					((UiEvent.DateRange) command).getDate().getSecond());

			// Rebuilds every day from the range, so totals and entry counts from earlier
			// time-entry events reset to empty text and zero.
			final List<CalendarDayViewModel> days = IntStream.range(0, dates.size())
					.mapToObj(index -> {
						// Names are matched by position: index 9 takes dayNames[2]. So dayNames
						// needs at least seven entries, and the first date always gets
						// dayNames[0].
						final Date day = dates.get(index);

						final Calendar calendar = DateFormats.Companion.toCalendar(day);

						// the week day names repeat for every week of the range
						final String name = dayNames.get(index % 7);

						// Zero-padded day of month, so 7 becomes "07".
						final String label = String.format("%02d", CalendarFields.getDayOfMonth(calendar));

						// The fifth slot, which isDayDisabled fills elsewhere, takes the weekend
						// check. The sixth slot marks days outside the event's range.
						return new CalendarDayViewModel(
								name,
								day,
								label,
								CalendarFields.isToday(calendar),
								calendarUseCase.isWeekend(day),
								!CalendarFields.isInRange(
										calendar,
										((UiEvent.DateRange) command).getDate().getFirst(),
										((UiEvent.DateRange) command).getDate().getSecond()),
								"",
								"",
								0);
					})
					.collect(Collectors.toList());

			// weeks is kept from the previous state; only the day list is replaced.
			return new TransformResult(state.copy(state.getWeeks(), new CalendarDaysViewModel(days)), Collections.emptyList());
		}

		if (command instanceof UiEvent.WeekClick) {
			// Rewrites only the disabled slot. Days that DateUtils.isBetweenInclusive places in
			// the range are enabled and all others disabled, which overrides the weekend flag set
			// by a date range.
			final CalendarDaysViewModel days = state.getDays().copy(
					((List<CalendarDayViewModel>) state.getDays().getItems()).stream()
							.map(day -> day.copy(
									day.getDay(),
									day.getDate(),
									day.getDateString(),
									day.isToday(),
									!DateUtils.isBetweenInclusive(
											day.getDate(),
											((UiEvent.WeekClick) command).getDate().getFirst(),
											((UiEvent.WeekClick) command).getDate().getSecond()),
									day.isDayOutsideTimesheet(),
									day.getCalendarDayHoursTotal(),
									day.getCalendarDayMinutesTotal(),
									day.getNumberOfTimeEntries()))
							.collect(Collectors.toList()));

			// The one-argument constructor gives an empty command list.
			return new TransformResult(state.copy(state.getWeeks(), days));
		}

		if (Objects.equals(command, UiEvent.First.INSTANCE)) {
			// State is unchanged; the single command reaches the navigation output once and is
			// never replayed.
			return new TransformResult(
					state,
					Collections.singletonList(OneTimeCommand.NavigationStarted.INSTANCE));
		}

		if (Objects.equals(command, UiEvent.Second.INSTANCE)) {
			// State is unchanged; the single command reaches the week-click output once.
			return new TransformResult(
					state,
					Collections.singletonList(OneTimeCommand.WeekClickTrigger.INSTANCE));
		}

		throw new NoWhenBranchMatchedException();
	}

	public CalendarSource getCalendarUseCase() {
		return calendarUseCase;
	}

	public Input getInput() {
		return input;
	}

	public Output getOutput() {
		return output;
	}

	public FieldValueProvider getTotalUseCase() {
		return totalUseCase;
	}
}
