/*
 * Runs the attachment detail screen as a loop. The input subjects and the network state are merged
 * into ListAction values. reduce turns each action and the previous State into a TransformResult
 * holding a new State and the one-time Effect commands for that step. The constructor splits those
 * results into the streams of ListOutput that the view reads. Most actions rebuild State from a
 * fresh load through buildState rather than patching it. Edits and shares on an item that is not
 * yet downloaded are recorded in actionSubject with their position, then pushed back through the
 * itemEdit or itemShared inputs.
 */
package app.envelope2;

import android.net.Uri;
import android.util.Log;

import app.history2.BaseViewModel;
import app.history2.ControlState;
import app.model.AttachmentParent;
import app.model.UiEvent;
import app.model2.AttachmentIdsKt;
import app.model2.AttachmentTransferController;
import app.model2.AttachmentTransferListener;
import app.model2.AttachmentTransferListener.AttachmentTransferListenerAdapter;
import app.model2.StatusFlag;
import app.core.EntityLocalizer;
import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.core.TimesheetStatus;
import app.data.contracts.MediaStore2;
import app.data.contracts.PositionLookup;
import app.envelope.Attachment;
import app.oauth.TextResources;
import app.tracking.ScreenModel;
import app.di.ViewModelRegistry;
import app.scheduling.DependencyHolder;
import app.rx.DisposableExtensions;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AttachmentDetailViewModel extends BaseViewModel implements AttachmentTransferListener {
    /**
     * Pairs the State from one reduce step with the effects for that step only; the reducer in the
     * constructor passes just the state on, so commands never carry over to the next step.
     */
    public static final class TransformResult {
        private State state;
        private List oneTimeCommands;

        public TransformResult(State state, List oneTimeCommands) {
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * When bit 2 of mask is set, oneTimeCommands is replaced by the list from l6.s_2.m();
         * reduce passes null with mask 2 whenever a step has no commands of its own.
         */
        public TransformResult(State state, List oneTimeCommands, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this(state, (mask & 2) != 0 ? l6.s_2.m() : oneTimeCommands);
        }

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final State getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransformResult)) {
                return false;
            } else {
                TransformResult result = (TransformResult) other;
                if (!y6.n_2.f(this.state, result.state)) {
                    return false;
                } else if (!y6.n_2.f(this.oneTimeCommands, result.oneTimeCommands)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced here, so a null state or command list fails on hashing.
            return this.state.hashCode() * 31 + this.oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            State state = this.state;
            List commands = this.oneTimeCommands;
            return "TransformResult(state=" + state + ", oneTimeCommands=" + commands + ")";
        }
    }

    /**
     * Immutable snapshot of the screen. It holds the attachment list, the index of the shown item,
     * its display title, and flags for editing, image content, connectivity and whether the
     * current item counts as downloaded. buildState fills every field; only
     * NetworkConnectivityChange changes a single field, through copy$default.
     */
    public static final class State {
        /**
         * Elements are cast to AttachmentViewModel wherever the current item is read.
         */
        private final List items;
        private final boolean editingEnabled;
        private final String title;
        /**
         * Index into items; buildState resets it to 0 whenever it is at or past items.size().
         */
        private final int currentItemPosition;
        /**
         * True when the resolved file Uri of the current item is readable.
         */
        private final boolean hasImageContent;
        /**
         * Read from the network use case in buildState, and replaced directly on
         * NetworkConnectivityChange.
         */
        private final boolean online;
        /**
         * Set from isItemSelected for the current item, the same check reduce uses to decide
         * between acting now and recording for replay.
         */
        private final boolean attachmentDownloaded;

        public State(List items, boolean editingEnabled, String title, int currentItemPosition, boolean hasImageContent, boolean online, boolean attachmentDownloaded) {
            this.items = items;
            this.editingEnabled = editingEnabled;
            this.title = title;
            this.currentItemPosition = currentItemPosition;
            this.hasImageContent = hasImageContent;
            this.online = online;
            this.attachmentDownloaded = attachmentDownloaded;
        }

        /**
         * Each mask bit picks a default for one parameter, in order: 1 items, 2 editingEnabled, 4
         * title "", 8 position 0, and 16, 32, 64 the remaining flags false. Mask 127 sets all
         * seven bits, giving the blank state used at start and when no attachments exist.
         */
        public State(List items, boolean editingEnabled, String title, int currentItemPosition, boolean hasImageContent, boolean online, boolean attachmentDownloaded, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? l6.s_2.m() : items, (mask & 2) != 0 ? false : editingEnabled, (mask & 4) != 0 ? "" : title, (mask & 8) != 0 ? 0 : currentItemPosition, (mask & 16) != 0 ? false : hasImageContent, (mask & 32) != 0 ? false : online, (mask & 64) != 0 ? false : attachmentDownloaded);
        }

        public final List getItems() {
            return this.items;
        }

        public final boolean isEditingEnabled() {
            return this.editingEnabled;
        }

        public final String getTitle() {
            return this.title;
        }

        public final int getCurrentItemPosition() {
            return this.currentItemPosition;
        }

        public final boolean getHasImageContent() {
            return this.hasImageContent;
        }

        public final boolean isAttachmentDownloaded() {
            return this.attachmentDownloaded;
        }

        /**
         * Share is ENABLED when online or when the current item is downloaded, otherwise DISABLED.
         * Edit is HIDDEN unless editing is enabled, and then follows connectivity alone, so an
         * offline user with a downloaded file still sees edit DISABLED.
         */
        public final BottomBarButtonsState toButtonStates() {
            ControlState shareState;
            if (!this.online && !this.attachmentDownloaded) {
                shareState = ControlState.DISABLED;
            } else {
                shareState = ControlState.ENABLED;
            }

            ControlState editState;
            if (this.editingEnabled) {
                editState = this.online ? ControlState.ENABLED : ControlState.DISABLED;
            } else {
                editState = ControlState.HIDDEN;
            }

            return new BottomBarButtonsState(shareState, editState);
        }

        public final State copy(List items, boolean editingEnabled, String title, int currentItemPosition, boolean hasImageContent, boolean online, boolean attachmentDownloaded) {
            return new State(items, editingEnabled, title, currentItemPosition, hasImageContent, online, attachmentDownloaded);
        }

        /**
         * A set bit keeps the current field value instead of the argument, in the same bit order
         * as the mask constructor. reduce passes 95 (binary 1011111), which sets every bit except
         * 32, so only online takes the new value.
         */
        public static State copy$default(State state, List items, boolean editingEnabled, String title, int currentItemPosition, boolean hasImageContent, boolean online, boolean attachmentDownloaded, int mask, Object unused) {
            if ((mask & 1) != 0) {
                items = state.items;
            }

            if ((mask & 2) != 0) {
                editingEnabled = state.editingEnabled;
            }

            if ((mask & 4) != 0) {
                title = state.title;
            }

            if ((mask & 8) != 0) {
                currentItemPosition = state.currentItemPosition;
            }

            if ((mask & 16) != 0) {
                hasImageContent = state.hasImageContent;
            }

            if ((mask & 32) != 0) {
                online = state.online;
            }

            if ((mask & 64) != 0) {
                attachmentDownloaded = state.attachmentDownloaded;
            }

            return state.copy(items, editingEnabled, title, currentItemPosition, hasImageContent, online, attachmentDownloaded);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof State)) {
                return false;
            } else {
                State state = (State) other;
                if (!y6.n_2.f(this.items, state.items)) {
                    return false;
                } else if (this.editingEnabled != state.editingEnabled) {
                    return false;
                } else if (!y6.n_2.f(this.title, state.title)) {
                    return false;
                } else if (this.currentItemPosition != state.currentItemPosition) {
                    return false;
                } else if (this.hasImageContent != state.hasImageContent) {
                    return false;
                } else if (this.online != state.online) {
                    return false;
                } else if (this.attachmentDownloaded != state.attachmentDownloaded) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            int result = this.items.hashCode();
            // Booleans count as 1 or 0, keeping the hash consistent with the field-by-field equals
            // above.
            result = result * 31 + (this.editingEnabled ? 1 : 0);
            result = result * 31 + this.title.hashCode();
            result = result * 31 + Integer.hashCode(this.currentItemPosition);
            result = result * 31 + (this.hasImageContent ? 1 : 0);
            result = result * 31 + (this.online ? 1 : 0);
            result = result * 31 + (this.attachmentDownloaded ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "State(items=" + this.items + ", isEditingEnabled=" + this.editingEnabled + ", title=" + this.title + ", currentItemPosition=" + this.currentItemPosition + ", hasImageContent=" + this.hasImageContent + ", isOnline=" + this.online + ", isAttachmentDownloaded=" + this.attachmentDownloaded + ")";
        }
    }

    /**
     * Base of the one-time commands held in TransformResult; the nested subclasses reach the
     * private constructor through the public marker constructor, passing null.
     */
    public static abstract class Effect {
        private Effect() {
        }

        public Effect(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Emitted directly only when the current item is already downloaded; otherwise reduce
         * records it with its position in actionSubject for replay.
         */
        public static final class ItemEdit extends Effect {
            private final int itemPosition;

            public ItemEdit(int itemPosition) {
                super((kotlin.jvm.internal.DefaultConstructorMarker) null);
                this.itemPosition = itemPosition;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ItemEdit)) {
                    return false;
                } else {
                    ItemEdit edit = (ItemEdit) other;
                    return this.itemPosition == edit.itemPosition;
                }
            }

            @Override
            public int hashCode() {
                return Integer.hashCode(this.itemPosition);
            }

            @Override
            public String toString() {
                return "ItemEdit(itemPosition=" + this.itemPosition + ")";
            }
        }

        /**
         * Produced only by buildDownloadCommands, when the item is selected and its label passes
         * isDocument; path is the attachment name from getAttachmentName.
         */
        public static final class ItemClicked extends Effect {
            private final String path;

            public ItemClicked(String path) {
                super((kotlin.jvm.internal.DefaultConstructorMarker) null);
                this.path = path;
            }

            public final String getPath() {
                return this.path;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ItemClicked)) {
                    return false;
                } else {
                    ItemClicked clicked = (ItemClicked) other;
                    if (!y6.n_2.f(this.path, clicked.path)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.path.hashCode();
            }

            @Override
            public String toString() {
                return "ItemClicked(path=" + this.path + ")";
            }
        }

        /**
         * reduce builds this only when resolveFileUri gave something other than Uri.EMPTY, both
         * for the command list and for actionSubject.
         */
        public static final class ShareContent extends Effect {
            private final Uri uri;

            public ShareContent(Uri uri) {
                super((kotlin.jvm.internal.DefaultConstructorMarker) null);
                this.uri = uri;
            }

            public final Uri getUri() {
                return this.uri;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ShareContent)) {
                    return false;
                } else {
                    ShareContent share = (ShareContent) other;
                    if (!y6.n_2.f(this.uri, share.uri)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                return this.uri.hashCode();
            }

            @Override
            public String toString() {
                return "ShareContent(uri=" + this.uri + ")";
            }
        }

        /**
         * Emitted when a deletion leaves no attachments; reduce keeps the old state alongside it,
         * so the state still has items while the screen closes.
         */
        public static final class NavigateBack extends Effect {
            public static final NavigateBack INSTANCE = new NavigateBack();

            private NavigateBack() {
                super((kotlin.jvm.internal.DefaultConstructorMarker) null);
            }
        }
    }

    public AttachmentTransferController attachmentManager;
    /**
     * Receives (Effect, position) pairs that reduce records for items not yet downloaded; the
     * constructor pairs it with itemDownload to replay them.
     */
    private final j6.b_2 actionSubject;
    /**
     * Every reload uses this owner id, and buildState turns it into an AttachmentParent through
     * AttachmentIdsKt.infoFromId.
     */
    private final String parentId;
    private final StatusFlag filterStatus;
    /**
     * When true, canShareAttachment is false, so editing stays disabled in every built state.
     */
    private final boolean readOnly;
    /**
     * Looked up once in the constructor; buildState, canShareAttachment and AttachmentListLoader
     * calls all read it.
     */
    private final FormName formName;
    /**
     * Public, non-final use-case fields are filled from outside the class; each getter below
     * guards reads made before assignment.
     */
    public ItemListView attachmentUseCase;
    public PositionLookup readEnvelopeUseCase;
    public MediaStore2 attachmentFileUseCase;
    public EntityLocalizer readStringResourceUseCase;
    public TimesheetStatus readFlagsUseCase;
    public SyncCoordinator syncNotificationUseCase;
    public LifecycleBinding networkUseCase;
    public ScreenModel trackingUseCase;
    /**
     * Besides the view, the transfer callbacks and the replay subscription also feed these inputs.
     */
    private ListInput subjects;
    /**
     * Assigned once at the end of the constructor and null before that.
     */
    private ListOutput outputs;

    public void setOutputs(ListOutput outputs) {
        this.outputs = outputs;
    }

    public ListOutput getOutputs() {
        return this.outputs;
    }

    public ListInput getSubjects() {
        return this.subjects;
    }

    public final boolean getReadOnly() {
        return this.readOnly;
    }

    /**
     * Returns the field when set; otherwise the field name goes to y6.n_2.w, and null is returned
     * only if that call returns. The other use-case getters follow the same pattern.
     */
    public final ItemListView getAttachmentUseCase() {
        ItemListView value = this.attachmentUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("attachmentUseCase");
            return null;
        }
    }

    public final PositionLookup getReadEnvelopeUseCase() {
        PositionLookup value = this.readEnvelopeUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("readEnvelopeUseCase");
            return null;
        }
    }

    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 value = this.attachmentFileUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("attachmentFileUseCase");
            return null;
        }
    }

    public final EntityLocalizer getReadStringResourceUseCase() {
        EntityLocalizer value = this.readStringResourceUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("readStringResourceUseCase");
            return null;
        }
    }

    public final TimesheetStatus getReadFlagsUseCase() {
        TimesheetStatus value = this.readFlagsUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("readFlagsUseCase");
            return null;
        }
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator value = this.syncNotificationUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("syncNotificationUseCase");
            return null;
        }
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding value = this.networkUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("networkUseCase");
            return null;
        }
    }

    public final ScreenModel getTrackingUseCase() {
        ScreenModel value = this.trackingUseCase;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("trackingUseCase");
            return null;
        }
    }

    public final String getParentId() {
        return this.parentId;
    }

    /**
     * attach adds this as a transfer listener and detach removes it, so transfer events reach the
     * screen only while it is shown.
     */
    public final void attach() {
        this.getAttachmentManager().addListener(this);
    }

    public final void detach() {
        this.getAttachmentManager().removeListener(this);
    }

    /**
     * The (itemId, attachment) pair matches what DownloadProgressActionMapper reads from
     * itemUpdated, producing an ItemUpdated action that rebuilds the state at the current
     * position.
     */
    @Override
    public void onDownloadStarted(int itemId, Attachment attachment) {
        Log.d("AttachmentDetailViewModel", "notifyUploadStart " + itemId);
        this.getSubjects().getItemUpdated().h(new kotlin.Pair(itemId, attachment));
    }

    /**
     * Same path as onDownloadStarted, so the download and image flags are re-read after the
     * transfer event.
     */
    @Override
    public void onUploadStarted(int itemId, Attachment attachment) {
        Log.d("AttachmentDetailViewModel", "notifyUploadEnd " + itemId);
        this.getSubjects().getItemUpdated().h(new kotlin.Pair(itemId, attachment));
    }

    /**
     * No reload is triggered on upload completion.
     */
    @Override
    public void onUploadFinished(int itemId, Attachment attachment) {
    }

    @Override
    public void onDownloadFinished(int itemId, Attachment attachment) {
        // Rebuilding here lets attachmentDownloaded turn true once isItemSelected reports the
        // item.
        Log.d("AttachmentDetailViewModel", "notifyDownloadEnd " + itemId);
        this.getSubjects().getItemUpdated().h(new kotlin.Pair(itemId, attachment));
    }

    /**
     * The attachment half is null, which DownloadProgressActionMapper accepts; reduce does not
     * read the payload, so this only forces a reload.
     */
    @Override
    public void onItemRemoved(int itemId) {
        Log.d("AttachmentDetailViewModel", "notifyDownloadStart " + itemId);
        this.getSubjects().getItemUpdated().h(new kotlin.Pair(itemId, null));
    }

    /**
     * itemDownload is the half that the constructor pairs with actionSubject in the replay
     * subscription.
     */
    @Override
    public void onCancelled() {
        Log.d("AttachmentDetailViewModel", "notifyDownloadFinish");
        this.getSubjects().getItemDownload().h(k6.v_2.a);
    }

    /**
     * Chooses the next State and commands for one action, with side effects on storage, sync and
     * actionSubject; buildState loads from storage, hence the IOException. Branches that read the
     * current item assume that items is not empty.
     */
    public final TransformResult reduce(State state, ListAction action) throws IOException {
        TransformResult result;
        // The id search uses initialItemId with a fallback position of 0, so an id missing from
        // the list shows the first attachment.
        if (action instanceof ListAction.LoadData) {
            result = new TransformResult(this.buildState(this.parentId, ((ListAction.LoadData) action).getInitialItemId(), 0), (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else if (action instanceof ListAction.DownloadItem) {
            result = new TransformResult(this.buildState(this.parentId, 0, state.getCurrentItemPosition()), (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else if (action instanceof ListAction.RefreshList) {
            // The state is reloaded first; buildDownloadCommands then picks an ItemClicked effect
            // or a removeItem call, based on whether the network is active.
            int itemId = ((AttachmentViewModel) state.getItems().get(state.getCurrentItemPosition())).getId();
            result = new TransformResult(this.buildState(this.parentId, 0, state.getCurrentItemPosition()), this.buildDownloadCommands(itemId, this.getNetworkUseCase().isActive()));
        } else if (action instanceof ListAction.ShareContent) {
            // This action deletes the current attachment; if the delete reports false, the state
            // is kept and nothing else happens.
            if (!this.scheduleSyncIfNeeded(state)) {
                result = new TransformResult(state, (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
            } else {
                // The new position comes from E6.k_2.e applied to the current position minus one
                // and 0; buildState resets any index at or past the end to 0.
                int position = E6.k_2.e(state.getCurrentItemPosition() - 1, 0);
                State newState = this.buildState(this.parentId, 0, position);
                if (newState.getItems().isEmpty()) {
                    // The last attachment is gone, so leave the screen
                    result = new TransformResult(state, l6.s_2.e(Effect.NavigateBack.INSTANCE));
                } else {
                    result = new TransformResult(newState, (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
                }
            }
        } else if (action instanceof ListAction.DeleteItem) {
            // This action shares the current file, and isItemSelected decides whether it can
            // happen now. When it can, the state is left unchanged and a ShareContent effect goes
            // out, or none if resolveFileUri gave Uri.EMPTY.
            int itemId = ((AttachmentViewModel) state.getItems().get(state.getCurrentItemPosition())).getId();
            Uri uri = this.resolveFileUri(itemId);
            if (this.getAttachmentUseCase().isItemSelected(itemId)) {
                result = new TransformResult(state, y6.n_2.f(uri, Uri.EMPTY) ? l6.s_2.m() : l6.s_2.e(new Effect.ShareContent(uri)));
            } else {
                // The item is not yet downloaded, so the share is recorded with the current
                // position for replay, and the same download decision as in RefreshList runs.
                if (!y6.n_2.f(uri, Uri.EMPTY)) {
                    this.actionSubject.h(new kotlin.Pair(new Effect.ShareContent(uri), state.getCurrentItemPosition()));
                }

                result = new TransformResult(this.buildState(this.parentId, 0, state.getCurrentItemPosition()), this.buildDownloadCommands(itemId, this.getNetworkUseCase().isActive()));
            }
        } else if (action instanceof ListAction.CurrentItem) {
            // Looks the item up by id; position 0 is the fallback if the id is absent.
            result = new TransformResult(this.buildState(this.parentId, ((ListAction.CurrentItem) action).getCurrentItem(), 0), (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else if (action instanceof ListAction.CurrentPosition) {
            // buildState resets this position to 0 when it is out of range.
            result = new TransformResult(this.buildState(this.parentId, 0, ((ListAction.CurrentPosition) action).getCurrentPosition()), (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else if (action instanceof ListAction.ItemUpdated) {
            // Rebuilds at the current position so the download and image flags reflect the
            // transfer.
            result = new TransformResult(this.buildState(this.parentId, 0, state.getCurrentItemPosition()), (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else if (action instanceof ListAction.Edit) {
            int itemId = ((AttachmentViewModel) state.getItems().get(state.getCurrentItemPosition())).getId();
            Effect.ItemEdit edit = new Effect.ItemEdit(state.getCurrentItemPosition());
            // When the item is already downloaded, the edit effect is returned at once without
            // reloading.
            if (this.getAttachmentUseCase().isItemSelected(itemId)) {
                return new TransformResult(state, l6.s_2.e(edit));
            }
            // The recorded position later comes back through itemEdit as an Edit action, which
            // reaches this branch again.
            this.actionSubject.h(new kotlin.Pair(edit, state.getCurrentItemPosition()));
            result = new TransformResult(this.buildState(this.parentId, 0, state.getCurrentItemPosition()), this.buildDownloadCommands(itemId, this.getNetworkUseCase().isActive()));
        } else {
            if (!(action instanceof ListAction.NetworkConnectivityChange)) {
                // Any ListAction subtype not handled above ends in this throw, so a new subtype
                // needs its own branch here.
                throw new k6.j_2();
            }

            // Mask 95 keeps every field except online, so a connectivity change does no reload.
            State newState = State.copy$default(state, (List) null, false, (String) null, 0, false, ((ListAction.NetworkConnectivityChange) action).isOnline(), false, 95, (Object) null);
            result = new TransformResult(newState, (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        }

        return result;
    }

    @Override
    public void onQueueChanged() {
        AttachmentTransferListenerAdapter.notifyQueueChanged(this);
    }

    @Override
    public void onAllCompleted() {
    }

    public final AttachmentTransferController getAttachmentManager() {
        AttachmentTransferController value = this.attachmentManager;
        if (value != null) {
            return value;
        } else {
            y6.n_2.w("attachmentManager");
            return null;
        }
    }

    /**
     * initialItemId is used only for the first LoadData; later item changes arrive through
     * setCurrentItem.
     */
    public AttachmentDetailViewModel(String parentId, int initialItemId, StatusFlag filterStatus, boolean readOnly) {
        super();
        this.parentId = parentId;
        this.filterStatus = filterStatus;
        this.readOnly = readOnly;
        // Mask 511 sets all nine bits, so each of the nine ListInput arguments takes its default.
        this.subjects = new ListInput(null, null, null, null, null, null, null, null, null, 511, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        j6.b_2 subject = j6.b_2.D0();
        this.actionSubject = subject;
        // Registration comes before the first getAttachmentUseCase read below, so the use-case
        // fields must be in place when register returns.
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }

        // Must be set before the stream wiring below, because every reduce path reaches buildState
        // or canShareAttachment, and both read formName.
        this.formName = this.getAttachmentUseCase().getFormName(parentId);
        // Blank starting State from mask 127, wrapped with the default commands.
        State initialState = new State((List) null, false, (String) null, 0, false, false, false, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        TransformResult initialResult = new TransformResult(initialState, (List) null, 2, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        // The actions are the inputs merged in mergeSubjects plus one LoadData carrying
        // initialItemId.
        P5.l_2 actions = this.mergeSubjects(this.getSubjects()).l0(new ListAction.LoadData(initialItemId));
        DependencyHolder.Companion holder = DependencyHolder.Companion;
        // initialResult is passed together with the reducer below, which hands reduce only the
        // previous state, not the previous commands.
        P5.l_2 transformations = actions.b0(holder.get().io()).g0(initialResult, new S5.b_2() {
            @Override
            public Object a(Object previous, Object action) throws IOException {
                return transform((TransformResult) previous, (ListAction) action);
            }

            public final TransformResult transform(TransformResult previous, ListAction action) throws IOException {
                return AttachmentDetailViewModel.this.reduce(previous.getState(), action);
            }
        });
        transformations = transformations.b0(holder.get().main()).j0(1L).i0();
        P5.l_2 oneTimeCommands = transformations.V(AttachmentDetailCommandsMapper.INSTANCE);
        P5.l_2 stateStream = transformations.V(AttachmentDetailStateMapper.INSTANCE).f0(1).C0();
        // Click output: keeps the ItemClicked effects of each command list, drops lists without
        // any, picks one with LastItemMapper and reduces it to its path.
        P5.l_2 attachmentItemClickStream = oneTimeCommands.V(ItemClickedListFilter.INSTANCE);
        attachmentItemClickStream = attachmentItemClickStream.G(NonEmptyListFilter.INSTANCE).V(LastItemMapper.INSTANCE);
        attachmentItemClickStream = attachmentItemClickStream.V(ItemPathMapper.INSTANCE);
        // The share output is built the same way and ends in the effect's Uri.
        P5.l_2 shareList = oneTimeCommands.V(ShareContentListFilter.INSTANCE);
        shareList = shareList.G(NonEmptyShareContentListFilter.INSTANCE).V(LastShareContentMapper.INSTANCE);
        P5.l_2 shareContentUri = shareList.V(ShareContentUriMapper.INSTANCE);
        // The navigate-back output is built the same way; ActionConsumer replaces the effect with
        // k6.v_2.a.
        P5.l_2 navigateBackClickStream = oneTimeCommands.V(NavigateBackListFilter.INSTANCE);
        navigateBackClickStream = navigateBackClickStream.G(NonEmptyNavigateBackListFilter.INSTANCE).V(LastNavigateBackMapper.INSTANCE);
        navigateBackClickStream = navigateBackClickStream.V(ActionConsumer.INSTANCE);
        P5.l_2 attachmentDownloaded = stateStream.V(DownloadedFlagMapper.INSTANCE);
        d6.b_2 combinators = d6.b_2.a_5;
        // The argument order must match ButtonStateCombiner, which reads the Triple as online
        // flag, downloaded flag and State.
        P5.l_2 contentButtonState = combinators.b(this.getNetworkUseCase().getStateStream(), attachmentDownloaded, stateStream).V(ButtonStateCombiner.INSTANCE).x();
        // Only states with items get through, because CurrentFileNameMapper indexes items at the
        // current position.
        P5.l_2 fileNames = stateStream.G(ItemsPresentFilter.INSTANCE).V(CurrentFileNameMapper.INSTANCE);
        // Emits the current file name whenever an edit command is issued
        P5.l_2 editTapStream = combinators.a(fileNames, oneTimeCommands).V(FirstTitleSelector.INSTANCE).G(NonBlankStringFilter.INSTANCE);
        // Each title that gets through records attachmentEditButtonTap; the title itself is not
        // passed to tracking.
        Q5.b_2 subscription = editTapStream.m0(new S5.e_2() {
            @Override
            public void a(Object value) {
                trackEditTap((String) value);
            }

            public final void trackEditTap(String it) {
                AttachmentDetailViewModel.this.getTrackingUseCase().track(UiEvent.attachmentEditButtonTap);
            }
        });
        DisposableExtensions.addTo(subscription, this.getDisposables());
        // Pairs itemDownload values with the (Effect, position) pairs that reduce puts into
        // actionSubject.
        P5.l_2 pendingActions = d6.c_2.a(this.getSubjects().getItemDownload(), this.actionSubject);
        subscription = d6.c_2.a(pendingActions, stateStream).m0(new S5.e_2() {
            @Override
            public void a(Object value) {
                onSelected((kotlin.Pair) value);
            }

            // Once a download finishes, replays the pending action if the same item is still shown
            public final void onSelected(kotlin.Pair pair) {
                // The value nests as ((itemDownload value, (Effect, position)), State).
                kotlin.Pair downloadAndAction = (kotlin.Pair) pair.component1();
                State state = (State) pair.component2();
                kotlin.Pair actionAndPosition = (kotlin.Pair) downloadAndAction.getSecond();
                int position = state.getCurrentItemPosition();
                // A recorded position that no longer matches the shown item is ignored, so paging
                // away drops the replay. On a match, the position goes into itemEdit or itemShared
                // and comes back as an Edit or DeleteItem action, which emits its effect if the
                // item now counts as downloaded.
                if (((Number) actionAndPosition.getSecond()).intValue() == position) {
                    if (actionAndPosition.getFirst() instanceof Effect.ItemEdit) {
                        AttachmentDetailViewModel.this.getSubjects().getItemEdit().h(position);
                    } else if (actionAndPosition.getFirst() instanceof Effect.ShareContent) {
                        AttachmentDetailViewModel.this.getSubjects().getItemShared().h(position);
                    }
                }
            }
        });
        DisposableExtensions.addTo(subscription, this.getDisposables());
        P5.l_2 currentItemId = stateStream.V(CurrentItemIdMapper.INSTANCE);
        P5.l_2 items = stateStream.V(StateItemsMapper.INSTANCE);
        // The title is the current file name or the default resource title, as chosen in
        // buildState.
        P5.l_2 title = stateStream.V(new S5.j_2() {
            public final String apply(State it) {
                return AttachmentDetailViewModel.this.extractTitle(it);
            }

            @Override
            public Object apply(Object value) {
                return apply((State) value);
            }
        }).x();
        P5.l_2 currentPosition = stateStream.V(StateItemPositionMapper.INSTANCE);
        P5.l_2 buttonStates = stateStream.V(StateButtonsMapper.INSTANCE);
        // ListOutput takes its ten streams by position, so this order must match its constructor.
        this.setOutputs(new ListOutput(items, title, editTapStream, attachmentItemClickStream, currentPosition, shareContentUri, contentButtonState, currentItemId, navigateBackClickStream, buttonStates));
    }

    /**
     * itemShared gives DeleteItem, itemClicked gives RefreshList, itemDeleted gives
     * ListAction.ShareContent, setCurrentPosition gives CurrentPosition, setCurrentItem gives
     * CurrentItem, refreshList gives DownloadItem, itemUpdated gives ItemUpdated, itemEdit gives
     * Edit, and the network state gives NetworkConnectivityChange.
     */
    private final P5.l_2 mergeSubjects(ListInput subjects) {
        P5.l_2 merged = P5.l_2.Z(subjects.getItemShared().V(ShareActionMapper.INSTANCE), subjects.getItemClicked().V(RefreshActionMapper.INSTANCE), subjects.getItemDeleted().V(BackActionMapper.INSTANCE), subjects.getSetCurrentPosition().V(ItemSelectActionMapper.INSTANCE), subjects.getSetCurrentItem().V(PageActionMapper.INSTANCE), subjects.getRefreshList().V(ReloadActionMapper.INSTANCE), subjects.getItemUpdated().V(DownloadProgressActionMapper.INSTANCE), subjects.getItemEdit().V(EditActionMapper.INSTANCE), this.getNetworkUseCase().getStateStream().V(EditingToggleActionMapper.INSTANCE));
        return merged;
    }

    /**
     * Loads the attachments for parentId on every call and derives the whole State from them. An
     * itemId above 0 searches for that id and overrides position. An empty list yields the blank
     * mask-127 State, with online false and editing off whatever the network or permissions are.
     */
    private final State buildState(String parentId, int itemId, int position) throws IOException {
        List attachments = (new AttachmentListLoader()).loadAttachments(parentId, this.formName);
        AttachmentParent parent = AttachmentIdsKt.infoFromId(parentId);
        // Editing needs canShareAttachment and a false isValidIndex. The parent id is checked only
        // when matchesFilter accepts the parent type and id; otherwise 0 is checked.
        boolean isEditingEnabled = this.canShareAttachment(this.filterStatus)
                && !this.getReadEnvelopeUseCase().isValidIndex((this.getAttachmentUseCase().matchesFilter(parent.getParentType(), parent.getParentId())) ? parent.getParentId() : 0);
        if (attachments.isEmpty()) {
            return new State((List) null, false, (String) null, 0, false, false, false, 127, (kotlin.jvm.internal.DefaultConstructorMarker) null);
        } else {
            // The loop has no break, so with repeated ids the last match wins: for ids [4, 7, 4]
            // and itemId 4, position becomes 2. With no match, position keeps the passed value.
            if (itemId > 0) {
                // Jump to the position of the requested item
                Collection visited = new ArrayList(l6.s_2.w(attachments, 10));
                Iterator iterator = attachments.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object attachment = iterator.next();
                    if (((AttachmentViewModel) attachment).getId() == itemId) {
                        position = index;
                    }
                    visited.add(k6.v_2.a);
                    index++;
                }
            }

            // For example, position 5 with 3 items becomes 0.
            if (attachments.size() <= position) {
                position = 0;
            }

            String itemTitle = ((AttachmentViewModel) attachments.get(position)).getFileName();
            String title = itemTitle;
            // An unnamed file falls back to the DEFAULT_TITLE resource.
            if (itemTitle.length() == 0) {
                title = this.getReadStringResourceUseCase().getTitleById(TextResources.DEFAULT_TITLE);
            }

            // An unresolved name gives Uri.EMPTY, which goes through the same readability check.
            boolean hasImageContent = this.getAttachmentFileUseCase().isUriReadable(this.resolveFileUri(((AttachmentViewModel) attachments.get(position)).getId()));
            boolean attachmentDownloaded = this.getAttachmentUseCase().isItemSelected(((AttachmentViewModel) attachments.get(position)).getId());
            return new State(attachments, isEditingEnabled, title, position, hasImageContent, this.getNetworkUseCase().isActive(), attachmentDownloaded);
        }
    }

    /**
     * Deletes the current attachment by id. Only when deleteAttachments returns true, it hands
     * runSyncOnce a callback that calls showMessage with parentId. The result tells reduce whether
     * to reload and step back.
     */
    private final boolean scheduleSyncIfNeeded(State state) throws IOException {
        boolean removed = this.getAttachmentUseCase().deleteAttachments(new Integer[]{((AttachmentViewModel) state.getItems().get(state.getCurrentItemPosition())).getId()});
        if (removed) {
            this.getSyncNotificationUseCase().runSyncOnce(new x6.a_2() {
                @Override
                public Object B() {
                    this.perform();
                    return k6.v_2.a;
                }

                public final void perform() {
                    ItemListView attachmentUseCase = AttachmentDetailViewModel.this.getAttachmentUseCase();
                    String parentId = AttachmentDetailViewModel.this.getParentId();
                    attachmentUseCase.showMessage(parentId);
                }
            });
        }

        return removed;
    }

    private final String extractTitle(State state) {
        return state.getTitle();
    }

    /**
     * Maps an item id to its file Uri through the attachment name; a null from toUri becomes
     * Uri.EMPTY, which callers compare against instead of null.
     */
    private final Uri resolveFileUri(int itemId) {
        String name = this.getAttachmentUseCase().getAttachmentName(itemId);
        Uri uri = this.getAttachmentFileUseCase().toUri(name);
        if (uri == null) {
            uri = Uri.EMPTY;
        }

        return uri;
    }

    /**
     * True only when the screen is not read-only, the flags use case allows editing attachments
     * under filterStatus, and isFormSupported returns false for formName; buildState folds it into
     * isEditingEnabled.
     */
    private final boolean canShareAttachment(StatusFlag filterStatus) {
        return !this.readOnly
                && this.getReadFlagsUseCase().canEditEntity(filterStatus, EntityType.attachment)
                && !this.getAttachmentUseCase().isFormSupported(this.formName);
    }

    /**
     * Callers pass the network active flag as editingEnabled. A selected item whose label passes
     * isDocument gives one ItemClicked with the attachment name. An unselected item while the flag
     * is true triggers removeItem and gives the default list. Every other case, such as selected
     * but not a document, gives the default list too.
     */
    private final List buildDownloadCommands(int itemId, boolean editingEnabled) {
        List commands;
        boolean fileExist = this.getAttachmentFileUseCase().isDocument(this.getAttachmentUseCase().getItemLabel(itemId));
        boolean itemSelected = this.getAttachmentUseCase().isItemSelected(itemId);
        if (itemSelected && fileExist) {
            commands = l6.s_2.e(new Effect.ItemClicked(this.getAttachmentUseCase().getAttachmentName(itemId)));
        } else if (!itemSelected && editingEnabled) {
            this.getAttachmentUseCase().removeItem(itemId);
            commands = l6.s_2.m();
        } else {
            commands = l6.s_2.m();
        }

        return commands;
    }
}
