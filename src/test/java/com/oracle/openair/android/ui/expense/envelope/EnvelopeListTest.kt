package com.oracle.openair.android.ui.expense.envelope

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import app.start.StartRunner
import app.start.drawFrame
import app.start.id
import app.start.lazyTexts
import app.start.openDashboard
import app.start.openDrawer
import app.start.tapInDrawer
import app.start.waitFor
import app.start.withText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Job 11: the open envelopes the sync brought from the company server show on the open-envelopes list that the
 * drawer leads to, under the list's title; the toolbar's search narrows the list to what is typed.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class EnvelopeListTest {

    @Test
    fun theOpenListShowsTheStoredEnvelopesUnderItsTitle() {
        StartRunner.startServer().use {
            val activity = openDashboard { token ->
                for (name in listOf("Trip to Lyon", "Trip to Porto")) {
                    StartRunner.add(token, "Envelope", "<name>$name</name><userid>1</userid><status>O</status><date>${StartRunner.december(7)}</date>")
                }
            }
            openDrawer(activity)
            tapInDrawer(activity, "envelope open")
            waitFor(lazyTexts(activity, "no Trip to Lyon row")) { drawFrame(activity); withText(activity.window.decorView, "Trip to Lyon") }
            val toolbar = activity.findViewById<Toolbar>(id(activity, "app_bar"))!!
            assertEquals("Open", toolbar.title.toString())

            val search = toolbar.menu.findItem(id(activity, "menu_primary_action"))
            search.expandActionView()
            (search.actionView as SearchView).setQuery("Porto", false)
            waitFor(lazyTexts(activity, "Trip to Lyon still listed")) {
                drawFrame(activity)
                withText(activity.window.decorView, "Trip to Porto")?.takeIf { withText(activity.window.decorView, "Trip to Lyon") == null }
            }
            assertEquals("[]", StartRunner.mainThreadErrors().toString())
        }
    }
}
