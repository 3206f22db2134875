/*
 * Presenter for the time entry draft form, built as a one-way loop. Actions flow into one State
 * through reduce, and that State drives both the time editor relay and a draft list item preview.
 * The constructor binds four action sources: open-picker clicks, close-picker clicks, field state
 * lists and form sections, each turned into an Action by its own mapper. Each State goes to
 * formRelay as a ResetSelection event, and times the user picks there come back as form field
 * values. The use cases and the mapper factory are injected through the registry during
 * construction, and their getters throw while still unset.
 */
package app.draft.ui;

import com.oracle.openair.mobile.DraftType;
import com.oracle.openair.mobile.FormName;

import java.util.Date;
import java.util.List;

import app.envelope2.AttachmentListViewModel;
import app.scheduling.DependencyHolder;
import app.di.ServiceLocator;
import draft.DraftMapper;
import app.draft.DraftItem;
import app.draft.DraftItemMapper;
import app.model2.FieldKey;
import app.model2.FieldListUtil;
import app.model2.Field2;
import app.model2.FormFieldState;
import app.model2.SelectableValue;
import app.di.ViewModelRegistry;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.form3.FormViewModel;
import app.draft.forms.DraftEntityMapperFactory;
import app.model.AttachmentEntityType;
import navigation.TimeEntryNavigator;
import navigation.TimePickerRouter;
import app.model2.MessageKey;
import kotlinx.datetime.LocalDateTime;
import timeentry.TimeEntryTime;
import app.timesheet2.TimeEntryEditTimeViewModel;
import app.timesheet2.TimeEntryFormViewModel;
import app.tracking.ScreenModel;
import app.core.EntryUpdater;
import app.core.FormEntityApi;
import app.util.DateUtils;

/**
 * Abstract: subclasses supply getFormLayout, while the stream wiring and the reduction all live
 * here.
 */
public abstract class TimeEntryPresenter extends BaseFormViewModel {

    /**
     * Injected by the registry in the constructor. It is read through getFormUseCase, which throws
     * while this is null, and is also returned as the base class's field use case.
     */
    public EntryUpdater formUseCase;

    /**
     * Injected alongside formUseCase. It is read through getTrackingUseCase, which throws while
     * this is still null.
     */
    public ScreenModel trackingUseCase;

    /**
     * The draftMapper lazy asks this factory for the TimeEntry mapper, so it must be injected
     * before getDraftMapper is first called.
     */
    public DraftEntityMapperFactory draftEntityMapperFactory;

    /**
     * Entry point for every Action. The constructor builds state on top of it and binds the click,
     * field state and section streams into it.
     */
    private final j6.c_2 actions;
    /**
     * Built once in the constructor from actions; each value it carries is a State returned by
     * reduce.
     */
    private final P5.l_2 state;

    /** Clicks that open and close the time picker; each becomes its Action. */
    private final j6.c_2 openTimePickerClicks = j6.b_2.D0();
    private final j6.c_2 closeTimePickerClicks = j6.b_2.D0();

    /**
     * Time editor model. Each State reaches it as a ResetSelection event, and its
     * UserValueSelected effects are written back to the form as field values.
     */
    private final TimeEntryEditTimeViewModel formRelay = new TimeEntryEditTimeViewModel(true);

    /**
     * Lazy because draftEntityMapperFactory is only injected later in the constructor; resolving
     * it at field initialisation would find the factory unset.
     */
    private final Lazy draftMapper;
    /**
     * Resolved from Koin on first use, which happens when reduce handles a FieldStatesChanged
     * action.
     */
    private final Lazy listItemMapper;

    /**
     * Inputs to reduce. The three singleton actions allow only one instance (private constructor),
     * compare equal to any instance of their own class and use constant hash codes. The two data
     * actions compare by their payload.
     */
    public interface Action {
        final class OpenTimePicker implements Action {
            public static final OpenTimePicker INSTANCE = new OpenTimePicker();

            private OpenTimePicker() {}

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof OpenTimePicker)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -115838390;
            }

            @Override
            public String toString() {
                return "OpenTimePicker";
            }
        }

        /**
         * reduce treats this the same as OpenTimePicker: bottomSheetOpened becomes true, and the
         * time and draft are kept.
         */
        final class TimeEntrySettingsClosed implements Action {
            public static final TimeEntrySettingsClosed INSTANCE = new TimeEntrySettingsClosed();

            private TimeEntrySettingsClosed() {}

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TimeEntrySettingsClosed)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -1998076049;
            }

            @Override
            public String toString() {
                return "TimeEntrySettingsClosed";
            }
        }

        /**
         * Carries the time that TimeEntryTimeUpdateMapper reads from the form's sections; reduce
         * stores it as the state's tet.
         */
        final class TimeEntryTimeUpdate implements Action {
            private final TimeEntryTime timeEntryTime;

            public TimeEntryTimeUpdate(TimeEntryTime timeEntryTime) {
                Intrinsics.checkNotNullParameter(timeEntryTime, "timeEntryTime");
                this.timeEntryTime = timeEntryTime;
            }

            public final TimeEntryTime getTimeEntryTime() {
                return this.timeEntryTime;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TimeEntryTimeUpdate)) {
                    return false;
                }
                TimeEntryTimeUpdate update = (TimeEntryTimeUpdate) other;
                return Intrinsics.areEqual(this.timeEntryTime, update.timeEntryTime);
            }

            @Override
            public int hashCode() {
                return this.timeEntryTime.hashCode();
            }

            @Override
            public String toString() {
                return "TimeEntryTimeUpdate(timeEntryTime=" + this.timeEntryTime + ")";
            }
        }

        /**
         * Wraps the form's field state list. reduce reads the name, hours, minutes, notes and date
         * fields from it to rebuild the draft list item.
         */
        final class FieldStatesChanged implements Action {
            private final List states;

            public FieldStatesChanged(List states) {
                Intrinsics.checkNotNullParameter(states, "states");
                this.states = states;
            }

            public final List getStates() {
                return this.states;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FieldStatesChanged)) {
                    return false;
                }
                FieldStatesChanged changed = (FieldStatesChanged) other;
                return Intrinsics.areEqual(this.states, changed.states);
            }

            @Override
            public int hashCode() {
                return this.states.hashCode();
            }

            @Override
            public String toString() {
                return "FieldStatesChanged(states=" + this.states + ")";
            }
        }

        final class CloseTimePicker implements Action {
            public static final CloseTimePicker INSTANCE = new CloseTimePicker();

            private CloseTimePicker() {}

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CloseTimePicker)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -679991346;
            }

            @Override
            public String toString() {
                return "CloseTimePicker";
            }
        }
    }

    /**
     * Immutable snapshot holding three things: the entry time, whether the picker sheet is open,
     * and the draft list item preview. Each change creates a new instance through copy or
     * copy$default.
     */
    public static final class State {
        private final TimeEntryTime tet;
        private final boolean bottomSheetOpened;
        private final DraftItem.TimeEntryDraft timeEntryDraftListItemState;

        /**
         * z is bottomSheetOpened. tet and the draft must be non-null, which the checks enforce
         * before assignment.
         */
        public State(TimeEntryTime tet, boolean z, DraftItem.TimeEntryDraft timeEntryDraft) {
            Intrinsics.checkNotNullParameter(tet, "tet");
            Intrinsics.checkNotNullParameter(timeEntryDraft, "timeEntryDraftListItemState");
            this.tet = tet;
            this.bottomSheetOpened = z;
            this.timeEntryDraftListItemState = timeEntryDraft;
        }

        /** Every argument at its default: the state before the presenter has emitted. */
        public State() {
            this(null, false, null, 7, null);
        }

        // Each set bit of the mask replaces the matching argument with its default value
        public State(TimeEntryTime timeEntryTime, boolean z, DraftItem.TimeEntryDraft timeEntryDraft, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Example: mask 7 (bits 1, 2 and 4) replaces all three, giving an empty TimeEntryTime,
            // false and an empty draft. Mask 2 would reset only the flag and keep the passed time
            // and draft.
            this((i & 1) != 0 ? new TimeEntryTime(null, null, false, null, null, 24, null) : timeEntryTime, (i & 2) != 0 ? false : z, (i & 4) != 0 ? new DraftItem.TimeEntryDraft(null, null, null, 0, false, null, null, false, null, 511, null) : timeEntryDraft);
        }

        /**
         * The masks work the other way here: a set bit keeps the current field and ignores the
         * passed one. With mask 5 (1 + 4), tet and the draft stay as they are, and only the flag
         * argument is used.
         */
        public static State copy$default(State state, TimeEntryTime timeEntryTime, boolean z, DraftItem.TimeEntryDraft timeEntryDraft, int i, Object obj) {
            if ((i & 1) != 0) {
                timeEntryTime = state.tet;
            }
            if ((i & 2) != 0) {
                z = state.bottomSheetOpened;
            }
            if ((i & 4) != 0) {
                timeEntryDraft = state.timeEntryDraftListItemState;
            }
            return state.copy(timeEntryTime, z, timeEntryDraft);
        }

        /**
         * Always builds a new State, and its checks make a null time or draft fail here rather
         * than later.
         */
        public final State copy(TimeEntryTime tet, boolean z, DraftItem.TimeEntryDraft timeEntryDraftListItemState) {
            Intrinsics.checkNotNullParameter(tet, "tet");
            Intrinsics.checkNotNullParameter(timeEntryDraftListItemState, "timeEntryDraftListItemState");
            return new State(tet, z, timeEntryDraftListItemState);
        }

        public final boolean getBottomSheetOpened() {
            return this.bottomSheetOpened;
        }

        public final TimeEntryTime getTet() {
            return this.tet;
        }

        public final DraftItem.TimeEntryDraft getTimeEntryDraftListItemState() {
            return this.timeEntryDraftListItemState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            State state = (State) other;
            return Intrinsics.areEqual(this.tet, state.tet) && this.bottomSheetOpened == state.bottomSheetOpened && Intrinsics.areEqual(this.timeEntryDraftListItemState, state.timeEntryDraftListItemState);
        }

        public int hashCode() {
            // Usual 31-multiplier combination of the three fields, with the flag counted as 1 or
            // 0; it agrees with equals, which compares the same three fields.
            return (((this.tet.hashCode() * 31) + (this.bottomSheetOpened ? 1 : 0)) * 31) + this.timeEntryDraftListItemState.hashCode();
        }

        public String toString() {
            TimeEntryTime timeEntryTime = this.tet;
            boolean z = this.bottomSheetOpened;
            DraftItem.TimeEntryDraft timeEntryDraft = this.timeEntryDraftListItemState;
            return "State(tet=" + timeEntryTime + ", bottomSheetOpened=" + z + ", timeEntryDraftListItemState=" + timeEntryDraft + ")";
        }
    }

    /**
     * Order matters here. The lazies are created before injection but resolved only later.
     * Injection runs before any stream is bound. The actions field and then state must exist
     * before the bindings below use them.
     */
    public TimeEntryPresenter(FormName formName) {
        // The attachment list gets 0, entity type None, an empty string and this form's name; mask
        // 16 leaves its fifth argument at its default.
        super(formName, new AttachmentListViewModel(0, AttachmentEntityType.None, "", formName, false, 16, (DefaultConstructorMarker) null));
        Intrinsics.checkNotNullParameter(formName, "formName");
        // Body of the draftMapper lazy. It goes through the checked getter, so the first
        // getDraftMapper call throws if injection never ran.
        final class DraftMapperProvider extends Lambda implements Function0 {
            DraftMapperProvider() {
                super(0);
            }

            @Override
            public final DraftMapper invoke() {
                return getDraftEntityMapperFactory().mapperFor(DraftType.TimeEntry);
            }
        }
        this.draftMapper = LazyKt.lazy(new DraftMapperProvider());
        this.listItemMapper = LazyKt.lazy(ListItemMapperProvider.INSTANCE);
        // Created before the state pipeline and the bindings, because both read actions.
        j6.b_2 created = j6.b_2.D0();
        Intrinsics.checkNotNullExpressionValue(created, "create(...)");
        this.actions = created;
        // When no registry instance exists, nothing is injected and formUseCase, trackingUseCase
        // and draftEntityMapperFactory stay null, so their getters throw on first access.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }
        // Base class streams are bound after injection and before this class binds its own.
        super.bindStreams();
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        // Pipeline on actions: b0 gets the work scheduler, then g0 gets a default State (mask 7,
        // every field defaulted) and a two-argument callback that calls reduce(previous, action),
        // then b0 gets the main scheduler. The result is stored once in state.
        P5.l_2 sharedState = this.actions.b0(schedulers.get().getWorkScheduler()).g0(new State((TimeEntryTime) null, false, (DraftItem.TimeEntryDraft) null, 7, (DefaultConstructorMarker) null), new S5.b_2() {
            @Override
            public Object a(Object obj, Object obj2) {
                return reduceAction((State) obj, (Action) obj2);
            }

            // Null-checks both arguments under the names previous and action, then delegates to
            // reduce.
            public final TimeEntryPresenter.State reduceAction(TimeEntryPresenter.State state, TimeEntryPresenter.Action action) {
                Intrinsics.checkNotNullParameter(state, "previous");
                Intrinsics.checkNotNullParameter(action, "action");
                return reduce(state, action);
            }
        }).b0(schedulers.get().getMainScheduler()).i0();
        Intrinsics.checkNotNullExpressionValue(sharedState, "share(...)");
        this.state = sharedState;
        // Each picker click maps through its mapper's apply to a fixed singleton Action, so
        // repeated clicks yield equal actions.
        bind(getOpenTimePickerClicks().V(OpenTimePickerMapper.INSTANCE), this.actions);
        bind(getCloseTimePickerClicks().V(CloseTimePickerMapper.INSTANCE), this.actions);
        // Field state lists and form sections both come from the base output. Sections become a
        // TimeEntryTimeUpdate read from section index 1, which gives an empty field list when
        // there are fewer than two sections.
        bind(getOutput().getFieldStates().V(FieldStatesMapper.INSTANCE), this.actions);
        bind(getOutput().getSections().V(TimeEntryTimeUpdateMapper.INSTANCE), this.actions);
        // Every State, including the default one, is mapped to a ResetSelection event that carries
        // its current time into formRelay.
        bind(this.state.V(StateToFormMapper.INSTANCE), this.formRelay.getEventInput());
        // Only effects of class UserValueSelected are passed on by d0. The picked time is
        // extracted, converted to form fields, and sent to setFormFieldValues.
        bind(this.formRelay.getEffects().d0(TimeEntryEditTimeViewModel.Effect.UserValueSelected.class).V(TimeEntryTimeExtractor.INSTANCE).V(TimeValueListExtractor.INSTANCE), getInput().getSetFormFieldValues());
    }

    private final DraftItemMapper getListItemMapper() {
        return (DraftItemMapper) this.listItemMapper.getValue();
    }

    @Override
    public String formatDate(Date date) {
        // Uses formatDateTime from the base formatter use case rather than a date-only format.
        return getFormatterUseCase().formatDateTime(date);
    }

    protected final TimeEntryFormViewModel createFormController() {
        // Mask 496 leaves the trailing optional arguments at their defaults. The form shows the
        // general section of the draft fields (TimeEntryFields); their time section feeds the picker.
        return new TimeEntryFormViewModel(getReadResourceStringUseCase().getTitleById(MessageKey.general), this, getAttachmentListViewModel(), getFormName(), false, null, 0, false, false, 496, null);
    }

    /**
     * Kotlin lateinit pattern: returns the injected factory or throws
     * UninitializedPropertyAccessException; the return null after the throw is never reached.
     */
    public final DraftEntityMapperFactory getDraftEntityMapperFactory() {
        DraftEntityMapperFactory draftEntityMapperFactory = this.draftEntityMapperFactory;
        if (draftEntityMapperFactory != null) {
            return draftEntityMapperFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("draftEntityMapperFactory");
        return null;
    }

    /**
     * The first call resolves the TimeEntry mapper through the factory; later calls return that
     * same instance from the lazy.
     */
    protected final DraftMapper getDraftMapper() {
        return (DraftMapper) this.draftMapper.getValue();
    }

    public abstract FormViewModel getFormLayout();

    public final j6.c_2 getActions() {
        return this.actions;
    }

    public final j6.c_2 getOpenTimePickerClicks() {
        return this.openTimePickerClicks;
    }

    public final j6.c_2 getCloseTimePickerClicks() {
        return this.closeTimePickerClicks;
    }

    /**
     * Same lateinit pattern: throws UninitializedPropertyAccessException until the registry has
     * injected formUseCase.
     */
    public final EntryUpdater getFormUseCase() {
        EntryUpdater entryUpdater = this.formUseCase;
        if (entryUpdater != null) {
            return entryUpdater;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formUseCase");
        return null;
    }

    public final TimeEntryEditTimeViewModel getFormRelay() {
        return this.formRelay;
    }

    // Looks the router up in the current scope first, then in the root container
    protected final TimePickerRouter getTimePickerRouter() {
        ServiceLocator diHolder = ServiceLocator.INSTANCE;
        Object router = diHolder.getScope().getOrNull(Reflection.getOrCreateKotlinClass(TimePickerRouter.class), null, null);
        // The root lookup uses get rather than getOrNull, so a router missing from both scopes
        // makes Koin throw here instead of returning null.
        return (TimePickerRouter) (router == null ? diHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimePickerRouter.class), null, null) : router);
    }

    /**
     * Same two-step lookup as getTimePickerRouter: the current scope first, then the root scope,
     * which throws if the navigator is missing there too.
     */
    protected final TimeEntryNavigator getTimeEntryNavigator() {
        ServiceLocator diHolder = ServiceLocator.INSTANCE;
        Object navigator = diHolder.getScope().getOrNull(Reflection.getOrCreateKotlinClass(TimeEntryNavigator.class), null, null);
        return (TimeEntryNavigator) (navigator == null ? diHolder.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(TimeEntryNavigator.class), null, null) : navigator);
    }

    /**
     * Same lateinit pattern: throws until trackingUseCase has been injected.
     */
    public final ScreenModel getTrackingUseCase() {
        ScreenModel screenModel = this.trackingUseCase;
        if (screenModel != null) {
            return screenModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingUseCase");
        return null;
    }

    /**
     * Computes the next State from the old one and a single action. Each branch changes one field
     * through copy$default, whose mask picks what is kept: 6 keeps the flag and draft, 5 keeps the
     * time and draft, and 3 keeps the time and flag.
     */
    public final State reduce(State state, Action action) {
        DraftItem.TimeEntryDraft newState;
        State copy$default;
        Intrinsics.checkNotNullParameter(state, "oldState");
        Intrinsics.checkNotNullParameter(action, "event");
        // Only tet is replaced; the false passed here is ignored because bit 2 is set in mask 6.
        if (action instanceof Action.TimeEntryTimeUpdate) {
            copy$default = State.copy$default(state, ((Action.TimeEntryTimeUpdate) action).getTimeEntryTime(), false, null, 6, null);
        } else if (Intrinsics.areEqual(action, Action.CloseTimePicker.INSTANCE)) {
            copy$default = State.copy$default(state, null, false, null, 5, null);
        } else if (Intrinsics.areEqual(action, Action.OpenTimePicker.INSTANCE)) {
            copy$default = State.copy$default(state, null, true, null, 5, null);
        } else if (action instanceof Action.TimeEntrySettingsClosed) {
            copy$default = State.copy$default(state, null, true, null, 5, null);
        } else if (action instanceof Action.FieldStatesChanged) {
            List states = ((Action.FieldStatesChanged) action).getStates();
            FormFieldState nameState = (FormFieldState) FieldListUtil.find(states, FieldKey.Name);
            Field2 nameField = nameState != null ? nameState.getField() : null;
            SelectableValue nameSelectableValue = nameField != null ? nameField.getFieldValue() : null;
            String name = null;
            if (!(nameSelectableValue instanceof SelectableValue.StringValue)) {
                nameSelectableValue = null;
            }
            SelectableValue.StringValue stringValue = (SelectableValue.StringValue) nameSelectableValue;
            if (stringValue != null) {
                name = stringValue.getValue();
            }
            // Example: an hours field holding a StringValue instead of an IntValue yields hours =
            // null, while the other fields are still read normally.
            FormFieldState hoursState = (FormFieldState) FieldListUtil.find(states, FieldKey.hours);
            Field2 hoursField = hoursState != null ? hoursState.getField() : null;
            SelectableValue hoursSelectableValue = hoursField != null ? hoursField.getFieldValue() : null;
            SelectableValue.IntValue intValue = hoursSelectableValue instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) hoursSelectableValue : null;
            Integer hours = intValue != null ? intValue.getValue() : null;
            FormFieldState minutesState = (FormFieldState) FieldListUtil.find(states, FieldKey.minutes);
            Field2 minutesField = minutesState != null ? minutesState.getField() : null;
            SelectableValue minutesSelectableValue = minutesField != null ? minutesField.getFieldValue() : null;
            SelectableValue.IntValue intValue2 = minutesSelectableValue instanceof SelectableValue.IntValue ? (SelectableValue.IntValue) minutesSelectableValue : null;
            Integer minutes = intValue2 != null ? intValue2.getValue() : null;
            FormFieldState notesState = (FormFieldState) FieldListUtil.find(states, FieldKey.notes);
            Field2 notesField = notesState != null ? notesState.getField() : null;
            SelectableValue notesSelectableValue = notesField != null ? notesField.getFieldValue() : null;
            SelectableValue.StringValue stringValue2 = notesSelectableValue instanceof SelectableValue.StringValue ? (SelectableValue.StringValue) notesSelectableValue : null;
            String notes = stringValue2 != null ? stringValue2.getValue() : null;
            FormFieldState dateState = (FormFieldState) FieldListUtil.find(states, FieldKey.date);
            Field2 dateField = dateState != null ? dateState.getField() : null;
            SelectableValue dateSelectableValue = dateField != null ? dateField.getFieldValue() : null;
            SelectableValue.DateValue dateValue = dateSelectableValue instanceof SelectableValue.DateValue ? (SelectableValue.DateValue) dateSelectableValue : null;
            LocalDateTime dateTime = null;
            // The date is converted to LocalDateTime only when both the DateValue and its Date are
            // present; otherwise dateTime stays null.
            if (dateValue != null) {
                Date date = dateValue.getValue();
                if (date != null) {
                    dateTime = DateUtils.toLocalDateTime(date);
                }
            }
            // Any of the five values may be null when handed to createTimeEntryDraft.
            newState = getListItemMapper().createTimeEntryDraft(name, hours, minutes, notes, dateTime);
            // Mask 3 keeps the time and picker flag and replaces only the draft list item.
            copy$default = State.copy$default(state, null, false, newState, 3, null);
        } else {
            // Reached only for an Action implementation that none of the branches above handles.
            throw new NoWhenBranchMatchedException();
        }
        return copy$default;
    }

    /**
     * Returns the single pipeline built in the constructor, not a new one per call.
     */
    public final P5.l_2<State> getState() {
        return this.state;
    }

    @Override
    public FormEntityApi getFieldUseCase() {
        // The base class's field use case is the injected formUseCase, so this also throws before
        // injection has run.
        return getFormUseCase();
    }
}
