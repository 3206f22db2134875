/*
 * Declares file operations keyed by name: get a Uri, test whether the file is local, delete it,
 * and save a Bitmap reporting success.
 */
package app.forms;

import android.graphics.Bitmap;
import android.net.Uri;

public interface MediaResolver
{
   Uri getFileUri(String fileName);

   boolean hasLocalFile(String fileName);

   void deleteFile(String fileName);

   boolean saveBitmap(Bitmap bitmap, String fileName);
}
