/*
 * Reads an HttpURLConnection's response body, either as raw bytes or as text joined by newlines.
 * Both readers get their stream from getResponseStream and then close it themselves.
 * getResponseStream chooses the normal or the error stream by status code, and adds gzip
 * decompression when H6.m_2.q accepts the Content-Encoding header together with "gzip".
 */
package app.core3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.zip.GZIPInputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HttpBodyReader {

    public static final HttpBodyReader INSTANCE = new HttpBodyReader();

    private HttpBodyReader() {
    }

    private final InputStream getResponseStream(
            final HttpURLConnection connection) throws IOException {

        final InputStream inputStream;

        // getResponseCode sends the request if it has not been sent yet. Any other code, including
        // other 2xx values such as 201, is read from the error stream.
        if (INSTANCE.isSuccessCode(connection.getResponseCode())) {
            inputStream = connection.getInputStream();
        } else {
            inputStream = connection.getErrorStream();
        }

        final String contentEncoding = connection.getHeaderField("Content-Encoding");

        final InputStream stream;

        if (contentEncoding != null &&
            H6.m_2.q(
                contentEncoding,
                "gzip",
                true)) {
            final GZIPInputStream gzipInputStream = new GZIPInputStream(inputStream);
            stream = gzipInputStream;
        } else {
            stream = inputStream;
        }

        // getErrorStream can return null when the server sent no body, and in that case this check
        // throws instead of returning null.
        Intrinsics.checkNotNull(stream);
        return stream;
    }

    // 207 is the WebDAV Multi-Status response
    public final boolean isSuccessCode(final int responseCode) {
        return responseCode == HttpURLConnection.HTTP_OK || responseCode == 207;
    }

    public final byte[] readBytes(final HttpURLConnection connection) throws IOException {
        Intrinsics.checkNotNullParameter(connection, "connection");

        final InputStream stream = getResponseStream(connection);
        final byte[] bytes = ByteStreamsKt.readBytes(stream);
        stream.close();

        return bytes;
    }

    public final String readString(final HttpURLConnection connection) throws IOException {
        Intrinsics.checkNotNullParameter(connection, "connection");

        final InputStream stream = getResponseStream(connection);
        final BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
        final StringBuilder stringBuilder = new StringBuilder();

        try {
            // readLine strips line terminators and one "\n" is appended per line, so "a\r\nb"
            // comes back as "a\nb\n"; bytes are decoded with the platform default charset.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                stringBuilder.append(line).append("\n");
            }
        } finally {
            stream.close();
        }

        final String result = stringBuilder.toString();

        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
