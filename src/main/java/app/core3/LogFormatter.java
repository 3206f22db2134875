/*
 * Null-checks the caller and message arguments and then returns an empty string, whatever their
 * values.
 */
package app.core3;

import kotlin.jvm.internal.Intrinsics;

public final class LogFormatter {

    public static final LogFormatter INSTANCE = new LogFormatter();

    private LogFormatter() {
    }

    public final String formatLog(String caller, String message) {
        Intrinsics.checkNotNullParameter(caller, "caller");
        Intrinsics.checkNotNullParameter(message, "message");

        return "";
    }
}
