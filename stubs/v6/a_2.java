// Stands in for kotlin.io.ByteStreamsKt under its minified name v6.a_2; c is the real readBytes(InputStream).
package v6;

import java.io.InputStream;

import kotlin.io.ByteStreamsKt;

public final class a_2 {
    private a_2() {
    }

    public static byte[] c(InputStream stream) {
        return ByteStreamsKt.readBytes(stream);
    }
}
