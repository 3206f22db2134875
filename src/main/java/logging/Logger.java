/*
 * Writes debug-level messages to the Android log with the enum constant's name as the tag, so
 * RuleEvaluation messages appear under that tag.
 */
package logging;

import android.util.Log;

/**
 * The app's debug log, by category: each message goes to the Android log under its category's
 * name.
 */
public final class Logger {
    public static final Logger instance = new Logger();

    private Logger() {
    }

    public void log(LogCategory category, String message) {
        Log.d(category.name(), message);
    }

    public enum LogCategory {
        RuleEvaluation
    }
}
