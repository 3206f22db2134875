/*
 * Drives a timesheet screen from a small reducer plus many derived reactive values. Reload
 * requests and connectivity readings become Actions. reduce folds them into an immutable State
 * holding the selected timesheet, the edit and submit flags, the status, the previous and next ids
 * and the offline flag. createOutput combines that State with the nested TimesheetViewModel to
 * produce the header, totals, hour limits, navigation, submit, open, rejection and warning values
 * collected in TimesheetViewOutput. The constructor builds that output once and wires it to the
 * injected TimeEntryEditViewModel in both directions. reload(int) picks a timesheet index and asks
 * for a fresh load.
 */
package app.timesheet.edit;

import app.core.EntityApi;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.LifecycleBinding;
import app.core.PreferenceStore;
import app.core.RangeLabeler;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ViewModelRegistry;
import timeentry.TimeEntry;
import app.history2.BaseViewModel;
import app.model2.FeatureDiscovery;
import app.model2.PermissionFlag;
import app.model2.StatusFlag;
import app.scheduling.DependencyHolder;
import app.display.TimeCardDisplayMode;
import timesheet.TimesheetTotal;
import app.timesheet.week.TimesheetWeekViewModel;
import app.timesheet2.TimeCardViewModel;
import app.timesheet2.TimeEntryEditViewModel;
import app.timesheet2.TimeEntryViewModel;
import app.timesheet2.TimeRowViewModel;
import app.timesheet2.TimesheetContract;
import app.timesheet2.TimesheetViewModel;
import app.util.DateUtils;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * The use-case fields are public and are assigned from outside. Each one has a getter that throws
 * UninitializedPropertyAccessException while the field is still null, so nothing here reads those
 * fields directly.
 */
public class TimesheetEditViewModel extends BaseViewModel {
    public EntityApi entityApi;
    /**
     * The time entry editor passed to the constructor. Its outputs feed the time cards, and its
     * inputs receive the entries to edit, the read-only flag, the filter status, the editing info
     * and drop-draft ids.
     */
    private final TimeEntryEditViewModel timeEntryEditViewModel;
    public TimesheetRepository timesheetUseCase;
    public FieldValueProvider totalUseCase;
    public RangeLabeler timesheetTitlesUseCase;
    public TimesheetService staticDataUseCase;
    public EntityLocalizer resourceStringUseCase;
    public TimesheetStatus readFlagsUseCase;
    public SyncCoordinator approvalUseCase;
    /**
     * Index of the timesheet that reduce loads through getTimesheet. Every TimesheetRejection
     * built in createOutput also carries the current value of this index.
     */
    private int selectedIndex;
    private Integer anchorId;
    /**
     * The input object returned by getInput. createOutput reads its reload, navigation, click and
     * rejection inputs, and reload(int) pushes into its reload input.
     */
    private TimesheetViewInput editMode = new TimesheetViewInput(null, null, null, null, null, null, null, null, null, 511, null);
    private int pendingStart = -1;
    private int pendingEnd = -1;

    /**
     * Nested timesheet view model created for each instance. It receives every loaded timesheet
     * and supplies the time cards, time entries, editing info and navigation clicks that
     * createOutput combines. onCleared clears it together with this view model.
     */
    private final TimesheetViewModel stateHolder;

    public LifecycleBinding networkUseCase;

    /**
     * Output built once in the constructor from editMode; getOutput returns this same object.
     */
    private TimesheetViewOutput state;

    public PreferenceStore sharedPreferencesUseCase;

    /**
     * The order of steps matters here. Registration runs first. createOutput runs next and calls
     * getNetworkUseCase, which throws unless networkUseCase has been assigned by then. The
     * bindings that follow read from state, so they must come after it.
     */
    public TimesheetEditViewModel(TimeEntryEditViewModel timeEntryEditViewModel) {
        Intrinsics.checkNotNullParameter(timeEntryEditViewModel, "timeEntryEditViewModel");
        this.timeEntryEditViewModel = timeEntryEditViewModel;
        this.stateHolder = new TimesheetViewModel();

        // When the registry instance is null, this view model is not registered and construction
        // simply goes on.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }

        state = createOutput(editMode);
        // Field edits made in the entry editor flow back into the time cards as updates to the
        // selected entries. The bindings below run the other way, from the time cards and state
        // into the editor.
        bind(timeEntryEditViewModel.getOutput().getUpdatedTimeEntryFields(), state.getTimeCardsViewModel().getInput().getUpdateSelectedTimeEntries());
        TimeEntryEditViewModel.Input input = timeEntryEditViewModel.getInput();
        bind(state.getTimeCardsViewModel().getOutput().getTimeEntriesForEditing(), input.getTimeEntriesToEdit());
        // canEdit is negated before binding, so the time entry editor is read-only while the
        // timesheet cannot be edited.
        bind(state.getCanEdit().map(canEdit -> !(Boolean) canEdit), input.getReadOnly());
        bind(state.getFilterStatus(), input.getFilterStatus());
        bind(state.getTimeCardsViewModel().getOutput().getEditingInfo(), input.getEditingInfo());
        // The drop-draft id is read from each time card draft state and pushed into the editor's
        // dropDraftId input. The subscription handle is registered with getDisposables.
        Q5.b_2 disposable = state.getTimeCardsViewModel().getOutput().getTimeCardDraftState().V(draft -> ((TimeCardDraftState) draft).getDropTimeEntryDraftId()).x().m0(new S5.e_2() {
            @Override
            public void a(Object o1) {
                invoke(((Number) o1).intValue());
            }

            public final void invoke(int draftId) {
                TimesheetEditViewModel.this.timeEntryEditViewModel.getInput().getDropDraftId().onNext(draftId);
            }
        });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        Z5.Q_2.b(disposable, getDisposables());
    }

    // Reload requests and connectivity changes drive the state reducer.
    private final P5.l_2 createActions(TimesheetViewInput input) {
        // Every reload input becomes the Reload singleton, and every connectivity reading becomes
        // a ConnectivityChange that carries the online flag.
        P5.l_2 actions = P5.l_2.Z(input.getReload().V(it -> Action.Reload.INSTANCE), getNetworkUseCase().observeConnectivity().V(online -> new Action.ConnectivityChange((Boolean) online)));
        Intrinsics.checkNotNullExpressionValue(actions, "mergeArray(...)");
        return actions;
    }

    /**
     * Builds every output stream from one shared state stream. The values exposed in the result
     * are given the main scheduler from DependencyHolder. The reduce work, the
     * rejection-permission check and the preference lookups are given the io scheduler.
     */
    private final TimesheetViewOutput createOutput(TimesheetViewInput input) {
        // Mask 255 sets all eight default bits. The first State therefore has an empty Timesheet,
        // both flags false, both ids 0, StatusFlag.None, a pair of empty strings and the offline
        // message hidden.
        State initialState = new State(null, false, false, 0, 0, null, null, false, 255, null);
        P5.l_2 actions = createActions(input);
        // Action.Reload.INSTANCE is also handed to the action stream, so reduce sees a Reload that
        // did not come from the reload input.
        Action.Reload reload = Action.Reload.INSTANCE;
        P5.l_2 startedActions = actions.k0(new Z5.x_2(reload));
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        P5.l_2 states = startedActions.b0(schedulers.getInstance().io()).g0(initialState, new S5.b_2() {
            @Override
            public Object a(Object o1, Object o2) {
                return invoke((State) o1, (Action) o2);
            }

            // reduce receives the previous State and the new action, and its result becomes the
            // next previous State. For the first action the previous State is initialState.
            public final State invoke(State previous, Action action) {
                Intrinsics.checkNotNullParameter(previous, "previous");
                Intrinsics.checkNotNullParameter(action, "action");
                return TimesheetEditViewModel.this.reduce(previous, action);
            }
        }).j0(1L).i0().f0(1).C0();
        Intrinsics.checkNotNullExpressionValue(states, "autoConnect(...)");
        // Each field view reads one value out of every State. canEdit and canSubmit later decide
        // the open, submit and read-only behaviour.
        P5.l_2 timesheets = states.V(it -> ((State) it).getTimesheet());
        Intrinsics.checkNotNullExpressionValue(timesheets, "map(...)");
        P5.l_2 statuses = states.V(it -> ((State) it).getFilterStatus());
        Intrinsics.checkNotNullExpressionValue(statuses, "map(...)");
        P5.l_2 canEdit = states.V(it -> ((State) it).getCanEdit()).x();
        Intrinsics.checkNotNullExpressionValue(canEdit, "distinctUntilChanged(...)");
        P5.l_2 canSubmit = states.V(it -> ((State) it).getCanSubmit()).x();
        Intrinsics.checkNotNullExpressionValue(canSubmit, "distinctUntilChanged(...)");

        // Each loaded timesheet is sent into stateHolder, which then produces the time cards that
        // several values below depend on.
        bindTo(timesheets, this.stateHolder.getInput().getTimesheet());

        // The week strip and the page position holder are created here and returned in the output.
        // Their inputs are bound further down.
        TimesheetWeekViewModel weekViewModel = new TimesheetWeekViewModel();

        PageStateHolder pageStateHolder = new PageStateHolder();

        // Pairs the timesheet with the first entry that is selected, focused or not empty.
        P5.l_2 currentEntries = d6.b_2.a_5.a(getTimeCards(), timesheets).V(it -> {
            // Entries are flattened in card, then row, then entry order, so firstOrNull yields the
            // first qualifying entry in that order. The pair's second element is null when no
            // entry qualifies.
            Pair pair = (Pair) it;
            Iterable cards = (Iterable) pair.getFirst();
            ArrayList rows = new ArrayList<>();
            for (TimeCardViewModel card : (Iterable<TimeCardViewModel>) cards) {
                CollectionsKt.addAll(rows, card.getTimeRowViewModels());
            }
            ArrayList entries = new ArrayList<>();
            Iterator rowIterator = rows.iterator();
            while (rowIterator.hasNext()) {
                CollectionsKt.addAll(entries, ((TimeRowViewModel) rowIterator.next()).getTimeEntryViewModels());
            }
            ArrayList relevantEntries = new ArrayList<>();
            Iterator entryIterator = entries.iterator();
            while (entryIterator.hasNext()) {
                Object next = entryIterator.next();
                TimeEntryViewModel entry = (TimeEntryViewModel) next;
                // An entry is skipped only when all three hold: it is not selected, it is not
                // being edited and it is empty.
                if (!entry.isSelected() && !entry.isEditing() && entry.isEmpty()) {
                    continue;
                }
                relevantEntries.add(next);
            }
            ArrayList models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relevantEntries, 10));
            Iterator relevantIterator = relevantEntries.iterator();
            while (relevantIterator.hasNext()) {
                models.add(((TimeEntryViewModel) relevantIterator.next()).getTimeEntry());
            }
            TimeEntry firstEntry = (TimeEntry) CollectionsKt.firstOrNull(models);
            return new Pair(pair.getSecond(), firstEntry);
        }).x();
        Intrinsics.checkNotNullExpressionValue(currentEntries, "distinctUntilChanged(...)");
        // The title and the range label below both come from the same labeler. Each receives the
        // qualifying entry's date, or null when no entry qualified.
        P5.l_2 titles = currentEntries.V(new S5.j_2() {
            public final String invoke(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RangeLabeler labeler = TimesheetEditViewModel.this.getTimesheetTitlesUseCase();
                TimeCardDisplayMode timesheet = (TimeCardDisplayMode) it.getFirst();
                TimeEntry entry = (TimeEntry) it.getSecond();
                return labeler.getName(timesheet, entry != null ? entry.getDate() : null);
            }

            @Override
            public Object apply(Object o1) {
                return invoke((Pair) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(titles, "map(...)");
        P5.l_2 ranges = currentEntries.V(new S5.j_2() {
            public final String invoke(Pair it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RangeLabeler labeler = TimesheetEditViewModel.this.getTimesheetTitlesUseCase();
                TimeCardDisplayMode timesheet = (TimeCardDisplayMode) it.getFirst();
                TimeEntry entry = (TimeEntry) it.getSecond();
                return labeler.getLabel(timesheet, entry != null ? entry.getDate() : null);
            }

            @Override
            public Object apply(Object o1) {
                return invoke((Pair) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(ranges, "map(...)");
        P5.l_2 header = P5.l_2.o(this.stateHolder.getOutput().getEditingInfo(), titles, ranges, new S5.f_2() {
            @Override
            public Object a(Object o1, Object o2, Object o3) {
                return invoke((TimesheetContract.TimesheetEditingInfo) o1, (String) o2, (String) o3);
            }

            public final Pair invoke(TimesheetContract.TimesheetEditingInfo info, String title, String range) {
                Intrinsics.checkNotNullParameter(info, "info");
                Intrinsics.checkNotNullParameter(title, "title");
                Intrinsics.checkNotNullParameter(range, "range");
                // In bulk editing mode the header is the localized bulk_selection text with no
                // range. Every other mode shows the title and range label from the labeler.
                return Intrinsics.areEqual(info.getMode(), TimesheetViewModel.DropTarget.TimeEntryBulk.INSTANCE) ? new Pair(TimesheetEditViewModel.this.getResourceStringUseCase().escapeValue("bulk_selection"), null) : new Pair(title, range);
            }
        }).x();
        Intrinsics.checkNotNullExpressionValue(header, "distinctUntilChanged(...)");
        // The pair's first element is cast to Timesheet, and its start and end dates become the
        // week strip's date range.
        P5.l_2 dateRange = currentEntries.V(it -> new Pair(((Timesheet) ((Pair) it).getFirst()).getStarts(), ((Timesheet) ((Pair) it).getFirst()).getEnds())).i0();
        Intrinsics.checkNotNullExpressionValue(dateRange, "share(...)");
        // Earliest entry date overall and earliest date among entries awaiting approval.
        P5.l_2 firstDates = getTimeCards().V(cards -> {
            // firstDate is the minimum date of the first card only, because firstOrNull takes the
            // first card's value. For example, cards with dates [d5, d2] and [d1] give d2, not d1.
            // A card with no row entries throws NoSuchElementException.
            List timeCards = (List) cards;
            ArrayList earliestDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeCards, 10));
            Iterator cardIterator = timeCards.iterator();
            while (cardIterator.hasNext()) {
                Iterator entryIterator = ((TimeCardViewModel) cardIterator.next()).getRowEntries().iterator();
                if (!entryIterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                Comparable earliest = ((TimeEntry) entryIterator.next()).getDate();
                while (entryIterator.hasNext()) {
                    Comparable date = ((TimeEntry) entryIterator.next()).getDate();
                    if (earliest.compareTo(date) > 0) {
                        earliest = date;
                    }
                }
                earliestDates.add(earliest);
            }
            Date firstDate = (Date) CollectionsKt.firstOrNull(earliestDates);
            // The second value also comes from the first card, but only its non-blank entries
            // count. It is null when that card has no non-blank entry, even if later cards do.
            ArrayList earliestAwaitingDates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timeCards, 10));
            Iterator awaitingCardIterator = timeCards.iterator();
            while (awaitingCardIterator.hasNext()) {
                Iterable timeEntries = ((TimeCardViewModel) awaitingCardIterator.next()).getRowEntries();
                ArrayList awaitingEntries = new ArrayList<>();
                for (Object entry : timeEntries) {
                    if (!((TimeEntry) entry).isBlank()) {
                        awaitingEntries.add(entry);
                    }
                }
                Iterator awaitingIterator = awaitingEntries.iterator();
                Date earliestAwaiting;
                if (!awaitingIterator.hasNext()) {
                    earliestAwaiting = null;
                } else {
                    earliestAwaiting = ((TimeEntry) awaitingIterator.next()).getDate();
                    while (awaitingIterator.hasNext()) {
                        Date date = ((TimeEntry) awaitingIterator.next()).getDate();
                        if (earliestAwaiting.compareTo(date) > 0) {
                            earliestAwaiting = date;
                        }
                    }
                }
                earliestAwaitingDates.add(earliestAwaiting);
            }
            Date firstAwaitingDate = (Date) CollectionsKt.firstOrNull(earliestAwaitingDates);
            return new Pair(firstDate, firstAwaitingDate);
        });
        Intrinsics.checkNotNullExpressionValue(firstDates, "map(...)");

        // Number of days to scroll the week pager by once the view is ready.
        P5.l_2 scrollTarget = P5.l_2.A0(input.getNavigationFinished().r0(1L), currentEntries, dateRange,
                firstDates, new S5.g_2() {
                    @Override
                    public Object a(Object o1, Object o2, Object o3, Object o4) {
                        return invoke((Unit) o1, (Pair) o2, (Pair) o3, (Pair) o4);
                    }

                    public final Pair invoke(Unit unit, Pair ts, Pair range, Pair dates) {
                        Intrinsics.checkNotNullParameter(unit, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(ts, "ts");
                        Intrinsics.checkNotNullParameter(range, "range");
                        Intrinsics.checkNotNullParameter(dates, "dates");

                        StatusFlag.Companion companion = StatusFlag.Companion;
                        String status = ((Timesheet) ts.getFirst()).getStatus();
                        // A null status is looked up as the empty code.
                        StatusFlag statusFlag = companion.fromCode(status == null ? "" : status);
                        int days = 0;
                        // For an Await timesheet, the offset is the DateUtils day count between
                        // the first card's earliest non-blank date and its earliest date, clamped
                        // at zero. It stays 0 when either date is missing.
                        if (statusFlag == StatusFlag.Await) {
                            Date date = (Date) dates.getFirst();
                            if (date != null) {
                                Date awaitingDate = (Date) dates.getSecond();
                                days = Integer.max(0, awaitingDate != null ? DateUtils.getDaysBetween(awaitingDate, date) : 0);
                            }
                        } else {
                            // In every other status, loadTimesheet is called with the qualifying
                            // entry's date. When that date is not before the first date of the
                            // returned pair, the offset is the day count from that first date to
                            // the timesheet start, clamped at zero. With no entry or no date the
                            // offset stays 0.
                            TimeEntry entry = (TimeEntry) ts.getSecond();
                            if (entry != null) {
                                Date date = entry.getDate();
                                if (date != null) {
                                    TimesheetRepository repository = TimesheetEditViewModel.this.getTimesheetUseCase();
                                    Object timesheet = ts.getFirst();
                                    Intrinsics.checkNotNullExpressionValue(timesheet, "<get-first>(...)");
                                    Pair week = repository.loadTimesheet((Timesheet) timesheet, date);
                                    if (date.compareTo((Date) week.getFirst()) >= 0) {
                                        days = Integer.max(0, DateUtils.getDaysBetween((Date) week.getFirst(), (Date) range.getFirst()));
                                    }
                                }
                            }
                        }
                        // The second element of the result is always TRUE.
                        return new Pair(days, Boolean.TRUE);
                    }
                });
        Intrinsics.checkNotNullExpressionValue(scrollTarget, "zip(...)");
        // loadTimesheet is called with a null date, and the pair it returns becomes the week
        // strip's timesheet range.
        P5.l_2 visibleRange = currentEntries.V(new S5.j_2() {
            public final Pair invoke(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Timesheet timesheet = (Timesheet) pair.component1();
                TimesheetRepository repository = TimesheetEditViewModel.this.getTimesheetUseCase();
                Intrinsics.checkNotNull(timesheet);
                return repository.loadTimesheet(timesheet, null);
            }

            @Override
            public Object apply(Object o1) {
                return invoke((Pair) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(visibleRange, "map(...)");

        // The week strip receives the date range, the loaded range, stateHolder's time entries and
        // the navigation-started signal. The scroll offset goes into the page position subject.
        TimesheetWeekViewModel.Input weekInput = weekViewModel.getInput();
        bindTo(dateRange, weekInput.getDateRange());
        bindTo(visibleRange, weekInput.getTimesheetRange());
        bindTo(this.stateHolder.getOutput().getTimeEntries(), weekInput.getTimeEntries());
        P5.l_2 viewCreated = input.getNavigationStarted().r0(1L);
        Intrinsics.checkNotNullExpressionValue(viewCreated, "take(...)");
        bindTo(viewCreated, weekInput.getNavigationStarted());
        bindTo(scrollTarget, pageStateHolder.getSubjects().getPagePosition());

        // The total is split into a signed hours string and a two-digit minutes string, both built
        // from absolute values. A negative total of 1 h 5 min becomes ("-1", "05"), and 8 h 30 min
        // becomes ("8", "30").
        P5.l_2 totals = this.stateHolder.getOutput().getTimeEntries().V(new S5.j_2() {
            public final Pair invoke(List it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TimesheetTotal total = TimesheetEditViewModel.this.getTotalUseCase().findFieldValue(it);
                String hours = (total.isNegative() ? "-" : "") + StrictMath.abs(total.getHours());
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(StrictMath.abs(total.getMinutes()))}, 1));
                Intrinsics.checkNotNullExpressionValue(minutes, "format(format, *args)");
                return new Pair(hours, minutes);
            }

            @Override
            public Object apply(Object o1) {
                return invoke((List) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(totals, "map(...)");
        // A missing minimum or maximum hours value becomes an empty string.
        P5.l_2 hourLimits = timesheets.V(it -> {
            Timesheet timesheet = (Timesheet) it;
            String minhours = timesheet.getMinhours();
            String maxhours = timesheet.getMaxhours();
            return new Pair(minhours == null ? "" : minhours, maxhours != null ? maxhours : "");
        });
        Intrinsics.checkNotNullExpressionValue(hourLimits, "map(...)");
        P5.l_2 progressBarActions = states.V(it -> ((State) it).getProgressBarActions()).x();
        Intrinsics.checkNotNullExpressionValue(progressBarActions, "distinctUntilChanged(...)");
        P5.l_2 nextIds = states.V(it -> ((State) it).getNextId()).x();
        Intrinsics.checkNotNullExpressionValue(nextIds, "distinctUntilChanged(...)");
        P5.l_2 previousIds = states.V(it -> ((State) it).getPreviousId()).x();
        Intrinsics.checkNotNullExpressionValue(previousIds, "distinctUntilChanged(...)");
        // Each next or previous click from stateHolder is turned into the id it is paired with,
        // and only that id is passed on.
        P5.l_2 nextClicks = d6.c_2.a(this.stateHolder.getOutput().getNavigateToNext(), nextIds).V(it -> (Integer) ((Pair) it).component2());
        Intrinsics.checkNotNullExpressionValue(nextClicks, "map(...)");
        P5.l_2 previousClicks = d6.c_2.a(this.stateHolder.getOutput().getNavigateToPrevious(), previousIds).V(it -> (Integer) ((Pair) it).component2());
        Intrinsics.checkNotNullExpressionValue(previousClicks, "map(...)");
        // A submit click yields the timesheet it is paired with. That timesheet is passed on only
        // when the paired canSubmit value is true.
        P5.l_2 submitTimesheets = d6.c_2.a(input.getSubmitButtonClicked(), timesheets).V(it -> (Timesheet) ((Pair) it).component2());
        Intrinsics.checkNotNullExpressionValue(submitTimesheets, "map(...)");
        P5.l_2 submits = d6.c_2.a(submitTimesheets, canSubmit).V(it -> {
            Pair pair = (Pair) it;
            Timesheet timesheet = (Timesheet) pair.component1();
            Boolean allowed = (Boolean) pair.component2();
            return new Pair(timesheet, allowed);
        }).G(it -> (Boolean) ((Pair) it).getSecond()).V(it -> (Timesheet) ((Pair) it).getFirst());
        Intrinsics.checkNotNullExpressionValue(submits, "map(...)");
        // EditMode is built with mask 8, so isEditMode is true whenever the mode is bulk, single
        // or draft summary.
        P5.l_2 editModes = this.stateHolder.getOutput().getEditingInfo().V(it -> {
            TimesheetContract.TimesheetEditingInfo info = (TimesheetContract.TimesheetEditingInfo) it;
            return new EditMode(Intrinsics.areEqual(info.getMode(), TimesheetViewModel.DropTarget.TimeEntryBulk.INSTANCE), Intrinsics.areEqual(info.getMode(), TimesheetViewModel.DropTarget.TimeEntrySingle.INSTANCE), info.getMode() instanceof TimesheetViewModel.DropTarget.DraftSummary, false, 8, null);
        });
        Intrinsics.checkNotNullExpressionValue(editModes, "map(...)");
        // Edit-timesheet clicks and week clicks are handled alike. They are dropped while any edit
        // mode is active. The remaining clicks go to editTimesheetIds when canEdit is true and to
        // viewTimesheetIds when it is false.
        P5.l_2 openClicks = P5.l_2.X(input.getEditTimesheetClicked(), weekViewModel.getOutput().getWeekClicked());
        Intrinsics.checkNotNullExpressionValue(openClicks, "merge(...)");
        P5.l_2 opens = d6.c_2.a(openClicks, editModes).G(it -> !((EditMode) ((Pair) it).component2()).isEditMode()).V(it -> Unit.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(opens, "map(...)");
        P5.l_2 editTimesheetIds = d6.c_2.b(opens, timesheets, canEdit).G(it -> (Boolean) ((Triple) it).getThird()).V(it -> ((Timesheet) ((Triple) it).getSecond()).getTimesheetid());
        Intrinsics.checkNotNullExpressionValue(editTimesheetIds, "map(...)");
        P5.l_2 viewTimesheetIds = d6.c_2.b(opens, timesheets, canEdit).G(it -> !(Boolean) ((Triple) it).getThird()).V(it -> ((Timesheet) ((Triple) it).getSecond()).getTimesheetid());
        Intrinsics.checkNotNullExpressionValue(viewTimesheetIds, "map(...)");
        // A history click yields the id of the timesheet it is paired with.
        P5.l_2 detailTimesheetIds = d6.c_2.a(input.getHistoryButtonClicked(), timesheets).V(it -> ((Timesheet) ((Pair) it).component2()).getTimesheetid());
        Intrinsics.checkNotNullExpressionValue(detailTimesheetIds, "map(...)");
        // Choosing select-and-reject does not produce a rejection value. Instead it starts a bulk
        // Reject operation in stateHolder.
        Q5.b_2 rejectSubscription = input.getRejectionTypeSelected().G(type -> RejectMode.SELECT_AND_REJECT == type).V(type -> Unit.INSTANCE).m0(new S5.e_2() {
            public final void invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                TimesheetEditViewModel.this.stateHolder.getInput().getStartBulkOperation().h(TimesheetContract.ApprovalAction.Reject);
            }

            @Override
            public void a(Object o1) {
                invoke((Unit) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(rejectSubscription, "subscribe(...)");
        Z5.Q_2.b(rejectSubscription, getDisposables());
        // Choosing reject-timesheet rejects the whole timesheet at the current selectedIndex.
        P5.l_2 timesheetRejections = input.getRejectionTypeSelected().G(type -> RejectMode.REJECT_TIMESHEET == type).V(new S5.j_2() {
            public final TimesheetRejection.RejectTimesheet invoke(RejectMode it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new TimesheetRejection.RejectTimesheet(TimesheetEditViewModel.this.getSelectedIndex());
            }

            @Override
            public Object apply(Object o1) {
                return invoke((RejectMode) o1);
            }
        });
        Intrinsics.checkNotNullExpressionValue(timesheetRejections, "map(...)");
        // A line reject click counts the selectable and the selected entries across all cards.
        // Equal counts reject the whole timesheet; otherwise the selected local ids are rejected
        // one by one. For example, 4 selectable and 4 selected gives RejectTimesheet, while 4
        // selectable and 1 selected gives RejectTimeEntries with that one id. Only the counts are
        // compared, not the ids.
        P5.l_2 rejections = P5.l_2.Y(timesheetRejections, d6.c_2.a(input.getLineRejectButtonClicked(), getTimeCards()).V(new S5.j_2() {
            public final TimesheetRejection invoke(Pair pair) {
                Intrinsics.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
                Iterable cards = (List) pair.component2();
                Intrinsics.checkNotNull(cards);
                ArrayList entries = new ArrayList<>();
                for (TimeCardViewModel card : (Iterable<TimeCardViewModel>) cards) {
                    Iterable rows = card.getTimeRowViewModels();
                    ArrayList cardEntries = new ArrayList<>();
                    for (TimeRowViewModel row : (Iterable<TimeRowViewModel>) rows) {
                        CollectionsKt.addAll(cardEntries, row.getTimeEntryViewModels());
                    }
                    CollectionsKt.addAll(entries, cardEntries);
                }
                ArrayList selectableEntries = new ArrayList<>();
                Iterator iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if (((TimeEntryViewModel) next).isSelectable()) {
                        selectableEntries.add(next);
                    }
                }
                ArrayList selectableIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectableEntries, 10));
                Iterator selectableIterator = selectableEntries.iterator();
                while (selectableIterator.hasNext()) {
                    selectableIds.add(((TimeEntryViewModel) selectableIterator.next()).getTimeEntry().getLocalId());
                }
                ArrayList selectedEntries = new ArrayList<>();
                Iterator iterator2 = entries.iterator();
                while (iterator2.hasNext()) {
                    Object next = iterator2.next();
                    if (((TimeEntryViewModel) next).isSelected()) {
                        selectedEntries.add(next);
                    }
                }
                ArrayList selectedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedEntries, 10));
                Iterator selectedIterator = selectedEntries.iterator();
                while (selectedIterator.hasNext()) {
                    selectedIds.add(((TimeEntryViewModel) selectedIterator.next()).getTimeEntry().getLocalId());
                }
                return selectableIds.size() == selectedIds.size() ? new TimesheetRejection.RejectTimesheet(TimesheetEditViewModel.this.getSelectedIndex()) : new TimesheetRejection.RejectTimeEntries(TimesheetEditViewModel.this.getSelectedIndex(), selectedIds);
            }

            @Override
            public Object apply(Object o1) {
                return invoke((Pair) o1);
            }
        }), input.getRejectButtonClicked().b0(schedulers.getInstance().io()).V(new S5.j_2() {
            public final TimesheetRejection invoke(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The plain reject button asks the user for a rejection type when task rejection
                // permission is editable. Otherwise it rejects the whole timesheet.
                return TimesheetEditViewModel.this.getReadFlagsUseCase().isEditable(PermissionFlag.ta_allow_task_rejection) ? TimesheetRejection.RejectionTypeSelection.INSTANCE : new TimesheetRejection.RejectTimesheet(TimesheetEditViewModel.this.getSelectedIndex());
            }

            @Override
            public Object apply(Object o1) {
                return invoke((Unit) o1);
            }
        }));
        Intrinsics.checkNotNullExpressionValue(rejections, "merge(...)");
        // Previous and next are enabled only for a positive id outside bulk mode. A null id fails
        // checkNotNull.
        P5.l_2 previousEnabled = d6.c_2.a(editModes, previousIds).V(it -> {
            Pair pair = (Pair) it;
            EditMode mode = (EditMode) pair.component1();
            Integer previousId = (Integer) pair.component2();
            Intrinsics.checkNotNull(previousId);
            return previousId.intValue() > 0 && !mode.isBulkMode();
        });
        Intrinsics.checkNotNullExpressionValue(previousEnabled, "map(...)");
        P5.l_2 nextEnabled = d6.c_2.a(editModes, nextIds).V(it -> {
            Pair pair = (Pair) it;
            EditMode mode = (EditMode) pair.component1();
            Integer nextId = (Integer) pair.component2();
            Intrinsics.checkNotNull(nextId);
            return nextId.intValue() > 0 && !mode.isBulkMode();
        });
        Intrinsics.checkNotNullExpressionValue(nextEnabled, "map(...)");
        // The rejection warning is shown a limited number of times, counted in preferences.
        P5.l_2 rejectWarnings = statuses.b0(schedulers.getInstance().io()).G(it -> it == StatusFlag.Await && TimesheetEditViewModel.this.getReadFlagsUseCase().isEditable(PermissionFlag.ta_allow_task_rejection)).V(it -> {
            // Only Await statuses with task rejection permission reach this step. The count stored
            // under the hint key starts at 0. The warning is produced only while that count is
            // below the hint version, and each time it is produced the stored count goes up by
            // one. With version 2, the warning appears for the first two qualifying statuses and
            // never after that.
            FeatureDiscovery hint = FeatureDiscovery.TimesheetReject;
            return new Pair(hint, TimesheetEditViewModel.this.getSharedPreferencesUseCase().getInt(hint.getKey(), 0));
        }).G(it -> ((Number) ((Pair) it).getSecond()).intValue() < ((FeatureDiscovery) ((Pair) it).getFirst()).getVersion()).x().V(it -> {
            Pair pair = (Pair) it;
            TimesheetEditViewModel.this.getSharedPreferencesUseCase().putInt(((FeatureDiscovery) pair.getFirst()).getKey(), ((Number) pair.getSecond()).intValue() + 1);
            return TimesheetEditViewModel.this.getResourceStringUseCase().escapeValue("timesheetcard_list_select_and_reject_time_entries");
        }).b0(schedulers.getInstance().main());
        Intrinsics.checkNotNullExpressionValue(rejectWarnings, "observeOn(...)");

        // The same connectivity source feeds both the action bar state and the offline flag.
        P5.l_2 connectivity = getNetworkUseCase().observeConnectivity();

        P5.l_2 editingInfo = this.stateHolder.getOutput().getEditingInfo();
        // weekSelected is true when stateHolder has entries for editing, and noTimeCards is true
        // when its card list is empty. EditingFlagsFactory combines both with the editing info,
        // canEdit and connectivity.
        P5.l_2 weekSelected = this.stateHolder.getOutput().getTimeEntriesForEditing().V(it -> !((List) it).isEmpty());
        P5.l_2 noTimeCards = this.stateHolder.getOutput().getTimeCardViewModels().V(it -> ((List) it).isEmpty());
        EditingFlagsFactory factory = EditingFlagsFactory.INSTANCE;
        P5.l_2 actionBarStates = P5.l_2.m(editingInfo, weekSelected, noTimeCards, canEdit, connectivity,
                (info, selected, empty, editable, online) -> factory.create((TimesheetContract.TimesheetEditingInfo) info, (Boolean) selected, (Boolean) empty, (Boolean) editable, (Boolean) online)).x();
        Intrinsics.checkNotNullExpressionValue(actionBarStates, "distinctUntilChanged(...)");

        P5.l_2 observable = header.b0(schedulers.getInstance().main());
        P5.l_2 observable2 = totals.b0(schedulers.getInstance().main());
        P5.l_2 observable3 = hourLimits.b0(schedulers.getInstance().main());
        P5.l_2 observable4 = progressBarActions.b0(schedulers.getInstance().main());
        TimesheetViewModel timesheetViewModel = this.stateHolder;
        P5.l_2 observable5 = previousEnabled.b0(schedulers.getInstance().main());
        P5.l_2 observable6 = nextEnabled.b0(schedulers.getInstance().main());
        P5.l_2 observable7 = previousClicks.b0(schedulers.getInstance().main());
        P5.l_2 observable8 = nextClicks.b0(schedulers.getInstance().main());
        P5.l_2 observable9 = submits.b0(schedulers.getInstance().main());
        P5.l_2 observable10 = canSubmit.b0(schedulers.getInstance().main());
        P5.l_2 observable11 = canEdit.b0(schedulers.getInstance().main());
        P5.l_2 observable12 = editTimesheetIds.b0(schedulers.getInstance().main());
        P5.l_2 observable13 = viewTimesheetIds.b0(schedulers.getInstance().main());
        P5.l_2 observable14 = detailTimesheetIds.b0(schedulers.getInstance().main());
        P5.l_2 observable15 = rejections.b0(schedulers.getInstance().main());
        P5.l_2 observable16 = rejectWarnings.b0(schedulers.getInstance().main());

        P5.l_2 filterStatuses = states.V(it -> ((State) it).getFilterStatus());

        // offline is the negated connectivity reading.
        P5.l_2 offline = connectivity.V(it -> !(Boolean) it).b0(schedulers.getInstance().main());

        // The argument order must match the TimesheetViewOutput constructor. Note that rejections
        // come before submits here.
        return new TimesheetViewOutput(
                observable,
                observable2, observable3, observable4, timesheetViewModel, weekViewModel, pageStateHolder, observable5,
                observable6, observable7, observable8, observable15, observable9, observable10,
                observable11, observable12, observable13, observable14, filterStatuses, observable16,
                offline,
                actionBarStates.b0(schedulers.getInstance().main()));
    }

    /**
     * Stored and returned only; nothing in this class reads it otherwise.
     */
    public Integer getAnchorId() {
        return this.anchorId;
    }

    public final TimesheetViewInput getInput() {
        return this.editMode;
    }

    /**
     * Throws UninitializedPropertyAccessException when the field is null, so the trailing return
     * null is never reached. The other use-case getters below follow the same pattern.
     */
    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding networkUseCase = this.networkUseCase;
        if (networkUseCase != null) {
            return networkUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public final TimesheetViewOutput getOutput() {
        return this.state;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus readFlagsUseCase = this.readFlagsUseCase;
        if (readFlagsUseCase != null) {
            return readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer resourceStringUseCase = this.resourceStringUseCase;
        if (resourceStringUseCase != null) {
            return resourceStringUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("resourceStringUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore sharedPreferencesUseCase = this.sharedPreferencesUseCase;
        if (sharedPreferencesUseCase != null) {
            return sharedPreferencesUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticDataUseCase = this.staticDataUseCase;
        if (staticDataUseCase != null) {
            return staticDataUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    /**
     * Protected, so a subclass can supply other cards. createOutput reads it for the qualifying
     * entry, the first dates and line rejections.
     */
    protected P5.l_2 getTimeCards() {
        return this.stateHolder.getOutput().getTimeCardViewModels();
    }

    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler timesheetTitlesUseCase = this.timesheetTitlesUseCase;
        if (timesheetTitlesUseCase != null) {
            return timesheetTitlesUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetTitlesUseCase");
        return null;
    }

    public final TimesheetRepository getTimesheetUseCase() {
        TimesheetRepository timesheetUseCase = this.timesheetUseCase;
        if (timesheetUseCase != null) {
            return timesheetUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetUseCase");
        return null;
    }

    public final FieldValueProvider getTotalUseCase() {
        FieldValueProvider totalUseCase = this.totalUseCase;
        if (totalUseCase != null) {
            return totalUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("totalUseCase");
        return null;
    }

    /**
     * Asks the status use case whether a timesheet entity in this status may be edited.
     */
    private final boolean canEdit(StatusFlag status) {
        return getReadFlagsUseCase().canEditEntity(status, EntityType.timeSheet);
    }

    /**
     * Stores the new index before signalling, because reduce reads selectedIndex when it handles
     * the resulting Reload. It also resets both pending bounds to -1.
     */
    public void reload(int selectedIndex) {
        setSelectedIndex(selectedIndex);
        this.pendingStart = -1;
        this.pendingEnd = -1;
        this.editMode.getReload().h(Unit.INSTANCE);
    }

    public void setAnchorId(Integer anchorId) {
        this.anchorId = anchorId;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    private final State reduce(State current, Action action) {
        if (Intrinsics.areEqual(action, Action.Reload.INSTANCE)) {
            // If no timesheet exists at selectedIndex, the current State is returned unchanged. A
            // timesheet with a null status fails checkNotNull.
            Timesheet timesheet = getTimesheetUseCase().getTimesheet(getSelectedIndex());
            if (timesheet != null) {
                String status = timesheet.getStatus();
                Intrinsics.checkNotNull(status);
                StatusFlag statusFlag = StatusFlag.Companion.fromCode(status);
                boolean editable = canEdit(statusFlag);
                // Submittable only for Open or Rejected status; Await, for example, gives false.
                boolean submittable = statusFlag != StatusFlag.Open && statusFlag != StatusFlag.Rejected ? false : true;
                Pair progressBarActions = new Pair(getStaticDataUseCase().getCurrentUserName(), getStaticDataUseCase().getLastSyncStatus());
                // Both ids are counts from the repository for this timesheet id and status. Their
                // sign later enables or disables the previous and next buttons.
                int previousId = getTimesheetUseCase().countEntriesByType(timesheet.getTimesheetid(), statusFlag);
                int nextId = getTimesheetUseCase().countEntries(timesheet.getTimesheetid(), statusFlag);
                // Mask 128 defaults only the last field, so every successful reload hides the
                // offline message whatever the last connectivity reading was.
                return new State(timesheet, editable, submittable, nextId, previousId, statusFlag, progressBarActions, false, 128, null);
            }
        } else {
            // Only the two Action subclasses are handled; any other action throws
            // NoWhenBranchMatchedException.
            if (!(action instanceof Action.ConnectivityChange)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 127 keeps the first seven fields from current and replaces only the offline
            // flag with the negated online value. For example, online=false makes
            // noInternetMessageIsVisible true.
            return State.copy$default(current, null, false, false, 0, 0, null, null, !((Action.ConnectivityChange) action).getOnline(), 127, null);
        }
        return current;
    }

    @Override
    public void onCleared() {
        // The base view model is cleared first, then the nested stateHolder.
        super.onCleared();
        this.stateHolder.onCleared();
    }

    /**
     * The inputs reduce accepts. Subclasses call super(null), which reaches the private
     * constructor through the marker constructor.
     */
    abstract static class Action {

        private Action() {
        }

        public static final class ConnectivityChange extends Action {
            private final boolean online;

            public ConnectivityChange(boolean online) {
                super(null);
                this.online = online;
            }

            public final boolean getOnline() {
                return this.online;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Action.ConnectivityChange)) {
                    return false;
                }
                Action.ConnectivityChange change = (Action.ConnectivityChange) other;
                return this.online == change.online;
            }

            @Override
            public int hashCode() {
                // Returns 1 when online and 0 when offline, which agrees with equals comparing
                // only that flag.
                boolean online = this.online;
                if (online) {
                    return 1;
                }
                return online ? 1 : 0;
            }

            @Override
            public String toString() {
                return "NetworkConnectivityChange(online=" + this.online + ")";
            }
        }

        public static final class Reload extends Action {
            /**
             * Shared singleton. equals accepts any Reload and hashCode is constant, so reduce's
             * areEqual check matches any Reload.
             */
            public static final Action.Reload INSTANCE = new Action.Reload();

            private Reload() {
                super(null);
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Action.Reload)) {
                    return false;
                }
                Action.Reload reload = (Action.Reload) other;
                return true;
            }

            @Override
            public int hashCode() {
                return 30145739;
            }

            @Override
            public String toString() {
                return "Reload";
            }
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Describes stateHolder's current editing mode; only isBulkMode and isEditMode are read in
     * this class.
     */
    static final class EditMode {
        private final boolean bulkMode;
        private final boolean singleMode;
        private final boolean draftSummaryMode;
        private final boolean editMode;

        public EditMode(boolean bulkMode, boolean singleMode, boolean draftSummaryMode, boolean editMode, int mask, DefaultConstructorMarker marker) {
            // Bit 8 of the mask derives editMode instead of using the argument. For example,
            // (false, true, false, mask 8) gives editMode true.
            this(bulkMode, singleMode, draftSummaryMode, (mask & 8) != 0 ? (bulkMode || singleMode || draftSummaryMode) : editMode);
        }

        public EditMode(boolean isBulkMode, boolean isSingleMode, boolean isDraftSummaryMode, boolean isEditMode) {
            this.bulkMode = isBulkMode;
            this.singleMode = isSingleMode;
            this.draftSummaryMode = isDraftSummaryMode;
            this.editMode = isEditMode;
        }

        public final boolean isBulkMode() {
            return this.bulkMode;
        }

        public final boolean isEditMode() {
            return this.editMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditMode)) {
                return false;
            }
            EditMode mode = (EditMode) other;
            if (this.bulkMode != mode.bulkMode) {
                return false;
            }
            if (this.singleMode != mode.singleMode) {
                return false;
            }
            if (this.draftSummaryMode != mode.draftSummaryMode) {
                return false;
            }
            return this.editMode == mode.editMode;
        }

        @Override
        public int hashCode() {
            // Standard 31-based combination of the four flags in order. For example, bulk alone
            // true gives 1×31×31×31 = 29791.
            int result = (this.bulkMode ? 1 : 0) * 31;
            result = (result + (this.singleMode ? 1 : 0)) * 31;
            result = (result + (this.draftSummaryMode ? 1 : 0)) * 31;
            return result + (this.editMode ? 1 : 0);
        }

        @Override
        public String toString() {
            return "EditMode(isBulkMode=" + this.bulkMode + ", isSingleMode=" + this.singleMode + ", isDraftSummaryMode=" + this.draftSummaryMode + ", isEditMode=" + this.editMode + ")";
        }
    }

    /**
     * Immutable reducer state. timesheet, filterStatus and progressBarActions must be non-null,
     * and the constructor and copy both check them.
     */
    static final class State {
        private final Timesheet timesheet;
        private final boolean canEdit;
        private final boolean canSubmit;
        private final int nextId;
        private final int previousId;
        private final StatusFlag filterStatus;
        private final Pair progressBarActions;
        private final boolean noInternetMessageIsVisible;

        public State(Timesheet timesheet, boolean canEdit, boolean canSubmit, int nextId, int previousId, StatusFlag filterStatus, Pair progressBarActions, boolean noInternetMessageIsVisible) {
            Intrinsics.checkNotNullParameter(timesheet, "timesheet");
            Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
            Intrinsics.checkNotNullParameter(progressBarActions, "progressBarActions");
            this.timesheet = timesheet;
            this.canEdit = canEdit;
            this.canSubmit = canSubmit;
            this.nextId = nextId;
            this.previousId = previousId;
            this.filterStatus = filterStatus;
            this.progressBarActions = progressBarActions;
            this.noInternetMessageIsVisible = noInternetMessageIsVisible;
        }

        public State(Timesheet timesheet, boolean canEdit, boolean canSubmit, int nextId, int previousId, StatusFlag filterStatus, Pair progressBarActions, boolean noInternetMessageIsVisible, int mask, DefaultConstructorMarker marker) {
            // Mask bits 1, 2, 4, 8, 16, 32, 64 and 128 map to the eight fields in order, and a set
            // bit replaces that argument with its default. Bit 128 is tested the other way round
            // in the code, but with the same effect.
            this((mask & 1) != 0 ? new Timesheet() : timesheet, (mask & 2) != 0 ? false : canEdit, (mask & 4) != 0 ? false : canSubmit, (mask & 8) != 0 ? 0 : nextId, (mask & 16) != 0 ? 0 : previousId, (mask & 32) != 0 ? StatusFlag.None : filterStatus, (mask & 64) != 0 ? new Pair("", "") : progressBarActions, (mask & 128) == 0 ? noInternetMessageIsVisible : false);
        }

        public static State copy$default(State state, Timesheet timesheet, boolean canEdit, boolean canSubmit, int nextId, int previousId, StatusFlag filterStatus, Pair progressBarActions, boolean noInternetMessageIsVisible, int mask, Object unused) {

            // Here a set bit keeps the existing field and a clear bit takes the argument, the
            // reverse of the masked constructor, where a set bit means the default.
            return state.copy((mask & 1) != 0 ? state.timesheet : timesheet, (mask & 2) != 0 ? state.canEdit : canEdit, (mask & 4) != 0 ? state.canSubmit : canSubmit, (mask & 8) != 0 ? state.nextId : nextId, (mask & 16) != 0 ? state.previousId : previousId, (mask & 32) != 0 ? state.filterStatus : filterStatus, (mask & 64) != 0 ? state.progressBarActions : progressBarActions, (mask & 128) != 0 ? state.noInternetMessageIsVisible : noInternetMessageIsVisible);

        }

        public final State copy(Timesheet timesheet, boolean canEdit, boolean canSubmit, int nextId, int previousId, StatusFlag filterStatus, Pair progressBarActions, boolean noInternetMessageIsVisible) {
            Intrinsics.checkNotNullParameter(timesheet, "timesheet");
            Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
            Intrinsics.checkNotNullParameter(progressBarActions, "progressBarActions");
            return new State(timesheet, canEdit, canSubmit, nextId, previousId, filterStatus, progressBarActions, noInternetMessageIsVisible);
        }

        public final boolean getCanEdit() {
            return this.canEdit;
        }

        public final boolean getCanSubmit() {
            return this.canSubmit;
        }

        public final StatusFlag getFilterStatus() {
            return this.filterStatus;
        }

        @Override
        public boolean equals(Object other) {
            // Two States are equal only when all eight fields match, comparing the timesheet and
            // the pair with areEqual.
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            if (!Intrinsics.areEqual(this.timesheet, state.timesheet)) {
                return false;
            }
            if (this.canEdit != state.canEdit) {
                return false;
            }
            if (this.canSubmit != state.canSubmit) {
                return false;
            }
            if (this.nextId != state.nextId) {
                return false;
            }
            if (this.previousId != state.previousId) {
                return false;
            }
            if (this.filterStatus != state.filterStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.progressBarActions, state.progressBarActions)) {
                return false;
            }
            return this.noInternetMessageIsVisible == state.noInternetMessageIsVisible;
        }

        public final int getNextId() {
            return this.nextId;
        }

        public final int getPreviousId() {
            return this.previousId;
        }

        public final Pair getProgressBarActions() {
            return this.progressBarActions;
        }

        @Override
        public int hashCode() {
            boolean canEdit = this.canEdit;
            int one = 1;
            // 31-based combination of all eight fields. The final term is 1 when the offline
            // message is visible and 0 otherwise.
            int hashCode = ((this.timesheet.hashCode() * 31) + (canEdit ? 1 : 0)) * 31;
            boolean canSubmit = this.canSubmit;
            int result = (((((((((hashCode + (canSubmit ? 1 : 0)) * 31) + Integer.hashCode(this.nextId)) * 31) + Integer.hashCode(this.previousId)) * 31) + this.filterStatus.hashCode()) * 31) + this.progressBarActions.hashCode()) * 31;
            boolean noInternet = this.noInternetMessageIsVisible;
            if (!noInternet) {
                one = noInternet ? 1 : 0;
            }
            return result + one;
        }

        public final Timesheet getTimesheet() {
            return this.timesheet;
        }

        @Override
        public String toString() {
            Timesheet timesheet = this.timesheet;
            boolean canEdit = this.canEdit;
            boolean canSubmit = this.canSubmit;
            int nextId = this.nextId;
            int previousId = this.previousId;
            StatusFlag filterStatus = this.filterStatus;
            Pair progressBarActions = this.progressBarActions;
            boolean noInternetMessageIsVisible = this.noInternetMessageIsVisible;
            return "State(timesheet=" + timesheet + ", canEdit=" + canEdit + ", canSubmit=" + canSubmit + ", nextId=" + nextId + ", previousId=" + previousId + ", filterStatus=" + filterStatus + ", progressBarActions=" + progressBarActions + ", noInternetMessageIsVisible=" + noInternetMessageIsVisible + ")";
        }
    }
}
