/*
 * Builds the styled header shown for a time entry being rejected. A load request on Input is
 * mapped by TimeEntryHeaderLoadDataMapper into an action, and reduce turns each action, together
 * with the previous State, into a new State. Reduce reads the timesheet, the card and the entry,
 * and assembles five parts of a HeaderInfo. States start from one with a null header, and Output
 * exposes the stream of each state's HeaderInfo through HeaderInfoExtractor. The four use cases
 * are field-injected and are read while an action is reduced, so they must be set before the first
 * load request.
 */
package app.timesheet2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.di.ViewModelRegistry;
import app.util.StringUtilsKt;
import app.history2.BaseViewModel;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.DateFormat;
import java.util.NoSuchElementException;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import timeentry.TimeEntry;

public final class TimeEntryHeaderViewModel extends BaseViewModel {
    
    /**
     * Created by the constructor with its own load-data source; callers send load requests through
     * getInput().
     */
    private final Input input;
    private final Output output;
    
    @Inject
    public EntityLocalizer readResourceStringUseCase;
    @Inject
    public RangeLabeler timesheetTitlesUseCase;
    @Inject
    public TimesheetRepository timesheetUseCase;
    @Inject
    public CardLabelProvider timeCardTitleUseCase;
    
    public TimeEntryHeaderViewModel() {
        // Registration happens only when a shared ViewModelRegistry exists.
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null)
            companion.register(this);
        // Mask 1 makes Input ignore the null argument and use j6.a_2.D0() as its load-data source.
        this.input = new Input(null, 1, null);
        P5.l_2 actions = createActionStream(getInput()).b0(Schedulers.io());
        
        // Mask 1 gives this starting State a null headerInfo.
        State initialState = new State(null, 1, null);
        
        
        // Each action is folded with the previous State through reduceState, starting from
        // initialState. The null checks reject a null state or action before reduce runs.
        P5.l_2 states = actions
                .g0(initialState, (S5.b_2) (previous, action) -> {
            Intrinsics.checkNotNullParameter(previous, "previous");
            Intrinsics.checkNotNullParameter(action, "action");
            return TimeEntryHeaderViewModel.reduceState(TimeEntryHeaderViewModel.this, (Action) action, (State) previous);
        })
                .j0(1L)
                .b0(AndroidSchedulers.mainThread())
                .i0();
        Intrinsics.checkNotNullExpressionValue(states, "share(...)");
        // HeaderInfoExtractor throws for any state reaching it whose headerInfo is still null.
        P5.l_2 headerInfo = states.V(HeaderInfoExtractor.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(headerInfo, "map(...)");
        
        this.output = new Output(headerInfo);
    }
    
    /**
     * Static bridge that lets the fold lambda call the private reduce on the given view model.
     */
    public static final State reduceState(TimeEntryHeaderViewModel viewModel, Action action, State previous) {
        return viewModel.reduce(action, previous);
    }
    
    private final P5.l_2 createActionStream(Input input) {
        // Actions come only from the load-data source, each mapped by
        // TimeEntryHeaderLoadDataMapper.
        P5.l_2 loadDataObservable = input.getLoadData().V(TimeEntryHeaderLoadDataMapper.INSTANCE);
        P5.l_2 actions = P5.l_2.Z(loadDataObservable);
        Intrinsics.checkNotNullExpressionValue(actions, "mergeArray(...)");
        return actions;
    }
    
    /**
     * Handles only LoadData; any other Action throws NoWhenBranchMatchedException. The timesheet,
     * card and entry must all exist, or reduce throws before any text is built.
     */
    private final State reduce(Action action, State previous) {
        if (action instanceof Action.LoadData) {
            TimesheetRepository timesheetUseCase = getTimesheetUseCase();
            Action.LoadData actionLoadData = (Action.LoadData)action;
            Timesheet timesheet = timesheetUseCase.getTimesheet(actionLoadData.getTimesheetId());
            // A timesheet id the repository cannot resolve fails here with an exception instead of
            // producing an empty header.
            Intrinsics.checkNotNull(timesheet);
    
            // The first time card that holds the requested time entry
            TimeCard timeCard = null;
            // Cards are scanned in order, and the first card with a matching entry wins. For
            // example, if entry id 7 appears in cards B and C, B is chosen.
            for (TimeCard card : timesheet.getTimeCards()) {
                boolean hasEntry = false;
                for (TimeEntry entry : card.getTimeEntries()) {
                    if (entry.getLocalId() == actionLoadData.getTimeEntryId()) {
                        hasEntry = true;
                        break;
                    }
                }
                if (hasEntry) {
                    timeCard = card;
                    break;
                }
            }
            if (timeCard == null) {
                // No card holds the requested entry id, so the load fails with the same exception
                // Kotlin's first(predicate) throws.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            TimeEntry timeEntry = null;
            // Second pass over the chosen card to take the matching entry itself.
            for (TimeEntry entry : timeCard.getTimeEntries()) {
                if (entry.getLocalId() == actionLoadData.getTimeEntryId()) {
                    timeEntry = entry;
                    break;
                }
            }
            if (timeEntry == null) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            
            // Wraps the entry so its hours and minutes can be formatted for the title.
            TimeEntryViewModel timeEntryViewModel = new TimeEntryViewModel(timeEntry, true, true);
            
            // Title layout: the "rejecting_timeentry" text, a space, bold hours, a bold ":", bold
            // minutes, then a space and the "for" text. With hours "2" and minutes "30", it reads
            // "<rejecting> 2:30 <for>", with each of "2", ":" and "30" in its own bold span.
            SpannableStringBuilder titlePrefix = new SpannableStringBuilder(StringUtilsKt.readResourceString("rejecting_timeentry", getReadResourceStringUseCase())).append(" ");
            Intrinsics.checkNotNullExpressionValue(titlePrefix, "append(...)");
            StyleSpan sbs1 = new StyleSpan(Typeface.BOLD);
            int i1 = titlePrefix.length();
            titlePrefix.append(timeEntryViewModel.formatHours());
            // Each start index is taken before the append, so the span covers exactly the appended
            // text. The flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
            titlePrefix.setSpan(sbs1, i1, titlePrefix.length(), 17);
            StyleSpan sbs2 = new StyleSpan(Typeface.BOLD);
            int i2 = titlePrefix.length();
            titlePrefix.append(":");
            titlePrefix.setSpan(sbs2, i2, titlePrefix.length(), 17);
            StyleSpan sbs3 = new StyleSpan(Typeface.BOLD);
            int i3 = titlePrefix.length();
            titlePrefix.append(timeEntryViewModel.formatMinutes());
            titlePrefix.setSpan(sbs3, i3, titlePrefix.length(), 17);
            
            Spannable title = titlePrefix.append(" ").append(StringUtilsKt.readResourceString("for", getReadResourceStringUseCase()));
            Intrinsics.checkNotNullExpressionValue(title, "append(...)");
            // Starts empty so that the blank check below picks the fallback when there is no card
            // text.
            Spannable cardSubtitle = SpannableString.valueOf("");
            Intrinsics.checkNotNullExpressionValue(cardSubtitle, "valueOf(this)");

            // Non-empty card text becomes the for-entity part, wrapped in double quotes and bold.
            String cardTitle = getTimeCardTitleUseCase().getCardSubtitle(timeCard);
            if (cardTitle.length() > 0) {
                SpannableStringBuilder cardBuilder = new SpannableStringBuilder();
                cardSubtitle = cardBuilder;
                StyleSpan sbs4 = new StyleSpan(Typeface.BOLD);
                int i4 = cardBuilder.length();
                cardBuilder.append("\"" + cardTitle + "\"");
                cardBuilder.setSpan(sbs4, i4, cardBuilder.length(), 17);
            }
            
            // Because non-empty card text is quoted, this is blank only when cardTitle was empty.
            // For example, a cardTitle of two spaces yields the quoted text, and the fallback does
            // not apply. The fallback is the "timesheet_entity" text, ": ", then the timesheet
            // name in bold.
            if (StringsKt.isBlank(cardSubtitle)) {
                SpannableStringBuilder forString = new SpannableStringBuilder()
                        .append(StringUtilsKt.readResourceString("timesheet_entity", getReadResourceStringUseCase())).append(": ");
                Intrinsics.checkNotNullExpressionValue(forString, "append(...)");
                StyleSpan sbs5 = new StyleSpan(Typeface.BOLD);
                int i5 = forString.length();
                forString.append(RangeLabeler.Defaults.getNameDefaults(getTimesheetTitlesUseCase(), timesheet, null, 2, null));
                forString.setSpan(sbs5, i5, forString.length(), 17);
                cardSubtitle = forString;
            }

            // The "on" text, a space, then the entry date in bold. DateFormat.getDateInstance(3)
            // uses style 3, DateFormat.SHORT, in the default locale.
            SpannableStringBuilder onDate = new SpannableStringBuilder(StringUtilsKt.readResourceString("on", getReadResourceStringUseCase()))
                    .append(" ");
            Intrinsics.checkNotNullExpressionValue(onDate, "append(...)");
            StyleSpan sbs6 = new StyleSpan(Typeface.BOLD);
            int i6 = onDate.length();
            onDate.append(DateFormat.getDateInstance(3).format(timeEntry.getDate()));
            onDate.setSpan(sbs6, i6, onDate.length(), 17);
            
            // Stays empty unless the entry has notes. In that case the "note" text and ": " are
            // each bold, and the note itself is plain.
            Spannable notes = new SpannableString("");
            if (timeEntry.hasNotes()) {
                SpannableStringBuilder notesBuilder = new SpannableStringBuilder();
                StyleSpan sbs7 = new StyleSpan(Typeface.BOLD);
                int i7 = notesBuilder.length();
                notesBuilder.append(StringUtilsKt.readResourceString("note", getReadResourceStringUseCase()));
                notesBuilder.setSpan(sbs7, i7, notesBuilder.length(), 17);
                StyleSpan sbs8 = new StyleSpan(Typeface.BOLD);
                int i8 = notesBuilder.length();
                notesBuilder.append(": ");
                notesBuilder.setSpan(sbs8, i8, notesBuilder.length(), 17);
                Spannable notesColon = notesBuilder.append(timeEntry.getNotes());
                Intrinsics.checkNotNullExpressionValue(notesColon, "append(...)");
                notes = notesColon;
            }
            
            // Returns a new State whose header fully replaces the previous one; nothing is merged
            // from previous.
            return previous.withHeaderInfo(new HeaderInfo(timeEntryViewModel, title, cardSubtitle, onDate, notes));
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
    
    public final Input getInput() {
        return this.input;
    }
    
    public final Output getOutput() {
        return this.output;
    }
    
    public final TimesheetRepository getTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.timesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetUseCase");
        return null;
    }
    
    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler rangeLabeler = this.timesheetTitlesUseCase;
        if (rangeLabeler != null) {
            return rangeLabeler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timesheetTitlesUseCase");
        return null;
    }
    
    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer resourceStringUseCase = this.readResourceStringUseCase;
        if (resourceStringUseCase != null) {
            return resourceStringUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }
    
    public final CardLabelProvider getTimeCardTitleUseCase() {
        CardLabelProvider cardLabelProvider = this.timeCardTitleUseCase;
        if (cardLabelProvider != null) {
            return cardLabelProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeCardTitleUseCase");
        return null;
    }
    
    /**
     * LoadData is the only subtype defined here, and reduce accepts no other.
     */
    abstract static class Action {
        public Action(DefaultConstructorMarker marker) {
            this();
        }
        
        private Action() {
        }
        
        /**
         * Value type with equality on both ids. For example, LoadData(7, 3) equals another
         * LoadData(7, 3), and both hash to 7 * 31 + 3 = 220.
         */
        public static final class LoadData extends Action {
            
            private final int timeEntryId;
            private final int timesheetId;
            
            public LoadData(int timeEntryId, int timesheetId) {
                super(null);
                this.timeEntryId = timeEntryId;
                this.timesheetId = timesheetId;
            }
            
            public final int getTimeEntryId() {
                return this.timeEntryId;
            }
            
            public final int getTimesheetId() {
                return this.timesheetId;
            }
            
            @Override
            public boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof LoadData)) {
                    return false;
                }
                LoadData loadData = (LoadData) o;
                return this.timeEntryId == loadData.timeEntryId && this.timesheetId == loadData.timesheetId;
            }
            
            @Override
            public int hashCode() {
                return (Integer.hashCode(this.timeEntryId) * 31) + Integer.hashCode(this.timesheetId);
            }
            
            @Override
            public String toString() {
                return "LoadData(timeEntryId=" + this.timeEntryId + ", timesheetId=" + this.timesheetId + ")";
            }
        }
    }
    
    /**
     * Holds the load-data source that createActionStream reads; equality and hashing delegate to
     * that source object.
     */
    public static final class Input {
        private final j6.a_2 loadData;
        
        public Input(j6.a_2 loadData) {
            Intrinsics.checkNotNullParameter(loadData, "loadData");
            this.loadData = loadData;
        }
        
        
        /**
         * Kotlin default-argument form: when bit 1 of mask is set, event is ignored and
         * j6.a_2.D0() is used in its place.
         */
        public Input(j6.a_2 event, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? j6.a_2.D0() : event);
        }
        
        public final j6.a_2 getLoadData() {
            return this.loadData;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Input)) {
                return false;
            }
            Input input = (Input) o;
            return Intrinsics.areEqual(this.loadData, input.loadData);
        }
        
        @Override
        public int hashCode() {
            return this.loadData.hashCode();
        }
        
        @Override
        public String toString() {
            return "Input(loadData=" + this.loadData + ")";
        }
    }
    
    /**
     * Wraps the HeaderInfo stream built in the constructor; two Outputs are equal only if they
     * hold equal stream objects.
     */
    public static final class Output {
        private final P5.l_2 headerInfo;
        
        public Output(P5.l_2 headerInfo) {
            Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
            this.headerInfo = headerInfo;
        }
        
        public final P5.l_2 getHeaderInfo() {
            return this.headerInfo;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Output)) {
                return false;
            }
            Output output = (Output) o;
            return Intrinsics.areEqual(this.headerInfo, output.headerInfo);
        }
        
        @Override
        public int hashCode() {
            return this.headerInfo.hashCode();
        }
        
        @Override
        public String toString() {
            return "Output(headerInfo=" + this.headerInfo + ")";
        }
    }

    /**
     * headerInfo is null in the starting state, and is non-null in every state that reduce
     * returns.
     */
    static final class State {
        private final HeaderInfo headerInfo;
        
        public State(HeaderInfo headerInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
            // Bit 1 of the mask discards the argument and stores null.
            this((i & 1) != 0 ? null : headerInfo);
        }
        
        public State(HeaderInfo headerInfo) {
            this.headerInfo = headerInfo;
        }
        
        /**
         * Builds a new State instead of changing this one, so earlier states stay as they were.
         */
        public final State withHeaderInfo(HeaderInfo headerInfo) {
            return new State(headerInfo);
        }
        
        public final HeaderInfo getHeaderInfo() {
            return this.headerInfo;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            }
            return Intrinsics.areEqual(this.headerInfo, ((State) other).headerInfo);
        }
        
        public int hashCode() {
            HeaderInfo headerInfo = this.headerInfo;
            // A null header, as in the starting state, hashes to 0.
            if (headerInfo == null) {
                return 0;
            }
            return headerInfo.hashCode();
        }
        
        public String toString() {
            return "State(headerInfo=" + this.headerInfo + ")";
        }
    }

    /**
     * All five parts are required non-null. notes is an empty Spannable when the entry has no
     * notes, and forEntity always holds either the card text or the timesheet fallback.
     */
    public static final class HeaderInfo {
        private final Spannable forEntity;
        private final Spannable notes;
        private final Spannable onDate;
        private final TimeEntryViewModel timeEntryViewModel;
        private final Spannable title;
        
        public HeaderInfo(TimeEntryViewModel timeEntryViewModel, Spannable title, Spannable forEntity, Spannable onDate, Spannable notes) {
            Intrinsics.checkNotNullParameter(timeEntryViewModel, "timeEntryViewModel");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(forEntity, "forEntity");
            Intrinsics.checkNotNullParameter(onDate, "onDate");
            Intrinsics.checkNotNullParameter(notes, "notes");
            this.timeEntryViewModel = timeEntryViewModel;
            this.title = title;
            this.forEntity = forEntity;
            this.onDate = onDate;
            this.notes = notes;
        }
        
        public final Spannable getForEntity() {
            return this.forEntity;
        }
        
        public final Spannable getNotes() {
            return this.notes;
        }
        
        public final Spannable getOnDate() {
            return this.onDate;
        }
        
        public final TimeEntryViewModel getTimeEntryViewModel() {
            return this.timeEntryViewModel;
        }
        
        public final Spannable getTitle() {
            return this.title;
        }
        
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HeaderInfo)) {
                return false;
            }
            HeaderInfo headerInfo = (HeaderInfo) other;
            return Intrinsics.areEqual(this.timeEntryViewModel, headerInfo.timeEntryViewModel) && Intrinsics.areEqual(this.title, headerInfo.title) && Intrinsics.areEqual(this.forEntity, headerInfo.forEntity) && Intrinsics.areEqual(this.onDate, headerInfo.onDate) && Intrinsics.areEqual(this.notes, headerInfo.notes);
        }
        
        public int hashCode() {
            // Standard 31-multiplier hash over the five parts, in the same order that equals
            // compares them.
            return (((((((this.timeEntryViewModel.hashCode() * 31) + this.title.hashCode()) * 31) + this.forEntity.hashCode()) * 31) + this.onDate.hashCode()) * 31) + this.notes.hashCode();
        }
        
        public String toString() {
            TimeEntryViewModel timeEntryViewModel = this.timeEntryViewModel;
            Spannable spannable = this.title;
            Spannable spannable2 = this.forEntity;
            Spannable spannable3 = this.onDate;
            Spannable spannable4 = this.notes;
            // String concatenation uses each Spannable's toString, so the bold styling is not part
            // of the output.
            return "HeaderInfo(timeEntryViewModel=" + timeEntryViewModel + ", title=" + ((Object) spannable) + ", forEntity=" + ((Object) spannable2) + ", onDate=" + ((Object) spannable3) + ", notes=" + ((Object) spannable4) + ")";
        }
    }
    
}
