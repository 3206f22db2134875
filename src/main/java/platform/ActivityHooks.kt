/*
 * Keeps a weak reference to the last activity passed to onCreate, so that activity is not held
 * alive, and calls each registered listener with it.
 */
package platform

import android.app.Activity
import java.lang.ref.WeakReference

/** Observers of the main activity's creation (tests and tools register here). */
object ActivityHooks {
    private val listeners = mutableListOf<(Activity) -> Unit>()
    private var last: WeakReference<Activity>? = null

    /** The main activity created last, while it lives (toasts are shown over it). */
    @JvmStatic
    val current: Activity?
        get() = last?.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    fun addOnCreateListener(listener: (Activity) -> Unit) {
        listeners += listener
    }

    fun onCreate(activity: Activity) {
        last = WeakReference(activity)
        // Loops over a copy, so a listener that registers another one during dispatch does not
        // disturb the loop; the new listener first runs at the next creation.
        listeners.toList().forEach { it(activity) }
    }
}
