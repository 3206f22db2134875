/*
 * Drives the ticket form screen. Input events become TicketAction values, and handleAction turns
 * each action and the current ViewState into a TransformResult. The states and one-time
 * TicketEffect commands split from those results feed the Output that is built at the end of the
 * constructor. The constructor's order matters: dependencies are injected before createTabStates
 * and the stream wiring use them, and outputs are set last. Child view models for the form,
 * attachments, header, section and price are created lazily and cleared in onCleared, which also
 * drops the Notifier subscription. ViewState and the tabEnabledStates map are changed in place by
 * the handlers.
 */
package app.envelope2;

import com.oracle.openair.mobile.DraftType;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.EnumMap;
import java.util.List;
import java.util.Optional;

import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.model.UiEvent;
import app.history2.BaseViewModel;
import app.history2.ItemState;
import app.data.contracts.PositionLookup;
import app.data.contracts.DownloadSource;
import app.forms.QueryRunner;
import app.forms.ListDataSource;
import app.injection3.AppComponent2;
import app.draft2.Draft;
import app.draft2.DraftStore;
import app.draft2.TicketDraftItem;
import app.drafts.DateRangeCalculator;
import app.model2.AttachmentIdsKt;
import app.model2.StatusFlag;
import app.model2.FieldKey;
import app.model2.Selectable;
import app.model2.SelectionMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.envelope.Envelope;
import app.envelope.TicketHeaderDetailsBuilder;
import app.envelope.Ticket;
import app.envelope.TicketHeaderDetails;
import app.rx.DisposableExtensions;
import app.scheduling.DependencyHolder;
import app.oauth.TextResources;
import app.notify.Notifier;
import app.tracking.ScreenModel;
import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.LabelSource;
import app.core.EntityLocalizer;
import app.core.TimeEntryInfo;
import app.core.PreferenceStore;
import app.core.TimesheetService;
import app.core.TreeNodeOperations;

public final class TicketFormViewModel2 
        extends BaseViewModel 
        implements TicketFormContract {

    public static final Companion Companion = new Companion(null);
    /**
     * Set once, by setOutputs at the end of the constructor. getOutput returns null if it is read
     * before that point, for example by code running inside the constructor.
     */
    private TicketFormContract.Output outputs;
    private boolean ticketSaved;
    /**
     * The injected fields are public so that AppComponent2.inject can assign them. Each checked
     * getter below throws through Intrinsics.throwUninitializedPropertyAccessException, naming the
     * field, if the field is still null when read.
     */
    public DownloadSource readTicketUseCase;
    public TreeNodeOperations ticketUseCase;
    public DateRangeCalculator draftUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public LabelSource readExpensePolicyUseCase;
    public TicketHeaderDetailsBuilder headerDetailsFactory;
    public ListDataSource itemRepository;
    public DownloadSource readReceiptUseCase;
    public PreferenceStore sharedPreferencesUseCase;
    public TimesheetService staticDataUseCase;
    public PositionLookup readEnvelopeUseCase;
    public ItemListView attachmentUseCase;
    public ScreenModel trackingUseCase;
    public QueryRunner allowMainThreadQueries;
    public LifecycleBinding networkUseCase;
    private final int envelopeId;
    private final int ticketId;
    private final int draftId;
    private final FormName formName;
    /**
     * Entity id used for entityContext and the attachments view model. The constructor derives it
     * from the form name, the draft id and the ticket id.
     */
    private final int formEntityId;
    /**
     * Parent of the attachments. onAppeared formats the attachments entity key from it, and
     * handleTicketChanged counts items against it.
     */
    private final AttachmentParent entityContext;
    /**
     * Each Lazy is created on the first call to its getter. The constructor forces the
     * attachments, current form and header ones while wiring streams, so only section and price
     * can still be uncreated afterwards.
     */
    private final Lazy attachmentsViewModel;
    private final Lazy currentForm;
    private final Lazy headerViewModel;
    private final Lazy sectionViewModel;
    private final Lazy priceViewModel;
    /**
     * Input subjects the view pushes into. The constructor reads them while wiring, so streams
     * built from the old object keep using it even if setInputState later replaces it.
     */
    private TicketFormContract.Input inputState;
    /**
     * ItemState for each tab. createTabStates fills it, and fillHeaderState and
     * handleTicketChanged update the Policy entry; publishTabs passes this same map instance to
     * every TicketTabsViewModel it builds.
     */
    private final EnumMap tabEnabledStates;

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One-time commands carried by a TransformResult. The constructor routes them by class to the
     * popUps, dismissals, createAnother and rejects outputs, and sends NavigationEffect ones
     * toward onFieldSelected.
     */
    abstract static class TicketEffect {
        private TicketEffect() {}

        public TicketEffect(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Asks the view to start another ticket. originTicketId is the ticketId at the time
         * handleAction answered CreateAnotherAction, and equality and hash use only that id.
         */
        public static final class CreateAnotherTicket extends TicketEffect {
            private final int originTicketId;

            public CreateAnotherTicket(int originTicketId) {
                super(null);
                this.originTicketId = originTicketId;
            }

            public final int getOriginTicketId() {
                return this.originTicketId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CreateAnotherTicket)) {
                    return false;
                }
                CreateAnotherTicket createAnotherTicket = (CreateAnotherTicket) other;
                return this.originTicketId == createAnotherTicket.originTicketId;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.originTicketId);
            }

            @Override
            public String toString() {
                return "CreateAnotherTicket(originTicketId=" + this.originTicketId + ")";
            }
        }

        /**
         * Stateless singleton: handleAction sends the same INSTANCE for every DismissAction.
         */
        public static final class Dismiss extends TicketEffect {
            public static final TicketEffect.Dismiss INSTANCE = new TicketEffect.Dismiss();

            private Dismiss() {
                super(null);
            }
        }

        /**
         * Target of a reject, as chosen in handleAction: either the envelope, with FormName.reject
         * and EntityType.envelope, or this ticket's line, with FormName.line_reject and
         * EntityType.receipt.
         */
        public static final class Reject extends TicketEffect {
            private final int entityId;
            private final FormName formName;
            private final EntityType entityType;

            public Reject(int entityId, FormName formName, EntityType entityType) {
                super(null);
                this.entityId = entityId;
                this.formName = formName;
                this.entityType = entityType;
            }

            public final int getEntityId() {
                return this.entityId;
            }

            public final EntityType getEntityType() {
                return this.entityType;
            }

            public final FormName getFormName() {
                return this.formName;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Reject)) {
                    return false;
                }
                Reject reject = (Reject) other;
                if (this.entityId != reject.entityId) {
                    return false;
                }
                if (this.formName != reject.formName) {
                    return false;
                }
                return this.entityType == reject.entityType;
            }

            @Override
            public int hashCode() {
                return (Integer.hashCode(this.entityId) * 31 + this.formName.hashCode()) * 31 + this.entityType.hashCode();
            }

            @Override
            public String toString() {
                int entityId = this.entityId;
                FormName formName = this.formName;
                EntityType entityType = this.entityType;
                return "Reject(entityId=" + entityId + ", formName=" + formName + ", entityType=" + entityType + ")";
            }
        }

        public static final class ShowPopUp extends TicketEffect {
            private final TicketFormContract.PopUp popUp;

            public ShowPopUp(TicketFormContract.PopUp popUp) {
                super(null);
                this.popUp = popUp;
            }

            public final TicketFormContract.PopUp getPopUp() {
                return this.popUp;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof ShowPopUp)) {
                    return false;
                }
                ShowPopUp showPopUp = (ShowPopUp) other;
                if (!Intrinsics.areEqual(this.popUp, showPopUp.popUp)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.popUp.hashCode();
            }

            @Override
            public String toString() {
                return "ShowPopUp(popUp=" + this.popUp + ")";
            }
        }

        /**
         * Its protected constructor lets subclasses extend it. The constructor of the outer class
         * passes these commands through ThrowingEffectMapper on the way to onFieldSelected.
         */
        public abstract static class NavigationEffect extends TicketEffect {
            protected NavigationEffect() {
                super(null);
            }
        }
    }

    /**
     * Inputs to handleAction. mergeInputStreams maps each merged Input stream to one of these, and
     * the constructor adds a LoadData for its own ids; the singletons are matched with
     * Intrinsics.areEqual against their INSTANCE.
     */
    abstract static class TicketAction {
        private TicketAction() {}

        public TicketAction(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Asks for the envelope to be read and the header and tabs rebuilt for ticketId. Equality
         * and hash cover both ids, so LoadData(3, 42) equals any other LoadData(3, 42).
         */
        public static final class LoadData extends TicketAction {
            private final int envelopeId;
            private final int ticketId;

            public LoadData(int envelopeId, int ticketId) {
                super(null);
                this.envelopeId = envelopeId;
                this.ticketId = ticketId;
            }

            public final int getEnvelopeId() {
                return this.envelopeId;
            }

            public final int getTicketId() {
                return this.ticketId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof LoadData)) {
                    return false;
                }
                LoadData loadData = (LoadData) other;
                if (this.envelopeId != loadData.envelopeId) {
                    return false;
                }
                return this.ticketId == loadData.ticketId;
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.envelopeId) * 31 + Integer.hashCode(this.ticketId);
            }

            @Override
            public String toString() {
                return "LoadData(envelopeId=" + this.envelopeId + ", ticketId=" + this.ticketId + ")";
            }
        }

        public static final class RejectAction extends TicketAction {
            public static final TicketAction.RejectAction INSTANCE = new TicketAction.RejectAction();

            private RejectAction() {
                super(null);
            }
        }

        public static final class DismissAction extends TicketAction {
            public static final TicketAction.DismissAction INSTANCE = new TicketAction.DismissAction();

            private DismissAction() {
                super(null);
            }
        }

        public static final class CreateAnotherAction extends TicketAction {
            public static final TicketAction.CreateAnotherAction INSTANCE = new TicketAction.CreateAnotherAction();

            private CreateAnotherAction() {
                super(null);
            }
        }

        /**
         * Carries an updated ticket from the current form and whether it was modified. The
         * modified flag feeds resolveTabState, where true turns an ENABLED Policy state into
         * HIGHLIGHTED.
         */
        public static final class TicketChanged extends TicketAction {
            private final Ticket ticket;
            private final boolean modified;

            public TicketChanged(Ticket ticket, boolean modified) {
                super(null);
                this.ticket = ticket;
                this.modified = modified;
            }

            public final boolean isModified() {
                return this.modified;
            }

            public final Ticket getTicket() {
                return this.ticket;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof TicketChanged)) {
                    return false;
                }
                TicketChanged ticketChanged = (TicketChanged) other;
                if (!Intrinsics.areEqual(this.ticket, ticketChanged.ticket)) {
                    return false;
                }
                return this.modified == ticketChanged.modified;
            }

            @Override
            public int hashCode() {
                int result = this.ticket.hashCode() * 31;
                int modifiedHash = this.modified ? 1 : 0;
                // Adds 1 when modified and 0 otherwise, so a modified change hashes to the ticket
                // hash times 31, plus 1.
                return result + (modifiedHash != 0 ? 1 : modifiedHash);
            }

            @Override
            public String toString() {
                Ticket ticket = this.ticket;
                boolean modified = this.modified;
                return "TicketChanged(ticket=" + ticket + ", modified=" + modified + ")";
            }
        }

        /**
         * Singleton raised when ticketJustCreated fires. handleAction answers it with the saved
         * pop-up only when the envelope status is not Await.
         */
        public static final class SaveAction extends TicketAction {
            public static final TicketAction.SaveAction INSTANCE = new TicketAction.SaveAction();

            private SaveAction() {
                super(null);
            }
        }
    }

    /**
     * Mutable state passed through handleAction. fillHeaderState and handleTicketChanged change
     * the instance they receive and return that same object, so successive TransformResults can
     * hold one ViewState; equals compares all eight fields.
     */
    static final class ViewState {
        private TicketHeaderDetails headerDetails;
        private SelectionMode selectionMode;
        private Integer projectWithExpensePolicy;
        private StatusFlag envelopeStatus;
        private String title;
        private boolean canReject;
        private TicketTabsViewModel tabsViewModel;
        private Envelope envelope;

        public ViewState(TicketHeaderDetails headerDetails, SelectionMode selectionMode, Integer projectWithExpensePolicy, StatusFlag envelopeStatus, String title, boolean canReject, TicketTabsViewModel tabsViewModel, Envelope envelope) {
            this.headerDetails = headerDetails;
            this.selectionMode = selectionMode;
            this.projectWithExpensePolicy = projectWithExpensePolicy;
            this.envelopeStatus = envelopeStatus;
            this.title = title;
            this.canReject = canReject;
            this.tabsViewModel = tabsViewModel;
            this.envelope = envelope;
        }

        // Default-argument constructor: each set bit of mask replaces the matching argument with its default.
        public ViewState(TicketHeaderDetails headerDetails, SelectionMode selectionMode, Integer projectWithExpensePolicy, StatusFlag envelopeStatus, String title, boolean canReject, TicketTabsViewModel tabsViewModel, Envelope envelope, int mask, DefaultConstructorMarker marker) {
            // Mask 255, which the constructor's initial state uses, sets all eight bits. That
            // gives null header details, SelectionMode.None, a null policy project,
            // StatusFlag.None, an empty title, false canReject, and null tabs and envelope.
            this((mask & 1) != 0 ? null : headerDetails, (mask & 2) != 0 ? SelectionMode.None : selectionMode, (mask & 4) != 0 ? null : projectWithExpensePolicy, (mask & 8) != 0 ? StatusFlag.None : envelopeStatus, (mask & 0x10) != 0 ? "" : title, (mask & 0x20) != 0 ? false : canReject, (mask & 0x40) != 0 ? null : tabsViewModel, (mask & 0x80) != 0 ? null : envelope);
        }

        public final boolean isCanReject() {
            return this.canReject;
        }

        public final Envelope getEnvelope() {
            return this.envelope;
        }

        public final StatusFlag getEnvelopeStatus() {
            return this.envelopeStatus;
        }

        public final TicketHeaderDetails getHeaderDetails() {
            return this.headerDetails;
        }

        public final Integer getProjectWithExpensePolicy() {
            return this.projectWithExpensePolicy;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewState)) {
                return false;
            }
            ViewState viewState = (ViewState) other;
            if (!Intrinsics.areEqual(this.headerDetails, viewState.headerDetails)) {
                return false;
            }
            if (this.selectionMode != viewState.selectionMode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.projectWithExpensePolicy, viewState.projectWithExpensePolicy)) {
                return false;
            }
            if (this.envelopeStatus != viewState.envelopeStatus) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, viewState.title)) {
                return false;
            }
            if (this.canReject != viewState.canReject) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tabsViewModel, viewState.tabsViewModel)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.envelope, viewState.envelope)) {
                return false;
            }
            return true;
        }

        public final TicketTabsViewModel getTabsViewModel() {
            return this.tabsViewModel;
        }

        public final String getTitle() {
            return this.title;
        }

        public final void setCanReject(boolean canReject) {
            this.canReject = canReject;
        }

        @Override
        public int hashCode() {
            TicketHeaderDetails headerDetails = this.headerDetails;
            // selectionMode, envelopeStatus and title are hashed without a null check, so they
            // must be set. The defaulting constructor gives them None, None and the empty string.
            int result = ((headerDetails == null ? 0 : headerDetails.hashCode()) * 31 + this.selectionMode.hashCode()) * 31;
            Integer projectWithExpensePolicy = this.projectWithExpensePolicy;
            int result2 = (((result + (projectWithExpensePolicy == null ? 0 : projectWithExpensePolicy.hashCode())) * 31 + this.envelopeStatus.hashCode()) * 31 + this.title.hashCode()) * 31;
            int canRejectHash = this.canReject ? 1 : 0;
            int result3 = (result2 + (canRejectHash != 0 ? 1 : canRejectHash)) * 31;
            TicketTabsViewModel tabsViewModel = this.tabsViewModel;
            int result4 = (result3 + (tabsViewModel == null ? 0 : tabsViewModel.hashCode())) * 31;
            Envelope envelope = this.envelope;
            return result4 + (envelope != null ? envelope.hashCode() : 0);
        }

        public final void setEnvelope(Envelope envelope) {
            this.envelope = envelope;
        }

        public final void setEnvelopeStatus(StatusFlag envelopeStatus) {
            this.envelopeStatus = envelopeStatus;
        }

        public final void setHeaderDetails(TicketHeaderDetails headerDetails) {
            this.headerDetails = headerDetails;
        }

        public final void setProjectWithExpensePolicy(Integer projectWithExpensePolicy) {
            this.projectWithExpensePolicy = projectWithExpensePolicy;
        }

        public final void setTabsViewModel(TicketTabsViewModel tabsViewModel) {
            this.tabsViewModel = tabsViewModel;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String toString() {
            TicketHeaderDetails headerDetails = this.headerDetails;
            SelectionMode selectionMode = this.selectionMode;
            Integer projectWithExpensePolicy = this.projectWithExpensePolicy;
            StatusFlag envelopeStatus = this.envelopeStatus;
            String title = this.title;
            boolean canReject = this.canReject;
            TicketTabsViewModel tabsViewModel = this.tabsViewModel;
            Envelope envelope = this.envelope;
            return "State(headerDetails=" + headerDetails + ", selectionMode=" + selectionMode + ", projectWithExpensePolicy=" + projectWithExpensePolicy
                    + ", envelopeStatus=" + envelopeStatus + ", title=" + title + ", canReject=" + canReject + ", tabsViewModel=" + tabsViewModel
                    + ", envelope=" + envelope + ")";
        }
    }

    /**
     * The output of one step: the state to publish and the commands that belong to that step
     * alone. TransformResultToState and ToCommands split it into the two streams.
     */
    static final class TransformResult {
        private final ViewState state;
        private final List oneTimeCommands;

        public TransformResult(ViewState state, List oneTimeCommands) {
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        // Default-argument constructor: bit 2 of mask selects an empty command list.
        public TransformResult(ViewState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final ViewState getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransformResult)) {
                return false;
            }
            TransformResult transformResult = (TransformResult) other;
            if (!Intrinsics.areEqual(this.state, transformResult.state)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oneTimeCommands, transformResult.oneTimeCommands)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.state.hashCode() * 31 + this.oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            ViewState state = this.state;
            List commands = this.oneTimeCommands;
            return "TransformResult(state=" + state + ", oneTimeCommands=" + commands + ")";
        }
    }

    /**
     * argsJson: the uris of files shared into the app, which join the receipt's attachments; they
     * also make the Attachments tab the saved tab.
     */
    public TicketFormViewModel2(int envelopeId, int ticketId, int draftId, FormName formName, List argsJson) {
        super();
        this.envelopeId = envelopeId;
        this.ticketId = ticketId;
        this.draftId = draftId;
        this.formName = formName;
        // For example, newTicket with draftId 7 gives 7, newTicket or CloneTicket with draftId 0
        // gives 0, and editTicket with ticketId 42 gives 42 whatever the draft id.
        this.formEntityId = (formName == FormName.CloneTicket || formName == FormName.newTicket) ? draftId > 0 ? draftId : 0 : ticketId;
        // A positive draftId makes the attachment parent a TicketDraft whatever the form name;
        // otherwise it is a Ticket.
        AttachmentEntityType attachmentType = draftId > 0 ? AttachmentEntityType.TicketDraft : AttachmentEntityType.Ticket;
        this.entityContext = new AttachmentParent(this.formEntityId, attachmentType);
        this.attachmentsViewModel = LazyKt.lazy(() -> new AttachmentListViewModel(this.formEntityId, this.entityContext.getParentType(), null, null, false, 28, null));
        // New, clone and move are built through allowMainThreadQueries because their constructors
        // may query the database on the calling thread. Any unlisted form name falls back to a
        // read-only viewTicket form.
        this.currentForm = LazyKt.lazy(() -> {
            TicketFormViewModel form;
            // The form name chooses the form view model. Every case gets the same envelope id,
            // ticket id and attachments view model, and only newTicket also gets draftId.
            switch (this.formName) {
                case newTicket:
                    form = (TicketFormViewModel) this.getAllowMainThreadQueries().invoke(() -> new ReceiptForm(FormName.newTicket, this.getEnvelopeId(), this.getTicketId(), this.getDraftId(), this.getAttachmentsViewModel()));
                    break;
                case CloneTicket:
                    form = (TicketFormViewModel) this.getAllowMainThreadQueries().invoke(new CloneTicketFactory(this));
                    break;
                case MoveTicket:
                    form = (TicketFormViewModel) this.getAllowMainThreadQueries().invoke(new MoveTicketFactory(this));
                    break;
                case editTicket:
                    form = new EditTicketFormViewModel(FormName.editTicket, this.getEnvelopeId(), this.getTicketId(), this.getAttachmentsViewModel());
                    break;
                default:
                    form = new EditTicketFormViewModel(FormName.viewTicket, this.getEnvelopeId(), this.getTicketId(), this.getAttachmentsViewModel());
                    break;
            }
            return form;
        });
        // Header and section both read the current form, so the first call to either getter also
        // creates the form.
        this.headerViewModel = LazyKt.lazy(() -> new TicketHeaderViewModel(this.getCurrentForm()));
        this.sectionViewModel = LazyKt.lazy(() -> new TicketSectionViewModel(this.formName, this.getCurrentForm()));
        // The price subform's view of the current form: its currency and quantity fields, edited in place.
        this.priceViewModel = LazyKt.lazy(() -> new TicketPriceViewModel(this.getCurrentForm().getFormName(), this.getCurrentForm()));
        this.inputState = new TicketFormContract.Input(null, null, null, null, null, null, null, null, null, 511, null);
        // Injection has to come before everything below. If AppComponent2 gives no component, the
        // injected fields stay null and createTabStates throws through getAllowMainThreadQueries.
        AppComponent2 component = AppComponent2.Companion.get();
        if (component != null) {
            component.inject(this);
        }
        this.setInputState(new TicketFormContract.Input(null, null, null, null, null, null, null, null, null, 511, null));
        this.tabEnabledStates = this.createTabStates();
        // Each element is cast to String and parsed with Uri.parse, so a non-String element throws
        // ClassCastException. The tab preference is written before the attachments are handed on.
        if (argsJson != null) {
            this.getSharedPreferencesUseCase().putInt("ticketSelectedTab", TicketTab.Attachments.ordinal());
            // The shared files join the receipt's attachments, as a share onto an envelope joins the envelope's.
            List shared = new java.util.ArrayList();
            for (Object uri : argsJson) {
                shared.add(android.net.Uri.parse((String) uri));
            }
            this.getAttachmentsViewModel().getInputs().getStartAttachmentProcessing().h(shared);
        }
        ViewState initialState = new ViewState(null, null, null, null, null, false, null, null, 255, null);
        // Mask 2 gives the initial result an empty command list, so it carries no commands.
        TransformResult initialResult = new TransformResult(initialState, null, 2, null);
        // Actions come from the six Input streams in mergeInputStreams. The LoadData for the
        // constructor's envelope and ticket ids goes to l0 alongside them and is the only action
        // not taken from an Input.
        P5.l_2 actions = this.mergeInputStreams(this.getInputState()).l0(new TicketAction.LoadData(envelopeId, ticketId));
        DependencyHolder.Companion schedulers = DependencyHolder.Companion;
        // Each action reaches handleAction together with the state of the previous result,
        // starting from initialResult. An IOException from handleAction leaves through a.
        P5.l_2 results = actions.b0(schedulers.get().getBackgroundScheduler()).g0(initialResult, new S5.b_2() {
            @Override
            public Object a(Object previous, Object action) throws IOException {
                return transform((TransformResult) previous, (TicketAction) action);
            }

            public final TransformResult transform(TransformResult previous, TicketAction action) throws IOException {
                return TicketFormViewModel2.this.handleAction(previous.getState(), action);
            }
        }).j0(1L).b0(schedulers.get().getMain()).i0();
        // States and commands both come from results: TransformResultToState keeps the ViewState,
        // and ToCommands takes the one-time command list.
        P5.l_2 states = results.V(TransformResultToState.INSTANCE).f0(1).C0();
        P5.l_2 commands = results.K(ToCommands.INSTANCE);
        // StateHasFormFilter rejects states without a tabs view model. publishTabs sets one only
        // after a LoadData or TicketChanged action.
        P5.l_2 tabsViewModels = states.G(StateHasFormFilter.INSTANCE).V(StateToTabsViewModel.INSTANCE);
        // An empty Optional stands for "no tab picked by the user", which resolveSelectedTab
        // answers from the envelope status and the saved preference. Tab indexes from
        // tabWasSelected are paired with tabs view models, and TabAndDataToOptional turns them
        // into Optional tabs.
        P5.l_2 selectedTab = P5.l_2.X(
                P5.l_2.U(Optional.ofNullable(null)),
                d6.c_2.a(this.getInputState().getTabWasSelected(), tabsViewModels).V(TabAndDataToOptional.INSTANCE)
        ).i0().f0(1).C0();
        // ReadyForTabFilter's test is false while the status is Await or no tab is present, so
        // saveTab is not reached for those pairs and nothing is stored under ticketSelectedTab.
        Q5.b_2 tabSaveDisposable = d6.c_2.a(selectedTab, states)
                .G(ReadyForTabFilter.INSTANCE)
                .m0(new S5.e_2() {
                    @Override
                    public void a(Object object) {
                        saveTab((Pair) object);
                    }

                    public final void saveTab(Pair pair) {
                        // Stores the tab's ordinal. resolveSelectedTab reads it back as an index
                        // into TicketTab.getTabOrder(), so that list's order has to match the
                        // ordinals for the same tab to come back.
                        TicketFormViewModel2.this.getSharedPreferencesUseCase().putInt("ticketSelectedTab", ((TicketTab) ((Optional) pair.getFirst()).get()).ordinal());
                    }
                });
        DisposableExtensions.addTo(tabSaveDisposable, this.getDisposables());
        Q5.b_2 tabTaps = selectedTab.m0(new S5.e_2() {
            @Override
            public void a(Object object) {
                trackTab((Optional) object);
            }

            // Only taps on Attachments and Policy are tracked, as receiptAttachmentTabTap and
            // receiptPolicyTabTap. An empty Optional or any other tab, such as Details, records
            // nothing.
            public final void trackTab(Optional optional) {
                if (optional.isPresent()) {
                    TicketTab tab = (TicketTab) optional.get();
                    UiEvent event;
                    switch (tab) {
                        case Attachments:
                            event = UiEvent.receiptAttachmentTabTap;
                            break;
                        case Policy:
                            event = UiEvent.receiptPolicyTabTap;
                            break;
                        default:
                            event = null;
                            break;
                    }
                    if (event != null) {
                        TicketFormViewModel2.this.getTrackingUseCase().track(event);
                    }
                }
            }
        });
        DisposableExtensions.addTo(tabTaps, this.getDisposables());
        d6.b_2 observables = d6.b_2.a_5;
        P5.l_2 envelopeStatuses = states.V(StateToEnvelopeStatus.INSTANCE);
        // Envelope status and tabs view model are paired and then joined with the selected tab.
        // ToCombinedState flattens that into the Triple that resolveSelectedTab destructures.
        P5.l_2 selectedTabs = observables.a(d6.c_2.a(envelopeStatuses, tabsViewModels), selectedTab)
                .V(ToCombinedState.INSTANCE)
                .x()
                .V(new S5.j_2() {
                    // Picks the tab to show, in this order. A user-picked tab wins. While the
                    // envelope is Await, the tab is Attachments when there are attachments and an
                    // attachments index, else Details. A ticket id of 0 resets to Details and
                    // stores it. Otherwise the saved ordinal is used, replaced by resolveTab's
                    // choice. For example, an Await envelope with 0 attachments gives Details even
                    // when Attachments was saved.
                    public final TicketTab resolveSelectedTab(Triple triple) {
                        StatusFlag envelopeStatus = (StatusFlag) triple.component1();
                        TicketTabsViewModel tabsViewModel = (TicketTabsViewModel) triple.component2();
                        Optional optional = (Optional) triple.component3();
                        if (optional.isPresent()) {
                            return (TicketTab) optional.get();
                        }
                        if (envelopeStatus == StatusFlag.Await) {
                            if (tabsViewModel.getNumberOfAttachments() != 0 && tabsViewModel.getAttachmentsIndex() >= 0) {
                                return TicketTab.Attachments;
                            }
                            return TicketTab.Details;
                        }
                        if (TicketFormViewModel2.this.getTicketId() == 0) {
                            PreferenceStore preferences = TicketFormViewModel2.this.getSharedPreferencesUseCase();
                            TicketTab details = TicketTab.Details;
                            preferences.putInt("ticketSelectedTab", details.ordinal());
                            return details;
                        }
                        // The saved ordinal is read without a bounds check. It has to be a valid
                        // index into TicketTab.getTabOrder().
                        TicketTab savedTab = (TicketTab) TicketTab.getTabOrder().get(TicketFormViewModel2.this.getSharedPreferencesUseCase().getInt("ticketSelectedTab", TicketTab.Details.ordinal()));
                        // If resolveTab returns Details for a saved Policy, for example, the
                        // preference is rewritten to Details, so later reads get Details.
                        TicketTab availableTab = tabsViewModel.resolveTab(savedTab);
                        if (availableTab != savedTab) {
                            TicketFormViewModel2.this.getSharedPreferencesUseCase().putInt("ticketSelectedTab", availableTab.ordinal());
                        }
                        return availableTab;
                    }

                    @Override
                    public Object apply(Object object) {
                        return resolveSelectedTab((Triple) object);
                    }
                });
        // TabToHeaderIndex turns each resolved tab into its index within the tabs view model. That
        // index feeds both the selectedTabIndex output and FormStateCombiner.
        P5.l_2 selectedTabIndex = d6.c_2.a(selectedTabs, tabsViewModels)
                .V(TabToHeaderIndex.INSTANCE)
                .x();
        // Pairs each resolved tab with the attachments bottom-bar info for TabToAttachmentsState,
        // which gives the screenVisibility output.
        P5.l_2 screenVisibility = observables.a(selectedTabs, this.getAttachmentsViewModel().getOutputs().getBottomBarInfo())
                .x()
                .V(TabToAttachmentsState.INSTANCE);
        Q5.b_2 appearDisposable = this.getInputState().getOnUserInteraction().m0(new S5.e_2() {
            @Override
            public void a(Object object) {
                onAppeared((Unit) object);
            }

            // On each user interaction the attachments view model gets an entity key formatted
            // from entityContext's type and id. Only the editTicket form also asks for a reload of
            // the envelope and ticket and resets the form to ticketId.
            public final void onAppeared(Unit unit) {
                String id = AttachmentIdsKt.formatId(TicketFormViewModel2.this.entityContext.getParentType(), TicketFormViewModel2.this.entityContext.getParentId());
                TicketFormViewModel2.this.getAttachmentsViewModel().getEntityKey().h(id);
                if (TicketFormViewModel2.this.formName == FormName.editTicket) {
                    TicketFormViewModel2.this.getInputState().getLoadDataForTicketId().h(new Pair(TicketFormViewModel2.this.getEnvelopeId(), TicketFormViewModel2.this.getTicketId()));
                    TicketFormViewModel2.this.getCurrentForm().getInput().getResetFormWithEntityId().h(TicketFormViewModel2.this.getTicketId());
                }
            }
        });
        DisposableExtensions.addTo(appearDisposable, this.getDisposables());
        P5.l_2 feedback = this.getInputState().getOnUserInteraction().G(new S5.l_2() {
            // feedback carries user-interaction events for every form except editTicket.
            // editTicket's events are not forwarded; its reload happens in onAppeared instead.
            public final boolean check(Unit unit) {
                return TicketFormViewModel2.this.formName != FormName.editTicket;
            }

            @Override
            public boolean test(Object object) {
                return check((Unit) object);
            }
        });
        Q5.b_2 fieldSelection = commands.d0(TicketEffect.NavigationEffect.class).K(ThrowingEffectMapper.INSTANCE).m0(new S5.e_2() {
            @Override
            public void a(Object object) {
                onFieldSelected((Pair) object);
            }

            // Expects a (FieldKey, Selectable) Pair and writes the value into the current form
            // under the key's id.
            public final void onFieldSelected(Pair pair) {
                FieldKey fieldKey = (FieldKey) pair.component1();
                Selectable value = (Selectable) pair.component2();
                TicketFormViewModel2.this.getCurrentForm().getInput().getSetFormFieldValue().h(new Pair(fieldKey.getId(), value));
            }
        });
        DisposableExtensions.addTo(fieldSelection, this.getDisposables());
        P5.l_2 formTitle = P5.l_2.U(formName);
        P5.l_2 primaryEnabled = this.getHeaderViewModel().getOutput().getPrimaryEnabled().x();
        P5.l_2 secondaryEnabled = this.getHeaderViewModel().getOutput().getSecondaryEnabled().x();
        P5.l_2 controlState = this.getHeaderViewModel().getOutput().getControlState();
        P5.l_2 canReject = states.V(StateToCanReject.INSTANCE);
        P5.l_2 selectionMode = this.getAttachmentsViewModel().getOutputs().getSelectionMode();
        P5.l_2 networkAvailable = this.getNetworkUseCase().observeNetworkAvailable();
        ActionBarStateFactory stateFactory = ActionBarStateFactory.INSTANCE;
        // These eight streams must stay in the order FormStateCombiner casts them: form name,
        // primary enabled, secondary enabled, control state, can-reject, selection mode, selected
        // tab index as a Number, and network availability.
        P5.l_2 actionBarState = P5.l_2.l(
                formTitle,
                primaryEnabled,
                secondaryEnabled,
                controlState,
                canReject,
                selectionMode,
                selectedTabIndex,
                networkAvailable,
                new FormStateCombiner(stateFactory)
        ).x();
        P5.l_2 headerDetails = states.G(StateHasHeaderDetails.INSTANCE).V(StateToHeaderDetails.INSTANCE).x();
        P5.l_2 canRejectFlags = states.V(StateToCanRejectFlag.INSTANCE);
        P5.l_2 titles = states.V(TicketFormTitleMapper.INSTANCE).x();
        // Each command stream below names one TicketEffect class and reduces that effect with its
        // mapper: the pop-up, Unit, the origin ticket id or a TicketReject.
        P5.l_2 popUps = commands.d0(TicketEffect.ShowPopUp.class).V(EffectToPopUp.INSTANCE);
        // close is the formErrorsOccurred input itself, not a derived stream. Whatever is pushed
        // into that input, including the form-issue signal bound below, appears on this output.
        j6.b_2 close = this.getInputState().getFormErrorsOccurred();
        P5.l_2 dismissals = commands.d0(TicketEffect.Dismiss.class).V(EffectToCompletion.INSTANCE);
        P5.l_2 createAnother = commands.d0(TicketEffect.CreateAnotherTicket.class).V(CreateAnotherToOriginId.INSTANCE);
        P5.l_2 rejects = commands.d0(TicketEffect.Reject.class).V(RejectToCreatedEntity.INSTANCE);
        P5.l_2 actionButtonState = actionBarState.b0(schedulers.get().getMain());
        this.setOutputs(
                new TicketFormContract.Output(headerDetails, tabsViewModels, canRejectFlags, titles, selectedTabIndex, popUps, close, dismissals, createAnother, rejects, feedback, screenVisibility, actionButtonState)
        );
        P5.l_2 attachmentCounts = this.getAttachmentsViewModel().getOutputs().getListItems().V(ListToSize.INSTANCE).x();
        Q5.b_2 countDisposable = DisposableExtensions.withPrevious(attachmentCounts).m0(new S5.e_2() {
            @Override
            public void a(Object object) {
                onCountChanged((Pair) object);
            }

            // Reacts to a change in the attachment count, such as 2 to 3: the envelope and ticket
            // are reloaded, and the form is reset to ticketId when the attachments view model's
            // presented form is FormName.none. Equal counts, such as 3 to 3, do nothing.
            public final void onCountChanged(Pair pair) {
                if (!Intrinsics.areEqual(pair.getFirst(), pair.getSecond())) {
                    TicketFormViewModel2.this.getInputState().getLoadDataForTicketId().h(new Pair(TicketFormViewModel2.this.getEnvelopeId(), TicketFormViewModel2.this.getTicketId()));
                    if (TicketFormViewModel2.this.getAttachmentsViewModel().getPresentedForm() == FormName.none) {
                        TicketFormViewModel2.this.getCurrentForm().getInput().getResetFormWithEntityId().h(TicketFormViewModel2.this.getTicketId());
                    }
                }
            }
        });
        DisposableExtensions.addTo(countDisposable, this.getDisposables());
        // Items from the current form go into the ticketChanged input, which mergeInputStreams
        // turns into TicketChanged actions for handleTicketChanged.
        this.bindTo(this.getCurrentForm().getItemsStream(), this.getInputState().getTicketChanged());
        // When a visible field of the form starts showing issues, a Unit is pushed into
        // formErrorsOccurred. Forms without issues are dropped by the filter.
        this.bindTo(this.getCurrentForm().getOutput().getSections().V(ListToHasItems.INSTANCE).x().G(BoolIdentity.INSTANCE).V(BoolConsumer.INSTANCE), this.getInputState().getFormErrorsOccurred());
        // Only an existing ticket, one with a positive ticketId, resets its form to the same id
        // after each successful save. The saved id passed in is not used.
        if (ticketId > 0) {
            Q5.b_2 savedDisposable = this.getCurrentForm().getOutput().getSaveSucceeded().m0(new S5.e_2() {
                @Override
                public void a(Object object) {
                    onSaved((Integer) object);
                }

                public final void onSaved(Integer savedId) {
                    TicketFormViewModel2.this.getCurrentForm().getInput().getResetFormWithEntityId().h(TicketFormViewModel2.this.getTicketId());
                }
            });
            DisposableExtensions.addTo(savedDisposable, this.getDisposables());
        }
        // A receipt made from a receipt draft (the drafts list's Move) takes the draft's place once saved; the
        // database is written on the background scheduler, in a task of its own: the save leaves the form, and the
        // view model's disposables, cleared then, would drop a delete still waiting for its thread.
        if (this.draftId > 0) {
            Q5.b_2 draftDisposable = this.getCurrentForm().getOutput().getSaveSucceeded().m0(new S5.e_2() {
                @Override
                public void a(Object object) {
                    DependencyHolder.Companion.get().getBackgroundScheduler().scheduleDirect(() ->
                            ((DraftStore) o5.a_2.a.e().i(Reflection.getOrCreateKotlinClass(DraftStore.class), null, null)).deleteDraft(TicketFormViewModel2.this.draftId, DraftType.Receipt));
                }
            });
            DisposableExtensions.addTo(draftDisposable, this.getDisposables());
        }
        // The subscription key is the class name, an underscore and ticketId, for example
        // app.envelope2.TicketFormViewModel2_42, and onCleared must build the same key to
        // unsubscribe. Any notice for receipt ticketId reloads the envelope and ticket, ignoring
        // the operation and the list.
        Notifier.companion.getInstance().subscribe(TicketFormViewModel2.class.getName() + "_" + ticketId, EntityType.receipt, ticketId, (operation, list) -> {
            this.getInputState().getLoadDataForTicketId().h(new Pair(this.getEnvelopeId(), this.getTicketId()));
            return Unit.INSTANCE;
        });
    }

    /**
     * Maps six Input streams to actions: ticketJustCreated to SaveAction, popUpConfirmed to
     * CreateAnotherAction, discardConfirmed to DismissAction, loadDataForTicketId to LoadData,
     * onRejectClicked to RejectAction and ticketChanged to TicketChanged. tabWasSelected,
     * onUserInteraction and formErrorsOccurred are not merged; the constructor uses them directly.
     */
    private final P5.l_2 mergeInputStreams(TicketFormContract.Input inputs) {
        P5.l_2 merged = P5.l_2.Z(
                inputs.getTicketJustCreated().V(ToSaveRequested.INSTANCE),
                inputs.getPopUpConfirmed().V(ToCreateAnotherRequested.INSTANCE),
                inputs.getDiscardConfirmed().V(ToDismissAction.INSTANCE),
                inputs.getLoadDataForTicketId().V(ToLoadDataAction.INSTANCE),
                inputs.getOnRejectClicked().V(ToRejectAction.INSTANCE),
                inputs.getTicketChanged().V(ToTicketChangedAction.INSTANCE)
        );
        return merged;
    }

    /**
     * Also sets ticketSaved, so each call marks the ticket as saved. The pop-up's message and
     * button text come from escapeValue with the keys ticket_was_saved and create.
     */
    private final TicketEffect.ShowPopUp buildSavedPopUp() {
        this.ticketSaved = true;
        return new TicketEffect.ShowPopUp(new TicketFormContract.PopUp(this.getReadResourceStringUseCase().escapeValue("ticket_was_saved"), this.getReadResourceStringUseCase().escapeValue("create")));
    }

    /**
     * Policy tab state. It is HIDDEN when isSearchable is false, DISABLED when there is no policy
     * project, HIGHLIGHTED for item id 0 or a modified ticket, and ENABLED otherwise. For example,
     * searchable with project 12, item 42 and no changes gives ENABLED, while item 0 gives
     * HIGHLIGHTED.
     */
    private final ItemState resolveTabState(int itemId, boolean modified, Integer projectWithExpensePolicy) {
        ItemState state;
        if (this.getReadSettingsUseCase().isSearchable()) {
            if (projectWithExpensePolicy != null) {
                state = itemId == 0 || modified ? ItemState.HIGHLIGHTED : ItemState.ENABLED;
            } else {
                state = ItemState.DISABLED;
            }
        } else {
            state = ItemState.HIDDEN;
        }
        return state;
    }

    /**
     * Looks up the DateRangeCalculator on each call. When the first lookup returns null, the
     * second chain is asked, and its result is cast without a null check.
     */
    private final DateRangeCalculator resolveService() {
        o5.a_2 locator = o5.a_2.a;
        Object service = locator.e().i(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null);
        return (DateRangeCalculator) (service == null ? locator.b().f().d().e(Reflection.getOrCreateKotlinClass(DateRangeCalculator.class), null, null) : service);
    }

    /**
     * Title that fillHeaderState stores in the state: one resource for each form name, with
     * VIEW_TICKET for viewTicket and for any unlisted name.
     */
    private final String getSaveButtonTitle() {
        String string;
        switch (this.formName) {
            case editTicket: {
                string = this.getReadResourceStringUseCase().getTitleById(TextResources.EDIT_TICKET);
                break;
            }
            case newTicket: {
                string = this.getReadResourceStringUseCase().getTitleById(TextResources.NEW_TICKET);
                break;
            }
            case CloneTicket: {
                string = this.getReadResourceStringUseCase().getTitleById(TextResources.CLONE_TICKET);
                break;
            }
            case MoveTicket: {
                string = this.getReadResourceStringUseCase().getTitleById(TextResources.MOVE_TICKET);
                break;
            }
            default: {
                string = this.getReadResourceStringUseCase().getTitleById(TextResources.VIEW_TICKET);
            }
        }
        return string;
    }

    public final TicketFormViewModel getCurrentForm() {
        return (TicketFormViewModel) this.currentForm.getValue();
    }

    /**
     * Details and Policy start ENABLED. Attachments is HIDDEN when staticDataUseCase.canSubmit(),
     * queried through allowMainThreadQueries, returns true, and ENABLED otherwise; fillHeaderState
     * and handleTicketChanged later overwrite the Policy entry.
     */
    private final EnumMap createTabStates() {
        EnumMap enumMap = new EnumMap(TicketTab.class);
        TicketTab details = TicketTab.Details;
        ItemState enabled = ItemState.ENABLED;
        enumMap.put(details, enabled);
        enumMap.put(TicketTab.Policy, enabled);
        boolean attachmentsHidden = (Boolean) this.getAllowMainThreadQueries().invoke(new Function0<Boolean>() {
            @Override
            public Boolean invoke() {
                return TicketFormViewModel2.this.getStaticDataUseCase().canSubmit();
            }
        });
        enumMap.put(TicketTab.Attachments, attachmentsHidden ? ItemState.HIDDEN : enabled);
        return enumMap;
    }

    /**
     * Fills the state for LoadData in an order that later steps rely on: status and title,
     * canReject, the policy project, the Policy tab state, header details if still missing, then
     * itemsTotal copied into the header and into the tabs view model. A null envelope or status is
     * parsed from the empty string.
     */
    private final ViewState fillHeaderState(ViewState state, int itemId, Envelope envelope) throws IOException {
        StatusFlag.Companion statusParser = StatusFlag.Companion;
        String status;
        if (envelope == null || (status = envelope.getStatus()) == null) {
            status = "";
        }
        StatusFlag envelopeStatus = statusParser.fromCode(status);
        state.setTitle(this.getSaveButtonTitle());
        state.setEnvelopeStatus(envelopeStatus);
        // For example, status Await, isNullable true and itemId 42 give true, while itemId 0 gives
        // false whatever the status.
        state.setCanReject(envelopeStatus == StatusFlag.Await && this.getReadSettingsUseCase().isNullable() && itemId > 0);
        if (this.getReadSettingsUseCase().isSearchable()) {
            // When searchable, the policy project is replaced by getCount(itemId); otherwise the
            // earlier value stays, which is null at first.
            state.setProjectWithExpensePolicy(this.getReadExpensePolicyUseCase().getCount(itemId));
        }
        this.tabEnabledStates.put(TicketTab.Policy, this.resolveTabState(itemId, false, state.getProjectWithExpensePolicy()));
        // Header details are built only while missing, and only when there is an envelope and a
        // ticket is found for itemId. A later LoadData therefore keeps the existing header, apart
        // from the total set below.
        if (state.getHeaderDetails() == null && envelope != null) {
            Ticket ticket = this.getReadTicketUseCase().getTrackAt(itemId);
            if (ticket != null) {
                state.setHeaderDetails(this.getHeaderDetailsFactory().buildDetails(ticket, null, envelope, false));
            }
        }
        // This count is keyed on a Ticket-typed parent for itemId, while handleTicketChanged
        // counts against entityContext.
        int itemsTotal = this.getTicketUseCase().indexOfItem(new AttachmentParent(itemId, AttachmentEntityType.Ticket));
        // The total is copied into the header only for a positive itemId with a header; the tabs
        // view model gets it either way.
        if (itemId > 0 && state.getHeaderDetails() != null) {
            TicketHeaderDetails headerDetails = state.getHeaderDetails();
            state.setHeaderDetails(TicketHeaderDetails.copyWithDefaults$default(headerDetails, null, null, null, null, null, null, null, null, null, itemsTotal, null, null, false, null, null,
                    32255, null));
        }
        this.publishTabs(state, itemsTotal);
        return state;
    }

    private final void publishTabs(ViewState state, int itemsTotal) {
        state.setTabsViewModel(new TicketTabsViewModel(itemsTotal, state.getProjectWithExpensePolicy(), this.tabEnabledStates));
    }

    /**
     * Answers each action with a result. SaveAction, CreateAnotherAction, DismissAction and
     * RejectAction keep the state and may add one command, while LoadData and TicketChanged
     * rebuild the state with no commands. Any other action throws NoWhenBranchMatchedException.
     */
    private final TransformResult handleAction(ViewState state, TicketAction action) throws IOException {
        TransformResult result;
        if (action instanceof TicketAction.SaveAction) {
            StatusFlag.Companion statusParser = StatusFlag.Companion;
            Envelope envelope = state.getEnvelope();
            String status;
            if (envelope == null || (status = envelope.getStatus()) == null) {
                status = "";
            }
            // A status of Await gives no commands; any other status gives one ShowPopUp.
            List oneTimeCommands = statusParser.fromCode(status) != StatusFlag.Await ? CollectionsKt.listOf(this.buildSavedPopUp()) : CollectionsKt.emptyList();
            result = new TransformResult(state, oneTimeCommands);
        } else if (action instanceof TicketAction.LoadData) {
            PositionLookup envelopeUseCase = this.getReadEnvelopeUseCase();
            TicketAction.LoadData loadData = (TicketAction.LoadData) action;
            // The envelope is stored on the state before fillHeaderState reads it back, so a null
            // from getEntryAt clears any earlier envelope.
            state.setEnvelope(envelopeUseCase.getEntryAt(loadData.getEnvelopeId()));
            result = new TransformResult(this.fillHeaderState(state, loadData.getTicketId(), state.getEnvelope()), CollectionsKt.emptyList());
        } else if (action instanceof TicketAction.TicketChanged) {
            Envelope env = state.getEnvelope();
            // Reuses the stored envelope when the ticket's envelope id matches it, such as ticket
            // envelope 3 with stored envelope 3. Any other id, or no stored envelope, reads the
            // envelope again.
            Envelope header = env != null && ((TicketAction.TicketChanged) action).getTicket().getEnvelopeId() == env.getId() ? state.getEnvelope() : this.getReadEnvelopeUseCase().getEntryAt(((TicketAction.TicketChanged) action).getTicket().getEnvelopeId());
            TicketAction.TicketChanged ticketChanged = (TicketAction.TicketChanged) action;
            result = new TransformResult(this.handleTicketChanged(state, ticketChanged.getTicket(), header, ticketChanged.isModified()), null, 2, null);
        } else if (Intrinsics.areEqual(action, TicketAction.CreateAnotherAction.INSTANCE)) {
            // Carries this.ticketId, so a new ticket sends 0 as the origin.
            result = new TransformResult(state, CollectionsKt.listOf(new TicketEffect.CreateAnotherTicket(this.ticketId)));
        } else if (Intrinsics.areEqual(action, TicketAction.DismissAction.INSTANCE)) {
            result = new TransformResult(state, CollectionsKt.listOf(TicketEffect.Dismiss.INSTANCE));
        } else {
            if (!Intrinsics.areEqual(action, TicketAction.RejectAction.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            // Rejects the whole envelope when getChildrenOf returns exactly one entry, and only
            // this ticket's line when it returns none or several.
            TicketEffect.Reject effect = this.getTicketUseCase().getChildrenOf(Integer.valueOf(this.envelopeId)).length == 1
                    ? new TicketEffect.Reject(this.envelopeId, FormName.reject, EntityType.envelope)
                    : new TicketEffect.Reject(this.ticketId, FormName.line_reject, EntityType.receipt);
            result = new TransformResult(state, CollectionsKt.listOf(effect));
        }
        return result;
    }

    /**
     * Rebuilds the state from an edited ticket. Header details come from the envelope when one is
     * known and from the ticket alone otherwise, together with the draft when draftId finds a
     * TicketDraftItem. The item total is counted against entityContext and copied into the header,
     * and the Policy tab is recomputed from this.ticketId and the modified flag.
     */
    private final ViewState handleTicketChanged(ViewState state, Ticket ticket, Envelope header, boolean modified) throws IOException {
        Draft resolvedDraft = this.resolveService().findDraft(this.draftId, DraftType.Receipt);
        TicketDraftItem draft = resolvedDraft instanceof TicketDraftItem ? (TicketDraftItem) resolvedDraft : null;
        if (header != null) {
            state.setHeaderDetails(this.getHeaderDetailsFactory().buildDetails(ticket, draft, header, false));
        } else {
            state.setHeaderDetails(this.getHeaderDetailsFactory().buildDetailsFromTicket(ticket, draft, false));
        }
        int itemsTotal = this.getTicketUseCase().indexOfItem(this.entityContext);
        TicketHeaderDetails headerDetails = state.getHeaderDetails();
        state.setHeaderDetails(TicketHeaderDetails.copyWithDefaults$default(headerDetails, null, null, null, null, null, null, null, null, null, itemsTotal, null, null, false, null, null,
                32255, null));
        if (this.getReadSettingsUseCase().isSearchable()) {
            // With searchable settings the ticket's project id is unboxed, so it must be non-null.
            // A locked project is kept as the policy project, and an unlocked one clears it.
            Integer projectId = ticket.getProjectId();
            int id = projectId.intValue();
            state.setProjectWithExpensePolicy(this.getItemRepository().isItemLocked(id) ? projectId : null);
        }
        this.tabEnabledStates.put(TicketTab.Policy, this.resolveTabState(this.ticketId, modified, state.getProjectWithExpensePolicy()));
        // The envelope used here, possibly null, replaces the stored one, so the next
        // TicketChanged compares against it.
        state.setEnvelope(header);
        this.publishTabs(state, itemsTotal);
        return state;
    }

    /**
     * Clears this model first, then the form, attachments, header and section models. The price
     * model is cleared only if it was created, so clearing does not build it, and the unsubscribe
     * key matches the constructor's.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.getCurrentForm().onCleared();
        this.getAttachmentsViewModel().onCleared();
        this.getHeaderViewModel().onCleared();
        this.getSectionViewModel().onCleared();
        if (this.priceViewModel.isInitialized()) {
            this.getPriceViewModel().onCleared();
        }
        Notifier.companion.getInstance().unsubscribe(TicketFormViewModel2.class.getName() + "_" + this.ticketId);
    }

    /**
     * Checked-getter pattern shared by the injected fields. The return null after the throw is
     * never reached, because the throw call does not return.
     */
    public final QueryRunner getAllowMainThreadQueries() {
        QueryRunner value = this.allowMainThreadQueries;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("allowMainThreadQueries");
        return null;
    }

    public AttachmentListViewModel getAttachmentsViewModel() {
        return (AttachmentListViewModel) this.attachmentsViewModel.getValue();
    }

    public final int getDraftId() {
        return this.draftId;
    }

    public final int getEnvelopeId() {
        return this.envelopeId;
    }

    public final TicketHeaderDetailsBuilder getHeaderDetailsFactory() {
        TicketHeaderDetailsBuilder value = this.headerDetailsFactory;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("headerDetailsFactory");
        return null;
    }

    public TicketFormContract.Input getInputState() {
        return this.inputState;
    }

    public final ListDataSource getItemRepository() {
        ListDataSource value = this.itemRepository;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemRepository");
        return null;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding value = this.networkUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public TicketSectionViewModel getSectionViewModel() {
        return (TicketSectionViewModel) this.sectionViewModel.getValue();
    }

    public TicketPriceViewModel getPriceViewModel() {
        return (TicketPriceViewModel) this.priceViewModel.getValue();
    }

    @Override
    public TicketFormContract.Output getOutput() {
        return this.outputs;
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup value = this.readEnvelopeUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readEnvelopeUseCase");
        return null;
    }

    public final LabelSource getReadExpensePolicyUseCase() {
        LabelSource value = this.readExpensePolicyUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readExpensePolicyUseCase");
        return null;
    }

    public final EntityLocalizer getReadResourceStringUseCase() {
        EntityLocalizer value = this.readResourceStringUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readResourceStringUseCase");
        return null;
    }

    public final TimeEntryInfo getReadSettingsUseCase() {
        TimeEntryInfo value = this.readSettingsUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readSettingsUseCase");
        return null;
    }

    public final DownloadSource getReadTicketUseCase() {
        DownloadSource value = this.readTicketUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTicketUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore value = this.sharedPreferencesUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        TimesheetService value = this.staticDataUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }

    public TicketHeaderViewModel getHeaderViewModel() {
        return (TicketHeaderViewModel) this.headerViewModel.getValue();
    }

    public final int getTicketId() {
        return this.ticketId;
    }

    public final TreeNodeOperations getTicketUseCase() {
        TreeNodeOperations value = this.ticketUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketUseCase");
        return null;
    }

    public final ScreenModel getTrackingUseCase() {
        ScreenModel value = this.trackingUseCase;
        if (value != null) {
            return value;
        }
        Intrinsics.throwUninitializedPropertyAccessException("trackingUseCase");
        return null;
    }

    public void setInputState(TicketFormContract.Input input) {
        this.inputState = input;
    }

    public void setOutputs(TicketFormContract.Output output) {
        this.outputs = output;
    }
}
