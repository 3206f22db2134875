/*
 * Gives the attachment list screen its ListContract outputs for one owner and turns picked files
 * into new attachments. Every reload trigger flows into one io-thread pipeline that loads the list
 * and replays the latest result to all outputs built from it. Triggers are a pushed entity key, a
 * refresh input, a server update, or any transfer callback through reload. Editability combines
 * the fixed isReadOnly flag with readOnlyRules. registerListener and unregisterListener pair with
 * the screen's start and stop, and onCleared unregisters last. Load and store failures become
 * (title, message) pairs instead of ending the streams.
 */
package app.envelope2;

import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.TreeNodeOperations;
import app.data.contracts.DownloadSource;
import app.data.contracts.FeedRepository;
import app.data.contracts.MediaStore2;
import app.envelope.Attachment;
import app.history2.BaseViewModel;
import app.list.ListContract;
import app.model.AttachmentEntityType;
import app.model2.AttachmentTransferController;
import app.model2.AttachmentTransferListener;
import app.model2.SelectionMode;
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
public final class AttachmentListViewModel extends BaseViewModel implements ListContract, AttachmentTransferListener {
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
    /**
     * Holds the owner key: it seeds the first load and is the key loadItems uses on every reload.
     */
    private final j6.a_2<String> entityKey;
    private final FormName formName2;
    private final boolean isReadOnly;
    /**
     * Starts false, so editable first follows isReadOnly alone.
     */
    private final j6.a_2<Boolean> readOnlyRules = j6.a_2.E0(Boolean.FALSE);
    /**
     * Carries row-menu taps from getOnAttachmentMenuClick to whoever subscribes through
     * getAttachmentMenuClicks.
     */
    private final j6.b_2<Object> attachmentMenuClicks = j6.b_2.D0();
    private final ListContract.Inputs inputs = new ListContract.Inputs(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1, null);
    private final ListContract.Output outputs;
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
        this.entityKey = j6.a_2.E0(entityKey);
        this.formName2 = formName;
        this.isReadOnly = isReadOnly;
        // Takes its use cases (attachment manager, strings ...) from the graph, as its siblings do.
        app.di.ViewModelRegistry registry = app.di.ViewModelRegistry.Companion.getInstance();
        // With no registry, nothing is injected, and every use-case getter then finds its field
        // null.
        if (registry != null) {
            registry.inject(this);
        }
        // Errors go out as (title, message), as BaseListFragment reads them, on the main thread it shows them on.
        j6.b_2<kotlin.Pair<String, String>> errors = j6.b_2.D0();
        // Loading reads storage, so it runs on io; the last list is replayed to late subscribers.
        // The entity key relay gives the first load and one on every key pushed.
        Observable<Object> reloads = Observable.merge(this.entityKey, this.inputs.getRefreshList(), this.inputs.getDataUpdatedFromServer());
        // concatMap runs one load at a time in arrival order, so a slow load is never overtaken by
        // a later one.
        Observable<List> items = reloads
                .observeOn(DependencyHolder.getInstance().getIo())
                .concatMap(unit -> {
                    // A failure is caught inside concatMap and replaced by an empty stream, so the
                    // pipeline survives and the last list stays shown.
                    try {
                        return Observable.just(loadItems());
                    } catch (Exception e) {
                        errors.onNext(new kotlin.Pair<>(getReadStringUseCase().getTitleById(TextResources.ATTACHMENT_TITLE), String.valueOf(e.getMessage())));
                        return Observable.<List>empty();
                    }
                })
                .observeOn(DependencyHolder.getInstance().getMain())
                .replay(1)
                .autoConnect();
        // Example: isReadOnly false with readOnlyRules true gives false. distinctUntilChanged
        // drops repeats, so subscribers only hear changes.
        Observable<Boolean> editable = this.readOnlyRules.map(rule -> !this.isReadOnly && !rule).distinctUntilChanged();
        // Starts with true, so the list counts as online until the first connectivity input;
        // replay keeps the last value for late subscribers.
        Observable<Boolean> online = this.inputs.getNetworkConnectivityAvailable().map(it -> (Boolean) it).startWithItem(Boolean.TRUE).replay(1).autoConnect();
        // fromCallable reads the string only on subscription, after injection has run.
        Observable<String> emptyLabel = Observable.fromCallable(() -> getReadStringUseCase().getEmptyMessage());
        Observable<String> title = Observable.fromCallable(() -> getReadStringUseCase().getTitleById(TextResources.ATTACHMENT_TITLE));
        // A list of attachments has no status filter, bulk selection or forms to open; those
        // outputs never emit. Its bottom bar is the screen's add button (camera, gallery, files),
        // offered while the list is editable.
        this.outputs = new ListContract.Output(
                P5.l_2.of(items),
                P5.l_2.of(items),
                P5.l_2.of(Observable.just(SelectionMode.None)),
                P5.l_2.of(title),
                P5.l_2.of(editable),
                P5.l_2.of(items.map(list -> !list.isEmpty())),
                P5.l_2.of(Observable.just(StatusFlag.Open)),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.just(Boolean.FALSE)),
                P5.l_2.of(emptyLabel),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.never()),
                // A tapped row (its list item) and a tapped thumbnail (its attachment) both open the attachment.
                P5.l_2.of(this.inputs.getItemClicked().map(item -> item instanceof AttachmentItem ? ((AttachmentItem) item).getAttachment() : item)),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.just("")),
                P5.l_2.of(errors.observeOn(DependencyHolder.getInstance().getMain())),
                P5.l_2.of(editable),
                P5.l_2.of(online),
                P5.l_2.of(Observable.just(l6.s_2.m())),
                P5.l_2.of(Observable.just(Integer.valueOf(0))),
                this.inputs.getSearchText(),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(Observable.never()),
                P5.l_2.of(editable.map(it -> new app.history2.ViewVisibility.Visible(it, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false))),
                P5.l_2.of(Observable.just(Boolean.valueOf(isReadOnly))),
                P5.l_2.of(online.map(it -> !it)));
        // Storing reads files, so it runs on io. A failure becomes an error pair inside the
        // callback, so the subscription stays alive for later picks.
        Z5.Q_2.b(this.inputs.getStartAttachmentProcessing().observeOn(DependencyHolder.getInstance().getIo())
                .subscribe(uris -> {
                    try {
                        storeAttachments((List) uris);
                    } catch (Exception e) {
                        errors.onNext(new kotlin.Pair<>(getReadStringUseCase().getTitleById(TextResources.ATTACHMENT_TITLE), String.valueOf(e.getMessage())));
                    }
                }), getDisposables());
    }

    /**
     * Files picked or shared for the owner become its attachments: each gets its row, then the
     * attachment workers copy its content into the documents folder and upload it; those of an owner
     * not saved yet (id 0) are uploaded once it is saved and has them.
     */
    private void storeAttachments(List uris) throws java.io.IOException {
        app.model.AttachmentParent parent = new app.model.AttachmentParent(this.entityId, this.entityType);
        for (Object item : uris) {
            android.net.Uri uri = (android.net.Uri) item;
            // File.getName keeps only the part after the last separator; a null last segment
            // becomes the name "null".
            String name = new java.io.File(String.valueOf(uri.getLastPathSegment())).getName();
            // "." and ".." would name the documents folder or its parent, so they become "_." and
            // "_..".
            if (name.equals(".") || name.equals("..")) {
                name = "_" + name;
            }
            java.io.File file = new java.io.File(app.attachment.list.AttachmentFiles.INSTANCE.getDocumentsDirectory(), name);
            int attachmentId = getAttachmentFileUseCase().writeFile(file, name, getAttachmentFileUseCase().getSize(uri), parent);
            // Only a positive id is queued; any other result leaves the file unqueued and raises
            // no error.
            if (attachmentId > 0) {
                // The last argument is true when the owner is already saved (entityId above 0).
                getAttachmentUseCase().addItem(new app.model2.AttachmentQueueItem(uri, file, attachmentId, this.entityId > 0));
            }
        }
        // Called once after the loop, even when no file was queued or the list was empty.
        getAttachmentUseCase().closeView();
        // The reload shows the new rows without waiting for a transfer callback.
        reload();
    }

    // Default-arguments constructor: bit n set in mask replaces argument n+1 with its default.
    public AttachmentListViewModel(int entityId, AttachmentEntityType entityType, String entityKey, FormName formName, boolean isReadOnly, int mask, DefaultConstructorMarker marker) {
        // Example: BaseEnvelopeFormViewModel passes mask 16, so only isReadOnly takes its default,
        // false.
        this((mask & 1) != 0 ? 0 : entityId,
                (mask & 2) != 0 ? AttachmentEntityType.None : entityType,
                (mask & 4) != 0 ? "" : entityKey,
                (mask & 8) != 0 ? FormName.none : formName,
                (mask & 16) != 0 ? false : isReadOnly);
    }

    private List loadItems() throws java.io.IOException {
        String key = this.entityKey.F0();
        // An empty key returns an empty list without asking the loader.
        if (key.length() == 0) {
            return l6.s_2.m();
        }
        // Always asks for Open items, with an empty list as the third argument.
        return getAttachmentListItemViewModelFactory().loadAttachments(key, StatusFlag.Open, l6.s_2.m(), this.formName2);
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final AttachmentEntityType getAttachmentEntityType() {
        return this.entityType;
    }

    public final FormName getFormName2() {
        return this.formName2;
    }

    public final boolean isReadOnly() {
        return this.isReadOnly;
    }

    /** The owner the attachments are stored under; pushing a key reloads the list. */
    public final j6.a_2<String> getEntityKey() {
        return this.entityKey;
    }

    /** The list opens no forms of its own, so none is ever on screen over it. */
    public final FormName getPresentedForm() {
        return FormName.none;
    }

    /** True while the owning form field is mandatory; the list is then not editable. */
    public final j6.a_2<Boolean> getReadOnlyRules() {
        return this.readOnlyRules;
    }

    @Override
    public final ListContract.Inputs getInputs() {
        return this.inputs;
    }

    @Override
    public final ListContract.Output getOutputs() {
        return this.outputs;
    }

    @Override
    public final j6.a_2 getTextCommand() {
        return this.inputs.getSearchText();
    }

    @Override
    public final boolean isAvailable() {
        return true;
    }

    @Override
    public final com.oracle.openair.mobile.EntityType getEntityType() {
        return this.entityType.toEntityType();
    }

    /** A thumbnail tap opens the attachment. */
    public final ItemClickListener getOnAttachmentClick() {
        // The listener pushes each tapped item into itemClicked, which the open output maps to its
        // Attachment.
        return this.inputs.getItemClicked()::onNext;
    }

    /** A tap on a row's image opens the row's menu. */
    public final ItemClickListener getOnAttachmentMenuClick() {
        return this.attachmentMenuClicks::onNext;
    }

    public final j6.b_2<Object> getAttachmentMenuClicks() {
        return this.attachmentMenuClicks;
    }

    /** Follows uploads and downloads while the screen is started. */
    public final void registerListener() {
        // The flag makes repeated calls do nothing: a second register or a second unregister
        // changes nothing.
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
        // Unregistering first stops transfer callbacks from pushing refreshes into a cleared view
        // model.
        unregisterListener();
        super.onCleared();
    }

    private void reload() {
        // All transfer callbacks end here, and the refresh input feeds the same load pipeline as a
        // new key.
        this.inputs.getRefreshList().onNext(kotlin.Unit.INSTANCE);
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
        // Every transfer event only triggers a reload; its ids and attachment are not read.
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

    /**
     * Each getter returns its injected field; a still-null field goes to y6.n_2.w with the field's
     * name instead.
     */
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

    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 value = this.attachmentFileUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("attachmentFileUseCase");
        return null;
    }

    public final ItemListView getAttachmentUseCase() {
        ItemListView value = this.attachmentUseCase;
        if (value != null) {
            return value;
        }
        y6.n_2.w("attachmentUseCase");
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
}
