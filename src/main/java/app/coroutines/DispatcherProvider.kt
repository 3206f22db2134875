package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers: io for the repositories' background work, main and background for the view
 * models (tests can pass their own).
 */
class DispatcherProvider(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val main: CoroutineDispatcher = Dispatchers.Main,
    val background: CoroutineDispatcher = Dispatchers.Default
)
