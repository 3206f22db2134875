/*
 * Hands two submit steps, one reading the timesheet ref and one reading the envelope ref, to the
 * same parallel session as a single callable step.
 */
package app.sync3

import sync.ParallelSyncLauncher as SyncSession
import kotlin.jvm.internal.Ref

internal class EnvelopeAndTicketSender(
    private val timesheetRef: Ref.ObjectRef<SarMocTimeSheets>,
    private val syncManager: SyncManager,
    private val envelopeRef: Ref.ObjectRef<*>
) : suspend (SyncSession) -> Unit {

    override suspend fun invoke(session: SyncSession) {
        session.runParallel(SubmitTimesheet(timesheetRef, syncManager))
        session.runParallel(SubmitEnvelope(envelopeRef, syncManager))
    }
}
