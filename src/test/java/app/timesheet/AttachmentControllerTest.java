/*
 * Exercises three rules of AttachmentController that need no storage. The rules are the
 * placeholder key chosen for an attachment count, the extension cut from a file name, and which
 * entity types pass the filter when they have attachments. The controller is built directly with
 * no collaborators, and Robolectric runs under a plain Application.
 */
package app.timesheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.model.AttachmentEntityType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)  // rules only: no storage is reached
public class AttachmentControllerTest {
    private final AttachmentController controller = new AttachmentController();

    @Test
    public void placeholderKeyFollowsTheAttachmentCount() {
        assertEquals("no_file_placeholder", controller.formatMessage(0, 7, AttachmentEntityType.Ticket));
        // With count 2 and the same 7 and Ticket arguments, the expected key names three files,
        // not two.
        assertEquals("generic_3_files_placeholder", controller.formatMessage(2, 7, AttachmentEntityType.Ticket));
    }

    @Test
    public void extensionIsTheTextAfterTheLastDot() {
        // Every dot before the last one is ignored, including the dot in the directory name. A
        // name with no dot comes back whole.
        assertEquals("pdf", controller.normalizeText("dir.v2/report.final.pdf"));
        assertEquals("noext", controller.normalizeText("noext"));
    }

    @Test
    public void onlyEnvelopesWithAttachmentsMatch() {
        assertTrue(controller.matchesFilter(AttachmentEntityType.Envelope, 2));
        assertFalse(controller.matchesFilter(AttachmentEntityType.Envelope, 0));
        // Ticket fails even with 2 attachments, so the type is checked as well as the count.
        assertFalse(controller.matchesFilter(AttachmentEntityType.Ticket, 2));
    }
}
