/*
 * Copies an InputStream into an OutputStream through one buffer while counting bytes, and
 * readBytes drains a stream into a byte array through that copy with the default 8192-byte buffer.
 */
package util.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreamsKt {
    public static final long copyTo(InputStream copyTo, OutputStream out, int i) throws IOException {
        Intrinsics.checkNotNullParameter(copyTo, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        int i2 = 0;
        byte[] bArr = new byte[i];
        int read = copyTo.read(bArr);
        long j = 0;
        // Loops until read returns -1 at end of stream, writing only the bytes just read.
        while (read >= 0) {
            out.write(bArr, i2, read);
            // A long total avoids overflow on streams longer than Integer.MAX_VALUE bytes.
            j += read;
            read = copyTo.read(bArr);
            i2 = 0;
        }
        return j;
    }

    public static long copyTo$default(InputStream inputStream, OutputStream outputStream, int i, int i2, Object obj) throws IOException {
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return copyTo(inputStream, outputStream, i);
    }

    public static final byte[] readBytes(InputStream readBytes) {
        try {
            Intrinsics.checkNotNullParameter(readBytes, "<this>");
            // available() is only an estimate, so it just sets the starting capacity, never below
            // 8192; the array grows as needed.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(Math.max(8192, readBytes.available()));
            // Mask 2 makes the 0 buffer argument be replaced by 8192.
            copyTo$default(readBytes, byteArrayOutputStream, 0, 2, null);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
            return byteArray;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
