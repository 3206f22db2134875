/*
 * Starts the camera, document and image pickers for an attachment fragment. Their results become a
 * list of URIs passed to attachmentAction, after which the fragment is dismissed. The constructor
 * registers both result launchers on the fragment, and AndroidX only allows that during fragment
 * setup, so this object must be created then. takePhoto stores a new temp file on the fragment and
 * handleCameraResult reads it back, so the file must stay set until the camera returns. Each of
 * the three pickers first checks the free blocks under Pictures and posts a SyncState.Fail message
 * instead when fewer than 10 remain.
 */
package app.attachment.list;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.core.net.UriKt;
import androidx.fragment.app.FragmentActivity;

import app.attachment.AppPreferences;
import app.attachment.NotificationCenter;
import app.model2.Action;
import app.model2.MimeType;
import app.model2.SyncState;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


/**
 * Handles the attachment picker for the camera, documents and images.
 * */
public final class AttachmentPicker {

    private final Function1 attachmentAction;
    private final DismissibleAttachmentView attachmentFragment;
    /**
     * Its results are routed to handleCameraResult.
     */
    private final ActivityResultLauncher<Intent> cameraLauncher;
    private final FragmentActivity fragmentActivity;
    /**
     * Used for document, image and settings intents, all of whose results are handled by
     * handlePickResult.
     */
    private final ActivityResultLauncher<Intent> pickerLauncher;

    /**
     * Registers the camera and picker result launchers on the fragment.
     * */
    public AttachmentPicker(DismissibleAttachmentView attachmentFragment,FragmentActivity fragmentActivity, Function1 attachmentAction){
        this.attachmentAction = attachmentAction;
        this.attachmentFragment = attachmentFragment;
        this.fragmentActivity = fragmentActivity;
        this.cameraLauncher = attachmentFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result->handleCameraResult(this,result));
        this.pickerLauncher = attachmentFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result-> handlePickResult(this,result));
    }

    // region Public
    public final void takePhoto() {
        try {
            // The file is created before the storage check and kept on the fragment, because the
            // camera result carries no path. Any exception here, including from launching the
            // camera, posts capture_photo_error.
            File file = AttachmentFiles.INSTANCE.createImageFile(this.fragmentActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            this.attachmentFragment.setFile(file);
            this.checkStorageAndCapture();

        } catch (Exception e) {
            NotificationCenter.Companion.sendMessage(new SyncState.Fail(null,
                            AppPreferences.Companion.getString(R.string.capture_photo_error),1,
                            null
                    ),
                    true
            );
        }
    }


    /**
     * Only ACTION_GO_TO_SETTINGS with RESULT_OK opens this app's details screen; other action ids
     * and result codes are ignored. That screen is launched through pickerLauncher, so its result
     * also goes to handlePickResult.
     */
    public final void onPermissionResult(int resultCode, int actionId) {

        if (actionId == Action.ACTION_GO_TO_SETTINGS.ordinal()){
            if (resultCode == Activity.RESULT_OK){
                Intent settingsIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                settingsIntent.setData(Uri.fromParts("package",this.fragmentActivity.getPackageName(),null));
                this.pickerLauncher.launch(settingsIntent);
            }
        }
    }

    public final void pickDocuments() {
        // The threshold counts filesystem blocks, not bytes; see getAvailableStorage.
        if (this.getAvailableStorage() < 10L) {
            NotificationCenter.Companion.sendMessage(
                    new SyncState.Fail(
                            null,
                            AppPreferences.Companion.getString(R.string.noMemory),1,
                            null
                    ),
                    true
            );
        }else {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

            // Restrict the picker to the supported mime types.
            Collection mimeTypes = new ArrayList(MimeType.values().length);

            for( MimeType it : MimeType.values()) {
                mimeTypes.add(it.getMimeType());
            }

            intent.putExtra("android.intent.extra.MIME_TYPES", (String[])((List) mimeTypes).toArray(new String[0]));

            try {
                // A launch failure, such as no activity able to handle the intent, posts
                // picker_error instead.
                this.pickerLauncher.launch(intent);
            } catch (Exception e) {

                NotificationCenter.Companion.sendMessage(new SyncState.Fail(null,
                                AppPreferences.Companion.getString(R.string.picker_error),1,
                                null
                        ),
                        true
                );
            }
        }
    }

    public final void pickImages() {
        if (this.getAvailableStorage() < 10L) {
            NotificationCenter.Companion.sendMessage(new SyncState.Fail(null,
                            AppPreferences.Companion.getString(R.string.noMemory),1,
                            null
                    ),
                    true
            );
        }else {
            // ACTION_PICK on external images with multiple selection allowed. A launch failure
            // posts picker_photo_error.
            Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);

            try {
                this.pickerLauncher.launch(intent);
            } catch (Exception e) {
                NotificationCenter.Companion.sendMessage(new SyncState.Fail(null,
                                AppPreferences.Companion.getString(R.string.picker_photo_error),
                                1,
                                null
                        ),
                        true
                );
            }

        }
    }

    // endregion

    // region Private
    private static final void handleCameraResult(@NonNull AttachmentPicker picker,@NonNull ActivityResult result) {
        // -1 is Activity.RESULT_OK. A cancelled capture or a missing stored file does nothing and
        // leaves the fragment open.
        if (result.getResultCode() == -1 && picker.attachmentFragment.getFile() != null) {
            File file = picker.attachmentFragment.getFile();
            Intrinsics.checkNotNull(file);
            // Uri.fromFile yields a file scheme, so this branch converts it into a FileProvider
            // content URI before passing it on as a one-item list.
            Uri uri = Uri.fromFile(file);
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                FragmentActivity activity = picker.fragmentActivity;
                Intrinsics.checkNotNull(uri);
                uri = FileProvider.getUriForFile(activity, "com.oracle.openair.android.provider.OpenAir.fileprovider",
                        UriKt.toFile(uri)
                );
            }

            picker.attachmentAction.invoke(CollectionsKt.listOf(uri));
            picker.attachmentFragment.dismiss();
        }
    }

    private static final void handlePickResult(@NonNull AttachmentPicker picker,@NonNull ActivityResult result) {
        // A multiple selection arrives in ClipData and a single pick in getData, so ClipData is
        // checked first. When the result isn't OK, or neither is present, nothing is passed on and
        // the fragment stays open.
        if (result.getResultCode() == -1) {
            Intent resultIntent = result.getData();
            if ((resultIntent != null ? resultIntent.getClipData() : null) != null) {
                List uris = new ArrayList();
                Intent dataIntent = result.getData();
                ClipData clipData = dataIntent != null ? dataIntent.getClipData() : null;
                Intrinsics.checkNotNull(clipData);

                // ClipData is read again from the result on each pass, and item i's URI is added,
                // keeping the selection order.
                for(int i = 0; i < clipData.getItemCount(); ++i) {
                    dataIntent = result.getData();
                    clipData = dataIntent != null ? dataIntent.getClipData() : null;
                    Intrinsics.checkNotNull(clipData);
                    Uri uri = clipData.getItemAt(i).getUri();
                    uris.add(uri);
                }

                picker.attachmentAction.invoke(uris);
                picker.attachmentFragment.dismiss();
            } else {

                resultIntent = result.getData();
                if ((resultIntent != null ? resultIntent.getData() : null) != null) {
                    Intent dataIntent = result.getData();
                    Intrinsics.checkNotNull(dataIntent);
                    Uri data = dataIntent.getData();
                    if (data != null) {

                        picker.attachmentAction.invoke(CollectionsKt.listOf(data));
                        picker.attachmentFragment.dismiss();
                    }
                }
            }
        }
    }

    private final void launchCamera() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // Launches only when some activity handles image capture and a target file is set;
        // otherwise nothing happens and no message is posted.
        if (intent.resolveActivity(this.fragmentActivity.getPackageManager()) != null && this.attachmentFragment.getFile() != null) {

            FragmentActivity activity = this.fragmentActivity;
            File file = this.attachmentFragment.getFile();
            Intrinsics.checkNotNull(file);
            Uri photoUri = FileProvider.getUriForFile(activity, "com.oracle.openair.android.provider.OpenAir.fileprovider", file);

            // "output" is MediaStore.EXTRA_OUTPUT: the camera writes the full image to this
            // content URI, which is the temp file created by takePhoto.
            intent.putExtra("output",photoUri);
            this.cameraLauncher.launch(intent);
        }

    }

    private final void checkStorageAndCapture() {
        // When storage is low, the temp file from takePhoto stays on the fragment but no camera is
        // started.
        if (this.getAvailableStorage() < 10L) {
            NotificationCenter.Companion.sendMessage(
                    new SyncState.Fail(null,
                            AppPreferences.Companion.getString(R.string.noMemory),
                            1,
                            null
                    ),
                    true
            );
        }else {
            this.launchCamera();
        }
    }

    /**
     * Returns the number of available blocks, not bytes, on the filesystem holding the
     * application's external Pictures directory. checkNotNull throws when that directory is
     * unavailable.
     */
    private long getAvailableStorage() {
        File externalFilesDir = OpenAirApplication.Companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        Intrinsics.checkNotNull(externalFilesDir);
        String folders = externalFilesDir.getAbsolutePath();
        StatFs stats = new StatFs(folders);
        long blocks = stats.getAvailableBlocksLong();
        long result = blocks;
        return result;
    }
    // endregion
}
