/*
 * Supplies the drawer's sections and, for each item, the text, count and default position the
 * drawer shows. Sections come from DrawerStore after seeding; names come from EntityLocalizer
 * strings, with statusOf mapping each status screen to a StatusFlag; each count comes from one
 * SummaryView field; positions come from DrawerSectionProvider's layout, where the first matching
 * item wins if a screen appears twice.
 */
package app.drawer.data

import app.core.EntityLocalizer
import app.drawer.DrawerSection
import app.drawer.DrawerSectionProvider
import app.drawer.DrawerStore
import app.model.NavigationScreen
import app.model2.StatusFlag
import app.summary.SummaryView
import com.oracle.openair.android.R
import com.oracle.openair.mobile.EntityType

/**
 * The drawer's stored sections, and for each item its label, its count from the summary view and
 * its place in the default layout.
 */
class DrawerDataProvider(
    private val store: DrawerStore,
    private val defaults: DrawerSectionProvider,
    private val strings: EntityLocalizer,
) {
    /** A fresh (or cleared) database is seeded with the default layout first. */
    @Suppress("UNCHECKED_CAST")
    fun loadSections(): List<DrawerSection> = store.also { it.seedDefaultsIfEmpty() }.loadSections() as List<DrawerSection>

    /** A favorite also names its entity type, since it is shown outside its own section. */
    fun getItemName(type: NavigationScreen, isFavorite: Boolean): String {
        // Settings, Dashboard and Inbox return their titles at once; the other branches only pick
        // the entity type, and any screen not listed as an envelope counts as a timesheet.
        val entity = when (type) {
            NavigationScreen.Settings -> return strings.getTitleById(R.string.settings)
            NavigationScreen.Dashboard -> return strings.getTitleById(R.string.dashboard)
            NavigationScreen.Inbox -> return strings.getTitleById(R.string.inbox)
            NavigationScreen.WaitingEnvelope, NavigationScreen.OpenEnvelope, NavigationScreen.RejectedEnvelope,
            NavigationScreen.SubmittedEnvelope, NavigationScreen.ApprovedEnvelope -> EntityType.envelope
            else -> EntityType.timeSheet
        }
        val status = strings.getTypeName(statusOf(type))
        // For example, OpenEnvelope gives the Open status name on its own, or, as a favorite, that
        // name, a space and the localized envelope type.
        return if (isFavorite) "$status ${strings.getEntityTypeLocalized(entity, false)}" else status
    }

    /** The number of records behind a status item; the main items have none, nor any before a first sync. */
    fun getItemCount(type: NavigationScreen, summaryView: SummaryView?): Int? = if (summaryView == null) null else when (type) {
        // A zero count stays 0; null is kept for screens that have no count and for a missing
        // summary.
        NavigationScreen.WaitingTimesheet -> summaryView.tmWaiting
        NavigationScreen.OpenTimesheet -> summaryView.tmOpen
        NavigationScreen.RejectedTimesheet -> summaryView.tmRejected
        NavigationScreen.SubmittedTimesheet -> summaryView.tmSubmitted
        NavigationScreen.ApprovedTimesheet -> summaryView.tmApproved
        NavigationScreen.WaitingEnvelope -> summaryView.enWaiting
        NavigationScreen.OpenEnvelope -> summaryView.enOpen
        NavigationScreen.RejectedEnvelope -> summaryView.enRejected
        NavigationScreen.SubmittedEnvelope -> summaryView.enSubmitted
        NavigationScreen.ApprovedEnvelope -> summaryView.enApproved
        else -> null
    }

    /** The item's index in its section of the default layout, or -1 when it has none. */
    fun getDefaultPosition(type: NavigationScreen): Int =
        defaults.sections().flatMap { it.items }.firstOrNull { it.type == type }?.position ?: -1

    /**
     * Approved is the fallback, so both Approved screens and every unlisted screen map to it;
     * getItemName returns before this point for Settings, Dashboard and Inbox.
     */
    private fun statusOf(type: NavigationScreen): StatusFlag = when (type) {
        NavigationScreen.WaitingTimesheet, NavigationScreen.WaitingEnvelope -> StatusFlag.Await
        NavigationScreen.OpenEnvelope, NavigationScreen.OpenTimesheet -> StatusFlag.Open
        NavigationScreen.RejectedEnvelope, NavigationScreen.RejectedTimesheet -> StatusFlag.Rejected
        NavigationScreen.SubmittedEnvelope, NavigationScreen.SubmittedTimesheet -> StatusFlag.Submitted
        else -> StatusFlag.Approved
    }
}
