/*
 * Resolves, deletes and saves attachment picture files by delegating to the AttachmentFiles
 * singleton. The context comes from the application component during construction when one exists,
 * or from FileStorageInjector afterwards. Every method except saveBitmap needs that context and
 * throws through getContext when it is missing.
 */
package app.core2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.oracle.openair.android.OpenAirApplication;

import app.attachment.list.AttachmentFiles;
import app.forms.DatabaseRepository;
import app.forms.MediaResolver;
import app.injection3.AppComponent2;
import kotlin.jvm.internal.Intrinsics;

public final class FileStorage extends DatabaseRepository implements MediaResolver {
  public Context context;

  public FileStorage() {
    AppComponent2 component = OpenAirApplication.koinApplication;
    if (component != null) {
      component.inject(this);
    }

  }

  public final Context getContext() {
    Context context = this.context;
    if (context == null) {
      Intrinsics.throwUninitializedPropertyAccessException("context");
    }

    return context;
  }

  @Override
  public boolean hasLocalFile(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    // Existence is judged only by whether a URI can be built for the name. A null URI means no
    // local file.
    return AttachmentFiles.INSTANCE.getUriForPicture(fileName, this.getContext()) != null;
  }

  @Override
  public void deleteFile(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    AttachmentFiles.INSTANCE.deletePictureFile(fileName, this.getContext());
  }

  @Override
  public Uri getFileUri(String fileName) {
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    return AttachmentFiles.INSTANCE.getUriForPicture(fileName, this.getContext());
  }

  @Override
  public boolean saveBitmap(Bitmap bitmap, String fileName) {
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    // The helper takes the file name first and no context, so this call works even before a
    // context is injected.
    return AttachmentFiles.INSTANCE.saveBitmap(fileName, bitmap);
  }
}
