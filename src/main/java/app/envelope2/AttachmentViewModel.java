/*
 * List item for one attachment that can copy itself and build a preview thumbnail. The constructor
 * passes its arguments to AttachmentItem and then lets ViewModelRegistry, when present, inject
 * dependencies. loadPreview refreshes the status and decodes a screen-sized thumbnail for
 * available images and PDFs.
 */
package app.envelope2;

import android.content.res.Resources;

import app.envelope.Attachment;
import app.list.BaseListItemViewModel;
import kotlin.text.StringsKt;
import app.di.ViewModelRegistry;
import y6.Intrinsics;

import java.io.IOException;

public final class AttachmentViewModel extends AttachmentItem {
  public AttachmentViewModel(Attachment attachment, boolean selectable, boolean readOnly) {
    super(attachment, selectable, readOnly, false, 8, null);
    ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
    if (registry != null) {
      registry.injectAttachmentViewModel(this);
    }
  }

  /**
   * The copy is built through the constructor, so it gets its own injection. It then takes over
   * the selection, sync, thumbnail, invalid and download state, so it needs no loadPreview call to
   * show the same thumbnail.
   */
  @Override
  public AttachmentItem copy() {
    Attachment attachment = getAttachment();
    boolean selectable = getSelectable();
    boolean readOnly = isReadOnly();
    AttachmentViewModel model = new AttachmentViewModel(attachment, selectable, readOnly);
    model.setSelected(isSelected());
    model.setSynced(isSynced());
    model.setThumbnail(getThumbnail());
    model.invalid = isInvalid();
    model.downloadStatus = getDownloadStatus();
    return model;
  }

  /**
   * Must run off the main thread; reads the sync and transfer state, and only available images and
   * PDFs get a thumbnail, sized to the device screen.
   */
  public void loadPreview() throws IOException {
    getThreadHelper().assertNotOnMainThread();
    loadStatus();
    if (isAvailable()) {
      // Images are checked first. Otherwise the extension must end in "pdf", ignoring case, so
      // "PDF" also qualifies. Any other type leaves the thumbnail unchanged.
      if (isImage()) {
        setThumbnail(getAttachmentFileUseCase().decodeScaledBitmap(getFile(), Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels));
      } else if (StringsKt.endsWith(getExtension(), "pdf", true)) {
        setThumbnail(getAttachmentFileUseCase().loadScaledThumbnail(getFile(), Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().heightPixels, 4));
      }
    }
  }
}
