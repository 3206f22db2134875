/*
 * Contract for attachment media storage: it maps string URIs to android Uri values, checks
 * existence, readability and caching, loads or scales Bitmaps, imports and writes files against an
 * AttachmentParent, and queries items by an id list. Several calls declare IOException and getItem
 * declares plain Exception, so callers must handle failures on those paths.
 */
package app.data.contracts;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.envelope.Attachment;
import app.model.AttachmentParent;
import app.rest.RestResponse;

import kotlin.Pair;

public interface MediaStore2 {
    String getKeyFor(Attachment attachment);

    boolean isDownloadable(Attachment attachment);

    void updateVersion(String uri, int version);

    Bitmap loadThumbnail(String uri, String prefix);

    /**
     * openStream2 declares IOException while openRawStream below does not, so the two differ in
     * how an open failure can reach the caller.
     */
    Pair openStream2(Uri uri, String mode) throws IOException;

    Pair openRawStream(Uri uri, String mode);

    Bitmap decodeScaledBitmap(String input, int index, int value) throws IOException;

    Bitmap loadBitmap(String uri);

    Bitmap loadBitmapFromUri(Uri uri);

    boolean existsAtUri(Uri uri);

    Uri toUri(String uri);

    void deleteFile(String uri);

    Attachment createItem(int version, AttachmentParent parent, String name);

    boolean isCached(String uri);

    boolean isUriReadable(Uri uri);

    Bitmap loadScaledThumbnail(String uri, int width, int height, int format);

    String buildPath(String name, int type);

    Attachment importFile(Uri uri, File file, int flags) throws IOException;

    int writeFile(File input, String name, int page, AttachmentParent parent);

    boolean isDocument(String uri);

    int getSize(Uri uri) throws IOException;

    RestResponse queryItems(List ids, AttachmentParent parent);

    boolean hasEntry(String sha1);

    Attachment getItem(int id) throws Exception;
}
