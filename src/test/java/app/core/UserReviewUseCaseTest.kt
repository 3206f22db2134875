/*
 * Drives the review use case bound as Lifecycle through a run of calls and counts the store review
 * requests it makes. In these expectations, start() is the call that may ask for a prompt, while
 * reset() and stop() are the calls that count submits. The first start() records the first launch
 * date. A later start() asks only when the first week is over, one kind has reached three, and
 * this version hasn't been asked yet. All of that state lives in the shared AppPreferences object,
 * so the test clears it first.
 */
package app.core

import app.attachment.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import review.StoreReview
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The review use case the timesheet and envelope lists start and the submit screen counts with:
 * the store's review prompt is asked for after three submits of one kind, not in the first week,
 * and once per app version.
 */
@RunWith(RobolectricTestRunner::class)
class UserReviewUseCaseTest {

    @Test
    fun asksForAReviewAfterThreeSubmitsOncePerVersion() {
        // Getting the application makes Robolectric create it before the global Koin context is
        // read on the next line.
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // The line the app's module is to hold.
        if (koin.getOrNull<Lifecycle>() == null) {
            // Registered only when nothing provides Lifecycle yet, so an existing binding is used
            // as it is and isn't defined twice.
            loadKoinModules(module { single<Lifecycle> { UserReviewUseCase(AppPreferences.INSTANCE, get()) } })
        }
        // AppPreferences.INSTANCE is a single shared object, so values left in it earlier in the
        // same process would leak in. An empty first launch date lets the first start() record it.
        // A cleared prompted version lets this version be asked once.
        val prefs = AppPreferences.INSTANCE
        prefs.firstLaunchDate = ""
        prefs.lastVersionPromptedForReview = ""
        prefs.timesheetSubmitCounter = 0
        prefs.envelopeSubmitCounter = 0
        val review = koin.get<Lifecycle>()
        // The baseline request count: every check compares against it, so requests made elsewhere
        // in the process don't affect the result.
        val asked = StoreReview.getRequests()

        review.start()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // The first start() stores today's date in yyyy-MM-dd form, the same pattern used below to
        // backdate it.
        assertEquals(day.format(Date()), prefs.firstLaunchDate)
        repeat(3) { review.reset() }
        review.start()
        // Three resets within the first week still give no request.
        assertEquals("not in the first week", asked, StoreReview.getRequests())

        // Backdating by eight days puts the first launch outside the one-week window: with today
        // as day 0, the stored date is day -8.
        prefs.firstLaunchDate = day.format(Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8)))
        prefs.timesheetSubmitCounter = 2
        // The timesheet tally is set back to 2 and two stops are made, which the next assertion
        // treats as two submits of each kind, one short of three.
        repeat(2) { review.stop() }
        review.start()
        assertEquals("two of each kind", asked, StoreReview.getRequests())

        review.reset()
        review.start()
        // One more reset brings a kind to three after the first week, so this start() asks exactly
        // once.
        assertEquals(asked + 1, StoreReview.getRequests())

        repeat(3) { review.stop() }
        review.start()
        // Three more stops reach three for the other kind as well, but this version has already
        // been asked, so the count stays one above the baseline.
        assertEquals("once per version", asked + 1, StoreReview.getRequests())
    }
}
