/*
 * Sync states with integer codes 0 to 8, and a lookup from code to constant that never returns
 * null.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SyncStatus {
    oatSyncFromPC(0),
    oatSyncFromWeb(1),
    oatSyncModifiedPC(2),
    oatSyncDeletedPC(3),
    oatSyncDeleted(4),
    oatSyncOverlapPC(5),
    oatSyncRefNumConflictPC(6),
    oatSyncDummy(7),
    oatNotSync(8);

    private static final EnumEntries allValues = EnumEntriesKt.enumEntries(values());

    public static final Companion Companion = new Companion(null);
    private final int value;

    SyncStatus(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    /** Static form of Companion.fromValue, for Kotlin callers. */
    public static SyncStatus lookup(int value) {
        return Companion.fromValue(value);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // Unknown values fall back to oatSyncFromPC.
        public final SyncStatus fromValue(int i) {
            // Linear scan: 4 gives oatSyncDeleted, while 9 or -1 find no match and fall through to
            // the default.
            Object next = null;
            for (SyncStatus candidate : SyncStatus.values()) {
                if (candidate.getValue() == i) {
                    next = candidate;
                    break;
                }
            }
            SyncStatus syncStatus = (SyncStatus) next;
            return syncStatus == null ? SyncStatus.oatSyncFromPC : syncStatus;
        }
    }
}
