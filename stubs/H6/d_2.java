// Stands in for kotlin.text.Charsets under its minified name H6.d_2; b is the real Charsets.UTF_8.
package H6;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class d_2 {
    public static final Charset b = Charsets.UTF_8;

    private d_2() {
    }
}
