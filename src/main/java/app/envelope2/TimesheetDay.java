/*
 * Builds and updates the state of a list screen of attachment target options. Item clicks become
 * actions, and scan folds them through reduce into TransformResult values, which are split into a
 * replayed State stream and a stream of one-time section commands. A leading Refresh makes
 * createState build the option list and title from the use-case fields; each click then records
 * the chosen entity source and may emit one AttachmentSection command. Five filter chains turn
 * those commands into Unit signals, and these are bundled into ListScreenOutput with the items,
 * title, entity source and attachment title streams. The use-case fields must be set before the
 * streams are first subscribed.
 */
package app.envelope2;

import androidx.lifecycle.ViewModel;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.mobile.FormName;
import app.data.contracts.FeedRepository;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import io.reactivex.rxjava3.core.Observable;
import app.scheduling.DependencyHolder;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import app.di.ViewModelRegistry;
import app.oauth.TextResources;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TimesheetDay extends ViewModel {

    /**
     * Output streams, built once in the constructor and returned by getStreams.
     */
    private final ListScreenOutput streams;
    /**
     * Input whose item-click stream drives reduce through mapActions.
     */
    private final ItemClickedInput actions;

    /**
     * Only its size is read, for the count and the plural in the title.
     */
    private final List attachments;

    /**
     * One-time commands that name the section a click routes to. Each subclass is a singleton, and
     * the section filters tell them apart with instanceof.
     */
    public static abstract class AttachmentSection {
        public AttachmentSection(DefaultConstructorMarker marker) {
            this();
        }

        private AttachmentSection() {
        }

        public static final class NewDraftSection extends AttachmentSection {
            public static final NewDraftSection INSTANCE = new NewDraftSection();

            private NewDraftSection() {
                super(null);
            }
        }

        public static final class DraftSection extends AttachmentSection {
            public static final DraftSection INSTANCE = new DraftSection();

            private DraftSection() {
                super(null);
            }
        }

        public static final class NewEnvelopeSection extends AttachmentSection {
            public static final NewEnvelopeSection INSTANCE = new NewEnvelopeSection();

            private NewEnvelopeSection() {
                super(null);
            }
        }

        public static final class EnvelopeSection extends AttachmentSection {
            public static final EnvelopeSection INSTANCE = new EnvelopeSection();

            private EnvelopeSection() {
                super(null);
            }
        }

        public static final class ReceiptSection extends AttachmentSection {
            public static final ReceiptSection INSTANCE = new ReceiptSection();

            private ReceiptSection() {
                super(null);
            }
        }
    }

    /**
     * Immutable screen state. copy and copy$default return new instances, and equals and hashCode
     * cover all six fields, which the distinctUntilChanged in the attachment title stream relies
     * on.
     */
    public static final class State {
        public State(EntitySource entitySource, List items, String title, boolean envelopeModuleDisabled, boolean ticketAttachmentDisabled, boolean envelopeAttachmentDisabled) {
            this.entitySource = entitySource;
            this.items = items;
            this.title = title;
            this.envelopeModuleDisabled = envelopeModuleDisabled;
            this.ticketAttachmentDisabled = ticketAttachmentDisabled;
            this.envelopeAttachmentDisabled = envelopeAttachmentDisabled;
        }

        /**
         * Each set mask bit replaces an argument with its default: 1 sets entitySource to null, 2
         * sets items to an empty list, 4 sets title to "", and 8, 16 and 32 set the three flags to
         * false. The constructor passes 63, which sets all six bits and gives a blank state.
         */
        public State(EntitySource entitySource, List items, String title, boolean envelopeModuleDisabled, boolean ticketAttachmentDisabled, boolean envelopeAttachmentDisabled, int mask, DefaultConstructorMarker constructorMarker) {
            this((mask & 1) != 0 ? null : entitySource, (mask & 2) != 0 ? CollectionsKt.emptyList() : items, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? false : envelopeModuleDisabled, (mask & 16) != 0 ? false : ticketAttachmentDisabled, (mask & 32) != 0 ? false : envelopeAttachmentDisabled);
        }

        /**
         * A set mask bit keeps the current field instead of the argument. handleItemClick passes
         * 62 (bits 2 through 32 set, bit 1 clear), so only entitySource takes the new value and
         * items, title and flags carry over.
         */
        public static /* synthetic */ State copy$default(State state, EntitySource entitySource, List items, String title, boolean envelopeModuleDisabled, boolean ticketAttachmentDisabled, boolean envelopeAttachmentDisabled, int mask, Object marker) {
            if ((mask & 1) != 0) {
                entitySource = state.entitySource;
            }
            if ((mask & 2) != 0) {
                items = state.items;
            }
            if ((mask & 4) != 0) {
                title = state.title;
            }
            if ((mask & 8) != 0) {
                envelopeModuleDisabled = state.envelopeModuleDisabled;
            }
            if ((mask & 16) != 0) {
                ticketAttachmentDisabled = state.ticketAttachmentDisabled;
            }
            if ((mask & 32) != 0) {
                envelopeAttachmentDisabled = state.envelopeAttachmentDisabled;
            }
            return state.copy(entitySource, items, title, envelopeModuleDisabled, ticketAttachmentDisabled, envelopeAttachmentDisabled);
        }

        /**
         * items and title must be non-null; entitySource may be null.
         */
        public final State copy(EntitySource entitySource, List items, String title, boolean envelopeModuleDisabled, boolean ticketAttachmentDisabled, boolean envelopeAttachmentDisabled) {
            Intrinsics.checkNotNullParameter(items, "items");
            Intrinsics.checkNotNullParameter(title, "title");
            return new State(entitySource, items, title, envelopeModuleDisabled, ticketAttachmentDisabled, envelopeAttachmentDisabled);
        }

        public final List getItems() {
            return this.items;
        }

        public final String getTitle() {
            return this.title;
        }

        private final EntitySource entitySource;
        private final List items;
        private final String title;
        private final boolean envelopeModuleDisabled;
        private final boolean ticketAttachmentDisabled;
        private final boolean envelopeAttachmentDisabled;

        public final EntitySource getEntitySource() {
            return this.entitySource;
        }

        public final boolean isEnvelopeModuleDisabled() {
            return this.envelopeModuleDisabled;
        }

        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof State)) return false;
            State state = (State) obj;
            // Compared by reference. The switch in handleItemClick treats EntitySource as an enum,
            // and enum constants are single instances.
            if (this.entitySource != state.entitySource) return false;
            if (!Intrinsics.areEqual(this.items, state.items)) return false;
            if (!Intrinsics.areEqual(this.title, state.title)) return false;
            if (this.envelopeModuleDisabled != state.envelopeModuleDisabled) return false;
            if (this.ticketAttachmentDisabled != state.ticketAttachmentDisabled) return false;
            return this.envelopeAttachmentDisabled == state.envelopeAttachmentDisabled;
        }

        public int hashCode() {
            int i = 0;
            EntitySource entitySource = this.entitySource;
            if (entitySource != null) {
                i = entitySource.hashCode();
            }
            // Folds the fields in equals order with a multiplier of 31; a null entitySource
            // contributes 0 and each flag contributes 1 or 0.
            return ((((i * 31 + this.items.hashCode()) * 31 + this.title.hashCode()) * 31 + (this.envelopeModuleDisabled ? 1 : 0)) * 31 + (this.ticketAttachmentDisabled ? 1 : 0)) * 31 + (this.envelopeAttachmentDisabled ? 1 : 0);
        }

        public String toString() {
            EntitySource entitySource = this.entitySource;
            List items = this.items;
            String title = this.title;
            boolean envelopeModuleDisabled = this.envelopeModuleDisabled;
            boolean ticketAttachmentDisabled = this.ticketAttachmentDisabled;
            boolean envelopeAttachmentDisabled = this.envelopeAttachmentDisabled;
            return "State(entitySource=" + entitySource + ", items=" + items + ", title=" + title + ", envelopeModuleDisabled=" + envelopeModuleDisabled + ", ticketAttachmentDisabled=" + ticketAttachmentDisabled + ", envelopeAttachmentDisabled=" + envelopeAttachmentDisabled + ")";
        }

    }

    /**
     * Inputs to reduce: ItemClicked comes from the click stream and Refresh is placed at the start
     * by startWithItem.
     */
    public static abstract class Action {
        public Action(DefaultConstructorMarker marker) {
            this();
        }

        private Action() {
        }

        public static final class ItemClicked extends Action {
            /**
             * Index into the current State's items, used directly by handleItemClick.
             */
            private final int position;

            public ItemClicked(int position) {
                super(null);
                this.position = position;
            }

            public final int getPosition() {
                return this.position;
            }

            public boolean equals(Object obj) {
                if (this == obj) return true;
                if (!(obj instanceof ItemClicked)) return false;
                ItemClicked itemClicked = (ItemClicked) obj;
                return this.position == itemClicked.position;
            }

            public int hashCode() {
                return Integer.hashCode(this.position);
            }

            public String toString() {
                return "ItemClicked(position=" + this.position + ")";
            }
        }

        public static final class Refresh extends Action {
            public static final Refresh INSTANCE = new Refresh();

            private Refresh() {
                super(null);
            }
        }
    }

    /**
     * Reducer output that pairs the next State with commands meant to act once. The mask
     * constructor with bit 2 set gives an empty command list.
     */
    public static final class TransformResult {
        public TransformResult(State state, List oneTimeCommands) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        public TransformResult(State state, List oneTimeCommands, int mask, DefaultConstructorMarker constructorMarker) {
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        private State state;
        private List oneTimeCommands;

        public final State getState() {
            return this.state;
        }

        public String toString() {
            State state = this.state;
            List oneTimeCommands = this.oneTimeCommands;
            return "TransformResult(state=" + state + ", oneTimeCommands=" + oneTimeCommands + ")";
        }

        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TransformResult)) return false;

            TransformResult that = (TransformResult) o;
            if (!Intrinsics.areEqual(state, that.state)) {
                return false;
            }
            return Intrinsics.areEqual(oneTimeCommands, that.oneTimeCommands);
        }

        public int hashCode() {
            // Consistent with equals: two results with equal state and equal command lists hash
            // the same.
            return 31 * state.hashCode() + oneTimeCommands.hashCode();
        }
    }

    /**
     * Assigned from outside the class; the constructor never sets them. The getters below throw
     * while they are null, and both createState and the attachment title map read them.
     */
    public EntityLocalizer readStringResourceUseCase;
    public ItemListView attachmentUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public FeedRepository attachmentRepository;

    public TimesheetService staticDataUseCase;
    public TimesheetStatus sessionUseCase;

    /**
     * Wires the whole pipeline at construction. Nothing runs until a stream from getStreams is
     * subscribed, because share and autoConnect subscribe upstream only then.
     */
    public TimesheetDay(List listOfAttachments) {
        Intrinsics.checkNotNullParameter(listOfAttachments, "listOfAttachments");
        this.attachments = listOfAttachments;
        this.actions = new ItemClickedInput(null, 1, null);
        ViewModelRegistry.Companion companion = ViewModelRegistry.Companion;
        ViewModelRegistry registry = companion.getInstance();
        // Registration happens only when a registry instance exists.
        if (registry != null) {
            registry.register(this);
        }

        // Mask 63 gives the blank default State. It only seeds scan and is never emitted, because
        // skip(1) drops the seed.
        State initialState = new State(null, null, null, false, false, false, 63, null);
        TransformResult initialTransformResult = new TransformResult(initialState, null, 2, null);

        // A leading refresh builds the initial state; the scan seed itself is skipped
        Observable transformToStateObservable = mapActions(getActions())
                .startWithItem(Action.Refresh.INSTANCE)
                .observeOn(DependencyHolder.schedulers.provider().io())

                .scan(initialTransformResult, new BiFunction<TransformResult, Action, TransformResult>() {
                    // Scan runs after observeOn(io), so reduce, and with it createState, runs on
                    // the io scheduler; results are then moved to main.
                    @Override
                    public final TransformResult apply(TransformResult previous, Action action) {
                        Intrinsics.checkNotNullParameter(previous, "previous");
                        Intrinsics.checkNotNullParameter(action, "action");
                        // Only the previous State goes forward and earlier commands are dropped,
                        // so each command appears in exactly one emission.
                        return TimesheetDay.this.reduce(previous.getState(), action);
                    }

                })
                .skip(1L)
                .observeOn(DependencyHolder.schedulers.provider().main())
                .share();

        // replay(1) with autoConnect gives late subscribers the latest State at once. It connects
        // to the shared chain on the first subscriber and then stays connected.
        Observable<State> stateObservable = transformToStateObservable
                .map(TransformToState.INSTANCE)
                .replay(1)
                .autoConnect();

        // Not replayed: a command reaches only subscribers present when it is emitted, and most
        // emissions carry an empty list.
        Observable<List> commands = transformToStateObservable
                .map(TransformToCommands.INSTANCE);

        // Example: a click on an enabled item with source ADD_ATTACHMENT_TO_NEW_DRAFT gives the
        // command list [NewDraftSection]. This filter keeps it, the non-empty check passes, the
        // first item is taken and then discarded, and newDraftEntities emits Unit. Lists holding
        // other sections become empty here and are filtered out.
        Observable<List> newDrafts = commands.map(NewDraftSectionFilter.INSTANCE);
        Observable<Object> newDraftEntities = newDrafts.filter(NewDraftNonEmptyCheck.INSTANCE).map(NewDraftFirstItem.INSTANCE).map(NewDraftDiscard.INSTANCE);

        // The chains below repeat the same filter, first-item and discard pattern for their own
        // section type.
        Observable<List> drafts = commands.map(DraftSectionFilter.INSTANCE);
        Observable<Object> draftEntities = drafts.filter(DraftNonEmptyCheck.INSTANCE).map(DraftFirstItem.INSTANCE).map(DraftDiscard.INSTANCE);

        Observable<List> newEnvelopes = commands.map(NewEnvelopeSectionFilter.INSTANCE);
        Observable<Object> newEnvelopeEntities = newEnvelopes.filter(NewEnvelopeNonEmptyCheck.INSTANCE).map(NewEnvelopeFirstItem.INSTANCE).map(NewEnvelopeDiscard.INSTANCE);

        Observable<List> envelopes = commands.map(EnvelopeSectionFilter.INSTANCE);
        Observable<Object> envelopesEntity = envelopes.filter(EnvelopeNonEmptyCheck.INSTANCE).map(EnvelopeFirstItem.INSTANCE).map(EnvelopeDiscard.INSTANCE);

        Observable<List> receipts = commands.map(ReceiptSectionFilter.INSTANCE);
        Observable<Object> receiptEntities = receipts.filter(ReceiptNonEmptyCheck.INSTANCE).map(ReceiptFirstItem.INSTANCE).map(ReceiptDiscard.INSTANCE);

        // Emits the attachment title for states that have the envelope module disabled.
        // distinctUntilChanged compares whole States, so an equal State repeated does not re-emit,
        // but a change to any field does.
        Observable<String> entityTitle = stateObservable
                .filter(StateEnvelopeModuleDisabledCheck.INSTANCE)
                .distinctUntilChanged()
                .map(new Function<State, String>() {
                    @Override
                    public final String apply(State it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The State argument is not used; the text comes from the localizer, so
                        // readStringResourceUseCase must be set.
                        return getReadStringResourceUseCase().getTitleById(TextResources.ATTACHMENT_TITLE);
                    }

                });

        // Skips states with no chosen source, so values appear only after clicks on enabled items;
        // distinctUntilChanged drops a repeat of the same source.
        Observable<EntitySource> entitySource = stateObservable
                .filter(StateHasEntitySourceCheck.INSTANCE)
                .map(StateToEntitySource.INSTANCE)
                .distinctUntilChanged();

        Observable<List> listOfItems = stateObservable.map(StateToItems.INSTANCE);
        Observable<String> title = stateObservable.map(StateToTitle.INSTANCE);

        // Nine streams, each passed through P5.l_2.of, are bundled in the order ListScreenOutput
        // takes them.
        this.streams = new ListScreenOutput(P5.l_2.of(listOfItems), P5.l_2.of(title), P5.l_2.of(newEnvelopeEntities), P5.l_2.of(envelopesEntity), P5.l_2.of(receiptEntities), P5.l_2.of(newDraftEntities), P5.l_2.of(draftEntities), P5.l_2.of(entitySource), P5.l_2.of(entityTitle));
    }

    public ItemClickedInput getActions() {

        return this.actions;
    }

    /**
     * Turns the input's click stream into ItemClicked actions. mergeArray with a single source
     * emits the same items, and further action sources can be added to the array.
     */
    public final Observable mapActions(ItemClickedInput input) {

        Intrinsics.checkNotNullParameter(input, "input");

        Observable[] observableArray = new Observable[]{
                input.getItemClicked().map(IntegerToItemClick.INSTANCE)
        };

        Observable<Action> mergedActions = Observable.mergeArray(observableArray);
        Intrinsics.checkNotNullExpressionValue(mergedActions, "mergeArray(...)");
        return mergedActions;
    }

    /**
     * The step function of the scan. Refresh drops the previous state and builds a new one with no
     * commands, ItemClicked goes to handleItemClick, and any other Action subclass throws
     * NoWhenBranchMatchedException.
     */
    public final TransformResult reduce(State state, Action action) {
        if (Intrinsics.areEqual(action, Action.Refresh.INSTANCE)) {

            TransformResult result = new TransformResult(createState(), null, 2, null);
            return result;
        } else {
            if (action instanceof Action.ItemClicked) {
                return this.handleItemClick(state, (Action.ItemClicked) action);

            } else {
                throw new NoWhenBranchMatchedException();
            }
        }

    }

    /**
     * The position must be a valid index into the current items, and the element there must be a
     * SelectTargetEntityListItem. Otherwise get or the cast throws, and the error ends the scan
     * stream.
     */
    private final TransformResult handleItemClick(State state, Action.ItemClicked action) {

        SelectTargetEntityListItem selectedItem = (SelectTargetEntityListItem) state.getItems().get(action.getPosition());
        // A click on a disabled option keeps the same State and emits no commands. The state
        // stream re-emits that State, and the distinct-filtered streams drop it.
        if (!selectedItem.isEnabled()) {
            return new TransformResult(state, null, 2, null);
        }

        // Only entitySource changes; the options and title stay, so later clicks still index the
        // same list.
        State newState = State.copy$default(state, selectedItem.getEntitySource(), null, null, false, false, false, 62, null);

        switch (selectedItem.getEntitySource()) {

            // Each case emits one section command, and the matching filter chain in the
            // constructor turns it into a Unit signal.
            case ADD_ATTACHMENT_TO_EXISTING_DRAFT: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.DraftSection.INSTANCE));
            }
            case ADD_ATTACHMENT_TO_NEW_ENVELOPE: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.NewEnvelopeSection.INSTANCE));
            }
            case ADD_ATTACHMENT_TO_NEW_RECEIPT: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.EnvelopeSection.INSTANCE));
            }
            case ADD_ATTACHMENT_TO_NEW_DRAFT: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.NewDraftSection.INSTANCE));
            }

            case ADD_ATTACHMENT_TO_EXISTING_ENVELOPE: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.EnvelopeSection.INSTANCE));
            }

            // Both receipt sources share the ReceiptSection command.
            case ADD_ATTACHMENT_TO_EXISTING_RECEIPT:
            case CREATE_NEW_RECEIPT: {
                return new TransformResult(newState, CollectionsKt.listOf(AttachmentSection.ReceiptSection.INSTANCE));
            }

            // Any other source still updates the State's entitySource but emits no command.
            default: {
                return new TransformResult(newState, null, 2, null);
            }
        }
    }


    public ListScreenOutput getStreams() {
        return this.streams;
    }

    /**
     * Runs on the io scheduler inside scan for each Refresh, and it reads four use-case fields,
     * which must be set before subscription.
     */
    private final State createState() {
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String titleById = this.getReadStringResourceUseCase().getTitleById(TextResources.ADD_ATTACHMENTS_FORMAT);
        String titleById2 = this.getReadStringResourceUseCase().getTitleById(TextResources.ATTACHMENT_NOUN);

        Object[] args = new Object[2];
        args[0] = this.attachments.size();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");

        // Example: with 3 attachments and a noun of "Attachment", this gives "attachments". With 1
        // or 0 attachments no "s" is added, because the test is size > 1.
        String s = titleById2.toLowerCase(locale) + (this.attachments.size() > 1 ? "s" : "");
        args[1] = s;
        // The format string receives the count as its first argument and the noun as its second,
        // and is formatted with the default locale.
        String formatTitle = String.format(titleById, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNullExpressionValue(formatTitle, "format(format, *args)");

        boolean temp = getStaticDataUseCase().isReadOnly();
        // True when the session is read-only or when the attachment use case reports the
        // editEnvelope form as supported.
        boolean envelopeAttachmentDisabled = temp || getAttachmentUseCase().isFormSupported(FormName.editEnvelope);

        boolean temp2 = this.getStaticDataUseCase().canSubmit();
        // True when canSubmit returns true or when the attachment use case reports the editTicket
        // form as supported.
        boolean ticketAttachmentDisabled = temp2 || this.getAttachmentUseCase().isFormSupported(FormName.editTicket);

        // Set when the settings use case reports the settings as not editable; it also gates the
        // attachment title stream.
        boolean envelopeModuleDisabled = !this.getReadSettingsUseCase().isEditable();

        // The three flags decide the option items, and the order of those items sets the positions
        // that clicks refer to.
        List options = new AddAttachmentOptionsProvider().buildOptions(
                envelopeAttachmentDisabled,
                ticketAttachmentDisabled,
                envelopeModuleDisabled
        );

        // entitySource starts null, so the entity source stream stays silent until a click on an
        // enabled item.
        return new State(null, options, formatTitle, envelopeModuleDisabled, ticketAttachmentDisabled, envelopeAttachmentDisabled);
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset; the return null after
     * the throw is never reached.
     */
    public final EntityLocalizer getReadStringResourceUseCase() {
        EntityLocalizer entityLocalizer = this.readStringResourceUseCase;
        if (entityLocalizer != null) {
            return entityLocalizer;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readStringResourceUseCase");
        return null;
    }

    /**
     * Same pattern as the getter above; createState calls it for isReadOnly and canSubmit.
     */
    public final TimesheetService getStaticDataUseCase() {
        TimesheetService staticData = this.staticDataUseCase;
        if (staticData != null) {
            return staticData;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    /**
     * Same pattern as the getter above; createState calls it for the two form-support checks.
     */
    public final ItemListView getAttachmentUseCase() {
        ItemListView item = this.attachmentUseCase;
        if (item != null) {
            return item;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase");
        return null;
    }

    /**
     * Same pattern as the getter above; createState calls it for the editable setting.
     */
    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo timeEntryInfo = this.readSettingsUseCase;
        if (timeEntryInfo != null) {
            return timeEntryInfo;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }
}
