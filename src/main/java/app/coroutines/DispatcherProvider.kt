package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatcher the repositories run their background work on (tests can pass their own). */
class DispatcherProvider(val io: CoroutineDispatcher = Dispatchers.IO)
