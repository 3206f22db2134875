/*
 * Defines the logging calls the sync code makes: timing through mark, startSection and step, plain
 * lines through log and info, and files through write and save. Defaults turns left-out arguments
 * into nulls before calling the log.
 */
package app.log;

/**
 * A named log of one piece of work (a request, a sync step): timed marks and steps, messages, and
 * files such as the request sent and the SQL run.
 */
public interface SyncLog {
    /** The name the log was created with. */
    String getName();

    /** The prefix of the files the log writes. */
    String getBaseName();

    /** Restarts the timing of a section; the next step reports the time since. */
    void mark(String section, String message);

    void startSection(String section, String message);

    /** Ends a step of the section, reporting the time it took. */
    void step(String section, String message);

    /**
     * Passes a null message, so only the section and the timings are printed.
     */
    default void step(String section) {
        step(section, null);
    }

    void log(String section, String message);

    void info(String section, String message);

    void write(String fileName, String content);

    void save(String fileName, String content);

    /** Calls with left-out arguments: bit 1 leaves out the section, bit 2 the message. */
    final class Defaults {
        private Defaults() {
        }

        public static void mark(SyncLog log, String section, String message, int mask, Object marker) {
            // Example: mask 3 nulls both arguments, and mask 2 keeps the section but drops the
            // message; marker is never read.
            log.mark((mask & 1) != 0 ? null : section, (mask & 2) != 0 ? null : message);
        }

        public static void startSection(SyncLog log, String section, String message, int mask, Object marker) {
            log.startSection((mask & 1) != 0 ? null : section, (mask & 2) != 0 ? null : message);
        }
    }
}
