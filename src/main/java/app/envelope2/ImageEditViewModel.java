/*
 * Runs an image edit screen as one loop. Save requests, image updates and network changes are
 * merged into a single action stream. Each action is reduced on the io scheduler into a new state
 * plus one-time commands, and the results are moved to the main scheduler and shared. From the
 * shared results the view model publishes three outputs: the current image, whether the done
 * button is enabled, and the attachment id produced by a save. A save writes the file as an
 * attachment inside a sync block and then issues NavigateUp. All wiring happens in the
 * constructor, so injection and the input object must be ready before the streams are built.
 */
package app.envelope2;

import android.graphics.Bitmap;
import android.net.Uri;

import app.core.ItemListView;
import app.core.LifecycleBinding;
import app.core.SyncCoordinator;
import app.data.contracts.MediaStore2;
import app.history2.BaseViewModel;
import app.di.ViewModelRegistry;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;
import app.scheduling.DependencyHolder;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.kotlin.Observables;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import java.io.IOException;
import java.util.List;

public final class ImageEditViewModel extends BaseViewModel implements ImageEditor {
    /**
     * Set once, at the end of the constructor; getOutput returns null before that.
     */
    private ImageEditor.ImageEditorOutput outputs;
    /**
     * Must be set before combineInputs runs, because that method reads its streams through
     * getInput.
     */
    private ImageEditor.ImageEditorInput uiState;
    /**
     * These four public fields are filled through the registry in the constructor. Each has a
     * getter that throws while its field is still null.
     */
    public MediaStore2 attachmentFileUseCase;
    public ItemListView attachmentUseCase;
    public SyncCoordinator syncNotificationUseCase;
    public LifecycleBinding networkUseCase;
    /**
     * Id of the parent entity that a saved attachment is linked to; only saveFile reads it. It is
     * separate from the id held in the state, which starts as initialAttachmentId and is replaced
     * by each save.
     */
    private final int attachmentId;
    private final AttachmentEntityType attachmentEntityType;

    public ImageEditViewModel(int attachmentId, AttachmentEntityType attachmentEntityType, int initialAttachmentId, Bitmap initialBitmap) {
        Intrinsics.checkNotNullParameter(attachmentEntityType, "attachmentEntityType");
        Intrinsics.checkNotNullParameter(initialBitmap, "initialBitmap");
        this.attachmentId = attachmentId;
        this.attachmentEntityType = attachmentEntityType;
        ViewModelRegistry registry = ViewModelRegistry.INSTANCE.getRegistry();
        // With no registry, the use cases stay null and combineInputs throws through
        // getNetworkUseCase during construction.
        if (registry != null) {
            registry.register(this);
        }
        // Mask 3 leaves both input fields at their defaults, so the null arguments are not used.
        setUiState(new ImageEditor.ImageEditorInput(null, null, 3, null));
        // Mask 4 defaults doneButtonEnabled to true, so the false passed here is ignored and the
        // done button starts enabled.
        ImageEditState imageEditState = new ImageEditState(initialBitmap, initialAttachmentId, false, 4, null);
        TransformResult initialState = new TransformResult(imageEditState, CollectionsKt.emptyList());
        // Reduction, including the file write in saveFile, runs on the io scheduler rather than on
        // the main thread.
        Observable<ImageEditAction> actions = combineInputs(getInput()).observeOn(DependencyHolder.INSTANCE.getSchedulers().getIo());
        // scan emits initialState before any action arrives, so the image and done outputs have a
        // value at once. Each later result is built only from the previous result's state; its
        // commands are not carried forward. share then runs one scan for all three downstream
        // subscribers, so each action is reduced, and each save is written, once rather than once
        // per subscriber.
        Observable<TransformResult> results = actions.scan(initialState, new BiFunction<TransformResult, ImageEditAction, TransformResult>() {
            @Override
            public TransformResult apply(TransformResult state, ImageEditAction action) throws IOException {
                Intrinsics.checkNotNullParameter(state, "state");
                Intrinsics.checkNotNullParameter(action, "action");
                return reduceState(state.getState(), action);
            }
        }).observeOn(DependencyHolder.INSTANCE.getSchedulers().getMain()).share();
        Intrinsics.checkNotNullExpressionValue(results, "share(...)");
        // replay(1) hands the latest state to late subscribers, and autoConnect subscribes
        // upstream on the first subscriber; the image and done outputs both derive from this one
        // stream.
        Observable<ImageEditState> states = results.map(StateMapper.INSTANCE).replay(1).autoConnect();
        Intrinsics.checkNotNullExpressionValue(states, "autoConnect(...)");
        Observable<List<? extends ImageEditCommand>> commands = results.map(CommandsMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(commands, "map(...)");
        // Each result's commands are paired with the state of the same result, so the id emitted
        // is the one written by the save step.
        Observable<Integer> savedAttachmentIds = results.map(new Function<TransformResult, Pair<List<? extends ImageEditCommand>, ImageEditState>>() {
            @Override
            public Pair<List<? extends ImageEditCommand>, ImageEditState> apply(TransformResult result) {
                return new Pair<List<? extends ImageEditCommand>, ImageEditState>(result.getOneTimeCommands(), result.getState());
            }
        }).filter(NavigateUpFilter.INSTANCE).map(AttachmentIdMapper.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(savedAttachmentIds, "map(...)");
        Observable<Boolean> doneEnabled = states.map(DoneEnabledMapper.INSTANCE);
        Observable<Bitmap> images = states.map(ImageMapper.INSTANCE);
        Intrinsics.checkNotNull(images);
        Intrinsics.checkNotNull(doneEnabled);
        // Nothing runs until the outputs are subscribed to, since share and autoConnect both wait
        // for a first subscriber.
        setOutputs(new ImageEditor.ImageEditorOutput(P5.l_2.of(savedAttachmentIds), P5.l_2.of(images), P5.l_2.of(doneEnabled)));
    }

    private final Observable combineInputs(ImageEditor.ImageEditorInput imageEditorInput) {
        // mergeArray interleaves the three sources in arrival order. A null input or an uninjected
        // network use case fails here, during construction.
        Observable<ImageEditAction> merged = Observable.mergeArray(imageEditorInput.getSaveImage().map(SaveImageActionMapper.INSTANCE), imageEditorInput.getUpdateImage().map(UpdateImageActionMapper.INSTANCE), getNetworkUseCase().getStateStream().map(NetworkAvailabilityActionMapper.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(merged, "mergeArray(...)");
        return merged;
    }

    /**
     * Reads the live network state at reduce time, not the doneButtonEnabled flag that
     * NetworkAvailabilityChanged actions set.
     */
    private final boolean isNetworkAvailable() {
        return getNetworkUseCase().isActive();
    }

    // Stores the edited file as an attachment and returns its new id, or 0 when the uri has no path.
    private final int saveFile(final int currentAttachmentId, Uri uri) throws IOException {
        // When the uri has no path, nothing is measured or inserted.
        final String path = uri.getPath();
        // The IntRef lets the block passed to runSyncOnce hand the new id back; it starts at 0.
        final Ref.IntRef intRef = new Ref.IntRef();
        if (path != null) {
            // The size is read before entering the sync block, not inside it.
            final int size = getAttachmentFileUseCase().getSize(uri);
            // The id is read as soon as runSyncOnce returns. The insert must have run by then for
            // the new id to come back; if it has not, the starting 0 is returned.
            getSyncNotificationUseCase().runSyncOnce(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    insertAttachment();
                    return Unit.INSTANCE;
                }

                public final void insertAttachment() {
                    // The parent is built from the constructor's attachmentId and entity type,
                    // while currentAttachmentId comes from the current state.
                    intRef.element = getAttachmentUseCase().insertItem(currentAttachmentId, path, size, new AttachmentParent(attachmentId, attachmentEntityType));
                }
            });
        }
        return intRef.element;
    }

    /**
     * Returns a new TransformResult for each action; the previous state is only copied, never
     * changed.
     */
    private final TransformResult reduceState(ImageEditState imageEditState, ImageEditAction imageEditAction) throws IOException {
        if (imageEditAction instanceof ImageEditAction.SaveImage) {
            // Mask 5 keeps the image and doneButtonEnabled and replaces only attachmentId with the
            // saveFile result. When the network is inactive, the state comes back unchanged with
            // no commands, so the save has no effect and no id is emitted.
            return isNetworkAvailable() ? new TransformResult(ImageEditState.copy$default(imageEditState, null, saveFile(imageEditState.getAttachmentId(), ((ImageEditAction.SaveImage) imageEditAction).getFileUri()), false, 5, null), CollectionsKt.listOf(ImageEditCommand.NavigateUp.INSTANCE)) : new TransformResult(imageEditState, CollectionsKt.emptyList());
        }
        if (imageEditAction instanceof ImageEditAction.UpdateImage) {
            // Mask 4 keeps doneButtonEnabled; the image is replaced and the id is passed back
            // unchanged.
            return new TransformResult(ImageEditState.copy$default(imageEditState, ((ImageEditAction.UpdateImage) imageEditAction).getImage(), imageEditState.getAttachmentId(), false, 4, null), CollectionsKt.emptyList());
        }
        if (imageEditAction instanceof ImageEditAction.NetworkAvailabilityChanged) {
            // Mask 3 keeps the image and id, so only doneButtonEnabled changes, taking the new
            // availability. Mask 2 on TransformResult gives an empty command list.
            return new TransformResult(ImageEditState.copy$default(imageEditState, null, 0, ((ImageEditAction.NetworkAvailabilityChanged) imageEditAction).getAvailable(), 3, null), null, 2, null);
        }
        // Reached only by an ImageEditAction that is none of the three nested subclasses.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * The four getters share one pattern: return the injected field or throw
     * UninitializedPropertyAccessException; the return after the throw is never reached.
     */
    public final MediaStore2 getAttachmentFileUseCase() {
        MediaStore2 mediaStore2 = this.attachmentFileUseCase;
        if (mediaStore2 != null) {
            return mediaStore2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentFileUseCase");
        return null;
    }

    public final ItemListView getAttachmentUseCase() {
        ItemListView itemListView = this.attachmentUseCase;
        if (itemListView != null) {
            return itemListView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentUseCase");
        return null;
    }

    public final LifecycleBinding getNetworkUseCase() {
        LifecycleBinding lifecycleBinding = this.networkUseCase;
        if (lifecycleBinding != null) {
            return lifecycleBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("networkUseCase");
        return null;
    }

    public final SyncCoordinator getSyncNotificationUseCase() {
        SyncCoordinator syncCoordinator = this.syncNotificationUseCase;
        if (syncCoordinator != null) {
            return syncCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncNotificationUseCase");
        return null;
    }

    /**
     * Rejects null, so uiState cannot be cleared through this setter.
     */
    public void setUiState(ImageEditor.ImageEditorInput imageEditorInput) {
        Intrinsics.checkNotNullParameter(imageEditorInput, "<set-?>");
        this.uiState = imageEditorInput;
    }

    public void setOutputs(ImageEditor.ImageEditorOutput imageEditorOutput) {
        Intrinsics.checkNotNullParameter(imageEditorOutput, "<set-?>");
        this.outputs = imageEditorOutput;
    }

    @Override
    public ImageEditor.ImageEditorOutput getOutput() {
        return this.outputs;
    }

    @Override
    public ImageEditor.ImageEditorInput getInput() {
        return this.uiState;
    }

    /**
     * The no-argument constructor is private; subclasses reach it through the marker constructor,
     * which delegates to it.
     */
    abstract static class ImageEditAction {
        private ImageEditAction() {
        }

        public ImageEditAction(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Carries the uri of the edited file; equality and hash depend only on that uri.
         */
        public static final class SaveImage extends ImageEditAction {
            private final Uri fileUri;

            public final Uri getFileUri() {
                return this.fileUri;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof SaveImage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.fileUri, ((SaveImage) obj).fileUri);
            }

            @Override
            public int hashCode() {
                return this.fileUri.hashCode();
            }

            @Override
            public String toString() {
                return "SaveImage(fileUri=" + this.fileUri + ")";
            }

            public SaveImage(Uri fileUri) {
                super(null);
                Intrinsics.checkNotNullParameter(fileUri, "fileUri");
                this.fileUri = fileUri;
            }
        }

        public static final class UpdateImage extends ImageEditAction {
            private final Bitmap image;

            public final Bitmap getImage() {
                return this.image;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof UpdateImage)) {
                    return false;
                }
                return Intrinsics.areEqual(this.image, ((UpdateImage) obj).image);
            }

            @Override
            public int hashCode() {
                return this.image.hashCode();
            }

            @Override
            public String toString() {
                return "UpdateImage(image=" + this.image + ")";
            }

            public UpdateImage(Bitmap image) {
                super(null);
                Intrinsics.checkNotNullParameter(image, "image");
                this.image = image;
            }
        }

        /**
         * hashCode maps true to 1 and false to 0, which agrees with equals comparing the flag.
         */
        public static final class NetworkAvailabilityChanged extends ImageEditAction {
            private final boolean available;

            public final boolean getAvailable() {
                return this.available;
            }

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NetworkAvailabilityChanged)) {
                    return false;
                }
                return this.available == ((NetworkAvailabilityChanged) obj).available;
            }

            @Override
            public int hashCode() {
                boolean available = this.available;
                if (available) {
                    return 1;
                }
                return 0;
            }

            @Override
            public String toString() {
                return "NetworkAvailabilityChanged(available=" + this.available + ")";
            }

            public NetworkAvailabilityChanged(boolean available) {
                super(null);
                this.available = available;
            }
        }
    }

    /**
     * Pairs a new state with commands meant to be acted on once. Equality covers both fields.
     * Example: a state hashing to 10 and an empty list (hash 1) give hashCode 10 * 31 + 1 = 311.
     */
    public static final class TransformResult {
        private List oneTimeCommands;
        private ImageEditState state;

        public final List getOneTimeCommands() {
            return this.oneTimeCommands;
        }

        public final ImageEditState getState() {
            return this.state;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TransformResult)) {
                return false;
            }
            TransformResult transformResult = (TransformResult) obj;
            return Intrinsics.areEqual(this.state, transformResult.state) && Intrinsics.areEqual(this.oneTimeCommands, transformResult.oneTimeCommands);
        }

        @Override
        public int hashCode() {
            return (this.state.hashCode() * 31) + this.oneTimeCommands.hashCode();
        }

        @Override
        public String toString() {
            return "TransformResult(state=" + this.state + ", oneTimeCommands=" + this.oneTimeCommands + ")";
        }

        public TransformResult(ImageEditState state, List oneTimeCommands) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(oneTimeCommands, "oneTimeCommands");
            this.state = state;
            this.oneTimeCommands = oneTimeCommands;
        }

        /**
         * Bit 2 of the mask swaps the passed list for an empty one, so a null list is accepted
         * only with that bit set.
         */
        public TransformResult(ImageEditState state, List oneTimeCommands, int mask, DefaultConstructorMarker marker) {
            this(state, (mask & 2) != 0 ? CollectionsKt.emptyList() : oneTimeCommands);
        }
    }

    /**
     * Immutable; every update goes through copy or copy$default, which return new instances.
     */
    public static final class ImageEditState {
        private final int attachmentId;
        private final boolean doneButtonEnabled;
        private final Bitmap image;

        public final int getAttachmentId() {
            return this.attachmentId;
        }

        public final boolean isDoneButtonEnabled() {
            return this.doneButtonEnabled;
        }

        public final Bitmap getImage() {
            return this.image;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ImageEditState)) {
                return false;
            }
            ImageEditState imageEditState = (ImageEditState) obj;
            return Intrinsics.areEqual(this.image, imageEditState.image) && this.attachmentId == imageEditState.attachmentId && this.doneButtonEnabled == imageEditState.doneButtonEnabled;
        }

        @Override
        public int hashCode() {
            // Example: image hash 2, id 5 and done true give (2 * 31 + 5) * 31 + 1 = 2078.
            int hash = ((this.image.hashCode() * 31) + Integer.hashCode(this.attachmentId)) * 31;
            boolean done = this.doneButtonEnabled;
            int doneHash = done ? 1 : 0;
            return hash + doneHash;
        }

        @Override
        public String toString() {
            Bitmap bitmap = this.image;
            int id = this.attachmentId;
            boolean done = this.doneButtonEnabled;
            return "State(image=" + bitmap + ", attachmentId=" + id + ", doneButtonEnabled=" + done + ")";
        }

        public ImageEditState(Bitmap image, int attachmentId, boolean doneButtonEnabled) {
            Intrinsics.checkNotNullParameter(image, "image");
            this.image = image;
            this.attachmentId = attachmentId;
            this.doneButtonEnabled = doneButtonEnabled;
        }

        /**
         * Bit 4 defaults doneButtonEnabled to true; the image and id are always taken as passed.
         */
        public ImageEditState(Bitmap image, int attachmentId, boolean doneButtonEnabled, int mask, DefaultConstructorMarker marker) {
            this(image, attachmentId, (mask & 4) != 0 ? true : doneButtonEnabled);
        }

        public final ImageEditState copy(Bitmap image, int attachmentId, boolean doneButtonEnabled) {
            Intrinsics.checkNotNullParameter(image, "image");
            return new ImageEditState(image, attachmentId, doneButtonEnabled);
        }

        /**
         * Each set mask bit takes a field from the source instead of the argument: 1 for image, 2
         * for attachmentId, 4 for doneButtonEnabled. Example: mask 5 keeps the image and done flag
         * and takes the new id, so a null image argument is replaced before copy checks it.
         */
        public static ImageEditState copy$default(ImageEditState imageEditState, Bitmap image, int attachmentId, boolean doneButtonEnabled, int mask, Object marker) {
            if ((mask & 1) != 0) {
                image = imageEditState.image;
            }
            if ((mask & 2) != 0) {
                attachmentId = imageEditState.attachmentId;
            }
            if ((mask & 4) != 0) {
                doneButtonEnabled = imageEditState.doneButtonEnabled;
            }
            return imageEditState.copy(image, attachmentId, doneButtonEnabled);
        }
    }

    public abstract static class ImageEditCommand {
        private ImageEditCommand() {
        }

        public ImageEditCommand(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Single shared instance. equals accepts any NavigateUp and hashCode is constant, so every
         * NavigateUp compares equal.
         */
        public static final class NavigateUp extends ImageEditCommand {
            public static final NavigateUp INSTANCE = new NavigateUp();

            private NavigateUp() {
                super(null);
            }

            @Override
            public boolean equals(Object obj) {
                return this == obj || (obj instanceof NavigateUp);
            }

            @Override
            public int hashCode() {
                return 230243591;
            }

            @Override
            public String toString() {
                return "NavigateUp";
            }
        }
    }
}
