/*
 * Holds the shared attachment transfer state: three queues for plain downloads, content imports
 * and uploads, two failed-id lists, the ids in transfer and the current content request. The
 * downloader classes take and update this state through its getters and setters, while callers ask
 * getState or isPending and get callbacks registered through addListener. Queue changes notify
 * listeners with QUEUE_UPDATED, and the start methods schedule unique WorkManager jobs that need a
 * connected network. The queues are concurrent and the listener set is copy-on-write, but the
 * failed-id lists are plain ArrayLists handed out by reference, so changes made through a getter
 * act directly on this state.
 */
package app.attachment;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.core.ItemListView;
import app.envelope.Attachment;
import app.data.contracts.MediaStore2;
import app.injection3.AppComponent2;
import app.model2.AttachmentQueueItem;
import app.model2.AttachmentTransferController;
import app.model2.AttachmentTransferListener;
import app.model2.AttachmentUploadQueueItem;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.core.worker.DownloadAttachmentContentWorker;
import com.oracle.openair.android.core.worker.DownloadAttachmentWorker;
import com.oracle.openair.android.core.worker.UploadAttachmentWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttachmentManager implements AttachmentTransferController {
    public static final Companion INSTANCE = new Companion(null);
    public static final int MAX_SIZE = 8;
    private boolean downloadInProgress;
    private boolean uploadInProgress;
    private final MediaStore2 attachmentFileUseCase;
    private final ItemListView attachmentUseCase;
    private final Context context;
    /**
     * Holds AttachmentQueueItem objects, which the content downloader removes one by one.
     */
    private Queue downloadContentQueue;
    /**
     * Holds boxed Integer ids; addToDownloadQueue does not check for duplicates, so an id can
     * appear twice.
     */
    private Queue downloadQueue;
    /**
     * Holds AttachmentUploadQueueItem objects, kept unique by the contains check in
     * addToUploadQueue.
     */
    private Queue uploadQueue;
    private Queue pendingQueue;
    private ArrayList downloadFailedIds;
    private ArrayList uploadFailedIds;
    private final Set listeners;
    /**
     * -1 means no upload or download is running.
     */
    private int uploadingId;
    private int downloadingId;
    private AttachmentQueueItem currentRequest;

    public AttachmentManager(MediaStore2 attachmentFileUseCase, ItemListView attachmentUseCase, Context context) {
        this.attachmentFileUseCase = attachmentFileUseCase;
        this.attachmentUseCase = attachmentUseCase;
        this.context = context;
        // Concurrent queues let one thread drain a queue while another adds to it or iterates it
        // in getState or isPending.
        downloadContentQueue = new ConcurrentLinkedQueue<>();
        downloadQueue = new ConcurrentLinkedQueue<>();
        uploadQueue = new ConcurrentLinkedQueue<>();
        pendingQueue = new ConcurrentLinkedQueue<>();
        downloadFailedIds = new ArrayList<>();
        uploadFailedIds = new ArrayList<>();
        listeners = new CopyOnWriteArraySet<>();
        uploadingId = -1;
        downloadingId = -1;
        Uri uri = Uri.parse("");
        File file = new File("");
        // Placeholder request with id -1; the content downloader restores the same shape when it
        // finishes or fails an item.
        currentRequest = new AttachmentQueueItem(uri, file, -1, false);
    }

    /** Static form of Companion.getInstance, for Kotlin callers. */
    public static AttachmentManager getInstance() {
        return INSTANCE.getInstance();
    }

    /**
     * Fills defaults by mask bits: bit 2 replaces the id with 0 and bit 4 replaces the attachment
     * with null. For example, mask 6 sends (notification, 0, null) whatever was passed, and mask 4
     * keeps the id; the marker is ignored.
     */
    public static void notifyListeners$default(AttachmentManager manager, AttachmentNotification notification, int attachmentId, Attachment attachment, int mask, Object marker) {
        manager.notifyListeners(notification, (mask & 2) != 0 ? 0 : attachmentId, (mask & 4) != 0 ? null : attachment);
    }

    public final void setCurrentRequest(AttachmentQueueItem request) {
        currentRequest = request;
    }

    public final void setUploadInProgress(boolean uploadInProgress) {
        this.uploadInProgress = uploadInProgress;
    }

    public final void setUploadingId(int uploadingId) {
        this.uploadingId = uploadingId;
    }

    /**
     * With KEEP, a request of the same name that is still enqueued or running stays and this one
     * is dropped, so repeated calls do not stack workers; the job waits for a connected network.
     */
    public final void startDownload() {
        Log.d("work", "startDownload() called");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadAttachmentWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager.getInstance(context).enqueueUniqueWork("Download attachment One Time request", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Same scheme as startDownload, under its own unique name, so a plain download job and a
     * content job can be pending at the same time.
     */
    public final void startDownloadService() {
        Log.d("work", "startDownloadService() called");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DownloadAttachmentContentWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager.getInstance(context).enqueueUniqueWork("Download attachment content One Time request", ExistingWorkPolicy.KEEP, request).getState();
    }

    public final void startUploadService() {
        Log.d("work", "startUploadService() called");
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(UploadAttachmentWorker.class)
                .setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build();
        WorkManager.getInstance(context).enqueueUniqueWork("Upload attachment One Time request", ExistingWorkPolicy.KEEP, request);
    }

    /**
     * Returns the first match in a fixed order: the running download or current content request
     * gives DOWNLOADING, either download queue gives WAITING_FOR_DOWNLOAD, then the
     * download-failed list, the running upload, the upload queue and the upload-failed list are
     * checked, and only then is the attachment loaded. For example, an id that is queued for
     * upload and also in uploadFailedIds is WAITING_FOR_UPLOAD. Because the idle placeholder
     * carries id -1, asking for -1 returns DOWNLOADING.
     */
    @Override
    public AttachmentTransferController.AttachmentTransferState getState(int attachmentId) {
        if (downloadingId != attachmentId && currentRequest.getAttachmentId() != attachmentId) {
            if (!downloadQueue.contains(attachmentId)) {
                Iterable contentQueue = downloadContentQueue;
                // Builds one Boolean per content item rather than an id list, then tests whether
                // any of them is TRUE.
                ArrayList matches = new ArrayList<>(l6.s_2.w(contentQueue, 10));
                for (AttachmentQueueItem item : (Iterable<AttachmentQueueItem>) contentQueue) {
                    matches.add(item.getAttachmentId() == attachmentId);
                }
                if (!matches.contains(Boolean.TRUE)) {
                    if (downloadFailedIds.contains(attachmentId)) {
                        return AttachmentTransferController.AttachmentTransferState.DOWNLOAD_FAILED;
                    }
                    if (uploadingId == attachmentId) {
                        return AttachmentTransferController.AttachmentTransferState.UPLOADING;
                    }
                    Iterable uploads = this.uploadQueue;
                    ArrayList uploadIds = new ArrayList<>(l6.s_2.w(uploads, 10));
                    for (AttachmentUploadQueueItem item : (Iterable<AttachmentUploadQueueItem>) uploads) {
                        uploadIds.add(item.getAttachmentId());
                    }
                    if (uploadIds.contains(attachmentId)) {
                        return AttachmentTransferController.AttachmentTransferState.WAITING_FOR_UPLOAD;
                    }
                    if (this.uploadFailedIds.contains(attachmentId)) {
                        return AttachmentTransferController.AttachmentTransferState.UPLOAD_FAILED;
                    }
                    // A missing attachment counts as DOWNLOAD_FAILED, and one that MediaStore2
                    // reports as not downloadable gives NOT_DOWNLOAD.
                    Attachment attachment = attachmentUseCase.getItem(attachmentId);
                    if (attachment == null) {
                        return AttachmentTransferController.AttachmentTransferState.DOWNLOAD_FAILED;
                    }
                    if (!attachmentFileUseCase.isDownloadable(attachment)) {
                        return AttachmentTransferController.AttachmentTransferState.NOT_DOWNLOAD;
                    }
                    return AttachmentTransferController.AttachmentTransferState.SUCCESS;
                }
            }
            return AttachmentTransferController.AttachmentTransferState.WAITING_FOR_DOWNLOAD;
        }
        return AttachmentTransferController.AttachmentTransferState.DOWNLOADING;
    }

    @Override
    public void removeListener(AttachmentTransferListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void addListener(AttachmentTransferListener listener) {
        listeners.add(listener);
    }

    /**
     * Each queue change sends QUEUE_UPDATED with id 0 and no attachment, which the switch in
     * notifyListeners routes to onAllCompleted.
     */
    public void addToDownloadQueue(int attachmentId) {
        downloadQueue.add(attachmentId);
        notifyListeners$default(this, AttachmentNotification.QUEUE_UPDATED, 0, null, 6, null);
    }

    /**
     * Elements are added without checks; getState and isPending later cast them to
     * AttachmentQueueItem, so other element types fail there.
     */
    public void addToDownloadContentQueue(List attachmentIds) {
        downloadContentQueue.addAll(attachmentIds);
        notifyListeners$default(this, AttachmentNotification.QUEUE_UPDATED, 0, null, 6, null);
    }

    public void addToUploadQueue(AttachmentUploadQueueItem item) {
        // Duplicates are detected with contains, which uses the item's equals; a duplicate neither
        // enters the queue nor triggers a notification.
        if (!uploadQueue.contains(item)) {
            Log.d("Upload", "new item in queue " + item);
            uploadQueue.add(item);
            notifyListeners$default(this, AttachmentNotification.QUEUE_UPDATED, 0, null, 6, null);
        }
    }

    /**
     * Returns the live list, not a copy; the downloaders add and remove ids through it.
     */
    public final ArrayList getDownloadFailedIds() {
        return downloadFailedIds;
    }

    public final Queue getDownloadQueue() {
        return downloadQueue;
    }

    public final Queue getDownloadContentQueue() {
        return downloadContentQueue;
    }

    public final int getDownloadingId() {
        return downloadingId;
    }

    public final AttachmentQueueItem getCurrentRequest() {
        return currentRequest;
    }

    public final ArrayList getUploadFailedIds() {
        return uploadFailedIds;
    }

    public final Queue getUploadQueue() {
        return uploadQueue;
    }

    public final int getUploadingId() {
        return uploadingId;
    }

    public boolean isDownloading(int attachmentId) {
        return downloadingId == attachmentId;
    }

    public boolean isInDownloadQueue(int attachmentId) {
        return downloadQueue.contains(attachmentId);
    }

    /**
     * Matches by the item's equals, whereas isPending compares attachment ids only.
     */
    public boolean isInUploadQueue(AttachmentUploadQueueItem item) {
        return uploadQueue.contains(item);
    }

    public boolean isUploading(int attachmentId) {
        return uploadingId == attachmentId;
    }

    public final boolean isDownloadInProgress() {
        return downloadInProgress;
    }

    // True while the attachment is being transferred or waits in any of the queues.
    public boolean isPending(int attachmentId) {
        // Unlike getState, this ignores the failed lists, so a failed id that has left every queue
        // is not pending; as in getState, -1 matches the idle placeholder and returns true.
        if (!isDownloading(attachmentId) && !isUploading(attachmentId) && currentRequest.getAttachmentId() != attachmentId) {
            Queue queue = downloadQueue;
            if (!(queue instanceof Collection) || !queue.isEmpty()) {
                for (Integer id : (Queue<Integer>) queue) {
                    // Null entries are skipped rather than compared.
                    if (id == null || id.intValue() != attachmentId) {
                        continue;
                    }
                    return true;
                }
            }
            Queue uploads = this.uploadQueue;
            // The labeled block lets an upload search that finds nothing fall through to the
            // content queue instead of returning.
            uploadSearch: {
                if (!(uploads instanceof Collection) || !uploads.isEmpty()) {
                    Iterator iterator = uploads.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break uploadSearch;
                        }
                    } while (((AttachmentUploadQueueItem) iterator.next()).getAttachmentId() != attachmentId);
                    return true;
                }
            }
            Queue contentQueue = downloadContentQueue;
            if (!(contentQueue instanceof Collection) || !contentQueue.isEmpty()) {
                Iterator iterator = contentQueue.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return false;
                    }
                } while (((AttachmentQueueItem) iterator.next()).getAttachmentId() != attachmentId);
                return true;
            }
            return false;
        }
        return true;
    }

    public final boolean isUploadInProgress() {
        return uploadInProgress;
    }

    /**
     * Listeners are called synchronously on the caller's thread, which is usually a worker.
     * DOWNLOAD_FINISH and DOWNLOAD_CONTENT_FINISH both map to onCancelled, and
     * DOWNLOAD_CONTENT_START reaches no listener callback.
     */
    public final void notifyListeners(AttachmentNotification notification, int attachmentId, Attachment attachment) {
        // Iterating a CopyOnWriteArraySet walks a snapshot, so a listener added or removed inside
        // a callback takes effect from the next notification.
        for (AttachmentTransferListener listener : (Set<AttachmentTransferListener>) listeners) {
            switch (notification) {
                case DOWNLOAD_START:
                    listener.onItemRemoved(attachmentId);
                    continue;
                case DOWNLOAD_FINISH:
                    listener.onCancelled();
                    continue;
                case DOWNLOAD_END:
                    listener.onDownloadFinished(attachmentId, attachment);
                    continue;
                case DOWNLOAD_CONTENT_END:
                    listener.onUploadFinished(attachmentId, attachment);
                    continue;
                case DOWNLOAD_CONTENT_FINISH:
                    listener.onCancelled();
                    continue;
                case UPLOAD_START:
                    listener.onDownloadStarted(attachmentId, attachment);
                    continue;
                case UPLOAD_END:
                    listener.onUploadStarted(attachmentId, attachment);
                    continue;
                case UPLOAD_FINISHED:
                    listener.onQueueChanged();
                    continue;
                case QUEUE_UPDATED:
                    listener.onAllCompleted();
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Removes one occurrence of the boxed id; QUEUE_UPDATED is sent even when the id was not
     * queued.
     */
    public void removeFromDownloadQueue(Integer attachmentId) {
        downloadQueue.remove(attachmentId);
        notifyListeners$default(this, AttachmentNotification.QUEUE_UPDATED, 0, null, 6, null);
    }

    public final void setDownloadInProgress(boolean downloadInProgress) {
        this.downloadInProgress = downloadInProgress;
    }

    public final void setDownloadingId(int downloadingId) {
        this.downloadingId = downloadingId;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        /**
         * Reads the manager from the application's static component, which must be set before this
         * is called, or the call throws a NullPointerException.
         */
        public final AttachmentManager getInstance() {
            AppComponent2 component = OpenAirApplication.appComponent;
            return component.getAttachmentManager();
        }
    }

    public enum AttachmentNotification {
        DOWNLOAD_CONTENT_START,
        DOWNLOAD_START,
        DOWNLOAD_END,
        DOWNLOAD_CONTENT_END,
        DOWNLOAD_CONTENT_FINISH,
        DOWNLOAD_FINISH,
        UPLOAD_START,
        UPLOAD_END,
        UPLOAD_FINISHED,
        QUEUE_UPDATED
    }
}
