/*
 * Builds the header for a set of rejected time entries: a count, a localized rejection message, a
 * bold title and a bold signed total duration. The title names the one affected time card, or else
 * the timesheet. Callers push (entry-id list, timesheet id) pairs into Input.loadData, and each
 * pair becomes a LoadData action. Each action is reduced on an IO thread into a new State by
 * loading the timesheet and picking the matching entries, and the resulting HeaderInfo reaches
 * Output.headerInfo on the Android main thread. The five collaborators are public fields set by
 * ViewModelRegistry.inject or by RejectedEntriesMembersInjector, and each getter throws if its
 * field is still null when an action is reduced.
 */
package app.timesheet2;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.di.ViewModelRegistry;
import timesheet.TimesheetTotal;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import timeentry.TimeEntry;
import app.core.CardLabelProvider;
import app.core.EntityLocalizer;
import app.core.FieldValueProvider;
import app.core.RangeLabeler;
import app.core.TimesheetRepository;
import app.util.StringUtilsKt;
import app.history2.BaseViewModel;

public final class RejectedEntriesViewModel extends BaseViewModel {
    /**
     * Created in the constructor before the stream is built, because mergeLoadActions reads its
     * subject.
     */
    private final Input input;
    /**
     * Built last, wrapping the header observable derived from the shared state stream.
     */
    private final Output output;

    /**
     * Produces the timesheet name used as the fallback title.
     */
    public RangeLabeler timesheetTitlesUseCase;

    /**
     * Loads the Timesheet for the id carried by each LoadData action.
     */
    public TimesheetRepository timesheetUseCase;

    /**
     * Supplies the card subtitle used as the title when exactly one card has rejected entries.
     */
    public CardLabelProvider timeCardTitleUseCase;

    /**
     * Resolves localized strings by key for the message, the title prefix and the total label.
     */
    public EntityLocalizer readResourceStringUseCase;

    /**
     * Computes the total duration of the flattened list of rejected entries.
     */
    public FieldValueProvider readTotalUseCase;

    /**
     * Injection runs first, but the getters are only read later on the IO thread while an action
     * is reduced. With no registry, the failure therefore surfaces as
     * UninitializedPropertyAccessException once data is loaded, not here.
     */
    public RejectedEntriesViewModel() {
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.inject(this);
        }

        // Mask bit 0 is set, so the null argument is ignored and a fresh PublishSubject is
        // created.
        input = new Input(null, 1, null);

        // Nothing runs until Output.headerInfo is subscribed. Because loadData is a
        // PublishSubject, pairs pushed before that subscription are dropped, not replayed.
        // observeOn(io) moves the repository and resource reads of the reducer off the main
        // thread. share() lets several subscribers use one upstream, so each action is reduced
        // once rather than once per subscriber.
        Observable<State> schedule = this
                .mergeLoadActions(input)
                .observeOn(Schedulers.io())
                .scan(new State(null, 1, null), new BiFunction<State, Action, State>() {
                    @Override
                    public final State apply(State previous, Action action) {
                        Intrinsics.checkNotNullParameter(previous, "previous");
                        Intrinsics.checkNotNullParameter(action, "action");

                        // An exception thrown during reduction, such as the one for a missing
                        // timesheet, ends the shared stream with onError. After that, later pushes
                        // to loadData produce no more headers.
                        return reduceState(RejectedEntriesViewModel.this, (Action) action, previous);
                    }
                })
                // the seed state carries no header yet
                .skip(1L)
                .observeOn(AndroidSchedulers.mainThread())
                .share();

        // Every state after the skipped seed carries a header, so the non-null check in
        // RejectedHeaderMapper holds for each item.
        Observable<HeaderInfo> headerInfo = schedule.map(RejectedHeaderMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(headerInfo, "map(...)");

        output = new Output(headerInfo);
    }

    /**
     * Delegates to buildState for the anonymous reducer above and keeps no state of its own.
     */
    public static final State reduceState(RejectedEntriesViewModel viewModel, Action action, State previous) {
        return viewModel.buildState(action, previous);
    }

    /**
     * mergeArray over one source emits exactly that source's items. Each raw pair is cast by
     * LoadDataMapper, so an element that is not a Pair fails there with ClassCastException.
     */
    private final Observable<Action> mergeLoadActions(Input input) {
        Observable<Action> actions = Observable.mergeArray(
                input.getLoadData().map(LoadDataMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(actions, "mergeArray(...)");
        return actions;
    }

    /**
     * Loads the timesheet, collects per card the entries whose local id is in the requested list,
     * and totals them. It then builds the four header texts. The incoming state is not read, only
     * replaced.
     */
    private final State buildState(Action action, State state) {
        // Any Action other than LoadData fails here with NoWhenBranchMatchedException, which ends
        // the stream.
        if (!(action instanceof Action.LoadData)) {
            throw new NoWhenBranchMatchedException();
        }

        Timesheet timesheet = getTimesheetUseCase().getTimesheet(((Action.LoadData) action).getTimesheetId());
        // A null timesheet for the requested id throws NullPointerException here.
        Intrinsics.checkNotNull(timesheet);

        // rejected entries of every time card, keyed by card in timesheet order
        Iterable<TimeCard> timeCards = timesheet.getTimeCards();
        // An insertion-ordered map keeps cards in timesheet order. Capacity is derived from the
        // card count, or 10 if the iterable is not a Collection, and never falls below 16; for
        // example, 3 cards still get 16.
        Map<TimeCard, List<TimeEntry>> parts = new LinkedHashMap<>(
                RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(timeCards, 10)), 16));
        for (TimeCard timeCard : timeCards) {
            List<TimeEntry> rejected = new ArrayList<>();
            for (TimeEntry timeEntry : timeCard.getTimeEntries()) {
                // List.contains scans the whole id list for every entry and compares with equals.
                // The ids must therefore be the same boxed type that getLocalId returns; an
                // Integer 5 does not match a Long 5.
                if (((Action.LoadData) action).getTimeEntryIds().contains(timeEntry.getLocalId())) {
                    rejected.add(timeEntry);
                }
            }
            // Cards with no matches are still stored, with an empty list; the filter below drops
            // them.
            parts.put(timeCard, rejected);
        }

        // Flattens the matches in card order into one list that feeds the duration total.
        List<TimeEntry> all = new ArrayList<>();
        Iterator iterator = parts.entrySet().iterator();
        while (iterator.hasNext()) {
            CollectionsKt.addAll(all, (List) ((Map.Entry) iterator.next()).getValue());
        }

        // Keeps only cards with at least one rejected entry, preserving their order.
        Map<TimeCard, List<TimeEntry>> withData = new LinkedHashMap<>();
        for (Map.Entry<TimeCard, List<TimeEntry>> entry : parts.entrySet()) {
            if (!entry.getValue().isEmpty()) {
                withData.put(entry.getKey(), entry.getValue());
            }
        }

        // True only when every match sits on one card. Zero matching cards, or two or more, leave
        // it false and lead to the timesheet title.
        boolean singleCard = withData.size() == 1;

        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The localized message receives the size of the requested id list, not the number of
        // entries found. For example, ids [4, 9, 12] give "3" even if only two match.
        String format = StringUtilsKt.readResourceString("rejecting_timeentries", getReadResourceStringUseCase());
        String count = String.valueOf(((Action.LoadData) action).getTimeEntryIds().size());

        String rejectedText = String.format(format, Arrays.copyOf(new Object[]{count}, 1));
        Intrinsics.checkNotNullExpressionValue(rejectedText, "format(format, *args)");

        // Starts empty, so the blank check below falls back to the timesheet title whenever the
        // single-card branch adds nothing.
        Spannable titleText = SpannableString.valueOf("");
        Intrinsics.checkNotNullExpressionValue(titleText, "valueOf(this)");

        if (singleCard) {
            TimeCard card = withData.keySet().iterator().next();
            // The subtitle must be non-null, since isEmpty is called on it directly.
            String facet = (getTimeCardTitleUseCase().getCardSubtitle(card));

            // An empty subtitle leaves the title blank. A subtitle of only spaces still counts,
            // because the added quotes make the title non-blank.
            if (!facet.isEmpty()) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                titleText = builder;
                // A subtitle Design becomes "Design" with its quotes, and the whole quoted value
                // is bolded.
                String value = "\"" + facet + "\"";
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                int start = builder.length();

                builder.append((CharSequence) value);
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of the span takes the
                // bold style, and text appended at its end does not.
                builder.setSpan(span, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }

        // Reached when several or no cards matched, or when the single card's subtitle was empty.
        // Builds the localized entity label, then ": ", then the timesheet name in bold.
        if (StringsKt.isBlank(titleText)) {
            SpannableStringBuilder builder = (new SpannableStringBuilder())
                    .append(StringUtilsKt.readResourceString("timesheet_entity", getReadResourceStringUseCase()))
                    .append(": ");
            Intrinsics.checkNotNullExpressionValue(builder, "append(...)");
            titleText = builder;

            String value = RangeLabeler.Defaults.getNameDefaults(getTimesheetTitlesUseCase(), timesheet, null, 2, null);

            StyleSpan span = new StyleSpan(Typeface.BOLD);
            // Start is taken after the prefix, so only the name is bolded.
            int start = builder.length();

            builder.append((CharSequence) value);
            builder.setSpan(span, start, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // Totals only the matched entries, across all cards.
        TimesheetTotal duration = getReadTotalUseCase().findFieldValue(all);

        // The sign comes from isNegative, and both parts are printed as absolute values. A
        // duration 2 h 30 min below zero therefore prints "-2:30" whatever signs its parts carry.
        String sign = duration.isNegative() ? "-" : "";
        String hours = Math.abs(duration.getHours()) + ":";
        // Minutes are zero-padded to two digits, so 7 h 5 min gives "7:05".
        String minutes = String.format("%02d", Arrays.copyOf(new Object[]{Math.abs(duration.getMinutes())}, 1));
        Intrinsics.checkNotNullExpressionValue(minutes, "format(format, *args)");

        String value = sign + hours + minutes;
        // The " hours" suffix is a fixed English literal, unlike the localized "in_total" label
        // before it.
        value = value + " hours";

        // Produces the label, a space, then the bold value, e.g. "<in_total text> 7:05 hours" with
        // only "7:05 hours" bold.
        SpannableStringBuilder durationText = (new SpannableStringBuilder())
                .append(StringUtilsKt.readResourceString("in_total", getReadResourceStringUseCase()))
                .append(" ");

        Intrinsics.checkNotNullExpressionValue(durationText, "append(...)");
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        int start = durationText.length();

        durationText.append((CharSequence) value);
        durationText.setSpan(span, start, durationText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // countText repeats the id-list size already used in rejectedText.
        return state.withHeaderInfo(new HeaderInfo(String.valueOf(((Action.LoadData) action).getTimeEntryIds().size()), rejectedText, titleText, durationText));
    }

    public final Input getInput() {
        return this.input;
    }

    public final Output getOutput() {
        return this.output;
    }

    /**
     * Each of these getters returns its injected field or throws
     * UninitializedPropertyAccessException naming the field. The return null after the throw is
     * never reached.
     */
    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler rangeLabeler = this.timesheetTitlesUseCase;
        if (rangeLabeler != null) {
            return rangeLabeler;
        }

        Intrinsics.throwUninitializedPropertyAccessException("timesheetTitlesUseCase");
        return null;
    }

    public final TimesheetRepository getTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.timesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }

        Intrinsics.throwUninitializedPropertyAccessException("timesheetUseCase");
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

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer entityLocalizer = this.readResourceStringUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }

        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final FieldValueProvider getReadTotalUseCase() {
        FieldValueProvider fieldValueProvider = this.readTotalUseCase;
        if (fieldValueProvider != null) {
            return fieldValueProvider;
        }

        Intrinsics.throwUninitializedPropertyAccessException("readTotalUseCase");
        return null;
    }

    /**
     * Wraps the raw PublishSubject that callers push (entry-id list, timesheet id) pairs into.
     * Being untyped, a wrong element type only fails at the casts in LoadDataMapper.
     */
    public static final class Input {
        private final PublishSubject loadData;

        public Input(PublishSubject loadData) {
            Intrinsics.checkNotNullParameter(loadData, "loadData");
            this.loadData = loadData;
        }

        /**
         * When bit 0 of mask is set, the loadData argument is replaced by a new PublishSubject;
         * otherwise it must be non-null.
         */
        public Input(PublishSubject loadData, int mask, DefaultConstructorMarker marker) {
            if ((mask & 1) != 0) {
                loadData = PublishSubject.create();
                Intrinsics.checkNotNullExpressionValue(loadData, "create(...)");
            }
            Intrinsics.checkNotNullParameter(loadData, "loadData");
            this.loadData = loadData;
        }

        public final PublishSubject getLoadData() {
            return this.loadData;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Input that)) {
                return false;
            }

            return Intrinsics.areEqual(this.loadData, that.loadData);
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
     * Immutable reducer state. headerInfo is null only in the seed state handed to scan.
     */
    static final class State {
        private final HeaderInfo headerInfo;

        public State(HeaderInfo headerInfo) {
            this.headerInfo = headerInfo;
        }

        /**
         * With bit 0 of mask set, headerInfo becomes null; this is how the seed state is built.
         */
        public State(HeaderInfo headerInfo, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : headerInfo);
        }

        /**
         * Returns a new State rather than altering this one, so states already emitted stay
         * unchanged.
         */
        public final State withHeaderInfo(HeaderInfo headerInfo) {
            return new State(headerInfo);
        }

        public final HeaderInfo getHeaderInfo() {
            return this.headerInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof State that)) {
                return false;
            }

            return Intrinsics.areEqual(this.headerInfo, that.headerInfo);
        }

        @Override
        public int hashCode() {
            // A null header hashes to 0, consistent with equals treating two null headers as
            // equal.
            HeaderInfo info = this.headerInfo;
            return info == null ? 0 : info.hashCode();
        }

        @Override
        public String toString() {
            return "State(headerInfo=" + this.headerInfo + ")";
        }
    }

    /**
     * Texts for one header; all four are checked non-null on construction.
     */
    public static final class HeaderInfo {
        private final String countText;
        private final String rejectedText;
        private final Spannable titleText;
        private final Spannable durationText;

        public HeaderInfo(String countText, String rejectedText, Spannable titleText, Spannable durationText) {
            Intrinsics.checkNotNullParameter(countText, "countText");
            Intrinsics.checkNotNullParameter(rejectedText, "rejectedText");
            Intrinsics.checkNotNullParameter(titleText, "titleText");
            Intrinsics.checkNotNullParameter(durationText, "durationText");
            this.countText = countText;
            this.rejectedText = rejectedText;
            this.titleText = titleText;
            this.durationText = durationText;
        }

        public final String getCountText() {
            return this.countText;
        }

        public final Spannable getDurationText() {
            return this.durationText;
        }

        public final String getRejectedText() {
            return this.rejectedText;
        }

        public final Spannable getTitleText() {
            return this.titleText;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof HeaderInfo that)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.countText, that.countText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.rejectedText, that.rejectedText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.titleText, that.titleText)) {
                return false;
            }

            return Intrinsics.areEqual(this.durationText, that.durationText);
        }

        /**
         * Combines all four fields with the 31 multiplier, consistent with equals.
         */
        @Override
        public int hashCode() {
            return (((this.countText.hashCode() * 31 + this.rejectedText.hashCode()) * 31
                    + this.titleText.hashCode()) * 31 + this.durationText.hashCode());
        }

        @Override
        public String toString() {
            return "HeaderInfo(countText=" + this.countText + ", rejectedText=" + this.rejectedText
                    + ", titleText=" + this.titleText + ", durationText=" + this.durationText + ")";
        }
    }

    /**
     * Exposes the main-thread header stream; subscribing to it starts the shared pipeline.
     */
    public static final class Output {
        private final Observable<HeaderInfo> headerInfo;

        public Output(Observable<HeaderInfo> headerInfo) {
            Intrinsics.checkNotNullParameter(headerInfo, "headerInfo");
            this.headerInfo = headerInfo;
        }

        public final Observable<HeaderInfo> getHeaderInfo() {
            return this.headerInfo;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof Output that)) {
                return false;
            }

            return Intrinsics.areEqual(this.headerInfo, that.headerInfo);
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
     * Base type for reducer inputs; buildState accepts only LoadData.
     */
    abstract static class Action {
        private Action() {
        }

        public Action(DefaultConstructorMarker marker) {
            this();
        }

        public static final class LoadData extends Action {
            private final List timeEntryIds;
            private final int timesheetId;

            /**
             * timeEntryIds must be non-null, and timesheetId is the id passed to getTimesheet.
             */
            public LoadData(List timeEntryIds, int timesheetId) {
                super(null);
                Intrinsics.checkNotNullParameter(timeEntryIds, "timeEntryIds");
                this.timeEntryIds = timeEntryIds;
                this.timesheetId = timesheetId;
            }

            public final List getTimeEntryIds() {
                return this.timeEntryIds;
            }

            public final int getTimesheetId() {
                return this.timesheetId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }

                if (!(other instanceof LoadData that)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.timeEntryIds, that.timeEntryIds)) {
                    return false;
                }
                return this.timesheetId == that.timesheetId;
            }

            @Override
            public int hashCode() {
                return this.timeEntryIds.hashCode() * 31 + Integer.hashCode(this.timesheetId);
            }

            @Override
            public String toString() {
                return "LoadData(timeEntryIds=" + this.timeEntryIds + ", timesheetId=" + this.timesheetId + ")";
            }
        }
    }
}
