/*
 * Zero-argument lambda used as SyncDelegate's lazy TimeDb initializer; invoke returns the DbHelper
 * singleton's getlastUpdate result.
 */
package app.sync3;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.TimeDb;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TimeDbProvider extends Lambda implements Function0 {
    public static final TimeDbProvider INSTANCE = new TimeDbProvider();

    TimeDbProvider() {
        super(0);
    }

    @Override
    public final TimeDb invoke() {
        return DbHelper.Companion.getInstance().getlastUpdate();
    }
}
