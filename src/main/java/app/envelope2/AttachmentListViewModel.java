package app.envelope2;

import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.MediaStore2;
import app.envelope.Attachment;
import app.history2.BaseViewModel;
import app.model.AttachmentEntityType;
import app.model2.AttachmentTransferController;
import app.model2.AttachmentTransferListener;
import app.model2.StatusFlag;
import app.oauth.TextResources;
import app.scheduling.DependencyHolder;
import app.ui.common.ItemClickListener;

import com.oracle.openair.mobile.FormName;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The attachments of one entity (envelope, receipt, receipt draft or a form without an owner
 * yet). The list is read again on every refresh and whenever an upload or download changes an
 * attachment; the use cases are set by AttachmentListViewModel_MembersInjector.
 */
public final class AttachmentListViewModel extends BaseViewModel implements AttachmentTransferListener {
    public MediaStore2 attachmentFileUseCase;
    public AttachmentListLoader2 attachmentListItemViewModelFactory;
    public AttachmentTransferController attachmentManager;
    public ItemListView attachmentUseCase;
    public FeedRepository envelopeUseCase;
    public DownloadSource readEnvelopeUseCase;
    public EntityLocalizer readStringUseCase;
    public TreeNodeOperations ticketUseCase;

    private final int entityId;
    private final AttachmentEntityType entityType;
    private final String entityKey;
    private final FormName formName2;
    private final boolean isReadOnly;
    private final j6.a_2<Boolean> readOnlyRules = j6.a_2.E0(Boolean.FALSE);
    private final Inputs inputs = new Inputs();
    private final Outputs outputs;
    private boolean listening;

    /**
     * entityKey names the owner the attachments are stored under; an empty key gives an empty
     * list until the owner is saved.
     */
    public AttachmentListViewModel(int entityId, AttachmentEntityType entityType, String entityKey, FormName formName, boolean isReadOnly) {
        y6.n_2.k(entityType, "entityType");
        y6.n_2.k(entityKey, "entityKey");
        y6.n_2.k(formName, "formName");
        this.entityId = entityId;
        this.entityType = entityType;
        this.entityKey = entityKey;
        this.formName2 = formName;
        this.isReadOnly = isReadOnly;
        j6.b_2<String> errors = j6.b_2.D0();
        // Loading reads storage, so it runs on io; the last list is replayed to late subscribers.
        Observable<List> items = this.inputs.refresh.startWithItem(kotlin.Unit.INSTANCE)
                .observeOn(DependencyHolder.getInstance().getIo())
                .concatMap(unit -> {
                    try {
                        return Observable.just(loadItems());
                    } catch (Exception e) {
                        errors.onNext(String.valueOf(e.getMessage()));
                        return Observable.<List>empty();
                    }
                })
                .observeOn(DependencyHolder.getInstance().getMain())
                .replay(1)
                .autoConnect();
        Observable<Boolean> editable = this.readOnlyRules.map(rule -> !this.isReadOnly && !rule).distinctUntilChanged();
        this.outputs = new Outputs(P5.l_2.of(items), P5.l_2.of(editable), errors);
    }

    // Default-arguments constructor: bit n set in mask replaces argument n+1 with its default.
    public AttachmentListViewModel(int entityId, AttachmentEntityType entityType, String entityKey, FormName formName, boolean isReadOnly, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : entityId,
                (mask & 2) != 0 ? AttachmentEntityType.None : entityType,
                (mask & 4) != 0 ? "" : entityKey,
                (mask & 8) != 0 ? FormName.none : formName,
                (mask & 16) != 0 ? false : isReadOnly);
    }

    private List loadItems() throws java.io.IOException {
        if (this.entityKey.length() == 0) {
            return l6.s_2.m();
        }
        return getAttachmentListItemViewModelFactory().loadAttachments(this.entityKey, StatusFlag.Open, l6.s_2.m(), this.formName2);
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final AttachmentEntityType getEntityType() {
        return this.entityType;
    }

    public final FormName getFormName2() {
        return this.formName2;
    }

    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    /** True while the owning form field is mandatory; the list is then not editable. */
    public final j6.a_2<Boolean> getReadOnlyRules() {
        return this.readOnlyRules;
    }

    public final Inputs getInputs() {
        return this.inputs;
    }

    public final Outputs getOutputs() {
        return this.outputs;
    }

    /** Follows uploads and downloads while the screen is started. */
    public final void registerListener() {
        if (!this.listening) {
            this.listening = true;
            getAttachmentManager().addListener(this);
        }
    }

    public final void unregisterListener() {
        if (this.listening) {
            this.listening = false;
            getAttachmentManager().removeListener(this);
        }
    }

    @Override
    public void onCleared() {
        unregisterListener();
        super.onCleared();
    }

    private void reload() {
        this.inputs.refresh.onNext(kotlin.Unit.INSTANCE);
    }

    @Override
    public void onAllCompleted() {
        reload();
    }

    @Override
    public void onCancelled() {
        reload();
    }

    @Override
    public void onDownloadFinished(int oldAttachmentId, Attachment newAttachment) {
        reload();
    }

    @Override
    public void onDownloadStarted(int oldAttachmentId, Attachment newAttachment) {
        reload();
    }

    @Override
    public void onItemRemoved(int attachmentId) {
        reload();
    }

    @Override
    public void onQueueChanged() {
        reload();
    }

    @Override
    public void onUploadFinished(int oldAttachmentId, Attachment newAttachment) {
        reload();
    }

    @Override
    public void onUploadStarted(int oldAttachmentId, Attachment newAttachment) {
        reload();
    }

    public final AttachmentListLoader2 getAttachmentListItemViewModelFactory() {
        AttachmentListLoader2 value = this.attachmentListItemViewModelFactory;
        if (value != null) {
            return value;
        }
        y6.n_2.w("attachmentListItemViewModelFactory");
        return null;
    }

    public final AttachmentTransferController getAttachmentManager() {
        AttachmentTransferController value = this.attachmentManager;
        if (value != null) {
            return value;
        }
        y6.n_2.w("attachmentManager");
        return null;
    }

    public final EntityLocalizer getReadStringUseCase() {
        EntityLocalizer value = this.readStringUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("readStringUseCase");
        return null;
    }

    /**
     * Row taps and row menu taps, and a refresh trigger.
     */
    public static final class Inputs {
        private final j6.b_2<Object> attachmentClicks = j6.b_2.D0();
        private final j6.b_2<Object> attachmentMenuClicks = j6.b_2.D0();
        final j6.b_2<kotlin.Unit> refresh = j6.b_2.D0();

        public final ItemClickListener getOnAttachmentClick() {
            return this.attachmentClicks::onNext;
        }

        public final ItemClickListener getOnAttachmentMenuClick() {
            return this.attachmentMenuClicks::onNext;
        }

        public final j6.b_2<kotlin.Unit> getRefresh() {
            return this.refresh;
        }

        public final j6.b_2<Object> getAttachmentClicks() {
            return this.attachmentClicks;
        }

        public final j6.b_2<Object> getAttachmentMenuClicks() {
            return this.attachmentMenuClicks;
        }
    }

    /**
     * What the list shows. The empty label and the title are read once per subscription.
     */
    public final class Outputs {
        private final P5.l_2 items;
        private final P5.l_2 editable;
        private final P5.l_2 errorStream;
        private final j6.a_2<Boolean> online = j6.a_2.E0(Boolean.TRUE);

        Outputs(P5.l_2 items, P5.l_2 editable, P5.l_2 errorStream) {
            this.items = items;
            this.editable = editable;
            this.errorStream = errorStream;
        }

        public final P5.l_2 getItems() {
            return this.items;
        }

        public final P5.l_2 isEditable() {
            return this.editable;
        }

        /** Attachments are listed from local storage, so the list itself is always usable. */
        public final P5.l_2 isOnline() {
            return this.online;
        }

        public final P5.l_2 getEmptyLabel() {
            return P5.l_2.of(Observable.fromCallable(() -> getReadStringUseCase().getEmptyMessage()));
        }

        public final P5.l_2 getTitleStream() {
            return P5.l_2.of(Observable.fromCallable(() -> getReadStringUseCase().getTitleById(TextResources.ATTACHMENT_TITLE)));
        }

        public final P5.l_2 getErrorStream() {
            return this.errorStream;
        }
    }
}
