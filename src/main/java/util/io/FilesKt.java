/*
 * Forwards appendText and writeText$default to the package-private FileWriteKt with arguments
 * unchanged, giving them a public entry point.
 */
package util.io;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public abstract class FilesKt {
    public static void appendText(File file, String str, Charset charset) {
        FileWriteKt.appendText(file, str, charset);
    }

    public static void writeText$default(File file, String str, Charset charset, int i, Object obj) throws IOException {
        FileWriteKt.writeText$default(file, str, charset, i, obj);
    }
}
