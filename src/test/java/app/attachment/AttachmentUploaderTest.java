package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.ItemListView;
import app.data.contracts.MediaStore2;
import app.model2.AttachmentTransferController.AttachmentTransferState;
import app.model2.AttachmentUploadQueueItem;

/**
 * The upload worker's loop: an attachment whose upload brings back no item is kept as a failed
 * upload, so it shows as failed and can be sent again.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentUploaderTest {

    @Test
    public void anUploadThatBringsNoItemIsKeptAsFailed() {
        // The store's createItem answers null, as when the server took nothing.
        MediaStore2 files = answeringNull(MediaStore2.class);
        ItemListView attachments = answeringNull(ItemListView.class);
        AttachmentManager manager = new AttachmentManager(files, attachments, RuntimeEnvironment.getApplication());
        manager.addToUploadQueue(new AttachmentUploadQueueItem(5, "T7"));

        assertFalse(new AttachmentUploader(files, attachments, manager).uploadPending());
        assertEquals(AttachmentTransferState.UPLOAD_FAILED, manager.getState(5));
    }

    private static <T> T answeringNull(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }
}
