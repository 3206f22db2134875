package app.ui.dispatch

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

/**
 * Volatile so a value written on one thread is seen by others without locking.
 */
@Volatile
private var choreographer: Choreographer? = null

// Main-thread dispatcher, or null if its handler could not be created
@JvmField
val dispatcher: UiDispatcher? = runCatching {
    HandlerUiDispatcher(createHandler(Looper.getMainLooper(), true))
}.getOrNull()

fun createHandler(
    looper: Looper,
    useAsync: Boolean,
): Handler {
    // If createAsync is not found, a plain handler is created instead.
    if (useAsync) {
        // Handler.createAsync is looked up reflectively
        try {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } catch (e: NoSuchMethodException) {
            // Not available on this platform version
        }
    }
    return Handler(looper)
}

fun createDispatcher(
    handler: Handler,
    name: String?,
): UiDispatcher = HandlerUiDispatcher(handler, name)
