/*
 * Fetches server time and stores the callback's date and zone, cast to String, in the shared
 * references.
 */
package app.sync3

import kotlin.jvm.internal.Ref.ObjectRef
import sync.SerialSyncLauncher as SyncScope

internal suspend fun SyncScope.showDateZone(syncManager: SyncManager, dateRef: ObjectRef<String?>, timezoneRef: ObjectRef<String?>) {
    syncManager.syncServerTime { date, zone -> DateZoneSetter(dateRef, timezoneRef).setDateAndZone(date as String, zone as String) };
}
