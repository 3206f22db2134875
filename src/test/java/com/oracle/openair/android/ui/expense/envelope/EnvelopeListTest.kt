package com.oracle.openair.android.ui.expense.envelope

import app.model2.StatusFlag
import app.start.StartRunner
import app.start.lazyTexts
import app.start.waitFor
import app.start.withText
import com.oracle.openair.android.ActionDirections
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 11: an open envelope the sync brought from the company server shows on the open-envelopes list
 * that the app's global "open envelope list" action leads to.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeListTest {

    @Test
    fun theOpenListShowsTheStoredEnvelope() {
        StartRunner.startServer().use {
            StartRunner.add(StartRunner.signedIn(), "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><date>${StartRunner.december(7)}</date>")
            val activity = StartRunner.syncAndLaunch()
            val navController = StartRunner.nav(activity)
            val open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.flag)
            navController.navigate(open.b(), open.a())
            assertEquals(StartRunner.id(activity, "envelopeListFragment"), navController.currentDestination!!.id)
            // The list is read on a background thread and shown on the main one.
            waitFor(lazyTexts(activity, "no Trip to Lyon row")) { withText(activity.window.decorView, "Trip to Lyon") }
        }
    }
}
