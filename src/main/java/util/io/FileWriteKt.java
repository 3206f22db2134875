/*
 * Writes or appends data to a file. The text functions encode the string with the given charset
 * and pass the bytes to the matching byte function, which opens a FileOutputStream, writes the
 * array in one call and closes through closeFinally so a write failure outranks a close failure.
 * appendBytes rethrows checked exceptions without declaring them, while writeBytes declares
 * IOException.
 */
package util.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

abstract class FileWriteKt {
    public static final void appendBytes(File appendBytes, byte[] array) {
        try {
            Intrinsics.checkNotNullParameter(appendBytes, "<this>");
            Intrinsics.checkNotNullParameter(array, "array");
            // The true flag opens the stream in append mode, adding after existing content.
            FileOutputStream fileOutputStream = new FileOutputStream(appendBytes, true);
            try {
                fileOutputStream.write(array);
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    // Rethrowing th inside try-finally runs closeFinally first, which attaches any
                    // close error to th as suppressed.
                    throw th;
                } finally {
                    CloseableKt.closeFinally(fileOutputStream, th);
                }
            }
            // Reached only after a successful write; passing null lets a close error propagate.
            CloseableKt.closeFinally(fileOutputStream, null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void appendText(File file, String str, Charset charset) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        Intrinsics.checkNotNullParameter(str, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        // Encoding happens before the file is opened, so in UTF-8 "é" adds two bytes.
        byte[] bytes = str.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        appendBytes(file, bytes);
    }

    public static final void writeBytes(File writeBytes, byte[] array) throws IOException {
        Intrinsics.checkNotNullParameter(writeBytes, "<this>");
        Intrinsics.checkNotNullParameter(array, "array");
        // Without the append flag an existing file is truncated before writing.
        FileOutputStream fileOutputStream = new FileOutputStream(writeBytes);
        try {
            fileOutputStream.write(array);
            Unit unit = Unit.INSTANCE;
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(fileOutputStream, th);
            }
        }
        CloseableKt.closeFinally(fileOutputStream, null);
    }

    public static final void writeText(File writeText, String text, Charset charset) throws IOException {
        Intrinsics.checkNotNullParameter(writeText, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(charset, "charset");
        byte[] bytes = text.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        writeBytes(writeText, bytes);
    }

    public static void writeText$default(File file, String str, Charset charset, int i, Object obj) throws IOException {
        // Mask bit 2 stands for the charset argument and replaces it with UTF-8; obj is not read.
        if ((i & 2) != 0) {
            charset = Charsets.UTF_8;
        }
        writeText(file, str, charset);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
