package logging

import app.util.LogTag

/** The log tag of an object: its class's simple name, cut to 23 characters. */
fun logTag(owner: Any): String = LogTag.tagOf(owner)

/** The log tag of the receiver, as [logTag]. */
val Any.logTag: String
    get() = LogTag.tagOf(this)
