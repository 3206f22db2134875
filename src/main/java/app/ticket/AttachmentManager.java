/*
 * Moves attachment files between Android content URIs, the app's external pictures folder and
 * attachment records. It also decodes, re-orients and downscales images, and renders the first
 * pages of a PDF into one thumbnail bitmap. openStream2 and openRawStream create an empty uniquely
 * named target file and choose a display name for it. importFile fills such a file from a URI and
 * writes the new path and size into the stored record. writeFile builds a fresh record tied to a
 * ticket or envelope parent. All record, file-lookup and parent queries go through injected
 * dependency fields, which must be assigned before those methods run.
 */
package app.ticket;

import app.rest.RestResponse;

import app.forms.DataLoader;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import app.envelope.Attachment;
import app.envelope.Envelope;
import app.envelope.Ticket;

import app.forms.AttachmentDao;
import app.forms.FormDataStore;
import app.forms.MediaResolver;

import app.model.AttachmentEntityType;
import app.model.AttachmentParent;

import app.model2.AttachmentIdsKt;
import app.model2.MimeType;
import app.model2.SyncStatus;

import app.data.contracts.MediaStore2;

import app.util.LogTag;

import app.di.ComponentRegistry;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

/**
 * Implements MediaStore2 by handing record work to the FormDataStore and stored-file lookups to
 * the MediaResolver. It does image decoding, EXIF handling, PDF rendering and file copying itself
 * with platform APIs.
 */
public final class AttachmentManager implements MediaStore2 {

    /**
     * The dependency fields are public and assigned from outside this class; each getter below
     * throws UninitializedPropertyAccessException while its field is still null.
     */
    public Context context;
    public MediaResolver attachmentFileRepository;
    public ContentResolver contentResolver;
    public FormDataStore attachmentRepository;
    public AttachmentDao envelopeRepository;
    public DataLoader ticketRepository;

    public AttachmentManager() {
        // The new instance is passed to the registry only when an instance exists; with no
        // registry the fields stay null until set some other way.
        ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.register(this);
        }
    }

    /**
     * Builds the side-file path importFile writes its recompressed JPEG into before renaming it
     * over the target. It returns null for a null or empty input. Otherwise it keeps the text
     * before the index returned by the helper, or the whole string when that index is negative,
     * and appends "_comp." and the extension.
     */
    private String buildCompressedName(String str) {
        String substring;
        if (str == null || str.length() == 0) {
            return null;
        }
        String extension = getExtensionOrEmpty(str);
        int dotIndex = H6.m_2.a0(str, ".", 0, false, 6, null);
        if (dotIndex >= 0) {
            String substring2 = str.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
            substring = substring2;
        } else {
            substring = str;
        }
        return substring + "_comp." + extension;
    }

    /**
     * Creates an empty file in the app's external pictures folder, creating the folder first if
     * needed. It returns null when either the folder or the file cannot be created. An empty
     * extension yields a name with no dot.
     */
    private final File createPictureFile(String extension) throws IOException {
        File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        String directoryPath = externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null;
        File file = new File(directoryPath == null ? "" : directoryPath);
        if (!file.exists() && !file.mkdirs()) {
            return null;
        }
        // A random UUID keeps files from separate imports from colliding in the shared folder.
        String str = file.getAbsolutePath() + File.separator + UUID.randomUUID();
        if (extension.length() > 0) {
            str = str + "." + extension;
        }
        File file2 = new File(str);
        if (!file2.exists() && !file2.createNewFile()) {
            return null;
        }
        return file2;
    }

    /**
     * Fallback for getExifOrientation: reads the "orientation" column of the URI's first row. It
     * returns null when the query yields no cursor, no row or a null value, and otherwise converts
     * the string through the helper.
     */
    private final Integer readOrientationFromMediaStore(Uri fileUri) {
        String string;
        Cursor cursorQuery = getContentResolver2().query(fileUri, null, null, null, null, null);
        try {
            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                string = null;
            } else {
                int columnIndex = cursorQuery.getColumnIndex("orientation");
                string = cursorQuery.isNull(columnIndex) ? null : cursorQuery.getString(columnIndex);
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorQuery, e);
            }
        }
        CloseableKt.closeFinally(cursorQuery, null);
        return string != null ? H6.m_2.k(string) : null;
    }

    /**
     * Unlike getExtensionOrEmpty there is no guard here, so a null string fails at once;
     * openRawStream passes "" in place of a null path.
     */
    private final String getExtension(String str) {
        String substring = str.substring(H6.m_2.a0(str, ".", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Returns "" for a null or empty name, so buildCompressedName always gets a non-null
     * extension.
     */
    private final String getExtensionOrEmpty(String str) {
        if (str == null || str.length() == 0) {
            return "";
        }
        String substring = str.substring(H6.m_2.a0(str, ".", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Resolves a filesystem path: a "file" URI gives its own path, and a "content" URI gives the
     * "_data" column of its first row. Any other scheme, no cursor or no row gives null. A null
     * scheme makes checkNotNull throw.
     */
    private final String getFilePathFromUri(ContentResolver contentResolver, Uri fileUri) {
        Cursor cursorQuery;
        String path;
        String scheme = fileUri.getScheme();
        Intrinsics.checkNotNull(scheme);
        String str = null;
        if (scheme.compareTo("file") == 0) {
            path = fileUri.getPath();
        } else {
            path = null;
        }
        String scheme2 = fileUri.getScheme();
        Intrinsics.checkNotNull(scheme2);
        if (scheme2.compareTo("content") == 0 && (cursorQuery = contentResolver.query(fileUri, null, null, null, null)) != null) {
            if (cursorQuery.moveToFirst()) {
                int columnIndex = cursorQuery.getColumnIndex("_data");
                if (columnIndex >= 0) {
                    str = cursorQuery.getString(columnIndex);
                }
                // When the row exists but has no "_data" column, str is still null, so the result
                // is null.
                path = str;
            }
            cursorQuery.close();
        }
        return path;
    }

    /**
     * Used by openRawStream's catch blocks; prints the trace and deletes the half-made file, and a
     * null file is ignored by deleteCanonicalFile.
     */
    private final void deleteFileOnError(Exception e, File file) {
        if (e != null) {
            e.printStackTrace();
        }
        try {
            deleteCanonicalFile(file);
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Applies an EXIF orientation to a bitmap: values 2 to 8 select a mirror, a rotation or both.
     * Any other value, such as 0 or 1, returns the same object unchanged, and a null bitmap
     * returns null.
     */
    private final Bitmap rotateBitmapByOrientation(Bitmap bitmap, int orientation) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        // These cases follow the standard EXIF orientation values; for example, 6 means the stored
        // image must turn 90 degrees clockwise to display upright, and 3 means it is upside down.
        switch (orientation) {
            case 2:
                matrix.setScale(-1.0f, 1.0f);
                break;
            case 3:
                matrix.setRotate(180.0f);
                break;
            case 4:
                matrix.setRotate(180.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 5:
                matrix.setRotate(90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 6:
                matrix.setRotate(90.0f);
                break;
            case 7:
                matrix.setRotate(-90.0f);
                matrix.postScale(-1.0f, 1.0f);
                break;
            case 8:
                matrix.setRotate(-90.0f);
                break;
            default:
                return bitmap;
        }
        try {
            // On success the source bitmap is recycled, so callers must use only the returned one.
            // On OutOfMemoryError the source is left alive and null is returned.
            Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
            bitmap.recycle();
            return bitmapCreateBitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Streams a content URI's bytes into the file in 1 KB chunks until read returns -1. It
     * truncates any existing content, and an IOException is rethrown unchecked through
     * sneakyThrow.
     */
    private final void copyUriToFile(Uri uri, File file) {
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            ContentResolver resolver = getContext().getContentResolver();
            Intrinsics.checkNotNull(uri);
            inputStream = resolver.openInputStream(uri);
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            Intrinsics.checkNotNull(inputStream);
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // the error is passed on to the caller; the streams are still closed below
            throw sneakyThrow(e);
        } finally {
            // Close failures are only printed, so they never hide the copy result or an exception
            // already thrown.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stacks bitmaps top to bottom onto one ARGB_8888 canvas that is as wide as the widest input
     * and as tall as their summed heights. For example, 100x50 and 80x60 give a 100x110 result
     * with the second drawn at y=50, left-aligned.
     */
    private final Bitmap concatenateVertically(ArrayList<Bitmap> bitmaps) {
        Iterator<Bitmap> it = bitmaps.iterator();
        Integer maxWidth = null;
        if (it.hasNext()) {
            Integer width = it.next().getWidth();
            while (it.hasNext()) {
                Integer nextWidth = it.next().getWidth();
                if (width.compareTo(nextWidth) < 0) {
                    width = nextWidth;
                }
            }
            maxWidth = width;
        }
        // An empty list would give width 0; the only caller passes at least two bitmaps.
        int totalWidth = maxWidth != null ? maxWidth.intValue() : 0;
        Iterator<Bitmap> it2 = bitmaps.iterator();
        int height = 0;
        while (it2.hasNext()) {
            height += it2.next().getHeight();
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(totalWidth, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmapCreateBitmap);
        int size = bitmaps.size();
        float top = 0.0f;
        for (int i = 0; i < size; i++) {
            if (i == 0) {
                top = 0.0f;
            } else {
                // Each bitmap's top edge is the running sum of the heights before it.
                top += (float) bitmaps.get(i - 1).getHeight();
            }
            canvas.drawBitmap(bitmaps.get(i), 0.0f, top, null);
        }
        return bitmapCreateBitmap;
    }

    /**
     * Returns false for a null or empty name or when the helper returns -1. Otherwise it takes the
     * text after that index and tests it with the helper against each listed extension, stopping
     * at the first match.
     */
    private final boolean matchesExtension(String[] extensions, String fileName) {
        if (fileName == null || fileName.length() == 0 || H6.m_2.a0(fileName, ".", 0, false, 6, null) == -1) {
            return false;
        }
        String substring2 = fileName.substring(H6.m_2.a0(fileName, ".", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String).substring(startIndex)");
        for (String str : extensions) {
            if (H6.m_2.q(str, substring2, true)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Caps the longer side at 2000 px while keeping the aspect ratio, using integer maths. For
     * example, 4000x3000 becomes 2000x1500, 1000x2500 becomes 800x2000, and 3000x3000 becomes
     * 2000x2000. A bitmap within bounds is returned as the same object.
     */
    private final Bitmap scaleDownBitmap(Bitmap bitmap) {
        if (bitmap.getWidth() <= 2000 && bitmap.getHeight() <= 2000) {
            return bitmap;
        }
        int width = 2000;
        int height = 2000;
        if (bitmap.getWidth() > bitmap.getHeight()) {
            // Only the landscape case reaches here; square and portrait bitmaps fix the height at
            // 2000 and scale the width instead.
            height = (bitmap.getHeight() * 2000) / bitmap.getWidth();
        } else {
            width = (bitmap.getWidth() * 2000) / bitmap.getHeight();
        }
        Bitmap bitmapCreateScaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateScaledBitmap, "createScaledBitmap(...)");
        return bitmapCreateScaledBitmap;
    }

    /**
     * Returns the "_display_name" column of the first row, or "" when there is no cursor or no
     * row. A provider without that column makes getColumnIndexOrThrow throw
     * IllegalArgumentException.
     */
    public String getDisplayName(Uri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Cursor cursorQuery = getContentResolver2().query(fileUri, null, null, null, null, null);
        String string;
        try {
            if (cursorQuery != null && cursorQuery.moveToFirst()) {
                string = cursorQuery.getString(cursorQuery.getColumnIndexOrThrow("_display_name"));
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            } else {
                string = "";
            }
            Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorQuery, e);
            }
        }
        CloseableKt.closeFinally(cursorQuery, null);
        return string;
    }

    /**
     * Each of these getters returns its field or throws, so a missing dependency fails at the
     * first use rather than later as a null dereference.
     */
    public final MediaResolver getAttachmentFileRepository() {
        MediaResolver mediaResolver = this.attachmentFileRepository;
        if (mediaResolver != null) {
            return mediaResolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentFileRepository");
        return null;
    }

    public final FormDataStore getAttachmentRepository() {
        FormDataStore formDataStore = this.attachmentRepository;
        if (formDataStore != null) {
            return formDataStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("attachmentRepository");
        return null;
    }

    public final ContentResolver getContentResolver2() {
        ContentResolver contentResolver = this.contentResolver;
        if (contentResolver != null) {
            return contentResolver;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentResolver");
        return null;
    }

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public final AttachmentDao getEnvelopeRepository() {
        AttachmentDao envelopeDao = this.envelopeRepository;
        if (envelopeDao != null) {
            return envelopeDao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("envelopeRepository");
        return null;
    }

    @Override
    public String getKeyFor(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // Key generation is left entirely to the attachment repository.
        return getAttachmentRepository().getKeyFor(attachment);
    }

    @Override
    public boolean isDownloadable(Attachment attachment) {
        Intrinsics.checkNotNullParameter(attachment, "attachment");
        // The answer is whatever the repository's exists2 reports for this attachment.
        return getAttachmentRepository().exists2(attachment);
    }

    /**
     * Prefers the EXIF "Orientation" tag read from the URI's stream. If the stream cannot be
     * opened or parsed, it falls back to the content provider's orientation column, and finally to
     * 0.
     */
    public int getExifOrientation(Uri fileUri) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        InputStream inputStreamOpenInputStream = getContentResolver2().openInputStream(fileUri);
        ExifInterface exifInterface = null;
        if (inputStreamOpenInputStream != null) {
            try {
                exifInterface = new ExifInterface(inputStreamOpenInputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (exifInterface == null) {
            Integer integerReadOrientationFromMediaStore = readOrientationFromMediaStore(fileUri);
            if (integerReadOrientationFromMediaStore != null) {
                return integerReadOrientationFromMediaStore.intValue();
            }
            return 0;
        }
        // A readable stream without the tag yields 0, which rotateBitmapByOrientation treats as no
        // change.
        return exifInterface.getAttributeInt("Orientation", 0);
    }

    public final DataLoader getTicketRepository() {
        DataLoader dataLoader = this.ticketRepository;
        if (dataLoader != null) {
            return dataLoader;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketRepository");
        return null;
    }

    public boolean saveBitmap(Bitmap bitmap, String fileName) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // Writing is done by the MediaResolver under the given file name; this class only forwards
        // the call.
        return getAttachmentFileRepository().saveBitmap(bitmap, fileName);
    }

    /**
     * Looks up the record by parentId and sets its file path and version, then passes it to the
     * repository's indexOf. Nothing happens when no record is found.
     */
    @Override
    public void updateVersion(String filePath, int parentId) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Attachment item = getAttachmentRepository().findItem(parentId);
        if (item != null) {
            item.setFilepath(filePath);
            item.setVersion(parentId);
            getAttachmentRepository().indexOf(item);
        }
    }

    /**
     * Downloads an image from a URL, decodes it preferring ALPHA_8 and saves it under fileName. An
     * empty URL returns null without any network access.
     */
    @Override
    public Bitmap loadThumbnail(String url, String fileName) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Bitmap bitmap = null;
        if (url.length() <= 0) {
            return null;
        }
        try {
            InputStream inputStreamOpenStream = new URL(url).openStream();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ALPHA_8;
            bitmap = BitmapFactory.decodeStream(inputStreamOpenStream, null, options);
            if (bitmap != null) {
                saveBitmap(bitmap, fileName);
            }
        } catch (Exception e) {
            Log.e("Error fetch url", e.getMessage() == null ? "Error when downloading and storing url from server." : e.getMessage());
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public Pair<File, String> openStream2(Uri imageFileUri, String parentId) throws IOException {
        Intrinsics.checkNotNullParameter(imageFileUri, "imageFileUri");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        File file = createPictureFile("jpeg");
        String filePath = getFilePathFromUri(getContentResolver2(), imageFileUri);
        String scheme = imageFileUri.getScheme();
        String fileName;
        if (scheme != null && scheme.compareTo("content") == 0) {
            fileName = getDisplayName(imageFileUri);
        } else {
            fileName = getFileNameAfterSlash(filePath);
        }
        Intrinsics.checkNotNull(file);
        Intrinsics.checkNotNull(fileName);
        return new Pair<>(file, fileName);
    }

    @Override
    public Pair<File, String> openRawStream(Uri imageFileUri, String parentId) {
        Intrinsics.checkNotNullParameter(imageFileUri, "imageFileUri");
        Intrinsics.checkNotNullParameter(parentId, "parentId");
        String fileNameAfterSlash = null;
        File file = null;
        try {
            String filePathFromUri = getFilePathFromUri(getContentResolver2(), imageFileUri);
            if (filePathFromUri == null) {
                filePathFromUri = "";
            }
            file = createPictureFile(getExtension(filePathFromUri));
            if (H6.m_2.q("content", imageFileUri.getScheme(), true)) {
                fileNameAfterSlash = getDisplayName(imageFileUri);
            } else {
                String path = getFilePathFromUri(getContentResolver2(), imageFileUri);
                fileNameAfterSlash = getFileNameAfterSlash(new File(path != null ? path : "").getAbsolutePath());
            }
        } catch (FileNotFoundException e) {
            deleteFileOnError(e, file);
        } catch (IOException e2) {
            deleteFileOnError(e2, file);
        } catch (Exception e3) {
            deleteFileOnError(e3, file);
        } catch (OutOfMemoryError e4) {
        }
        // If an exception struck before file or name was assigned, these checks throw
        // NullPointerException rather than returning a half-filled pair.
        Intrinsics.checkNotNull(file);
        Intrinsics.checkNotNull(fileNameAfterSlash);
        return new Pair<>(file, fileNameAfterSlash);
    }

    @Override
    public Bitmap decodeScaledBitmap(String imagePath, int targetWidth, int targetHeight) throws IOException {
        Intrinsics.checkNotNullParameter(imagePath, "imagePath");
        Uri uriFromFile = Uri.fromFile(new File(imagePath));
        Bitmap bitmap = null;
        int orientation = 0;
        try {
            Intrinsics.checkNotNull(uriFromFile);
            // The orientation is read first so the rotation still applies after the sampled
            // decode.
            orientation = getExifOrientation(uriFromFile);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight without allocating pixels; the
            // stream is reopened because a decoded stream cannot be rewound here.
            options.inJustDecodeBounds = true;
            InputStream inputStreamOpenInputStream = getContentResolver2().openInputStream(uriFromFile);
            BitmapFactory.decodeStream(inputStreamOpenInputStream, null, options);
            if (inputStreamOpenInputStream != null) {
                inputStreamOpenInputStream.close();
            }
            options.inSampleSize = calculateInSampleSize(options, targetWidth, targetHeight);
            options.inJustDecodeBounds = false;
            InputStream inputStreamOpenInputStream2 = getContentResolver2().openInputStream(uriFromFile);
            bitmap = BitmapFactory.decodeStream(inputStreamOpenInputStream2, null, options);
            if (inputStreamOpenInputStream2 != null) {
                inputStreamOpenInputStream2.close();
            }
        } catch (FileNotFoundException e) {
            Log.d(LogTag.tagOf(this), e.toString());
        }
        return rotateBitmapByOrientation(bitmap, orientation);
    }

    @Override
    public Bitmap loadBitmap(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Uri fileUri = getAttachmentFileRepository().getFileUri(fileName);
        return fileUri != null ? loadBitmapFromUri(fileUri) : null;
    }

    @Override
    public Bitmap loadBitmapFromUri(Uri imageUri) {
        Bitmap bitmapDecodeStream = null;
        Intrinsics.checkNotNullParameter(imageUri, "imageUri");
        try {
            String scheme = imageUri.getScheme();
            if (scheme == null || !H6.m_2.J(scheme, "content", false, 2, null)) {
                bitmapDecodeStream = loadLocalBitmap(imageUri);
            } else {
                bitmapDecodeStream = BitmapFactory.decodeStream(getContentResolver2().openInputStream(imageUri), null, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bitmapDecodeStream;
    }

    /**
     * Decodes a file-path URI only if the MediaResolver reports a local file for its last path
     * segment. An empty segment list makes last() throw.
     */
    private final Bitmap loadLocalBitmap(Uri uri) {
        if (uri == null) {
            return null;
        }
        MediaResolver attachmentFileRepository = getAttachmentFileRepository();
        List<String> pathSegments = uri.getPathSegments();
        Intrinsics.checkNotNullExpressionValue(pathSegments, "getPathSegments(...)");
        String lastPathSegment = CollectionsKt.last(pathSegments);
        Intrinsics.checkNotNullExpressionValue(lastPathSegment, "last(...)");
        if (!attachmentFileRepository.hasLocalFile(lastPathSegment)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // A 32 KB scratch buffer is reused by the decoder for this one decode.
        options.inTempStorage = new byte[32768];
        String path = uri.getPath();
        Intrinsics.checkNotNull(path);
        File file = new File(path);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        FileInputStream fileInputStream2 = fileInputStream;
        if (fileInputStream2 == null) {
            return null;
        }
        // The stream is closed on every exit path: after success, after an IOException (which
        // returns null) and before rethrowing anything else.
        try {
            Bitmap bitmapDecodeFileDescriptor = BitmapFactory.decodeFileDescriptor(fileInputStream2.getFD(), null, options);
            try {
                fileInputStream2.close();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            return bitmapDecodeFileDescriptor;
        } catch (IOException e3) {
            e3.printStackTrace();
            try {
                fileInputStream2.close();
            } catch (IOException e4) {
                e4.printStackTrace();
            }
            return null;
        } catch (Throwable th) {
            try {
                fileInputStream2.close();
            } catch (IOException e5) {
                e5.printStackTrace();
            }
            throw th;
        }
    }

    /**
     * Returns the text after the index the helper finds for "/", or null for a null or empty path
     * or when the helper returns -1.
     */
    private final String getFileNameAfterSlash(String path) {
        if (path == null || path.length() == 0 || H6.m_2.a0(path, "/", 0, false, 6, null) == -1) {
            return null;
        }
        String substring = path.substring(H6.m_2.a0(path, "/", 0, false, 6, null) + 1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }

    /**
     * Compares canonical paths so ".." and symlinks are resolved first. With dir /d, the file
     * /d/a.jpg passes, while /d/../x becomes /x and fails. The directory itself also fails because
     * "/d" lacks the trailing separator, and any IOException gives false.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the file at its canonical path; a null file is ignored and the delete result is not
     * checked.
     */
    private final void deleteCanonicalFile(File file) throws IOException {
        if (file != null) {
            File canonicalFile = file.getCanonicalFile();
            if (canonicalFile != null) {
                canonicalFile.delete();
            }
        }
    }

    /**
     * Returns true when the resolver's MIME type for the URI equals the MIME string of any
     * MimeType constant other than IMAGE.
     */
    @Override
    public boolean existsAtUri(Uri fileUri) {
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        String type = getContentResolver2().getType(fileUri);
        MimeType[] levels = MimeType.values();
        ArrayList<MimeType> nonImageLevels = new ArrayList<>();
        for (MimeType level : levels) {
            if (level != MimeType.IMAGE) {
                nonImageLevels.add(level);
            }
        }
        Collection mimeTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonImageLevels, 10));
        Iterator<MimeType> it = nonImageLevels.iterator();
        while (it.hasNext()) {
            mimeTypes.add(it.next().getMimeType());
        }
        return CollectionsKt.contains(mimeTypes, type);
    }

    @Override
    public Uri toUri(String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        try {
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // roots; that case returns null instead of propagating.
            return FileProvider.getUriForFile(getContext(), "com.oracle.openair.android.provider.OpenAir.fileprovider", new File(filePath));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public void deleteFile(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        // The MediaResolver removes the file; no attachment record is touched here.
        getAttachmentFileRepository().deleteFile(fileName);
    }

    /**
     * Saves a row for parentId and reads it back, so the caller gets the record as the repository
     * stored it, or null if the lookup finds none.
     */
    @Override
    public Attachment createItem(int parentId, AttachmentParent parentInfo, String filePath) {
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        getAttachmentRepository().saveRow(parentId, parentInfo, filePath);
        return getAttachmentRepository().findItem(parentId);
    }

    /**
     * A null name is never cached; otherwise the helper's test of the name against ".pdf" decides.
     */
    @Override
    public boolean isCached(String fileName) {
        if (fileName == null) {
            return false;
        }
        return H6.m_2.H(fileName, ".pdf", true);
    }

    /**
     * A URI whose type the resolver cannot report is treated as not an image; otherwise the
     * helper's test of the type against "image/" decides.
     */
    @Override
    public boolean isUriReadable(Uri fileUri) {
        boolean isImage;
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        String type = getContentResolver2().getType(fileUri);
        if (type != null) {
            isImage = H6.m_2.E(type, "image/", false, 2, null);
        } else {
            isImage = false;
        }
        return isImage;
    }

    /**
     * Renders up to maxPages pages of a local PDF, each scaled to fit within maxWidth x maxHeight,
     * and stacks them vertically. A missing file returns null.
     */
    @Override
    public Bitmap loadScaledThumbnail(String pdfPath, int maxWidth, int maxHeight, int maxPages) {
        Intrinsics.checkNotNullParameter(pdfPath, "pdfPath");
        File file = new File(pdfPath);
        if (!file.exists()) {
            return null;
        }
        ParcelFileDescriptor parcelFileDescriptorOpen;
        try {
            parcelFileDescriptorOpen = ParcelFileDescriptor.open(file, 268435456);
        } catch (FileNotFoundException e) {
            // The open failure is rethrown unchecked, since the method declares no checked
            // exceptions.
            throw sneakyThrow(e);
        }
        ArrayList<Bitmap> arrayList = new ArrayList<>();
        try {
            PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptorOpen);
            int pageCount = pdfRenderer.getPageCount();
            for (int i = 0; i < pageCount; i++) {
                // Pages from maxPages on are skipped, though the loop still runs over every index.
                if (i < maxPages) {
                    PdfRenderer.Page pageOpenPage = pdfRenderer.openPage(i);
                    Intrinsics.checkNotNullExpressionValue(pageOpenPage, "openPage(...)");
                    double pageWidth = pageOpenPage.getWidth();
                    double pageHeight = pageOpenPage.getHeight();
                    // The smaller ratio keeps the aspect within both limits. For a 612x792 page
                    // and a 300x300 limit, the ratios are about 0.490 and 0.379, so the page is
                    // drawn at 231x300.
                    double dMin = Math.min(maxWidth / pageWidth, maxHeight / pageHeight);
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap((int) (pageWidth * dMin), (int) (pageHeight * dMin), Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    canvas.drawColor(-1);
                    canvas.drawBitmap(bitmapCreateBitmap, 0.0f, 0.0f, null);
                    pageOpenPage.render(bitmapCreateBitmap, null, null, 1);
                    arrayList.add(bitmapCreateBitmap);
                    pageOpenPage.close();
                }
            }
            pdfRenderer.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Two or more pages are stacked, one page is returned as is, and none gives null.
        return arrayList.size() > 1 ? concatenateVertically(arrayList) : arrayList.size() == 1 ? arrayList.get(0) : null;
    }

    /**
     * Formats the name followed by the id in parentheses; for example ("report", 3) gives
     * "report(3)".
     */
    @Override
    public String buildPath(String name, int nameId) {
        Intrinsics.checkNotNullParameter(name, "name");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        String str = String.format("%s(%d)", Arrays.copyOf(new Object[]{name, Integer.valueOf(nameId)}, 2));
        Intrinsics.checkNotNullExpressionValue(str, "format(format, *args)");
        return str;
    }

    /**
     * Copies a URI's content into attachmentFile, then records the final path, and for images the
     * new size, on the attachment found by parentId. The file is written even when no record
     * exists, in which case null is returned.
     */
    @Override
    public Attachment importFile(Uri uri, File attachmentFile, int parentId) throws IOException {
        int fileSize;
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
        ContentResolver contentResolver = getContext().getContentResolver();
        String newPath = attachmentFile.getAbsolutePath();
        if (H6.m_2.q("content", uri.getScheme(), true)) {
            // Readable image content is re-oriented, capped at 2000 px and recompressed as JPEG,
            // instead of being copied byte for byte.
            if (contentResolver != null && isUriReadable(uri)) {
                int exifOrientation = getExifOrientation(uri);
                Bitmap bitmapLoadBitmapFromUri = loadBitmapFromUri(uri);
                Bitmap bitmapRotateBitmapByOrientation = rotateBitmapByOrientation(bitmapLoadBitmapFromUri, exifOrientation);
                // If rotation ran out of memory, this check throws instead of passing null on to
                // scaleDownBitmap.
                Intrinsics.checkNotNull(bitmapRotateBitmapByOrientation);
                Bitmap bitmapScaleDownBitmap = scaleDownBitmap(bitmapRotateBitmapByOrientation);
                String compressedName = buildCompressedName(attachmentFile.getAbsolutePath());
                if (compressedName == null) {
                    compressedName = "";
                }
                File file = new File(compressedName);
                // Quality 40 of 100 trades image detail for a much smaller stored file.
                bitmapScaleDownBitmap.compress(Bitmap.CompressFormat.JPEG, 40, new FileOutputStream(file));
                // The original is deleted before the side file is renamed onto its path. If the
                // rename fails, the deletes that follow remove the side file; after a successful
                // rename they find nothing.
                attachmentFile.delete();
                File file2 = new File(attachmentFile.getAbsoluteFile().toString());
                file.renameTo(file2);
                file.getCanonicalFile().delete();
                file.delete();
                if (!bitmapScaleDownBitmap.isRecycled()) {
                    bitmapScaleDownBitmap.recycle();
                }
                // Only this branch sets a positive size. The copy branches leave it at 0, so the
                // record keeps its earlier size (see the check below).
                fileSize = (int) file2.length();
                newPath = file2.getAbsolutePath();
            } else {
                // Non-image content is copied unchanged.
                copyUriToFile(uri, attachmentFile);
                fileSize = 0;
            }
        } else {
            // A non-content URI is resolved to a filesystem path and copied. A null path becomes
            // new File(""), which copyFile cannot open.
            Intrinsics.checkNotNull(contentResolver);
            String filePathFromUri = getFilePathFromUri(contentResolver, uri);
            copyFile(new File(filePathFromUri == null ? "" : filePathFromUri), attachmentFile);
            fileSize = 0;
        }
        Attachment attachment = getAttachmentRepository().findItem(parentId);
        if (attachment == null) {
            return null;
        }
        if (fileSize > 0) {
            attachment.setSize(fileSize);
        }
        Intrinsics.checkNotNull(newPath);
        attachment.setFilepath(newPath);
        getAttachmentRepository().insertItem(attachment);
        return attachment;
    }

    /**
     * Creates a new attachment record marked oatSyncFromPC, stored through the repository's
     * indexOf, whose result is returned. A null or empty file name returns 0 without creating
     * anything.
     */
    @Override
    public int writeFile(File attachmentFile, String fileName, int fileSize, AttachmentParent parentInfo) {
        Intrinsics.checkNotNullParameter(attachmentFile, "attachmentFile");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        if (fileName == null || fileName.length() == 0) {
            return 0;
        }
        Attachment attachment = new Attachment();
        attachment.setSyncStatus(SyncStatus.oatSyncFromPC);
        attachment.setFileName(fileName);
        attachment.setSize(fileSize);
        // The parent id is first formatted from the given id and may be replaced below by the
        // local id.
        attachment.setParentId(AttachmentIdsKt.formatId(parentInfo.getParentType(), parentInfo.getParentId()));
        // Ticket drafts get a path in the pictures folder. A name that resolves outside that
        // folder, such as "../x.jpg", makes the method return 0 without storing a record.
        if (parentInfo.getParentType().isTicketDraft()) {
            File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            Intrinsics.checkNotNull(externalFilesDir);
            String draftPath = externalFilesDir.getAbsolutePath() + '/' + fileName;
            if (!isInsideDirectory(externalFilesDir, new File(draftPath))) {
                return 0;
            }
            attachment.setFilepath(draftPath);
        }
        int intValue = 0;
        AttachmentEntityType parentType = parentInfo.getParentType();
        // Tickets and envelopes are looked up to find their local id. Other parent types, or a
        // parent that is not found, leave intValue at 0.
        switch (parentType) {
            case Ticket: {
                Ticket itemAt = this.getTicketRepository().getItemAt(parentInfo.getParentId());
                intValue = itemAt != null ? itemAt.getLocalId() : 0;
                break;
            }
            case Envelope: {
                Envelope envelope = this.getEnvelopeRepository().getReference(parentInfo.getParentId());
                intValue = envelope != null ? envelope.getId() : 0;
                break;
            }
            default:
                break;
        }
        // Only a positive local id replaces the id set earlier, so an unknown parent keeps the
        // formatted given id.
        if (intValue > 0) {
            attachment.setParentId(AttachmentIdsKt.formatId(parentInfo.getParentType(), intValue));
        }
        return getAttachmentRepository().indexOf(attachment);
    }

    @Override
    public boolean isDocument(String fileName) {
        if (fileName == null) {
            return false;
        }
        return matchesExtension(new String[]{"pdf", "docx", "doc", "xls", "xlsx", "csv", "zip", "txt"}, fileName);
    }

    @Override
    public int getSize(Uri fileUri) throws IOException {
        int size;
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        Cursor cursorQuery = getContentResolver2().query(fileUri, null, null, null, null, null);
        try {
            String strValueOf = "0";
            if (cursorQuery == null || !cursorQuery.moveToFirst()) {
                AssetFileDescriptor assetFileDescriptor = getContentResolver2().openAssetFileDescriptor(fileUri, "r");
                Long length = assetFileDescriptor != null ? Long.valueOf(assetFileDescriptor.getLength()) : null;
                strValueOf = String.valueOf(length);
                if (assetFileDescriptor != null) {
                    assetFileDescriptor.close();
                }
            } else {
                int columnIndex = cursorQuery.getColumnIndex("_size");
                if (!cursorQuery.isNull(columnIndex)) {
                    strValueOf = cursorQuery.getString(columnIndex);
                }
            }
            Intrinsics.checkNotNull(strValueOf);
            size = Integer.parseInt(strValueOf);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(cursorQuery, e);
            }
        }
        CloseableKt.closeFinally(cursorQuery, null);
        return size;
    }

    @Override
    public RestResponse queryItems(List attachmentIds, AttachmentParent parentInfo) {
        Intrinsics.checkNotNullParameter(attachmentIds, "attachmentIds");
        Intrinsics.checkNotNullParameter(parentInfo, "parentInfo");
        return getAttachmentRepository().buildReport(attachmentIds, parentInfo);
    }

    @Override
    public boolean hasEntry(String fileName) {
        if (fileName == null) {
            return false;
        }
        return matchesExtension(new String[]{"tiff", "tif", "jpg", "jpeg", "gif", "png", "bmp", "BMP", "ico", "cur", "xbm"}, fileName);
    }

    @Override
    public Attachment getItem(int parentId) throws Exception {
        // Despite its name, deleteById downloads the attachment's content; nothing is removed.
        getAttachmentRepository().deleteById(parentId);
        // The lookup runs only after deleteById returns; an exception from it propagates and skips
        // the lookup.
        return getAttachmentRepository().findItem(parentId);
    }

    /**
     * Picks the largest power of two that keeps both halved dimensions above the request. For
     * 4000x3000 and a 1000x1000 request, the halves are 2000x1500: at 1, 2000 > 1000, so the size
     * doubles to 2; at 2, 1000 and 750 are not above 1000, so 2 is returned, giving a 2000x1500
     * decode. An image already within the request gets 1.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int requestedWidth, int requestedHeight) {
        Intrinsics.checkNotNullParameter(options, "options");
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > requestedHeight || width > requestedWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize > requestedHeight || halfWidth / inSampleSize > requestedWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * Copies src into dst in 1 KB chunks, creating or truncating dst, and closes both streams once
     * read returns 0 or less.
     */
    public void copyFile(File src, File dst) throws IOException {
        Intrinsics.checkNotNullParameter(src, "src");
        Intrinsics.checkNotNullParameter(dst, "dst");
        FileInputStream fileInputStream = new FileInputStream(src);
        FileOutputStream fileOutputStream = new FileOutputStream(dst);
        byte[] buffer = new byte[1024];
        while (true) {
            int read = fileInputStream.read(buffer);
            if (read > 0) {
                fileOutputStream.write(buffer, 0, read);
            } else {
                fileInputStream.close();
                fileOutputStream.close();
                return;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erasure makes the cast unchecked, so the original checked exception is thrown
        // unchanged. The RuntimeException return type lets callers write "throw sneakyThrow(e)" so
        // the compiler sees that path end.
        throw (T) thrown;
    }
}
