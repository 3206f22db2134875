/*
 * Groups attachment file helpers behind the singleton INSTANCE: hashed document paths, a short
 * checksum, temporary camera files, deletion, bitmap loading and saving, and FileProvider URIs for
 * pictures. Files live in the external Documents or Pictures directory of the application or of a
 * given context. The Documents lookup throws when that directory is unavailable, and so do
 * buildHashedPath and createImageFile. Deletion, URI lookup, loading and saving catch their
 * errors, log where they catch, and return null or false instead of throwing.
 */
package app.attachment.list;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.AttachmentDb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class AttachmentFiles {

    @NonNull
    public static final AttachmentFiles INSTANCE = new AttachmentFiles();

    private AttachmentFiles() {
    }

    @NonNull
    private final String computeSha1(@NonNull String value) {
        try {
            MessageDigest mda = MessageDigest.getInstance("SHA-1");
            byte[] arr = value.getBytes(Charsets.UTF_8);
            byte[] digest = mda.digest(arr);
            BigInteger no = new BigInteger(1, digest);
            String hashText = (no.toString(16));

            return hashText;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public final File getDocumentsDirectory() {

        File externalFilesDir = OpenAirApplication.Companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        // checkNotNull throws when getExternalFilesDir returns null, which it does when shared
        // storage is unavailable.
        Intrinsics.checkNotNull(externalFilesDir);
        String absolutePath = externalFilesDir.getAbsolutePath();

        return new File(absolutePath);
    }

    /**
     * Builds a path from the documents directory + the
     * SHA-1 of the hash name + the file extention
     *
     * @param fileName The file name with extension
     * @param hashName The hash data to compute the path from
     * */
    @NonNull
    public final String buildHashedPath(@NonNull String fileName, @NonNull String hashName) {
        // For fileName "scan.pdf" and a nonempty hashName, the result is <documents>/<sha1 of
        // hashName>.pdf, so the same hashName always maps to the same file. No dot is added when
        // AttachmentDb.getFileExtention returns an empty extension.
        if (!hashName.isEmpty()) {
            hashName = this.computeSha1(hashName);
            String extension = AttachmentDb.getFileExtention(fileName);

            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.getDocumentsDirectory().getAbsolutePath()).append(File.separator);
            stringBuilder.append(hashName);
            if (extension.length() > 0) {
                stringBuilder.append(".").append(extension);
            }

            return stringBuilder.toString();

        } else {
            throw new IllegalStateException("Hashed file path can't be created from empty hash");
        }
    }

    /**
     * Calculate checksum of an input string
     * @param fileName string value
     */
    @NonNull
    public final String computeChecksum(@NonNull String fileName) {
        // Empty input returns "" before any modulo by the length, which would otherwise divide by
        // zero.
        if (fileName.length() == 0) {
            return "";
        } else {
            int total = 0;
            // Samples the characters at indexes 1, 3, 5, 7, 11, 13 and 17 modulo the length,
            // doubling the total before each add. For "abc" the indexes become 1, 0, 2, 1, 2, 1,
            // 2, the total reaches 12435, and 12435 % 256 = 147 gives "93".
            Iterator iterator = CollectionsKt.listOf(new Integer[]{1, 3, 5, 7, 11, 13, 17}).iterator();

            int index;
            char[] charArr;
            int charIndex;
            while(iterator.hasNext()) {
                index = ((Number)iterator.next()).intValue();

                charIndex = index % fileName.length();
                charArr = fileName.toCharArray();
                total = (total << 1) + charArr[charIndex];
            }

            // The total is never negative, since chars are nonnegative and seven doublings cannot
            // overflow. The low byte is therefore 0 to 255, so at most one leading zero is needed
            // for two hex digits.
            String hex = String.format("%X", total % 256);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }

            return hex;
        }
    }

    @NonNull
    public final File createImageFile(@NonNull File storageDir) throws IOException {
        // createTempFile puts a generated part between the prefix and the suffix, so two calls in
        // the same second still get distinct names. The empty file already exists on disk when
        // this returns.
        String timeStamp = (new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())).format(new Date());
        String prefix = "IMG_" + timeStamp + "_";
        String suffix = ".jpg";

        File image = File.createTempFile(prefix, suffix, storageDir);
        return image;

    }

    /**
     * A missing file is ignored and errors are only logged. The result of delete is not checked,
     * so callers can't tell whether the file was removed.
     */
    public final void deleteFile(@NonNull String filePath) {
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            Log.d("delete", e.toString());
        }
    }

    /**
     * Works like deleteFile, but resolves fileName inside the given context's external Pictures
     * directory.
     */
    public final void deletePictureFile(@NonNull String fileName, @NonNull Context context) {
        try {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkNotNull(externalFilesDir);
            String dir = externalFilesDir.getAbsolutePath();
            File picture = new File(dir, fileName);

            if (picture.exists()) {
                picture.delete();
            }
        } catch (Exception e) {
            Log.d("delete", e.toString());
        }
    }

    /**
     * Load a Bitmap from a path and a Content resolver.
     * */
    public final Bitmap loadBitmap(Uri path,ContentResolver resolver) {
        // A null path or resolver and any decode failure all give null. ImageDecoder requires API
        // 28 or later.
        Bitmap bitmap;
        try {
            if (path == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }

            if (resolver == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            ImageDecoder.Source source = ImageDecoder.createSource(resolver,path);
            bitmap = ImageDecoder.decodeBitmap(source);
        } catch (Exception e) {
            bitmap = null;
        }

        return bitmap;
    }

    /**
     * The FileProvider authority must match a provider declared in the manifest. A missing file or
     * any exception gives null.
     */
    public final Uri getUriForPicture(String name, Context  context) {
        Uri uri;
        try {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkNotNull(externalFilesDir);
            String dir = externalFilesDir.getAbsolutePath();
            File picture = new File(dir, name);

            if (picture.exists()) {
                 uri = FileProvider.getUriForFile(context, "com.oracle.openair.android.provider.OpenAir.fileprovider",picture);

            } else {
                // The file does not exist, handle the error
                uri = null;
            }
        } catch (Exception e) {
            Log.d("getUri", e.toString());
            uri = null;
        }

        return uri;

    }

    /**
     * Replaces any existing file of that name in the Pictures directory and writes the bitmap as
     * PNG, a lossless format for which the quality 100 has no effect. Returns the result of
     * compress, or false after logging on any exception.
     */
    public final boolean saveBitmap(@NonNull String name, @NonNull Bitmap bitmap) {
        boolean saved;
        FileOutputStream work;
        try {
            File externalFilesDir = OpenAirApplication.Companion.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkNotNull(externalFilesDir);
            String dir = externalFilesDir.getAbsolutePath();
            File picture = new File(dir, name);
            picture.delete();
            picture.createNewFile();

            work = new FileOutputStream(picture);
            CompressFormat format = CompressFormat.PNG;
            saved = bitmap.compress(format, 100, (OutputStream) work);
            work.close();
        } catch (Exception e) {
            Log.d("saveBitmap", e.toString());
            saved = false;
        }

        return saved;

    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
