/*
 * A screen that can request activity results, answer confirmation dialogs and hold the file it
 * shows.
 */
package app.attachment.list;

import dialogs.ConfirmationDialog;

import java.io.File;

public interface AttachmentDetailView extends androidx.activity.result.ActivityResultCaller, ConfirmationDialog.ConfirmationDialogListener {
    File getFile();

    void setFile(File file);
}
