/*
 * Sends a named log to the Android log and, when the tag is loggable at DEBUG, to files in the
 * cache directory. mark and startSection reset two shared timers. Each step prints the time since
 * the previous step and since that reset, then moves the step timer. Every message goes through
 * line, so all output has one form. write only forwards to save, and copySupportInformation only
 * reads package and device details into the clipboard.
 */
package app.log;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The log behind the app's logger factory: messages and step times go to the Android log under
 * "SyncLog"; files go to the cache directory, and only when that tag is loggable at DEBUG, since
 * a saved request holds the access token.
 */
public final class ContextLogger implements SyncLog {
    private static final String TAG = "SyncLog";

    private final String name;
    private final Context context;
    /**
     * Both timers use elapsedRealtime, which counts from boot and is not moved by clock changes.
     * They start at construction, so a step before any mark measures from when the logger was
     * created.
     */
    private long sectionStart = SystemClock.elapsedRealtime();
    private long stepStart = sectionStart;

    public ContextLogger(String name, Context context) {
        this.name = name;
        this.context = context;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getBaseName() {
        return name;
    }

    @Override
    public void mark(String section, String message) {
        // Both timers reset even when section is null, so Defaults.mark with bit 1 set restarts
        // timing without printing a line.
        sectionStart = SystemClock.elapsedRealtime();
        stepStart = sectionStart;
        if (section != null) {
            Log.d(TAG, line(section, message));
        }
    }

    @Override
    public void startSection(String section, String message) {
        mark(section, message);
    }

    @Override
    public void step(String section, String message) {
        long now = SystemClock.elapsedRealtime();
        // Example: mark at 1000 ms, step at 1250 prints "(250 ms, 250 ms in all)", and a next step
        // at 1400 prints "(150 ms, 400 ms in all)".
        Log.d(TAG, line(section, message) + " (" + (now - stepStart) + " ms, " + (now - sectionStart) + " ms in all)");
        stepStart = now;
    }

    @Override
    public void log(String section, String message) {
        Log.d(TAG, line(section, message));
    }

    @Override
    public void info(String section, String message) {
        Log.i(TAG, line(section, message));
    }

    @Override
    public void write(String fileName, String content) {
        save(fileName, content);
    }

    @Override
    public void save(String fileName, String content) {
        // Checked on every call, so turning the tag on while the app runs starts file output
        // without a restart.
        if (!Log.isLoggable(TAG, Log.DEBUG)) {
            return;
        }
        File dir = new File(context.getCacheDir(), "synclog");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        // FileOutputStream truncates, so saving the same name twice keeps only the last content;
        // an IOException is logged as a warning and never thrown.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            out.write((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.w(TAG, "Could not write " + fileName, e);
        }
    }

    /** Puts the app's version and the device's model and Android version in the clipboard, for a support request. */
    public void copySupportInformation() {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package info leaves the version blank instead of failing the copy.
            version = "";
        }
        String text = context.getPackageName() + " " + version + "\n" + Build.MANUFACTURER + " " + Build.MODEL
                + "\nAndroid " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(name, text));
    }

    private String line(String section, String message) {
        // Name "Sync", section null and message "done" give "Sync/: done"; a null message also
        // drops the colon, so "push" alone gives "Sync/push".
        return name + "/" + (section == null ? "" : section) + (message == null ? "" : ": " + message);
    }
}
