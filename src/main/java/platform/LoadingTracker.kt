/*
 * A process-wide flag, volatile so other threads see its latest value, and written only through
 * started and finished.
 */
package platform

/** Whether the main activity shows its loading dialog: started when shown, finished when hidden. */
object LoadingTracker {
    @Volatile
    var isLoading: Boolean = false
        private set

    fun started() {
        isLoading = true
    }

    fun finished() {
        isLoading = false
    }
}
