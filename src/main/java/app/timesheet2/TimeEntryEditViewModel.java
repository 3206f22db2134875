/*
 * Drives the time entry editor through three form view models (time, details, note) that share one
 * TimeEntryForm and one attachment list, plus a time view model. Input subjects and form signals
 * are merged into Action objects, reduced on a background scheduler by reduceState into a
 * TimeEntryEditState with one-time commands, and observed on the main scheduler. After each action
 * reduceState asks findTabToOpen for a tab and adds an OpenWithTab command once status, drop draft
 * id and all three section flags are known. Tab states live in a mutable EnumMap that two
 * subscriptions update, and all streams are gathered into one Output.
 */
package app.timesheet2;

import com.oracle.openair.mobile.FormName;

import java.util.EnumMap;
import java.util.List;

import app.envelope2.AttachmentListViewModel;
import app.history2.BaseViewModel;
import app.history2.ItemState;
import app.model.AttachmentEntityType;
import app.model2.StatusFlag;
import app.scheduling.DependencyHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import io.reactivex.rxjava3.kotlin.Observables;
import io.reactivex.rxjava3.kotlin.ObservablesKt;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEntryEditViewModel extends BaseViewModel {

    /**
     * Every bit of mask 127 is set, so each of the seven subjects is created fresh, and
     * dropDraftId starts with the value 0.
     */
    private Input input = new Input(null, null, null, null, null, null, null, 127, null);
    /**
     * Built last in the constructor from the streams wired there.
     */
    private Output output;
    /**
     * Field initializers run before the constructor body, so the form exists by the time the three
     * form view models are built around it.
     */
    private final TimeEntryForm stateHolder = createForm();
    /**
     * One attachment list shared by all three form view models.
     */
    private final AttachmentListViewModel attachmentListViewModel;

    public final Input getInput() {
        return this.input;
    }

    public final Output getOutput() {
        return this.output;
    }

    public final TimeEntryFormViewModel getDetailFormViewModel() {
        return this.detailFormViewModel;
    }

    public final TimeEntryFormViewModel getNoteFormViewModel() {
        return this.noteFormViewModel;
    }

    /**
     * All three form view models wrap the same stateHolder form and differ only in their section
     * label, TIME, DETAIL or NOTE.
     */
    private final TimeEntryFormViewModel timeFormViewModel;
    private TimeEntryFormViewModel detailFormViewModel;
    private TimeEntryFormViewModel noteFormViewModel;
    /**
     * Tab states for the tab strip; two subscriptions change them, and each TimeEntryTabsViewModel
     * sent out is built over this map.
     */
    private final EnumMap<TimeEntryTab, ItemState> sectionStates;

    public TimeEntryEditViewModel() {
        TimeEntryEditTimeViewModel timeViewModel = new TimeEntryEditTimeViewModel(false, 1, null);
        AttachmentEntityType entityType = AttachmentEntityType.None;
        attachmentListViewModel = new AttachmentListViewModel(0, entityType, "", null, false, 24, null);
        FormName timeEntry = FormName.timeEntry;
        TimeEntryForm form = this.stateHolder;
        AttachmentListViewModel attachments = attachmentListViewModel;
        // The form view models must exist before buildActions runs, because it reads their
        // section-empty and field-state streams.
        timeFormViewModel = new TimeEntryFormViewModel("TIME", form, attachments, timeEntry, false, null, 0, false, false, 496, null);
        detailFormViewModel = new TimeEntryFormViewModel("DETAIL", form, attachments, timeEntry, false, null, 0, false, false, 496, null);
        noteFormViewModel = new TimeEntryFormViewModel("NOTE", form, attachments, timeEntry, false, null, 0, false, false, 496, null);
        // Seed state: no tab, not read-only, note treated as empty; status, drop draft id and the
        // three section flags stay null until their actions arrive.
        TimeEntryEditState initialState = new TimeEntryEditState(null, false, null, null, true, null, null, null);
        List noCommands = CollectionsKt.emptyList();
        TransformResult initialResult = new TransformResult(initialState, noCommands);
        // Init goes first so the reduction starts before any input arrives; reduceState returns
        // the state unchanged for it.
        Observable actions = buildActions(input).startWithItem(Action.Init.INSTANCE);
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        // scan calls reduceState for each action in arrival order with the previous state; skip(1)
        // then drops the seed that scan emits first, and share lets every branch below reuse one
        // reduction.
        Observable results = actions.observeOn(schedulers.getInstance().background()).scan(initialResult, new BiFunction<TransformResult, Action, TransformResult>() {
            @Override
            public TransformResult apply(TransformResult previous, Action action) {
                return TimeEntryEditViewModel.access$reduceWith(TimeEntryEditViewModel.this, previous.getState(), action);
            }
        }).observeOn(schedulers.getInstance().main()).skip(1L).share();
        // replay(1).autoConnect keeps the latest state for late subscribers and starts once the
        // first one subscribes.
        Observable state = results.map(StateSelector.INSTANCE).share().replay(1).autoConnect();
        // Each result carries only the commands made by its own action, not a running list.
        Observable commands = results.map(SelectedTabItemsMapper.INSTANCE).share();
        // Of each result's commands only the first OpenWithTab is kept, and results without one
        // produce nothing.
        Observable openWithTabLists = commands.map(OpenWithTabFilter.INSTANCE);
        Observable openWithTabCommands = openWithTabLists.filter(NonEmptyListFilter.INSTANCE).map(FirstItemMapper.INSTANCE);
        Observable openWithTab = openWithTabCommands.map(TabFromOpenCommandMapper.INSTANCE);
        // Assigned before the subscriptions below, which read the map through
        // access$getSectionStates as soon as their sources emit.
        sectionStates = createSectionStates();
        Observable timeEntriesToEdit = input.getTimeEntriesToEdit();
        // Only the first section of the time form is read. The list is empty until the form is
        // loaded; those emissions are skipped, as CollectionsKt.first would throw on them.
        Observable firstTimeSection = timeFormViewModel.getOutput().getSections().filter(NonEmptyListFilter.INSTANCE).map(FirstTimeEntryMapper.INSTANCE).share();
        // Refresh events fire on each new time section and each selected tab other than Time;
        // combineLatest emits only after both sources have emitted once.
        bind(Observables.INSTANCE.combineLatest(firstTimeSection, input.getTabSelected()).filter(ReadOnlyFilter.INSTANCE).map(EditingModeMapper.INSTANCE), timeViewModel.getEvents());
        // Each batch of entries to edit becomes an ApplyWaitingValues event once the next time
        // value of the form arrives.
        bind(applyWaitingValues(firstTimeSection, timeEntriesToEdit), timeViewModel.getEvents());
        // The read-only input also goes to the form below and to the reducer as a ReadOnly action.
        bind(input.getReadOnly().map(ReadOnlyMapper.INSTANCE), timeViewModel.getEvents());
        // The submit-enabled flag drives forced error messages and the three error outputs.
        Observable submitEnabled = input.getEditingInfo().map(TabsVisibilityMapper.INSTANCE);
        bind(input.getReadOnly(), this.stateHolder.getInput().getReadOnlyMode());
        // The form is reset with the entries being edited (setWaitingValues, which nothing reads,
        // left it empty), so its TIME section carries their time and takes the picked values.
        bind(timeEntriesToEdit.map(entries -> TimeEntryEditDataMapper.timeEntries((List) entries)), this.stateHolder.getInput().getResetForm());
        // The form shows its error messages whenever editing info reports that submitting is
        // enabled.
        bind(submitEnabled, this.stateHolder.getInput().getForceShowErrorMessages());
        // Values the user picks in the time view model become field values, which are set on the
        // form further down.
        Observable selectedMinutes = timeViewModel.getEffects().ofType(TimeEntryEditTimeViewModel.Effect.UserValueSelected.class).map(TimeEntryTimeEventMapper.INSTANCE).map(TimeEntryTimeValueItemsMapper.INSTANCE);
        // A BehaviorSubject, so a late subscriber gets the latest tab states at once.
        final BehaviorSubject tabsViewModel = BehaviorSubject.create();
        // The Details tab is hidden while its section is empty and enabled otherwise;
        // distinctUntilChanged passes only changes.
        Disposable detailSubscription = detailFormViewModel.getSectionEmpty().distinctUntilChanged().subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean isEmpty) {
                if (isEmpty) {
                    TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this).put(TimeEntryTab.Details, ItemState.HIDDEN);
                } else {
                    TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this).put(TimeEntryTab.Details, ItemState.ENABLED);
                }
                // Every change sends a new TimeEntryTabsViewModel over the map, which holds the
                // states of all three tabs.
                tabsViewModel.onNext(new TimeEntryTabsViewModel(TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this)));
            }
        });
        Z5.Q_2.addTo(detailSubscription, getDisposables());
        // The Time tab is DISABLED only for (true, HoursMinutesPicker), e.g. (false,
        // HoursMinutesPicker) enables it.
        Disposable timeSubscription = timeViewModel.getState().distinctUntilChanged().map(TimeEntryUiStateMapper.INSTANCE).subscribe(new Consumer<Pair>() {
            @Override
            public void accept(Pair pair) {
                // The first component is unboxed, so a null value throws here.
                boolean booleanValue = (Boolean) pair.component1();
                PickerType inputMode = (PickerType) pair.component2();
                if (booleanValue && inputMode == PickerType.HoursMinutesPicker) {
                    TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this).put(TimeEntryTab.Time, ItemState.DISABLED);
                } else {
                    TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this).put(TimeEntryTab.Time, ItemState.ENABLED);
                }
                tabsViewModel.onNext(new TimeEntryTabsViewModel(TimeEntryEditViewModel.access$getSectionStates(TimeEntryEditViewModel.this)));
            }
        });
        Z5.Q_2.addTo(timeSubscription, getDisposables());
        bind(selectedMinutes, this.stateHolder.getInput().getSetFormFieldValues());
        // The time view model's current value as a field list, which is empty when there is no
        // time value, is passed on only when it changes.
        Observable currentMinutes = timeViewModel.getState().map(TimeEntryListMapper.INSTANCE).distinctUntilChanged();
        bind(currentMinutes, this.stateHolder.getInput().additionalFields());
        Observables observables = Observables.INSTANCE;
        // Each error flag is true only while submitting is enabled and that form is not valid,
        // e.g. submit enabled and note form invalid give true; repeats are dropped.
        Observable noteHasError = observables.combineLatest(submitEnabled, noteFormViewModel.getOutput().isValid()).map(NoteHasErrorMapper.INSTANCE).distinctUntilChanged();
        Observable detailHasError = observables.combineLatest(submitEnabled, detailFormViewModel.getOutput().isValid()).map(DetailsHasErrorMapper.INSTANCE).distinctUntilChanged();
        Observable timeHasError = observables.combineLatest(submitEnabled, timeFormViewModel.getOutput().isValid()).map(TimeHasErrorMapper.INSTANCE).distinctUntilChanged();
        Observable updatedFields = this.stateHolder.getOutput().getFieldStates();
        // The switchToTab subject is exposed as the selectedTab output.
        PublishSubject switchToTab = input.getSwitchToTab();
        // The readOnly output follows the reduced state, so it changes through ReadOnly actions
        // rather than straight from the input.
        Observable readOnly = state.map(ReadOnlyStateMapper.INSTANCE);
        // The editingInfo subject is exposed as the editingMode output.
        BehaviorSubject editingInfo = input.getEditingInfo();
        // reduceState appends an OpenWithTab command after every action once the state is
        // complete, so without distinctUntilChanged the same tab would be emitted again and again.
        Observable distinctOpenWithTab = openWithTab.distinctUntilChanged();
        output = new Output(timeViewModel, detailFormViewModel, noteFormViewModel, updatedFields, switchToTab, readOnly, editingInfo, timeHasError, noteHasError, detailHasError, tabsViewModel, distinctOpenWithTab);
    }

    /**
     * Gives the anonymous consumers in the constructor access to the private map.
     */
    public static final EnumMap access$getSectionStates(TimeEntryEditViewModel $this) {
        return $this.sectionStates;
    }

    /**
     * Lets the scan function call the private reduceState; only the previous state is passed, and
     * the previous commands are dropped.
     */
    public static final TimeEntryEditViewModel.TransformResult access$reduceWith(TimeEntryEditViewModel $this, TimeEntryEditViewModel.TimeEntryEditState state, TimeEntryEditViewModel.Action action) {
        return $this.reduceState(state, action);
    }

    /**
     * Merges eight action sources in arrival order. Tab, filter status and section flags pass only
     * when they change, while drop draft id and read-only pass every value. The note form's field
     * states become IsValueEmpty(Note) only when notes emptiness changes.
     */
    private final Observable buildActions(Input input) {
        Observable actions = Observable.mergeArray(
                input.getTabSelected().distinctUntilChanged().map(TabSelectedMapper.INSTANCE),
                input.getFilterStatus().distinctUntilChanged().map(FilterStatusMapper.INSTANCE),
                input.getDropDraftId().map(DropDraftIdMapper.INSTANCE),
                timeFormViewModel.getSectionEmpty().distinctUntilChanged().map(TimeSectionEmptyMapper.INSTANCE),
                noteFormViewModel.getSectionEmpty().distinctUntilChanged().map(NoteSectionEmptyMapper.INSTANCE),
                detailFormViewModel.getSectionEmpty().distinctUntilChanged().map(DetailsSectionEmptyMapper.INSTANCE),
                noteFormViewModel.getOutput().getFieldStates().map(NotesAllReadyMapper.INSTANCE).distinctUntilChanged().map(NoteValueEmptyMapper.INSTANCE),
                input.getReadOnly().map(ReadOnlyActionMapper.INSTANCE));
        return actions;
    }

    // Each batch of entries to edit waits for the next time value of the time form.
    private final Observable applyWaitingValues(Observable firstTimeSection, Observable timeEntriesToEdit) {
        // A PublishSubject relays time values, so a waiting batch sees only values emitted after
        // it starts waiting, never an earlier one.
        PublishSubject timeValues = PublishSubject.create();
        // Subscribed here during construction, so time values reach the subject from this point on
        // whether or not a batch is waiting.
        firstTimeSection.map(TimeEntryFieldsMapper.INSTANCE).subscribe(timeValues);
        // flatMapSingle lets several batches wait at once; each takes the next time value, and
        // events come out in the order their Singles finish.
        Observable events = timeEntriesToEdit.flatMapSingle(new SaveTimeEntriesFunction(timeValues));
        return events;
    }

    /**
     * All three tabs start ENABLED; the constructor's subscriptions later switch Details to HIDDEN
     * and Time to DISABLED as needed.
     */
    private final EnumMap<TimeEntryTab, ItemState> createSectionStates() {
        EnumMap<TimeEntryTab, ItemState> map = new EnumMap<>(TimeEntryTab.class);
        ItemState enabled = ItemState.ENABLED;
        map.put(TimeEntryTab.Time, enabled);
        map.put(TimeEntryTab.Note, enabled);
        map.put(TimeEntryTab.Details, enabled);
        return map;
    }

    private final TimeEntryForm createForm() {
        return new TimeEntryForm();
    }

    private final TransformResult reduceState(TimeEntryEditState state, Action action) {
        // Each branch changes one field through copy$default, whose mask is 255 minus the bit of
        // that field; e.g. 254 replaces only selectedTab. TransformResult mask 2 turns null
        // commands into an empty list.
        TransformResult result;
        if (action instanceof Action.TabSelected) {
            result = new TransformResult(TimeEntryEditState.copy$default(state, ((Action.TabSelected) action).getTab(), false, null, null, false, null, null, null, 254, null),
                    CollectionsKt.emptyList());
        } else if (action instanceof Action.Init) {
            // Init keeps the state and adds no commands of its own.
            result = new TransformResult(state, CollectionsKt.emptyList());
        } else if (action instanceof Action.ReadOnly) {
            // Mask 253 clears bit 2, so only readOnly takes the new value.
            result = new TransformResult(TimeEntryEditState.copy$default(state, null, ((Action.ReadOnly) action).getReadOnly(), null, null, false, null, null, null, 253, null), null, 2,
                    null);
        } else if (action instanceof Action.IsValueEmpty) {
            Action.IsValueEmpty valueEmpty = (Action.IsValueEmpty) action;
            TimeEntryTab tab = valueEmpty.getType();
            // Only the Note tab's value emptiness is stored (mask 239 replaces isNoteEmpty); other
            // tabs leave the state unchanged.
            switch (tab) {
                case Note:
                    result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, null, null, valueEmpty.isEmpty(), null, null, null, 239, null), null, 2, null);
                    break;
                default:
                    result = new TransformResult(state, null, 2, null);
                    break;
            }
        } else if (action instanceof Action.IsSectionEmpty) {
            Action.IsSectionEmpty sectionEmpty = (Action.IsSectionEmpty) action;
            TimeEntryTab tab = sectionEmpty.getType();
            // Masks 191, 223 and 127 replace only isNoteSectionEmpty, isTimeSectionEmpty and
            // isDetailsSectionEmpty.
            switch (tab) {
                case Note:
                    result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, null, null, false, null, Boolean.valueOf(sectionEmpty.isEmpty()), null, 191,
                            null), null, 2, null);
                    break;
                case Time:
                    result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, null, null, false, Boolean.valueOf(sectionEmpty.isEmpty()), null, null, 223,
                            null), null, 2, null);
                    break;
                case Details:
                    result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, null, null, false, null, null, Boolean.valueOf(sectionEmpty.isEmpty()), 127,
                            null), null, 2, null);
                    break;
                default:
                    // Any tab value beyond these three throws.
                    throw new NoWhenBranchMatchedException();
            }
        } else if (action instanceof Action.SetDropDraftId) {
            // Mask 247 replaces only dropDraftId, which is boxed so that null can keep meaning not
            // yet known.
            result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, null, Integer.valueOf(((Action.SetDropDraftId) action).getId()), false, null, null, null, 247,
                    null), null, 2, null);
        } else {
            // Any Action subtype not handled above throws NoWhenBranchMatchedException, which
            // errors the reduction stream.
            if (!(action instanceof Action.SetFilterStatue)) {
                throw new NoWhenBranchMatchedException();
            }
            // Mask 251 replaces only status.
            result = new TransformResult(TimeEntryEditState.copy$default(state, null, false, ((Action.SetFilterStatue) action).getFilterStatus(), null, false, null, null, null, 251, null), null, 2,
                    null);
        }
        // The tab to open is worked out again from the new state after every action, not just the
        // first.
        StatusFlag status = result.getState().getStatus();
        Boolean isTimeSectionEmpty = result.getState().isTimeSectionEmpty();
        Boolean isNoteSectionEmpty = result.getState().isNoteSectionEmpty();
        Boolean isDetailsSectionEmpty = result.getState().isDetailsSectionEmpty();
        TimeEntryTab tabToOpen = findTabToOpen(status, result.getState().isNoteEmpty(), isTimeSectionEmpty, isNoteSectionEmpty, isDetailsSectionEmpty, result.getState().getDropDraftId());
        // Mask 1 keeps the state. A found tab is appended to this action's commands, e.g. []
        // becomes [OpenWithTab(Time)].
        return TransformResult.copy$default(result, null, tabToOpen == null ? result.getOneTimeCommands() : CollectionsKt.plus(result.getOneTimeCommands(), CollectionsKt.listOf(new Navigation.OpenWithTab(tabToOpen))), 1, null);
    }

    @Override
    public void onCleared() {
        // The shared form is cleared after the base class's own clean-up.
        super.onCleared();
        stateHolder.onCleared();
    }

    // Tab the editor opens on; null until every part of the state is known.
    public final TimeEntryTab findTabToOpen(StatusFlag status, boolean isNoteEmpty, Boolean isTimeSectionEmpty, Boolean isNoteSectionEmpty, Boolean isDetailsSectionEmpty, Integer dropDraftId) {
        // Any of the five boxed inputs still null leads straight to the null at the end.
        if (status != null && isTimeSectionEmpty != null && isNoteSectionEmpty != null && isDetailsSectionEmpty != null && dropDraftId != null) {
            // A positive drop draft id opens the first non-empty section among Details and then
            // Note, falling back to Time; e.g. id 3, details empty, note not empty gives Note.
            if (dropDraftId.intValue() > 0) {
                return !isDetailsSectionEmpty.booleanValue() ? TimeEntryTab.Details : !isNoteSectionEmpty.booleanValue() ? TimeEntryTab.Note : TimeEntryTab.Time;
            }
            // With no positive id, a status other than Open or Rejected plus a non-empty time
            // section opens Note when both the note section and note value are non-empty, else
            // Details.
            if (status != StatusFlag.Open && status != StatusFlag.Rejected && !isTimeSectionEmpty) {
                return !isNoteSectionEmpty.booleanValue() && !isNoteEmpty ? TimeEntryTab.Note : TimeEntryTab.Details;
            }
            // Reached for Open or Rejected status, or for an empty time section, e.g. drop draft
            // id 0 with status Open gives Time.
            return TimeEntryTab.Time;
        }
        return null;
    }

    /**
     * Base of the reducer's inputs; its private constructor is reachable only through the marker
     * constructor, which the nested subtypes call.
     */
    public static abstract class Action {
        private Action() {
        }

        public Action(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Singleton whose equals treats any Init as equal.
         */
        public static final class Init extends TimeEntryEditViewModel.Action {
            public static final TimeEntryEditViewModel.Action.Init INSTANCE = new TimeEntryEditViewModel.Action.Init();

            @Override
            public boolean equals(Object other) {
                return this == other ? true : (other instanceof TimeEntryEditViewModel.Action.Init);
            }

            @Override
            public int hashCode() {
                return 75337354;
            }

            @Override
            public java.lang.String toString() {
                return "Init";
            }

            private Init() {
                super((DefaultConstructorMarker) null);
            }
        }

        /**
         * Section emptiness report for one tab, with value equality on the flag and the tab.
         */
        public static final class IsSectionEmpty extends TimeEntryEditViewModel.Action {
            private final boolean isEmpty;
            private final TimeEntryTab type;

            public IsSectionEmpty(boolean isEmpty, TimeEntryTab type) {
                super((DefaultConstructorMarker) null);
                this.isEmpty = isEmpty;
                this.type = type;
            }

            public final TimeEntryTab getType() {
                return this.type;
            }

            public final boolean isEmpty() {
                return this.isEmpty;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.IsSectionEmpty) {
                        TimeEntryEditViewModel.Action.IsSectionEmpty that = (TimeEntryEditViewModel.Action.IsSectionEmpty) other;
                        if (this.isEmpty == that.isEmpty && this.type == that.type) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                int result = this.isEmpty ? 1 : 0;
                // The flag counts as 0 or 1 and is combined with the tab's hash by 31; a null tab
                // throws here.
                return result * 31 + this.type.hashCode();
            }

            @Override
            public java.lang.String toString() {
                return "IsSectionEmpty(isEmpty=" + this.isEmpty + ", type=" + this.type + ')';
            }
        }

        /**
         * Value emptiness report for one tab; reduceState stores it only for Note.
         */
        public static final class IsValueEmpty extends TimeEntryEditViewModel.Action {
            private final boolean isEmpty;
            private final TimeEntryTab type;

            public IsValueEmpty(boolean isEmpty, TimeEntryTab type) {
                super((DefaultConstructorMarker) null);
                this.isEmpty = isEmpty;
                this.type = type;
            }

            public final TimeEntryTab getType() {
                return this.type;
            }

            public final boolean isEmpty() {
                return this.isEmpty;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.IsValueEmpty) {
                        TimeEntryEditViewModel.Action.IsValueEmpty that = (TimeEntryEditViewModel.Action.IsValueEmpty) other;
                        if (this.isEmpty == that.isEmpty && this.type == that.type) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                int result = this.isEmpty ? 1 : 0;
                return result * 31 + this.type.hashCode();
            }

            @Override
            public java.lang.String toString() {
                return "IsValueEmpty(isEmpty=" + this.isEmpty + ", type=" + this.type + ')';
            }
        }

        /**
         * Carries the read-only flag with value equality.
         */
        public static final class ReadOnly extends TimeEntryEditViewModel.Action {
            private final boolean readOnly;

            public ReadOnly(boolean readOnly) {
                super((DefaultConstructorMarker) null);
                this.readOnly = readOnly;
            }

            public final boolean getReadOnly() {
                return this.readOnly;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.ReadOnly) {
                        TimeEntryEditViewModel.Action.ReadOnly that = (TimeEntryEditViewModel.Action.ReadOnly) other;
                        if (this.readOnly == that.readOnly) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.readOnly ? 1 : 0;
            }

            @Override
            public java.lang.String toString() {
                return "ReadOnly(readOnly=" + this.readOnly + ')';
            }
        }

        /**
         * Carries a drop draft id; reduceState treats only ids above 0 as picking the tab from
         * section emptiness.
         */
        public static final class SetDropDraftId extends TimeEntryEditViewModel.Action {
            private final int id;

            public SetDropDraftId(int id) {
                super((DefaultConstructorMarker) null);
                this.id = id;
            }

            public final int getId() {
                return this.id;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.SetDropDraftId) {
                        TimeEntryEditViewModel.Action.SetDropDraftId that = (TimeEntryEditViewModel.Action.SetDropDraftId) other;
                        if (this.id == that.id) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return java.lang.Integer.hashCode(this.id);
            }

            @Override
            public java.lang.String toString() {
                return "SetDropDraftId(id=" + this.id + ')';
            }
        }

        /**
         * Carries the filter status that becomes the state's status.
         */
        public static final class SetFilterStatue extends TimeEntryEditViewModel.Action {
            private final StatusFlag filterStatus;

            public SetFilterStatue(StatusFlag filterStatus) {
                super((DefaultConstructorMarker) null);
                this.filterStatus = filterStatus;
            }

            public final StatusFlag getFilterStatus() {
                return this.filterStatus;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.SetFilterStatue) {
                        TimeEntryEditViewModel.Action.SetFilterStatue that = (TimeEntryEditViewModel.Action.SetFilterStatue) other;
                        if (this.filterStatus == that.filterStatus) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.filterStatus.hashCode();
            }

            @Override
            public java.lang.String toString() {
                return "SetFilterStatue(filterStatus=" + this.filterStatus + ')';
            }
        }

        /**
         * Carries the tab the user selected.
         */
        public static final class TabSelected extends TimeEntryEditViewModel.Action {
            private final TimeEntryTab tab;

            public TabSelected(TimeEntryTab tab) {
                super((DefaultConstructorMarker) null);
                this.tab = tab;
            }

            public final TimeEntryTab getTab() {
                return this.tab;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Action.TabSelected) {
                        TimeEntryEditViewModel.Action.TabSelected that = (TimeEntryEditViewModel.Action.TabSelected) other;
                        if (this.tab == that.tab) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.tab.hashCode();
            }

            @Override
            public java.lang.String toString() {
                return "TabSelected(tab=" + this.tab + ')';
            }
        }
    }

    /**
     * The seven subjects the screen pushes into; the constructor subscribes to these same
     * instances, so values pushed after construction drive every stream.
     */
    public static final class Input {
        private BehaviorSubject readOnly;
        private BehaviorSubject dropDraftId;
        private BehaviorSubject filterStatus;
        private PublishSubject switchToTab;
        private PublishSubject tabSelected;
        private PublishSubject timeEntriesToEdit;
        private BehaviorSubject editingInfo;

        public Input(BehaviorSubject readOnly, BehaviorSubject dropDraftId, BehaviorSubject filterStatus, PublishSubject switchToTab, PublishSubject tabSelected, PublishSubject timeEntriesToEdit, BehaviorSubject editingInfo) {
            this.readOnly = readOnly;
            this.dropDraftId = dropDraftId;
            this.filterStatus = filterStatus;
            this.switchToTab = switchToTab;
            this.tabSelected = tabSelected;
            this.timeEntriesToEdit = timeEntriesToEdit;
            this.editingInfo = editingInfo;
        }

        /**
         * Each set mask bit replaces that argument with a fresh subject: 1 readOnly, 2 dropDraftId
         * (starting at 0), 4 filterStatus, 8 switchToTab, 16 tabSelected, 32 timeEntriesToEdit, 64
         * editingInfo.
         */
        public Input(BehaviorSubject readOnly, BehaviorSubject dropDraftId, BehaviorSubject filterStatus, PublishSubject switchToTab, PublishSubject tabSelected, PublishSubject timeEntriesToEdit, BehaviorSubject editingInfo, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? BehaviorSubject.create() : readOnly,
                    (mask & 2) != 0 ? BehaviorSubject.createDefault(0) : dropDraftId,
                    (mask & 4) != 0 ? BehaviorSubject.create() : filterStatus,
                    (mask & 8) != 0 ? PublishSubject.create() : switchToTab,
                    (mask & 16) != 0 ? PublishSubject.create() : tabSelected,
                    (mask & 32) != 0 ? PublishSubject.create() : timeEntriesToEdit,
                    (mask & 64) != 0 ? BehaviorSubject.create() : editingInfo);
        }

        public final BehaviorSubject getDropDraftId() {
            return this.dropDraftId;
        }

        public final BehaviorSubject getEditingInfo() {
            return this.editingInfo;
        }

        public final BehaviorSubject getFilterStatus() {
            return this.filterStatus;
        }

        public final BehaviorSubject getReadOnly() {
            return this.readOnly;
        }

        public final PublishSubject getSwitchToTab() {
            return this.switchToTab;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimeEntryEditViewModel.Input) {
                    TimeEntryEditViewModel.Input that = (TimeEntryEditViewModel.Input) other;
                    // Subjects are compared with areEqual, which is null-safe and uses each
                    // subject's equals.
                    if (Intrinsics.areEqual(this.readOnly, that.readOnly) && Intrinsics.areEqual(this.dropDraftId, that.dropDraftId) && Intrinsics.areEqual(this.filterStatus, that.filterStatus) && Intrinsics.areEqual(this.switchToTab, that.switchToTab) && Intrinsics.areEqual(this.tabSelected, that.tabSelected) && Intrinsics.areEqual(this.timeEntriesToEdit, that.timeEntriesToEdit) && Intrinsics.areEqual(this.editingInfo, that.editingInfo)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final PublishSubject getTabSelected() {
            return this.tabSelected;
        }

        public final PublishSubject getTimeEntriesToEdit() {
            return this.timeEntriesToEdit;
        }

        @Override
        public int hashCode() {
            return (((((this.readOnly.hashCode() * 31 + this.dropDraftId.hashCode()) * 31 + this.filterStatus.hashCode()) * 31 + this.switchToTab.hashCode()) * 31 + this.tabSelected.hashCode()) * 31 + this.timeEntriesToEdit.hashCode()) * 31 + this.editingInfo.hashCode();
        }

        @Override
        public java.lang.String toString() {
            return "Input(readOnly=" + this.readOnly + ", dropDraftId=" + this.dropDraftId + ", filterStatus=" + this.filterStatus + ", switchToTab=" + this.switchToTab + ", tabSelected=" + this.tabSelected + ", timeEntriesToEdit=" + this.timeEntriesToEdit + ", editingInfo=" + this.editingInfo + ')';
        }
    }

    /**
     * Base of the one-time navigation commands that reduceState emits.
     */
    public static abstract class Navigation {
        private Navigation() {
        }

        public Navigation(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Asks the screen to open one tab; reduceState creates it from findTabToOpen's answer.
         */
        public static final class OpenWithTab extends TimeEntryEditViewModel.Navigation {
            private final TimeEntryTab tab;

            public OpenWithTab(TimeEntryTab tab) {
                super((DefaultConstructorMarker) null);
                this.tab = tab;
            }

            public final TimeEntryTab getTab() {
                return this.tab;
            }

            @Override
            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof TimeEntryEditViewModel.Navigation.OpenWithTab) {
                        TimeEntryEditViewModel.Navigation.OpenWithTab that = (TimeEntryEditViewModel.Navigation.OpenWithTab) other;
                        if (this.tab == that.tab) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public int hashCode() {
                return this.tab.hashCode();
            }

            @Override
            public java.lang.String toString() {
                return "OpenWithTab(tab=" + this.tab + ')';
            }
        }
    }

    /**
     * Bundle of the child view models and output streams built in the constructor.
     */
    public static final class Output {
        private TimeEntryEditTimeViewModel timeEntryEditTimeViewModel;
        private TimeEntryFormViewModel timeEntryDetailFormViewModel;
        private TimeEntryFormViewModel timeEntryNoteFormViewModel;
        private Observable updatedTimeEntryFields;
        /**
         * Holds the switchToTab input subject.
         */
        private Observable selectedTab;
        private Observable readOnly;
        /**
         * Holds the editingInfo input subject.
         */
        private Observable editingMode;
        private Observable timeHasError;
        private Observable noteHasError;
        private Observable detailHasError;
        /**
         * Holds the BehaviorSubject of tab states.
         */
        private Observable tabsViewModel;
        private final Observable openWithTab;

        public Output(TimeEntryEditTimeViewModel timeEntryEditTimeViewModel, TimeEntryFormViewModel timeEntryDetailFormViewModel, TimeEntryFormViewModel timeEntryNoteFormViewModel, Observable updatedTimeEntryFields, Observable selectedTab, Observable readOnly, Observable editingMode, Observable timeHasError, Observable noteHasError, Observable detailHasError, Observable tabsViewModel, Observable openWithTab) {
            this.timeEntryEditTimeViewModel = timeEntryEditTimeViewModel;
            this.timeEntryDetailFormViewModel = timeEntryDetailFormViewModel;
            this.timeEntryNoteFormViewModel = timeEntryNoteFormViewModel;
            this.updatedTimeEntryFields = updatedTimeEntryFields;
            this.selectedTab = selectedTab;
            this.readOnly = readOnly;
            this.editingMode = editingMode;
            this.timeHasError = timeHasError;
            this.noteHasError = noteHasError;
            this.detailHasError = detailHasError;
            this.tabsViewModel = tabsViewModel;
            this.openWithTab = openWithTab;
        }

        public final Observable getDetailHasError() {
            return this.detailHasError;
        }

        public final Observable getEditingMode() {
            return this.editingMode;
        }

        public final Observable getNoteHasError() {
            return this.noteHasError;
        }

        public final Observable getOpenWithTab() {
            return this.openWithTab;
        }

        public final Observable getReadOnly() {
            return this.readOnly;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof TimeEntryEditViewModel.Output) {
                    TimeEntryEditViewModel.Output that = (TimeEntryEditViewModel.Output) other;
                    if (Intrinsics.areEqual(this.timeEntryEditTimeViewModel, that.timeEntryEditTimeViewModel) && Intrinsics.areEqual(this.timeEntryDetailFormViewModel, that.timeEntryDetailFormViewModel) && Intrinsics.areEqual(this.timeEntryNoteFormViewModel, that.timeEntryNoteFormViewModel) && Intrinsics.areEqual(this.updatedTimeEntryFields, that.updatedTimeEntryFields) && Intrinsics.areEqual(this.selectedTab, that.selectedTab) && Intrinsics.areEqual(this.readOnly, that.readOnly) && Intrinsics.areEqual(this.editingMode, that.editingMode) && Intrinsics.areEqual(this.timeHasError, that.timeHasError) && Intrinsics.areEqual(this.noteHasError, that.noteHasError) && Intrinsics.areEqual(this.detailHasError, that.detailHasError) && Intrinsics.areEqual(this.tabsViewModel, that.tabsViewModel) && Intrinsics.areEqual(this.openWithTab, that.openWithTab)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public final Observable getSelectedTab() {
            return this.selectedTab;
        }

        public final Observable getTabsViewModel() {
            return this.tabsViewModel;
        }

        public final TimeEntryEditTimeViewModel getTimeViewModel() {
            return this.timeEntryEditTimeViewModel;
        }

        @Override
        public int hashCode() {
            int result = this.timeEntryEditTimeViewModel.hashCode();
            result = (result * 31 + this.timeEntryDetailFormViewModel.hashCode()) * 31 + this.timeEntryNoteFormViewModel.hashCode();
            result = ((((result * 31 + this.updatedTimeEntryFields.hashCode()) * 31 + this.selectedTab.hashCode()) * 31 + this.readOnly.hashCode()) * 31 + this.editingMode.hashCode()) * 31 + this.timeHasError.hashCode();
            result = ((result * 31 + this.noteHasError.hashCode()) * 31 + this.detailHasError.hashCode()) * 31 + this.tabsViewModel.hashCode();
            return result * 31 + this.openWithTab.hashCode();
        }

        public final Observable getTimeHasError() {
            return this.timeHasError;
        }

        public final Observable getUpdatedTimeEntryFields() {
            return this.updatedTimeEntryFields;
        }

        @Override
        public java.lang.String toString() {
            return "Output(timeEntryEditTimeViewModel=" + this.timeEntryEditTimeViewModel + ", timeEntryDetailFormViewModel=" + this.timeEntryDetailFormViewModel + ", timeEntryNoteFormViewModel=" + this.timeEntryNoteFormViewModel + ", updatedTimeEntryFields=" + this.updatedTimeEntryFields + ", selectedTab=" + this.selectedTab + ", readOnly=" + this.readOnly + ", editingMode=" + this.editingMode + ", timeHasError=" + this.timeHasError + ", noteHasError=" + this.noteHasError + ", detailHasError=" + this.detailHasError + ", tabsViewModel=" + this.tabsViewModel + ", openWithTab=" + this.openWithTab + ')';
        }
    }

    /**
     * Reduced state. The boxed fields stay null until their first action arrives, which
     * findTabToOpen waits for; readOnly and isNoteEmpty start as false and true.
     */
    public static final class TimeEntryEditState {
        private final TimeEntryTab selectedTab;
        private final boolean readOnly;
        private final StatusFlag status;
        private final Integer dropDraftId;
        private final boolean isNoteEmpty;
        private final Boolean isTimeSectionEmpty;
        private final Boolean isNoteSectionEmpty;
        private final Boolean isDetailsSectionEmpty;

        public TimeEntryEditState(TimeEntryTab selectedTab, boolean readOnly, StatusFlag status, Integer dropDraftId, boolean isNoteEmpty, Boolean isTimeSectionEmpty, Boolean isNoteSectionEmpty, Boolean isDetailsSectionEmpty) {
            this.selectedTab = selectedTab;
            this.readOnly = readOnly;
            this.status = status;
            this.dropDraftId = dropDraftId;
            this.isNoteEmpty = isNoteEmpty;
            this.isTimeSectionEmpty = isTimeSectionEmpty;
            this.isNoteSectionEmpty = isNoteSectionEmpty;
            this.isDetailsSectionEmpty = isDetailsSectionEmpty;
        }

        /**
         * Each set mask bit keeps that field from state: 1 selectedTab, 2 readOnly, 4 status, 8
         * dropDraftId, 16 isNoteEmpty, 32, 64 and 128 the time, note and details section flags.
         */
        public static TimeEntryEditViewModel.TimeEntryEditState copy$default(TimeEntryEditViewModel.TimeEntryEditState state, TimeEntryTab selectedTab, boolean readOnly, StatusFlag status, Integer dropDraftId, boolean isNoteEmpty, Boolean isTimeSectionEmpty, Boolean isNoteSectionEmpty, Boolean isDetailsSectionEmpty, int mask, Object marker) {
            return state.copy((mask & 1) != 0 ? state.selectedTab : selectedTab, (mask & 2) != 0 ? state.readOnly : readOnly, (mask & 4) != 0 ? state.status : status,
                    (mask & 8) != 0 ? state.dropDraftId : dropDraftId, (mask & 16) != 0 ? state.isNoteEmpty : isNoteEmpty, (mask & 32) != 0 ? state.isTimeSectionEmpty : isTimeSectionEmpty,
                    (mask & 64) != 0 ? state.isNoteSectionEmpty : isNoteSectionEmpty, (mask & 128) != 0 ? state.isDetailsSectionEmpty : isDetailsSectionEmpty);
        }

        public final TimeEntryEditViewModel.TimeEntryEditState copy(TimeEntryTab selectedTab, boolean readOnly, StatusFlag status, Integer dropDraftId, boolean isNoteEmpty, Boolean isTimeSectionEmpty, Boolean isNoteSectionEmpty, Boolean isDetailsSectionEmpty) {
            return new TimeEntryEditViewModel.TimeEntryEditState(selectedTab, readOnly, status, dropDraftId, isNoteEmpty, isTimeSectionEmpty, isNoteSectionEmpty, isDetailsSectionEmpty);
        }

        public final Integer getDropDraftId() {
            return this.dropDraftId;
        }

        public final boolean isReadOnly() {
            return this.readOnly;
        }

        public final StatusFlag getStatus() {
            return this.status;
        }

        @Override
        public boolean equals(Object other) {
            // Enums and primitives are compared by value or identity, and boxed fields with
            // areEqual, so two nulls are equal.
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryEditViewModel.TimeEntryEditState)) {
                return false;
            }
            TimeEntryEditViewModel.TimeEntryEditState that = (TimeEntryEditViewModel.TimeEntryEditState) other;
            if (this.selectedTab != that.selectedTab) {
                return false;
            }
            if (this.readOnly != that.readOnly) {
                return false;
            }
            if (this.status != that.status) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dropDraftId, that.dropDraftId)) {
                return false;
            }
            if (this.isNoteEmpty != that.isNoteEmpty) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isTimeSectionEmpty, that.isTimeSectionEmpty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isNoteSectionEmpty, that.isNoteSectionEmpty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isDetailsSectionEmpty, that.isDetailsSectionEmpty)) {
                return false;
            }
            return true;
        }

        public final Boolean isDetailsSectionEmpty() {
            return this.isDetailsSectionEmpty;
        }

        public final boolean isNoteEmpty() {
            return this.isNoteEmpty;
        }

        public final Boolean isNoteSectionEmpty() {
            return this.isNoteSectionEmpty;
        }

        @Override
        public int hashCode() {
            // Null fields count as 0, and each field is combined with the running result by 31.
            int result = (this.selectedTab == null ? 0 : this.selectedTab.hashCode()) * 31;
            result = (result + (this.readOnly ? 1 : 0)) * 31;
            result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
            result = (result + (this.dropDraftId == null ? 0 : this.dropDraftId.hashCode())) * 31;
            result = (result + (this.isNoteEmpty ? 1 : 0)) * 31;
            result = (result + (this.isTimeSectionEmpty == null ? 0 : this.isTimeSectionEmpty.hashCode())) * 31;
            result = (result + (this.isNoteSectionEmpty == null ? 0 : this.isNoteSectionEmpty.hashCode())) * 31;
            return result + (this.isDetailsSectionEmpty != null ? this.isDetailsSectionEmpty.hashCode() : 0);
        }

        public final Boolean isTimeSectionEmpty() {
            return this.isTimeSectionEmpty;
        }

        @Override
        public java.lang.String toString() {
            return "TimeEntryEditState(selectedTab=" + this.selectedTab + ", readOnly=" + this.readOnly + ", status=" + this.status + ", dropDraftId="
                    + this.dropDraftId + ", isNoteEmpty=" + this.isNoteEmpty + ", isTimeSectionEmpty=" + this.isTimeSectionEmpty + ", isNoteSectionEmpty=" + this.isNoteSectionEmpty
                    + ", isDetailsSectionEmpty=" + this.isDetailsSectionEmpty + ')';
        }
    }

    /**
     * Outcome of one reduction: the new state plus the commands that this action alone produced.
     */
    public static final class TransformResult {
        private TimeEntryEditViewModel.TimeEntryEditState state;
        private List oneTimeCommands;

        public TransformResult(TimeEntryEditViewModel.TimeEntryEditState state, List oneTimeCommands) {
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * Mask bit 2 replaces the commands with an empty list; reduceState relies on this when it
         * passes null.
         */
        public TransformResult(TimeEntryEditViewModel.TimeEntryEditState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }

        public static TimeEntryEditViewModel.TransformResult copy$default(TimeEntryEditViewModel.TransformResult result, TimeEntryEditViewModel.TimeEntryEditState state, List oneTimeCommands, int mask, Object marker) {
            // Bit 1 keeps the old state, bit 2 keeps the old commands.
            return result.copy((mask & 1) != 0 ? result.state : state, (mask & 2) != 0 ? result.oneTimeCommands : oneTimeCommands);
        }

        public final TimeEntryEditViewModel.TransformResult copy(TimeEntryEditViewModel.TimeEntryEditState state, List oneTimeCommands) {
            return new TimeEntryEditViewModel.TransformResult(state, oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final TimeEntryEditViewModel.TimeEntryEditState getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryEditViewModel.TransformResult)) {
                return false;
            }
            TimeEntryEditViewModel.TransformResult that = (TimeEntryEditViewModel.TransformResult) other;
            if (!Intrinsics.areEqual(this.state, that.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oneTimeCommands, that.oneTimeCommands)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode() * 31 + this.oneTimeCommands.hashCode();
        }

        @Override
        public java.lang.String toString() {
            return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ')';
        }
    }
}
