/*
 * Holds the envelope detail screen's shared state for one envelope id. Construction injects the
 * use cases and sets up two children that are created on first access: a receipt list and the
 * envelope's attachment list. It also sets up a tab stream that reads the envelope off the main
 * thread and keeps its last tab layout for later subscribers. When shared uris are given, the
 * saved tab is set to Attachments and the uris go straight to the attachment list, which creates
 * that list at once. onCleared clears whichever children exist.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.Formatter;
import app.core.LabelSource;
import app.core.LifecycleBinding;
import app.core.PreferenceStore;
import app.core.ReleasableSource;
import app.core.TimeEntryInfo;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.data.contracts.FeedRepository;
import app.data.contracts.PositionLookup;
import app.di.ViewModelRegistry;
import app.envelope.Envelope;
import app.history2.BaseViewModel;
import app.history2.ItemState;
import app.model.AttachmentEntityType;
import app.model2.AttachmentIdsKt;
import app.model2.StatusFlag;
import app.scheduling.DependencyHolder;
import app.tracking.ScreenModel;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import io.reactivex.rxjava3.core.Observable;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * View model of the envelope detail screen, shared by its tab fragments (receipts, attachments,
 * policy). It owns the receipt list and the envelope's attachment list, and emits the tab layout
 * read from the envelope. The use cases are set by the registry (EnvelopeViewModelInjector).
 */
public final class EnvelopeViewModel extends BaseViewModel {
    public FeedRepository envelopeUseCase;
    public Formatter readAccountUseCase;
    public LifecycleBinding networkUseCase;
    public PositionLookup readEnvelopeUseCase;
    public TimesheetStatus readFlagsUseCase;
    public LabelSource readExpensePolicyUseCase;
    public EntityLocalizer readResourceStringUseCase;
    public ReleasableSource readUserUseCase;
    public TimeEntryInfo readSettingsUseCase;
    public PreferenceStore sharedPreferencesUseCase;
    public TimesheetService staticDataUseCase;
    public ScreenModel trackingUseCase;

    /**
     * The local id used for every read and given to both children; it never changes.
     */
    private final int envelopeId;
    /**
     * Created on the first getReceiptViewModel call; EnvelopeDetailTabsViewModel reads it while
     * building its output.
     */
    private final Lazy receiptViewModel;
    private final Lazy envelopeStore;
    private final Output output;

    /**
     * Shared uris (from the share-into-app flow) open the Attachments tab and are handed to the
     * envelope's attachment list, which stores them as the envelope's attachments.
     */
    public EnvelopeViewModel(int envelopeId, String[] uris) {
        this.envelopeId = envelopeId;
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        // Without a registry nothing is injected, and the first getter call then meets an unset
        // field.
        if (registry != null) {
            registry.inject(this);
        }
        if (uris != null) {
            // Stored by ordinal, the same value that EnvelopeDetailTabsViewModel reads back as the
            // saved tab.
            getSharedPreferencesUseCase().putInt("envelopeSelectedTab", EnvelopeTab.Attachments.ordinal());
        }
        // The lambda reads this.envelopeId, which is already assigned above.
        this.receiptViewModel = LazyKt.lazy(() -> new ReceiptViewModel(this.envelopeId));
        // Built on first use, as it reads the envelope to know whether its attachments can change.
        this.envelopeStore = LazyKt.lazy(this::createEnvelopeStore);
        // Reading the envelope touches storage, so it runs on io; the last tabs are replayed.
        Observable<EnvelopeTabsViewModel> tabs = Observable.fromCallable(this::createTabs)
                .subscribeOn(DependencyHolder.Companion.getInstance().getIo())
                .observeOn(DependencyHolder.Companion.getInstance().getMain())
                .replay(1)
                .autoConnect();
        this.output = new Output(P5.l_2.of(tabs));
        if (uris != null) {
            // Each string is parsed as it is; an empty array still hands on an empty list.
            List shared = new ArrayList();
            for (String uri : uris) {
                shared.add(android.net.Uri.parse(uri));
            }
            // Calling getEnvelopeStore here creates the attachment list during construction, on
            // the constructing thread, rather than when the tab first asks for it.
            getEnvelopeStore().getInputs().getStartAttachmentProcessing().h(shared);
        }
    }

    private AttachmentListViewModel createEnvelopeStore() {
        // Built when the attachments tab first asks for it, on the main thread.
        Envelope envelope = com.oracle.openair.android.db.DbHelper.Companion.getInstance().allowMainThreadQueries(() -> getReadEnvelopeUseCase().getEntryAt(this.envelopeId));
        String status = envelope != null ? envelope.getStatus() : null;
        StatusFlag statusFlag = StatusFlag.fromCode(status == null ? "" : status);
        // Await short-circuits before the flag check. A missing envelope is looked up with an
        // empty status code and goes through both checks.
        boolean readOnly = statusFlag == StatusFlag.Await || !getReadFlagsUseCase().canEditEntity(statusFlag, EntityType.envelope);
        FormName formName = readOnly ? FormName.viewEnvelope : FormName.editEnvelope;
        String entityKey = AttachmentIdsKt.formatId(AttachmentEntityType.Envelope, this.envelopeId);
        // The same flag reaches the list twice, once through the form name and once as readOnly.
        return new AttachmentListViewModel(this.envelopeId, AttachmentEntityType.Envelope, entityKey, formName, readOnly);
    }

    /**
     * Receipts, attachments and history are always there; the policy tab is disabled when no
     * receipt's project has an expense policy.
     */
    private EnvelopeTabsViewModel createTabs() {
        Envelope envelope = getReadEnvelopeUseCase().getEntryAt(this.envelopeId);
        // Runs on io through fromCallable; a missing envelope shows zero attachments instead of
        // failing.
        int numberOfAttachments = envelope != null ? envelope.getEnvelopeAttachmentCount() : 0;
        List projectIds = getReadExpensePolicyUseCase().getChildren(this.envelopeId);
        // A null result counts as no projects, which disables Policy; project ids [12, 30], for
        // example, enable it.
        if (projectIds == null) {
            projectIds = new ArrayList();
        }
        EnumMap<EnvelopeTab, ItemState> tabStates = new EnumMap<>(EnvelopeTab.class);
        tabStates.put(EnvelopeTab.Receipts, ItemState.ENABLED);
        tabStates.put(EnvelopeTab.Attachments, ItemState.ENABLED);
        tabStates.put(EnvelopeTab.Policy, projectIds.isEmpty() ? ItemState.DISABLED : ItemState.ENABLED);
        tabStates.put(EnvelopeTab.History, ItemState.ENABLED);
        return new EnvelopeTabsViewModel(numberOfAttachments, projectIds, this.envelopeId, tabStates);
    }

    public final int getEnvelopeId() {
        return this.envelopeId;
    }

    public final ReceiptViewModel getReceiptViewModel() {
        return (ReceiptViewModel) this.receiptViewModel.getValue();
    }

    public final AttachmentListViewModel getEnvelopeStore() {
        return (AttachmentListViewModel) this.envelopeStore.getValue();
    }

    public final Output getOutput() {
        return this.output;
    }

    /**
     * The child view models live as long as this one, so they are cleared with it.
     */
    @Override
    public void onCleared() {
        // isInitialized keeps a child that was never used from being created just to be cleared.
        if (this.receiptViewModel.isInitialized()) {
            getReceiptViewModel().onCleared();
        }
        if (this.envelopeStore.isInitialized()) {
            getEnvelopeStore().onCleared();
        }
        // The children are cleared before this model's own cleanup.
        super.onCleared();
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup value = this.readEnvelopeUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readEnvelopeUseCase");
        return null;
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus value = this.readFlagsUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readFlagsUseCase");
        return null;
    }

    public final LabelSource getReadExpensePolicyUseCase() {
        LabelSource value = this.readExpensePolicyUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readExpensePolicyUseCase");
        return null;
    }

    public final PreferenceStore getSharedPreferencesUseCase() {
        PreferenceStore value = this.sharedPreferencesUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("sharedPreferencesUseCase");
        return null;
    }

    /**
     * Holds the tab stream; EnvelopeDetailTabsViewModel casts each item to EnvelopeTabsViewModel.
     */
    public static final class Output {
        private final P5.l_2 tabs;

        public Output(P5.l_2 tabs) {
            y6.n_2.k(tabs, "tabs");
            this.tabs = tabs;
        }

        public final P5.l_2 getTabs() {
            return this.tabs;
        }
    }
}
