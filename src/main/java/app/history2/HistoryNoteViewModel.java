/*
 * Builds the history-note screen state as a reactive pipeline. Each id passed to select is stored
 * in selectedId and pushed into the input's id stream. mergeActions turns it into a SelectAction,
 * and a scan on the io scheduler reduces it into a HistoryState by loading notes through the
 * injected repositories. The result is replayed to two outputs: the note list and, for timesheets
 * only, a one-line description of the selected entry. Dependencies are assigned after
 * construction, but they are only read when the first state is reduced, so injection must finish
 * before the first select.
 */
package app.history2;

import io.reactivex.rxjava3.core.Observable;

import app.core.RangeLabeler;
import app.core.EntityLocalizer;
import app.core.SelectionProvider;
import app.core.HistoryNoteSource;
import app.core.SyncCoordinator;
import app.core.SynchronisationService;
import app.core.TimesheetRepository;
import app.data.contracts.PositionLookup;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.model2.UserInfo;
import model2.HistoryNote;
import app.oauth.TextResources;
import app.notes.NoteState;
import app.scheduling.DependencyHolder;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.HistoryNoteType;

import picker.HistoryOutput;
import picker.HistoryState;
import picker.IdInput;

import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class HistoryNoteViewModel extends BaseViewModel {

    /**
     * Decides which repository buildNotes reads from and whether the detail output emits anything
     * at all.
     */
    private final HistoryNoteType historyType;
    /**
     * Used only for the date of the author note that buildNotes creates; notes loaded from the
     * repository keep their own trimmed date strings.
     */
    private final SimpleDateFormat dateFormatter;

    /**
     * Written by select before the id is emitted. The reducer reads this field, not the action, to
     * learn which entry is selected.
     */
    private int selectedId;

    /**
     * Input holder whose id stream is the only source that mergeActions listens to.
     */
    private IdInput state;

    private HistoryOutput outputs;

    /**
     * Public so that HistoryNoteInjector can assign it; this field and the ones below are read
     * through getters that report an uninitialized property while they are still null.
     */
    public PositionLookup readEnvelopeUseCase;

    public HistoryNoteSource readHistoryUseCase;

    public EntityLocalizer readResourceStringUseCase;

    public RangeLabeler readTimesheetTitlesUseCase;

    public TimesheetRepository readTimesheetUseCase;

    public SelectionProvider readUserUseCase;

    public SyncCoordinator readSettingsUseCase;

    public SynchronisationService readSubmitUseCase;

    public HistoryNoteViewModel(
            HistoryNoteType historyNoteType,
            SimpleDateFormat dateFormat) {
        this.historyType = historyNoteType;
        this.dateFormatter = dateFormat;

        // The registry instance may be absent, and then registration is skipped.
        ViewModelRegistry companion = ViewModelRegistry.Companion.getInstance();
        if (companion != null) {
            companion.register(this);
        }

        final IdInput input = new IdInput(null, 1, null);
        setState(input);

        // Seed for scan, which emits it first: entity 0 with no notes. A new subscriber therefore
        // gets an empty list and an empty description before any selection.
        HistoryState initialState = new HistoryState(0, CollectionsKt.emptyList());

        Observable<HistoryAction> sharedAction = mergeActions(getState());

        // Reduction (which reads the database) and output both run on io. replay(1).autoConnect
        // shares one scan between both outputs and gives late subscribers the latest state.
        Observable<HistoryState> publishState =
                sharedAction.
                        observeOn(DependencyHolder.Companion.getSchedulers().getIo()).
                        <HistoryState>scan(
                                initialState,
                                new BiFunction<HistoryState, HistoryAction, HistoryState>() {

                                    @Override
                                    public HistoryState apply(HistoryState previous, HistoryAction action) {
                                        Intrinsics.checkNotNullParameter(previous, "previous");
                                        Intrinsics.checkNotNullParameter(action, "action");
                                        return applyAction(previous, action);
                                    }
                                })
                        .observeOn(DependencyHolder.Companion.getSchedulers().getIo())
                        .share()
                        .replay(1)
                        .autoConnect();
        Intrinsics.checkNotNullExpressionValue(publishState, "autoConnect(...)");


        Observable<String> entryDetail;
        // A timesheet maps each state to a description. An envelope never emits a description. Any
        // other type fails fast.
        switch (this.historyType) {
            case timesheet:
                entryDetail =
                        publishState.map(
                                new Function<HistoryState, String>() {
                                    @Override
                                    public String apply(HistoryState it) {
                                        Intrinsics.checkNotNullParameter(it, "it");
                                        // Ids of 0 or below mean nothing is selected, so the
                                        // output is the empty string; for example, the seed state
                                        // gives "".
                                        if (it.getEntityId() > 0) {
                                            return describeEntry(it.getEntityId());
                                        } else {
                                            return "";
                                        }
                                    }

                                });
                Intrinsics.checkNotNullExpressionValue(entryDetail, "map(...)");
                break;
            case envelope:
                // The detail stream never emits and never completes for envelopes, so
                // describeEntry's envelope branch is not reached from here.
                entryDetail = Observable.never();
                Intrinsics.checkNotNullExpressionValue(entryDetail, "never(...)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // The note list is read straight out of each reduced state, so it changes whenever a
        // select is reduced.
        Observable<List<HistoryViewModel>> entryNotes = publishState.map(NoteListMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(entryNotes, "map(...)");

        setOutputs(new HistoryOutput(P5.l_2.of(entryNotes), P5.l_2.of(entryDetail)));
    }

    /**
     * Turns every selected id from the input into a SelectAction for the state reducer.
     */
    private Observable<HistoryAction> mergeActions(IdInput historyInput) {
        // The single source maps every id to the same singleton action, so the id value is dropped
        // here. applyAction relies on selectedId instead.
        Observable<HistoryAction> merged = Observable.mergeArray(
                new Observable[]{
                        historyInput.getId().map(NoteActionMapper.INSTANCE),
                });
        Intrinsics.checkNotNullExpressionValue(merged, "mergeArray(...)");
        return merged;
    }

    /**
     * A null date gives the fixed text "Date not available" instead of a formatted value.
     */
    private String formatDate(Date date) {
        String result;
        if (date != null) {
            result = dateFormatter.format(date);
            Intrinsics.checkNotNullExpressionValue(result, "format(...)");
        } else {
            result = "Date not available";
        }
        return result;
    }

    /**
     * Produces the next state from selectedId alone. The entity id is copied over, and the notes
     * are rebuilt from the repositories only when the id is positive; zero or a negative id clears
     * the list.
     */
    private HistoryState applyAction(HistoryState state, HistoryAction action) {
        HistoryState nextState = HistoryState.copy(state, 0, null, 3, null);

        // SelectAction is the only subtype defined, so any other action is rejected.
        if (!(action instanceof HistoryAction.SelectAction)) {
            throw new NoWhenBranchMatchedException();
        }

        nextState.setEntityId(this.selectedId);

        if (this.selectedId > 0) {
            nextState.setHistoryNotes(buildNotes(selectedId));
        } else {
            nextState.setHistoryNotes(CollectionsKt.emptyList());
        }

        return nextState;
    }

    /**
     * Returns the author note followed by the repository notes, in reverse order. The author note
     * is created from the record's owner and creation date and comes last; for example, author A
     * and notes w1, w2 give [w2, w1, A].
     */
    public List<HistoryViewModel> buildNotes(int entryid) {
        List<HistoryViewModel> result;
        // Defaults that remain when the record is not found: user 0, the current time, and web id
        // 0.
        Date date = new Date();
        int userId = 0;
        int entryId = 0;
        HistoryNoteType historyNoteType = historyType;
        switch (historyNoteType) {
            case timesheet:
                // The local id finds the record, whose web id is then used to fetch the stored
                // notes.
                Timesheet time = getTimesheetUseCase().getTimesheetById(entryid);
                if (time != null) {
                    userId = time.getUserid();
                    date = time.getCreated();
                    getTimesheetUseCase();
                    entryId = time.getWebIdValue();
                }
                break;
            case envelope:
                Envelope envelope = getEnvelopeUseCase().getEntryAt(entryid);
                if (envelope != null) {
                    userId = envelope.getUserId();
                    date = envelope.getCreated();
                    entryId = envelope.getWebIdValue();
                }
                break;
        }
        // Author line: the localized label, a space, then the formatted user name.
        String item = getResourceStringUseCase().getTitleById(TextResources.AUTHOR_LABEL) + " " + formatUserName(userId);
        // The author note is added under the local id passed in, while the notes below are fetched
        // by the record's web id.
        List<HistoryNote> history = CollectionsKt.listOf(getHistoryUseCase().addHistoryNote(entryid, historyNoteType, item, formatDate(date), new NoteState()));
        Iterable<HistoryNote> webNotes = getHistoryUseCase().getHistoryNotes(entryId, historyNoteType);
        Collection<HistoryNote> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(webNotes, 10));
        Iterator it = webNotes.iterator();
        while (it.hasNext()) {
            HistoryNote element = (HistoryNote)it.next();
            // Keeps only the text before the first space of each date string; for example, "a b"
            // becomes "a", and a string with no space stays whole.
            element.setDateString((String) CollectionsKt.first(StringsKt.split(element.getDateString(), new String[]{" "}, false, 0)));
            destination.add(element);
        }
        // Concatenates the author note before the fetched notes, then reverses the list so that
        // the author note ends up last.
        Iterable allNotes = CollectionsKt.reversed(CollectionsKt.plus(history, destination));
        Collection noteItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(allNotes, 10));
        Iterator it2 = allNotes.iterator();
        while (it2.hasNext()) {
            HistoryNote it3 = (HistoryNote)it2.next();
            String text = it3.getDateString();
            String date2 = it3.getTitle();
            // HistoryViewModel receives the note's date string, its title and its body, in that
            // order.
            HistoryViewModel item2 = new HistoryViewModel(text, date2, it3.getBody());
            noteItems.add(item2);
        }
        result = (List) noteItems;
        return result;
    }

    /**
     * The private constructor allows subclasses only inside this class, and SelectAction is the
     * only one.
     */
    abstract static class HistoryAction {

        public HistoryAction(DefaultConstructorMarker marker) {
            this();
        }

        private HistoryAction() {
        }

        public static final class SelectAction extends HistoryAction {

            /**
             * Carries no data, so one shared instance serves every selection.
             */
            public static final HistoryAction.SelectAction instance = new HistoryAction.SelectAction();

            private SelectAction() {
                super(null);
            }
        }
    }

    public IdInput getState() {
        return this.state;
    }

    public HistoryOutput getOutputs() {
        return this.outputs;
    }

    /**
     * Returns the injected dependency. While the field is still null, it reports an
     * uninitialized-property error naming the field; the getters below work the same way.
     */
    public final PositionLookup getEnvelopeUseCase() {
        PositionLookup envelopeManagerRepository = this.readEnvelopeUseCase;
        if (envelopeManagerRepository != null) {
            return envelopeManagerRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readEnvelopeUseCase");
        return null;
    }

    public final HistoryNoteSource getHistoryUseCase() {
        HistoryNoteSource notificationRepository = this.readHistoryUseCase;
        if (notificationRepository != null) {
            return notificationRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readHistoryUseCase");
        return null;
    }

    public final EntityLocalizer getResourceStringUseCase() {
        EntityLocalizer labelRepository = this.readResourceStringUseCase;
        if (labelRepository != null) {
            return labelRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final RangeLabeler getTimesheetTitlesUseCase() {
        RangeLabeler labelFactory = this.readTimesheetTitlesUseCase;
        if (labelFactory != null) {
            return labelFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetTitlesUseCase");
        return null;
    }

    public final TimesheetRepository getTimesheetUseCase() {
        TimesheetRepository timesheetRepository = this.readTimesheetUseCase;
        if (timesheetRepository != null) {
            return timesheetRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }

    public final SelectionProvider getUserUseCase() {
        SelectionProvider loginAuthoriser = this.readUserUseCase;
        if (loginAuthoriser != null) {
            return loginAuthoriser;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readUserUseCase");
        return null;
    }

    /**
     * For timesheets, joins the localized label, a space and the name that RangeLabeler's defaults
     * derive from the timesheet looked up by local id. For envelopes, it returns fixed text.
     */
    public final String describeEntry(int entryId) {
        String description;
        HistoryNoteType historyNoteType = this.historyType;

        switch (historyNoteType) {
            case timesheet:
                description = getResourceStringUseCase().getTitleById(TextResources.TIMESHEET_LABEL) + " " +
                        RangeLabeler.Defaults.getNameDefaults(getTimesheetTitlesUseCase(), getTimesheetUseCase().getTimesheetById(entryId), null, 2, null);
                break;
            case envelope:
                description = "Not implemented";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return description;
    }

    /**
     * A missing user or a null name part becomes an empty string, so the result always has the
     * form first + " " + last; with no user found it is a single space.
     */
    public final String formatUserName(int userId) {
        UserInfo user = getUserUseCase().getItemOrNull(userId);
        String lastName = "";
        String firstName = lastName;
        if (user != null) {
            String str = user.getFirstName();
            firstName = str != null ? str : firstName;
        }
        if (user != null) {
            String str2 = user.getLastName();
            if (str2 != null) {
                lastName = str2;
            }
        }
        return firstName + " " + lastName;
    }

    /**
     * The field must be set before onNext, because the reducer that the emission triggers reads
     * selectedId rather than the emitted value.
     */
    public void select(int itemId) {
        this.selectedId = itemId;
        getState().getId().onNext(itemId);
    }

    /**
     * Rejects null; the constructor calls this before it builds the action stream from the state.
     */
    public void setState(IdInput idInput) {
        Intrinsics.checkNotNullParameter(idInput, "<set-?>");
        this.state = idInput;
    }

    public void setOutputs(HistoryOutput historyOutput) {
        Intrinsics.checkNotNullParameter(historyOutput, "<set-?>");
        this.outputs = historyOutput;
    }
}
