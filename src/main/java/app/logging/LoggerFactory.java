/*
 * Builds ContextLogger instances named by the caller, or "Default", all sharing the Context given
 * at construction.
 */
package app.logging;

import android.content.Context;

import app.log.ContextLogger;
import app.log.SyncLog;

import kotlin.jvm.internal.Intrinsics;

public final class LoggerFactory {
    private final Context context;

    public LoggerFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Kotlin default-argument bridge: when bit 0 of mask is set, the passed name is ignored and
     * "Default" is used; obj is unused.
     */
    public static SyncLog createLogger$default(LoggerFactory loggerFactory, String str, int mask, Object obj) {
        if ((mask & 1) != 0) {
            str = "Default";
        }
        return loggerFactory.createLogger(str);
    }

    public final ContextLogger create() {
        return new ContextLogger("Default", this.context);
    }

    public final SyncLog createLogger(String logName) {
        Intrinsics.checkNotNullParameter(logName, "logName");
        return new ContextLogger(logName, this.context);
    }
}
