package app.sync3

import app.model.EntityCode
import events.BookingEvent
import app.sync.SyncHandler
import kotlin.jvm.internal.Ref.ObjectRef
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.entity.xml.EntityResults
import sync.SyncScope
import sync.SyncSession

class SyncManager {

    private suspend fun SyncScope.approvalFlow(
        shouldTrigger: Boolean
    ) {
        if (featureFlags.isEnabled(PermissionFlag.te_enable_approval_on_mobile)) {
            // Stays empty if the callback never fires, in which case the tickets flow receives an
            // empty list.
            var approveItems: List<Map<String, String?>> = emptyList()

            serial {
                toApproveEnvelopesAction(shouldTrigger) { approveItems = it }
            }
            // Runs only after the previous serial block, so approveItems already holds what the
            // envelopes action delivered.
            serial {
                toApproveTicketsFlow(approveItems, shouldTrigger)
            }
        }
    }

    private suspend fun SyncSession.syncPendingItems(
        ts: ObjectRef<List<Map<String, String?>>>
    ) {
        requestSyncDownloadsForEntities(0, ts.element)
    }

    private suspend fun SyncSession.refreshMissingAttachments(shouldTrigger: Boolean) {
        refreshAll()
        if (shouldTrigger) {
            syncController.triggerSync(BookingEvent.missingAttachmentHeaders)
        }
    }

    // The refs are shared with the caller, which reads them after this flow has run
    private suspend fun SyncSession.envelopeOpenFlow(
        entityCode: EntityCode,
        dateRef: ObjectRef<String>,
        timezoneRef: ObjectRef<String>,
        enabledModule: ObjectRef<Map<String, String?>>
    ) {
        if (entityCode == EntityCode.envelope) {
            parallel {
                // The selected entity is synced only for envelopes; for other codes dateRef and
                // timezoneRef keep their prior values.
                syncSelectedEntity { date, timezone ->
                    dateRef.element = date
                    timezoneRef.element = timezone
                }
            }
        }

        parallel {
            enabledModule.element = settingsRepository.applyModuleSettings(true)
        }
    }

    private suspend fun SyncScope.resetTickets() {
        syncEnvelopeDeletions()
    }

    private suspend fun SyncScope.openTicketsLoader(
        statusFlag: StatusFlag,
        shouldTrigger: Boolean
    ) {
        // Only the All and Open status flags load open tickets; any other flag skips this flow.
        if (statusFlag in listOf(
                StatusFlag.All,
                StatusFlag.Open)
        ) {
            var subscribedProviders: List<Map<String, String?>> = emptyList()
            // subscribedProviders is filled by the callback; it must be set before the serial
            // block below reads it.
            load(results = { list -> subscribedProviders = list })

            if (shouldTrigger) {
                syncController.triggerSync(BookingEvent.openEnvelopes)
            }

            // The inner parallel blocks run in order: clear and the openTickets trigger finish
            // before the "Open" filtered sync starts.
            serial {
                parallel {
                    clear()
                    if (shouldTrigger) {
                        syncController.triggerSync(BookingEvent.openTickets)
                    }
                }

                parallel {
                    syncWithFilter(subscribedProviders, "Open")
                }
            }
        }
    }


    private suspend fun SyncSession.sarTicketsFlow(
        shouldTrigger: Boolean,
        subscribedProviders: ObjectRef<List<Map<String, String?>>>
    ) {
        parallel {
            results()
            if (shouldTrigger) {
                syncController.triggerSync(BookingEvent.sarTickets)
            }
        }
        
        // Reads subscribedProviders.element at run time, so the caller must have filled the ref
        // beforehand.
        parallel {
            syncWithFilter(subscribedProviders.element, "SAR")
        }
    }
    
    private open inner class DialogDismissHandler {
        fun onDismiss(entityResults: EntityResults, syncHandler: SyncHandler) {
            syncController.cancel()
        }
    }
    
    private object IncludeFlagMapper {
        fun markIncluded(parsedItem: MutableMap<String, String>): Map<String, String> {
            // Overwrites any existing te_include value and mutates the passed map in place.
            parsedItem["te_include"] = "1"
            return parsedItem
        }
    }
}
