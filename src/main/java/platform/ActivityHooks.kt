package platform

import android.app.Activity

/** Observers of the main activity's creation (tests and tools register here). */
object ActivityHooks {
    private val listeners = mutableListOf<(Activity) -> Unit>()

    fun addOnCreateListener(listener: (Activity) -> Unit) {
        listeners += listener
    }

    fun onCreate(activity: Activity) {
        listeners.toList().forEach { it(activity) }
    }
}
