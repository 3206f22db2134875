// Stands in for com.google.common.base.Charsets (Guava) under its minified name; c = UTF_8.
package M2;

import java.nio.charset.Charset;

public final class e_2 {
    public static final Charset c = com.google.common.base.Charsets.UTF_8;

    private e_2() {
    }
}
